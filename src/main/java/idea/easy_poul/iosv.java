/*
 * Runs a background Android service that keeps one TCP connection to the game server and routes
 * its traffic to whichever activity is current. Outgoing text gets a %%& delimiter, goes through
 * _func._encrypt and is written as UTF-16LE through AsyncStreams. Incoming bytes take the reverse
 * path in _astream_newdata, which splits frames, rejoins a frame cut across reads and hands each
 * one to the object in _act_name. Timers drive the keep-alive, reconnect, relogin, queued resends
 * and in-game countdowns, and all of them share the static flags below.
 */
package idea.easy_poul;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

import com.persian.uniquid.DeviceUtils;

public class iosv extends 
        android.app.Service {
	/**
	 * Receiver that turns a broadcast into a start of this service. The received intent is
	 * attached under the b4a_internal_intent extra, so it reaches handleStart through
	 * ServiceHelper.
	 */
	public static class iosv_BR extends android.content.BroadcastReceiver {

        @Override
        public void onReceive(android.content.Context context, android.content.Intent intent) {
            BA.LogInfo("** Receiver (iosv) OnReceive **");
            android.content.Intent in = new android.content.Intent(context, iosv.class);
            if (intent != null)
                in.putExtra("b4a_internal_intent", intent);
            ServiceHelper.StarterHelper.startServiceFromReceiver(context, in, false, BA.class);
        }

    }
    /**
     * Set in onCreate and cleared in onDestroy. Every static sub that reads mostCurrent._main,
     * _game, _func and the like depends on it being non-null, so those subs may only run while the
     * service exists.
     */
    static iosv mostCurrent;
	/**
	 * One BA per process. It is created only on the first onCreate of the process and kept across
	 * later service instances, so the process-level setup below runs once.
	 */
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return iosv.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // Runs the process setup only when processBA is still null. This keeps globals from being
        // reset when the service is recreated in a process that is still alive.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "idea.easy_poul", "idea.easy_poul.iosv");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
		    }
            try {
                // Calls initializeProcessGlobals on main_2 by reflection. Any failure is rethrown
                // unchecked and aborts onCreate, so the service never continues half set up.
                Class.forName(BA.applicationContext.getPackageName() + ".main_2").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Builds the map from sub names to this class's methods. raiseEvent and handleStart
            // look names up in that map, so it has to exist before the first event is raised.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "idea.easy_poul.iosv", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // When the starter helper allows it, service_create is raised right here. Otherwise it is
        // raised later, from the runnable that onStartCommand queues.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (iosv) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// Legacy start callback. It forwards to onStartCommand with zero flags and start id, so
		// both paths share one start routine.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// If the starter helper accepts the runnable, the start runs through it. Otherwise a
    	// wait-for-layout runnable is queued that first raises the service_create skipped in
    	// onCreate, then handles the start, then clears the wait. This keeps create strictly
    	// before start.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			;
		else {
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (iosv) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY, so Android does not recreate the service after killing it unless a new
		// start request arrives.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (iosv) Start **");
    	// Looks up service_start in the map built by loadHtSubs. Nothing is raised if the sub is
    	// absent. The intent is wrapped and passed only when the sub declares a parameter, as
    	// _service_start does here.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
	
	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (iosv) Destroy **");
        // service_destroy is raised before processBA.service and mostCurrent are cleared, because
        // _service_destroy still reaches other modules through mostCurrent.
        processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
        mostCurrent = null;
        processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}
    @Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Binding is not supported; clients only start this service.
		return null;
	}public static boolean _account_blocked = false;
/**
 * The TCP client. Its event prefix Client routes connection results to _client_connected.
 */
public static anywheresoftware.b4a.objects.SocketWrapper _cltsock = null;
/**
 * Wraps the socket streams with the event prefix AStream, which raises _astream_newdata,
 * _astream_error and _astream_terminated.
 */
public static anywheresoftware.b4a.randomaccessfile.AsyncStreams _astreams = null;
public static idea.easy_poul.httpjob _job1 = null;
public static int _move_timer_max_number = 0;
/**
 * Seconds granted for a return after a connection loss, 30 after _process_globals. _astream_error
 * copies it into _lock_screen_timer_number.
 */
public static int _recon_time = 0;
/**
 * The last message sent that was not a keep-alive. _client_connected sends it again after a
 * connect that was not a reconnect.
 */
public static String _backup_str = "";
/**
 * Target for the AStream_Error, FullCapacity, AStreams_NewData and recon callbacks. This class
 * only creates it as a plain Object and sets it to Null on destroy.
 */
public static Object _act_name = null;
/**
 * True from a lost connection until _client_connected(true) takes the reconnect branch. While it
 * is set, _send_to_server only logs and writes nothing.
 */
public static boolean _is_disconnect = false;
/**
 * True while a reconnect waits for a login reply that carries a hash. _astream_newdata clears it
 * on success or on an account block.
 */
public static boolean _recon = false;
/**
 * Server refused the login for capacity outside a running game. _astream_error then reports
 * FullCapacity and does not reconnect.
 */
public static boolean _fullcapacity = false;
/**
 * Server refused the login for capacity while in a game with a game id. _astream_error then
 * reconnects silently through _astream_error2.
 */
public static boolean _half_fullcapacity = false;
public static anywheresoftware.b4a.objects.Timer _recon_timer = null;
public static anywheresoftware.b4a.objects.Timer _relogin_timer = null;
public static anywheresoftware.b4a.objects.NotificationWrapper _notif = null;
public static boolean _show_notif = false;
public static boolean _cc_get = false;
public static anywheresoftware.b4a.objects.Timer _time_out_send = null;
public static anywheresoftware.b4a.objects.Timer _time_out_recieve = null;
public static int _lock_screen_timer_number = 0;
public static int _move_timer_number = 0;
public static String _log_text = "";
public static String _last_run_activity = "";
/**
 * True when the last received chunk did not end with the %%& delimiter. The last element of
 * _msg_split then holds that partial frame until the next chunk arrives.
 */
public static boolean _broken = false;
public static String[] _msg_split = null;
public static byte[] _result_byte = null;
/**
 * Shutdown marker. When it equals exit, _astream_newdata, _client_connected and _send_to_server
 * call _service_destroy.
 */
public static String _cls = "";
public static anywheresoftware.b4a.objects.Timer _sender_message_timer = null;
/**
 * Queue of outgoing messages that _sender_message_timer_tick sends one per tick, starting at
 * _sender_message_position.
 */
public static anywheresoftware.b4a.objects.collections.List _sender_message_list = null;
public static int _sender_message_position = 0;
public static int _first_message_id = 0;
public static int _get_message_id = 0;
public static anywheresoftware.b4a.objects.Timer _check_tm = null;
/**
 * Counts _service_create calls since the last _service_destroy, which resets it to zero.
 */
public static int _ext = 0;
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _bg_menu_music = null;
public static boolean _bg_menu_music_pause = false;
/**
 * Module references reached through mostCurrent. Static subs use mostCurrent._main,
 * mostCurrent._game and so on, never these fields directly.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
public b4a.example.dateutils _dateutils = null;
public idea.easy_poul.main_2 _main = null;
public idea.easy_poul.login _login = null;
public idea.easy_poul.menu _menu = null;
public idea.easy_poul.game _game = null;
public idea.easy_poul.top_user _top_user = null;
public idea.easy_poul.ttop_user _ttop_user = null;
public idea.easy_poul.func _func = null;
public idea.easy_poul.buy_act _buy_act = null;
public idea.easy_poul.buy_bazaar _buy_bazaar = null;
public idea.easy_poul.in_group _in_group = null;
public idea.easy_poul.admin_message _admin_message = null;
public idea.easy_poul.payment_inapp _payment_inapp = null;
public idea.easy_poul.answering_requests _answering_requests = null;
public idea.easy_poul.bagmoneydetails _bagmoneydetails = null;
public idea.easy_poul.blockes _blockes = null;
public idea.easy_poul.buy_act2 _buy_act2 = null;
public idea.easy_poul.cropfunc _cropfunc = null;
public idea.easy_poul.fastonline _fastonline = null;
public idea.easy_poul.friends _friends = null;
public idea.easy_poul.get_price_service _get_price_service = null;
public idea.easy_poul.help_form _help_form = null;
public idea.easy_poul.lock_screen_act _lock_screen_act = null;
public idea.easy_poul.online _online = null;
public idea.easy_poul.rules_form _rules_form = null;
public idea.easy_poul.selectgame _selectgame = null;
public idea.easy_poul.setting _setting = null;
public idea.easy_poul.starter _starter = null;
public idea.easy_poul.testact _testact = null;
public idea.easy_poul.httputils2service _httputils2service = null;
/**
 * Handles a failed or ended stream: closes everything, then decides between a silent reconnect, a
 * capacity report, or a full reconnect that updates the game screens.
 */
public static String  _astream_error() throws Exception{
// Only the first loss loads the countdown. A repeat error while already disconnected leaves the
// running count alone, so the lock screen does not restart at 30.
if (_is_disconnect==anywheresoftware.b4a.keywords.Common.False) { 
_lock_screen_timer_number = _recon_time;
 };
// Each close sits in its own try, so a failure in one does not skip the others; errors are only
// recorded in processBA.
try { 
_time_out_send.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_time_out_recieve.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 } 
       catch (Exception e) {
			processBA.setLastException(e);};
try { 
_astreams.Close();
 } 
       catch (Exception e) {
			processBA.setLastException(e);};
try { 
_cltsock.Close();
 } 
       catch (Exception e) {
			processBA.setLastException(e);};
// Half capacity means the server turned away a reconnect in mid game. The reconnect loop restarts
// with no toast and no callbacks.
if (_half_fullcapacity) { 
_astream_error2();
 }else {
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,_act_name,"AStream_Error");
// Full capacity is reported to the current activity and ends here, without arming the reconnect
// timer.
if (_fullcapacity) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,_act_name,"FullCapacity");
 }else {
// Marks the loss for the game module: reconnect status 1, plus a bump of _connection_broken from
// the lock screen or game screen.
_is_disconnect = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._game._reconnect_status = 1;
if ((_last_run_activity).equals("lock_screen_act")) { 
mostCurrent._lock_screen_act._disconnect = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._game._connection_broken = (int) (mostCurrent._game._connection_broken+1);
 };
if ((_last_run_activity).equals("game")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,(Object)(mostCurrent._game.getObject()),"lock_screen_for_reconnect_oponent",(Object)(mostCurrent._game._me_disconnect_msg));
mostCurrent._game._connection_broken = (int) (mostCurrent._game._connection_broken+1);
 };
// Credentials are needed to log in again. If both memory and _func._reload_login_inf come up
// empty, the dialog is hidden, a toast is shown, the retry timer is stopped and the sub returns.
if (mostCurrent._main._username.trim().length()==0 || mostCurrent._main._password.trim().length()==0) { 
if (mostCurrent._func._reload_login_inf(processBA)==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("ارتباط با سرور قطع شد ، لطفا چند دقیقه آینده مجددا اقدام نمایید."),anywheresoftware.b4a.keywords.Common.False);
if (_recon_timer.IsInitialized()) { 
_recon_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);};
if (true) return "";
 };
 };
// The retry timer is created lazily at 2000 ms. Enabling it starts the loop in _recon_timer_tick,
// which retries _connect until _func._isconnected reports a network.
if (anywheresoftware.b4a.keywords.Common.Not(_recon_timer.IsInitialized())) { 
_recon_timer.Initialize(processBA,"recon_timer",(long) (2000));
 };
_recon_timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_recon = anywheresoftware.b4a.keywords.Common.True;
 };
 };
return "";
}
/**
 * Silent reconnect: it sets the same flags and timer as the full path but leaves every activity
 * untouched.
 */
public static String  _astream_error2() throws Exception{
_is_disconnect = anywheresoftware.b4a.keywords.Common.True;
if (anywheresoftware.b4a.keywords.Common.Not(_recon_timer.IsInitialized())) { 
_recon_timer.Initialize(processBA,"recon_timer",(long) (2000));};
_recon_timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_recon = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Entry point for every chunk the stream delivers. It decodes, resets the keep-alive timers, then
 * sorts the text into capacity, account-block, relogin, login-hash, recon or ordinary frames.
 */
public static String  _astream_newdata(byte[] _buffer) throws Exception{
String _msg = "";
// A chunk that arrives after the exit marker shuts the service down; decoding still follows in
// this call.
if ((_cls).equals("exit")) { 
anywheresoftware.b4a.keywords.Common.LogImpl("129622275","بخاطر خطا در  AStream_NewData خارج شد.",anywheresoftware.b4a.keywords.Common.Colors.Red);
_service_destroy();
 };
// Decoded as UTF-16LE to match the encoding in _send_to_server. It is then decrypted, and CR LF
// pairs are removed before any marker test.
_msg = anywheresoftware.b4a.keywords.Common.BytesToString(_buffer,(int) (0),_buffer.length,"UTF-16LE");
_msg = mostCurrent._func._decrypt(processBA,_msg).replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (13)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10))),"");
// Any received data cancels the receive timeout. The send timer is armed again only once a login
// hash exists, so the next keep-alive goes out 10 s after the last data.
_time_out_recieve.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_time_out_send.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._main._hashcode.trim().length()>0) { 
_time_out_send.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
if (_msg.contains("Table:Alarmindx:")) { 
// Takes the text between the indx: and %%& markers through _func._custompm and parses it as a
// number narrowed to a byte.
byte _alarmindex = (byte) (int) Double.parseDouble(mostCurrent._func._custompm(processBA,_msg,"indx:","%%&"));
 }else if(_msg.contains("MessageID") && _msg.contains("LoginFullCapacity%%&")) { 
if ((_last_run_activity).equals("game") && mostCurrent._main._gameid!=0) { 
_half_fullcapacity = anywheresoftware.b4a.keywords.Common.True;
if (true) return "";
 };
if ((_last_run_activity).equals("Main")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("در حال حاضر سرور مشغول است ، لطفا چند دقیقه آینده مجددا اقدام نمایید."),anywheresoftware.b4a.keywords.Common.False);
 };
_fullcapacity = anywheresoftware.b4a.keywords.Common.True;
if ((_last_run_activity).equals("Main")) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();};
 }else if(_recon==anywheresoftware.b4a.keywords.Common.True && _msg.contains("LoginState-2") && (_last_run_activity).equals("login") == false) { 
_recon = anywheresoftware.b4a.keywords.Common.False;
_relogin_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_account_blocked = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,_act_name,"AStreams_NewData",(Object)(_msg.trim()));
 }else {
if ((_msg.contains("Login") && _msg.contains("State1LoginHash")) || _msg.contains("Login")==anywheresoftware.b4a.keywords.Common.False || _msg.contains("LoginState-25")) { 
 };
// A login reply without a hash during a reconnect schedules another login try 2000 ms later
// through _relogin_timer, after checking that credentials can be found.
if (_recon==anywheresoftware.b4a.keywords.Common.True && _msg.contains("MessageID") && _msg.contains("LoginState") && _msg.contains("State1LoginHash")==anywheresoftware.b4a.keywords.Common.False) { 
if (mostCurrent._main._username.trim().length()==0 || mostCurrent._main._password.trim().length()==0) { 
if (mostCurrent._func._reload_login_inf(processBA)==anywheresoftware.b4a.keywords.Common.False) { 
if (_relogin_timer.IsInitialized()) { 
_relogin_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);};
if (true) return "";
 };
 };
if (anywheresoftware.b4a.keywords.Common.Not(_relogin_timer.IsInitialized())) { 
_relogin_timer.Initialize(processBA,"reLogin_timer",(long) (2000));};
_relogin_timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
if (_recon==anywheresoftware.b4a.keywords.Common.True && _last_run_activity.equals("game") && _msg.contains("Login") && _msg.contains("State1LoginHash")==anywheresoftware.b4a.keywords.Common.False) { 
 };
// Successful relogin. The new hash is taken between the LoginHash and l: markers and stored on
// main. Then _recon is cleared and recon is called on the game module, or on the current activity
// for any other screen.
if (_recon==anywheresoftware.b4a.keywords.Common.True && _msg.contains("Login") && _msg.contains("State1LoginHash")) { 
mostCurrent._main._hashcode = mostCurrent._func._custompm(processBA,_msg,"LoginHash","l:");
_recon = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._lock_screen_act._disconnect = anywheresoftware.b4a.keywords.Common.False;
if (mostCurrent._main._gameid>0) { 
 };
if ((_last_run_activity).equals("game") == false) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,_act_name,"recon");
 }else {
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._game.getObject()),"recon");
 };
 }else if(_msg.contains("GetMessage:State-3")) { 
if ((_last_run_activity).equals("game") || (_last_run_activity).equals("lock_screen_act")) { 
_send_to_server("Hashe3feeh|~MessageID"+mostCurrent._func._get_num(processBA)+"ReconHashCode"+mostCurrent._main._hashcode+"gameid"+BA.NumberToString(mostCurrent._main._gameid));
 };
 }else {
if (_msg.contains("GetMessage:U") && ((_last_run_activity).equals("game") || (_last_run_activity).equals("lock_screen_act"))) { 
_send_to_server("Hashe3feeh|~MessageID"+mostCurrent._func._get_num(processBA)+"ReconHashCode"+mostCurrent._main._hashcode+"gameid"+BA.NumberToString(mostCurrent._main._gameid));
 };
// The server accepted the recon request: the status moves to 2, and the lock screen is flagged or
// the game screen's lock overlay is hidden.
if (_msg.contains("Recon:RequsetSend")) { 
mostCurrent._game._reconnect_status = 2;
if ((_last_run_activity).equals("lock_screen_act")) { 
mostCurrent._lock_screen_act._recon = anywheresoftware.b4a.keywords.Common.True;};
if ((_last_run_activity).equals("game")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,(Object)(mostCurrent._game.getObject()),"lock_screen_hide",(Object)(anywheresoftware.b4a.keywords.Common.False));
 };
 }else if(_msg.contains("ReconState-3")==anywheresoftware.b4a.keywords.Common.False && _msg.contains("ReconState-5")==anywheresoftware.b4a.keywords.Common.False) { 
// The tail saved from the previous chunk goes in front. For example, if the last chunk ended in B
// and this one is C%%&, the text becomes BC%%&.
if (_broken) { 
_msg = _msg_split[_msg_split.length-1]+_msg;
_broken = anywheresoftware.b4a.keywords.Common.False;
 };
// Compares the end of the text, as taken by _func._mid, with the delimiter. A mismatch marks this
// chunk as ending in a partial frame.
if ((mostCurrent._func._mid(processBA,_msg,_msg.length()-2,(int) (3))).equals("%%&")==false) { 
_broken = anywheresoftware.b4a.keywords.Common.True;
 };
_msg_split = anywheresoftware.b4a.keywords.Common.Regex.Split("%%&",_msg);
final int _limit = _msg_split.length-1;
for (int _i = 0; _i <= _limit; _i++) {
// When the chunk is broken, the last split element is held back. For example, A%%&B gives the
// pieces A and B: only A is dispatched now, and B waits in _msg_split for the next chunk.
if (_broken==anywheresoftware.b4a.keywords.Common.False || (_broken==anywheresoftware.b4a.keywords.Common.True && _i<_msg_split.length-1)) { 
// Keep-alive acknowledgements are dropped and never reach an activity.
if (_msg_split[_i].contains("MessageID") && _msg_split[_i].contains("iAmOnline:1")) { 
if (true) continue;
 };
if ((_last_run_activity).equals("online") == false && (_last_run_activity).equals("fastonline") == false) { 
if (_msg_split[_i].contains("adminmessage:State-3")==anywheresoftware.b4a.keywords.Common.False && _msg_split[_i].contains("adminmessage:State-28")==anywheresoftware.b4a.keywords.Common.False && _msg_split[_i].contains("adminmessage:ID:")) { 
 };
 };
// Every other frame goes to the current activity, except while the lock screen is showing.
if ((_last_run_activity).equals("lock_screen_act") == false) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,_act_name,"AStreams_NewData",(Object)(_msg_split[_i].trim()));};
if ((_last_run_activity).equals("online")) { 
// If the online or fastonline screen is paused and a cc:USID: frame arrives, _cc_get is set, that
// screen's request timer is stopped and the screen is brought back to the front.
if (anywheresoftware.b4a.keywords.Common.IsPaused(processBA,(Object)(mostCurrent._online.getObject()))==anywheresoftware.b4a.keywords.Common.True && _msg_split[_i].contains("cc:USID:")) { 
_cc_get = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._online._tm_send_request.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._main._test) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(">> Hamineeeeeeeeeeeeeeee <<"),anywheresoftware.b4a.keywords.Common.True);};
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._online.getObject()));
 };
 };
if ((_last_run_activity).equals("fastonline")) { 
if (anywheresoftware.b4a.keywords.Common.IsPaused(processBA,(Object)(mostCurrent._fastonline.getObject()))==anywheresoftware.b4a.keywords.Common.True && _msg_split[_i].contains("cc:USID:")) { 
_cc_get = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._fastonline._tm_send_request.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._main._test) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(">> Hamineeeeeeeeeeeeeeee <<"),anywheresoftware.b4a.keywords.Common.True);};
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._fastonline.getObject()));
 };
 };
if ((_last_run_activity).equals("game")) { 
if (anywheresoftware.b4a.keywords.Common.IsPaused(processBA,(Object)(mostCurrent._game.getObject()))==anywheresoftware.b4a.keywords.Common.True && _msg_split[_i].contains("Newmessage:USID:")) { 
if (_msg_split[_i].contains(BA.NumberToString(mostCurrent._main._gameid)+"pmid:") && _msg_split[_i].contains("Text:") && _msg_split[_i].contains("Text:#")==anywheresoftware.b4a.keywords.Common.False && _msg_split[_i].contains("Text:@")==anywheresoftware.b4a.keywords.Common.False) { 
 };
 };
 };
 };
}
 }else {
// A failed recon records status 3 or 5 and, on the game screen, calls Reconnect_Faild.
if (_msg.contains("ReconState-3")) { 
mostCurrent._game._reconnect_status = 3;
 };
if (_msg.contains("ReconState-5")) { 
mostCurrent._game._reconnect_status = 5;};
if ((_last_run_activity).equals("game")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._game.getObject()),"Reconnect_Faild");};
 };
 };
 };
 };
return "";
}
/**
 * A stream that ends normally is handled exactly like a stream error.
 */
public static String  _astream_terminated() throws Exception{
_astream_error();
return "";
}
public static String  _check_tm_tick() throws Exception{
_check_tm.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Result of the asynchronous Connect. On success it wraps the streams and then resends or logs in.
 * On failure it closes everything and either reports the failure or keeps retrying.
 */
public static String  _client_connected(boolean _connected) throws Exception{
if ((_cls).equals("exit")) { 
_service_destroy();};
if (_connected) { 
try { 
// The streams are wrapped before anything is sent, because _send_to_server writes through
// _astreams.
_astreams.Initialize(processBA,(java.io.InputStream)(_cltsock.getInputStream()),(java.io.OutputStream)(_cltsock.getOutputStream()),"AStream");
 } 
       catch (Exception e) {
			processBA.setLastException(e);};
try { 
// A first connection resends the message that triggered it (_backup_str). A reconnect clears
// _is_disconnect and logs in again with the stored credentials.
if (_is_disconnect==anywheresoftware.b4a.keywords.Common.False) { 
try { 
_send_to_server(_backup_str);
 } 
       catch (Exception e) {
			processBA.setLastException(e);
_astream_error();
if (true) return "";
 };
 }else {
_is_disconnect = anywheresoftware.b4a.keywords.Common.False;
if (mostCurrent._main._username.trim().length()==0 || mostCurrent._main._password.trim().length()==0) { 
if (mostCurrent._func._reload_login_inf(processBA)==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("ارتباط با سرور قطع شد ، لطفا چند دقیقه آینده مجددا اقدام نمایید."),anywheresoftware.b4a.keywords.Common.False);
if (_recon_timer.IsInitialized()) { 
_recon_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);};
if (true) return "";
 };
 };
try { 
_getuniqueid();
_send_to_server("Hashe3feeh|~MessageID"+mostCurrent._func._get_num(processBA)+"LogginUserName:"+mostCurrent._main._username+"Pass:"+mostCurrent._main._password+"uniqueID:"+mostCurrent._main._uniqueid+"version:"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Application.getVersionCode()));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
_astream_error();
if (true) return "";
 };
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
// Any other failure in this branch shuts the whole service down through _service_destroy.
_service_destroy();
 };
 }else {
try { 
_astreams.Close();
 } 
       catch (Exception e) {
			processBA.setLastException(e);};
try { 
_cltsock.Close();
 } 
       catch (Exception e) {
			processBA.setLastException(e);};
// A first-time connection failure tells the user and stops. During a reconnect the retry timer is
// simply enabled again.
if (_is_disconnect==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._main._progrees_wait_show = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("ارتباط با سرور برقرار نشد ! لطفا مجددا تلاش نمایید."),anywheresoftware.b4a.keywords.Common.False);
 }else {
_recon_timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 };
return "";
}
public static String  _cnt() throws Exception{
return "";
}
/**
 * Opens or reopens the socket. It is called by the reconnect loop and by _send_to_server when no
 * socket exists.
 */
public static String  _connect() throws Exception{
try { 
// The exit marker persisted in cls.res shuts the service down before any connection is attempted.
if ((anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"cls.res")).equals("exit")) { 
_service_destroy();};
 } 
       catch (Exception e) {
			processBA.setLastException(e);};
try { 
_astreams.Close();
 } 
       catch (Exception e) {
			processBA.setLastException(e);};
try { 
_cltsock.Close();
 } 
       catch (Exception e) {
			processBA.setLastException(e);};
// Both capacity flags are cleared so that a new refusal is judged afresh.
_fullcapacity = anywheresoftware.b4a.keywords.Common.False;
_half_fullcapacity = anywheresoftware.b4a.keywords.Common.False;
if (anywheresoftware.b4a.keywords.Common.Not(_cltsock.IsInitialized())) { 
_cltsock.Initialize("Client");};
if (_cltsock.getConnected()==anywheresoftware.b4a.keywords.Common.False) { 
// Uses port 4888 with a 10000 ms timeout. The result arrives later in _client_connected, so the
// getConnected check below reads the state at the time of the call.
_cltsock.Connect(processBA,"game-server.example",(int) (4888),(int) (10000));
 };
if (_recon==anywheresoftware.b4a.keywords.Common.True && _cltsock.getConnected()) { 
_recon_timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Stops the resend, reconnect and relogin timers before closing, so none of them reopens the
 * socket afterwards.
 */
public static String  _disconnect() throws Exception{
if (_sender_message_timer.IsInitialized()) { 
_sender_message_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);};
if (_recon_timer.IsInitialized()) { 
_recon_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);};
if (_relogin_timer.IsInitialized()) { 
_relogin_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);};
try { 
_astreams.Close();
 } 
       catch (Exception e) {
			processBA.setLastException(e);};
try { 
_cltsock.Close();
 } 
       catch (Exception e) {
			processBA.setLastException(e);};
return "";
}
public static String  _get_last_oponent_move_timer_tick() throws Exception{
return "";
}
/**
 * Starts the id lookup as a resumable sub. The call returns at the sub's first wait.
 */
public static void  _getuniqueid() throws Exception{
ResumableSub_getUniqueID rsub = new ResumableSub_getUniqueID(null);
rsub.resume(processBA, null);
}
/**
 * Resumable state machine. state selects the next step, and catchState is where an exception jumps
 * to. parent is null here, so parent.mostCurrent and parent._ fields resolve as static members.
 */
public static class ResumableSub_getUniqueID extends BA.ResumableSub {
public ResumableSub_getUniqueID(idea.easy_poul.iosv parent) {
this.parent = parent;
}
idea.easy_poul.iosv parent;
DeviceUtils _pui = null;
String _getadvertisingid = "";
String _id = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
// catchState 13 covers the whole body from state 3 on, so any failure before state 14 falls back
// to the username as the id.
this.state = 14;
this.catchState = 13;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 13;
_pui = new DeviceUtils();
// resumes at state 15 once the "complete" event arrives
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, _getadvertisingid);
this.state = 15;
return;

case 4:
this.state = 11;
// An empty result means no id was received, so DeviceUtils.GetUniqueID is used. Otherwise the
// trimmed result becomes the id.
if (_id.trim().length()==0) { 
this.state = 6;
}else {
this.state = 8;
}
break;

case 6:
this.state = 11;
parent.mostCurrent._main._uniqueid = _pui.GetUniqueID().trim();
break;

case 8:
this.state = 11;
parent.mostCurrent._main._uniqueid = _id.trim();
break;

case 11:
this.state = 14;
break;

case 13:
this.state = 14;
this.catchState = 0;
parent.mostCurrent._main._uniqueid = parent.mostCurrent._main._username.trim();
break;

case 14:
this.state = -1;
this.catchState = 0;
break;

case 15:
this.state = 4;
_id = (String) result[0];
break;
            }
        }
        catch (Exception e) {
            // With catchState 0 the exception leaves resume. Otherwise it is recorded and the loop
            // continues at the catch state.
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}
public static void  _complete(String _success) throws Exception{
}
public static String  _jobdone(idea.easy_poul.httpjob _j) throws Exception{
return "";
}
/**
 * Starting the lock countdown only hides any progress dialog.
 */
public static String  _lock_screen_timer_start() throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
public static String  _lock_screen_timer_stop() throws Exception{
mostCurrent._lock_screen_act._hastesh = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * One countdown step after a connection loss. It updates the game timer while the player is in the
 * game, or posts a foreground notification while on the lock screen, and acts when the count runs
 * out.
 */
public static String  _lock_screen_timer_tick() throws Exception{
String _user_inf = "";
// Counts down from the value set in _astream_error. With the default 30, the thirtieth tick
// reaches 0 and triggers the block below.
_lock_screen_timer_number = (int) (_lock_screen_timer_number-1);
if ((_last_run_activity).equals("game") && mostCurrent._game._player_out_game==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,(Object)(mostCurrent._game.getObject()),"show_timer",(Object)(_lock_screen_timer_number));
 };
if ((_last_run_activity).equals("lock_screen_act") && mostCurrent._game._player_out_game==anywheresoftware.b4a.keywords.Common.True) { 
_user_inf = "";
_user_inf = "شما "+BA.NumberToString(_lock_screen_timer_number)+" ثانیه فرصت دارید به بازی بازگردید...";
_startforeground(_user_inf,(Object)(mostCurrent._game.getObject()));
 };
// At zero, the lock screen posts the final notification and sets _finish_time_back. The game
// screen is asked instead to decide the winner through are_you_winner.
if (_lock_screen_timer_number<=0) { 
if ((_last_run_activity).equals("lock_screen_act") && mostCurrent._game._player_out_game==anywheresoftware.b4a.keywords.Common.True) { 
_startforeground("30 ثانیه فرصت بازگشت به بازی تمام شد.",(Object)(mostCurrent._game.getObject()));
mostCurrent._game._finish_time_back = anywheresoftware.b4a.keywords.Common.True;
 };
if ((_last_run_activity).equals("game")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._game.getObject()),"are_you_winner");};
 };
return "";
}
/**
 * Resets the move count. On the lock screen it replaces notification 1 with an ongoing one that
 * sounds and shows the remaining time.
 */
public static String  _move_timer_start() throws Exception{
String _user_inf = "";
_move_timer_number = (int) (0);
if ((_last_run_activity).equals("lock_screen_act")) { 
_notif.Initialize();
_show_notif = anywheresoftware.b4a.keywords.Common.True;
try { 
_notif.Cancel((int) (1));
 } 
       catch (Exception e) {
			processBA.setLastException(e);};
_notif.setIcon("icon");
_notif.setAutoCancel(anywheresoftware.b4a.keywords.Common.True);
_notif.setSound(anywheresoftware.b4a.keywords.Common.True);
_user_inf = "";
// The remaining time is the maximum minus the count. For example, a maximum of 30 right after the
// reset shows 30.
_user_inf = "تنها "+BA.NumberToString((_move_timer_max_number-_move_timer_number))+" ثانیه برای بازگشت به بازی فرصت دارید.";
_notif.setOnGoingEvent(anywheresoftware.b4a.keywords.Common.True);
_notif.SetInfoNew(processBA,BA.ObjectToCharSequence("نوبت شما است"),BA.ObjectToCharSequence(_user_inf),(Object)(mostCurrent._game.getObject()));
_notif.Notify((int) (1));
 };
return "";
}
public static String  _move_timer_stop() throws Exception{
try { 
_move_timer_number = (int) (0);
_show_notif = anywheresoftware.b4a.keywords.Common.False;
try { 
_notif.Cancel((int) (1));
 } 
       catch (Exception e) {
			processBA.setLastException(e);};
 } 
       catch (Exception e) {
			processBA.setLastException(e);};
return "";
}
/**
 * Starts one move-timer step as a resumable sub, because the timeout branch waits 1000 ms between
 * two sends.
 */
public static void  _move_timer_tick() throws Exception{
ResumableSub_move_timer_Tick rsub = new ResumableSub_move_timer_Tick(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_move_timer_Tick extends BA.ResumableSub {
public ResumableSub_move_timer_Tick(idea.easy_poul.iosv parent) {
this.parent = parent;
}
idea.easy_poul.iosv parent;
String _user_inf = "";
String _output = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 76;
this.catchState = 75;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 75;
break;

case 4:
this.state = 11;
if ((parent._last_run_activity).equals("lock_screen_act")) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
break;

case 7:
this.state = 10;
if (parent.mostCurrent._lock_screen_act._disconnect==anywheresoftware.b4a.keywords.Common.True || parent.mostCurrent._lock_screen_act._oponent_disconnect==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 9;
}
break;

case 9:
this.state = 10;
break;

case 10:
this.state = 11;
break;

case 11:
this.state = 12;
// Each tick adds one. The same count is shown by the game screen and subtracted from the maximum
// in the notification text.
parent._move_timer_number = (int) (parent._move_timer_number+1);
break;

case 12:
this.state = 21;
if ((parent._last_run_activity).equals("game")) { 
this.state = 14;
}
break;

case 14:
this.state = 15;
break;

case 15:
this.state = 20;
if (parent.mostCurrent._game._spg) { 
this.state = 17;
}else {
this.state = 19;
}
break;

case 17:
this.state = 20;
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,(Object)(parent.mostCurrent._game.getObject()),"show_move_timer",(Object)(parent._move_timer_number));
break;

case 19:
this.state = 20;
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,(Object)(parent.mostCurrent._game.getObject()),"show_move_timer",(Object)(parent._move_timer_number));
break;

case 20:
this.state = 21;
break;

case 21:
this.state = 46;
// On the lock screen, notification 1 is rebuilt each tick. Only the first one after _show_notif
// was false sounds; later ones are silent. Off the lock screen, a showing notification is
// cancelled.
if ((parent._last_run_activity).equals("lock_screen_act")) { 
this.state = 23;
}else {
this.state = 35;
}
break;

case 23:
this.state = 24;
parent._notif.Initialize();
parent._notif.setIcon("icon");
break;

case 24:
this.state = 29;
if (parent._show_notif==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 26;
}else {
this.state = 28;
}
break;

case 26:
this.state = 29;
parent._show_notif = anywheresoftware.b4a.keywords.Common.True;
parent._notif.setSound(anywheresoftware.b4a.keywords.Common.True);
break;

case 28:
this.state = 29;
parent._notif.setVibrate(anywheresoftware.b4a.keywords.Common.False);
parent._notif.setSound(anywheresoftware.b4a.keywords.Common.False);
break;

case 29:
this.state = 30;
parent._notif.setAutoCancel(anywheresoftware.b4a.keywords.Common.True);
_user_inf = "";
_user_inf = "تنها "+BA.NumberToString((parent._move_timer_max_number-parent._move_timer_number))+" ثانیه برای بازگشت به بازی فرصت داید.";
parent._notif.SetInfoNew(processBA,BA.ObjectToCharSequence("نوبت شما است"),BA.ObjectToCharSequence(_user_inf),(Object)(parent.mostCurrent._game.getObject()));
parent._notif.Notify((int) (1));
break;

case 30:
this.state = 33;
if (parent._show_notif==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 32;
}
break;

case 32:
this.state = 33;
parent.mostCurrent._service.StartForeground((int) (1),(android.app.Notification)(parent._notif.getObject()));
break;

case 33:
this.state = 46;
break;

case 35:
this.state = 36;
break;

case 36:
this.state = 45;
if (parent._show_notif) { 
this.state = 38;
}
break;

case 38:
this.state = 39;
parent._show_notif = anywheresoftware.b4a.keywords.Common.False;
break;

case 39:
this.state = 44;
this.catchState = 43;
this.state = 41;
break;

case 41:
this.state = 44;
this.catchState = 43;
parent._notif.Cancel((int) (1));
break;

case 43:
this.state = 44;
this.catchState = 75;
break;

case 44:
this.state = 45;
this.catchState = 75;
break;

case 45:
this.state = 46;
break;

case 46:
this.state = 73;
// The move time is over once the count reaches the maximum. With the default maximum of 0, the
// very first tick (count 1) already ends it.
if (parent._move_timer_number>=parent._move_timer_max_number) { 
this.state = 48;
}
break;

case 48:
this.state = 49;
parent._show_notif = anywheresoftware.b4a.keywords.Common.False;
break;

case 49:
this.state = 54;
this.catchState = 53;
this.state = 51;
break;

case 51:
this.state = 54;
this.catchState = 53;
parent._notif.Cancel((int) (1));
break;

case 53:
this.state = 54;
this.catchState = 75;
break;

case 54:
this.state = 63;
this.catchState = 75;
if ((parent._last_run_activity).equals("game")) { 
this.state = 56;
}
break;

case 56:
this.state = 57;
break;

case 57:
this.state = 62;
// When it was this player's turn, the game is flagged to exit. finish_move_timer is then queued on
// the game module in either case.
if ((parent.mostCurrent._game._nobat).equals("me")) { 
this.state = 59;
}
break;

case 59:
this.state = 62;
parent.mostCurrent._game._exit_game = anywheresoftware.b4a.keywords.Common.True;
break;

case 62:
this.state = 63;
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(parent.mostCurrent._game.getObject()),"finish_move_timer");
break;

case 63:
this.state = 72;
if ((parent._last_run_activity).equals("lock_screen_act")) { 
this.state = 65;
}
break;

case 65:
this.state = 66;
_output = "";
// From the lock screen, the opponent is sent finish_time_move first. After a 1000 ms pause, an
// exit request follows, with addF for a game with a friend and addT otherwise.
_output = "finish_time_move";
parent._send_to_server("Hashe3feeh|~MessageID"+parent.mostCurrent._func._get_num(processBA)+"SendMessageHashCode"+parent.mostCurrent._main._hashcode+"reciverid:"+parent.mostCurrent._main._userid_oponent+"gameid:"+BA.NumberToString(parent.mostCurrent._main._gameid)+"Text:"+_output);
// resumes at state 77 after the delay
anywheresoftware.b4a.keywords.Common.Sleep(processBA,this,(int) (1000));
this.state = 77;
return;

case 66:
this.state = 71;
if (parent.mostCurrent._game._game_with_friend) { 
this.state = 68;
}else {
this.state = 70;
}
break;

case 68:
this.state = 71;
parent._send_to_server("Hashe3feeh|~MessageID"+parent.mostCurrent._func._get_num(processBA)+"ExitHashCode"+parent.mostCurrent._main._hashcode+"gameid"+BA.NumberToString(parent.mostCurrent._main._gameid)+"addF");
break;

case 70:
this.state = 71;
parent._send_to_server("Hashe3feeh|~MessageID"+parent.mostCurrent._func._get_num(processBA)+"ExitHashCode"+parent.mostCurrent._main._hashcode+"gameid"+BA.NumberToString(parent.mostCurrent._main._gameid)+"addT");
break;

case 71:
this.state = 72;
// After the exit request, the game is marked lost and the lock screen learns that the move time
// has finished.
parent.mostCurrent._game._getlose = anywheresoftware.b4a.keywords.Common.True;
parent.mostCurrent._lock_screen_act._move_finish = anywheresoftware.b4a.keywords.Common.True;
break;

case 72:
this.state = 73;
break;

case 73:
this.state = 76;
break;

case 75:
this.state = 76;
this.catchState = 0;
break;

case 76:
this.state = -1;
this.catchState = 0;
break;

case 77:
this.state = 66;
break;
            }
        }
        catch (Exception e) {
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}
/**
 * When the opponent's move time runs out on the lock screen, the game result is sent: state -2, or
 * 1 if _cpuonemove is set. The game screen only queues its winner sub.
 */
public static String  _opponent_time_for_move_tick() throws Exception{
int _winnerrr = 0;
if ((_last_run_activity).equals("lock_screen_act")) { 
_winnerrr = (int) (-2);
if (mostCurrent._game._cpuonemove==anywheresoftware.b4a.keywords.Common.True) { 
_winnerrr = (int) (1);};
if (mostCurrent._game._game_with_friend) { 
_send_to_server("Hashe3feeh|~MessageID"+mostCurrent._func._get_num(processBA)+"ResultGameHashCode"+mostCurrent._main._hashcode+"gameid"+BA.NumberToString(mostCurrent._main._gameid)+"state"+BA.NumberToString(_winnerrr)+"addFlv:1");
 }else {
_send_to_server("Hashe3feeh|~MessageID"+mostCurrent._func._get_num(processBA)+"ResultGameHashCode"+mostCurrent._main._hashcode+"gameid"+BA.NumberToString(mostCurrent._main._gameid)+"state"+BA.NumberToString(_winnerrr)+"addTlv:1");
 };
mostCurrent._lock_screen_act._winner = anywheresoftware.b4a.keywords.Common.True;
 };
if ((_last_run_activity).equals("game")) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(mostCurrent._game.getObject()),"winner");
 };
return "";
}
/**
 * Sets every static field to its starting value. Timers and streams are created here but
 * initialized only where they are first needed.
 */
public static String  _process_globals() throws Exception{
_account_blocked = anywheresoftware.b4a.keywords.Common.False;
_cltsock = new anywheresoftware.b4a.objects.SocketWrapper();
_astreams = new anywheresoftware.b4a.randomaccessfile.AsyncStreams();
_job1 = new idea.easy_poul.httpjob();
_move_timer_max_number = (int) (0);
_recon_time = (int) (30);
_backup_str = "";
_act_name = new Object();
_is_disconnect = anywheresoftware.b4a.keywords.Common.False;
_recon = anywheresoftware.b4a.keywords.Common.False;
_fullcapacity = anywheresoftware.b4a.keywords.Common.False;
_half_fullcapacity = anywheresoftware.b4a.keywords.Common.False;
_recon_timer = new anywheresoftware.b4a.objects.Timer();
_relogin_timer = new anywheresoftware.b4a.objects.Timer();
_notif = new anywheresoftware.b4a.objects.NotificationWrapper();
_show_notif = anywheresoftware.b4a.keywords.Common.False;
_cc_get = anywheresoftware.b4a.keywords.Common.False;
_time_out_send = new anywheresoftware.b4a.objects.Timer();
_time_out_recieve = new anywheresoftware.b4a.objects.Timer();
_lock_screen_timer_number = 0;
_move_timer_number = 0;
_log_text = "";
_last_run_activity = "";
_broken = anywheresoftware.b4a.keywords.Common.False;
_msg_split = new String[(int) (0)];
java.util.Arrays.fill(_msg_split,"");
_result_byte = new byte[(int) (0)];
_cls = "";
_sender_message_timer = new anywheresoftware.b4a.objects.Timer();
_sender_message_list = new anywheresoftware.b4a.objects.collections.List();
_sender_message_position = (int) (0);
_first_message_id = (int) (0);
_get_message_id = (int) (0);
_check_tm = new anywheresoftware.b4a.objects.Timer();
_ext = (int) (0);
_bg_menu_music = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_bg_menu_music_pause = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Disables itself first, so each retry is a single shot. It connects when _func._isconnected
 * reports a network and re-arms otherwise, which retries every 2000 ms.
 */
public static String  _recon_timer_tick() throws Exception{
_recon_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._func._isconnected(processBA)) { 
_connect();}else {
_recon_timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);};
return "";
}
/**
 * A single relogin try. Like _client_connected, it sends the login with whatever id
 * _main._uniqueid holds at that moment.
 */
public static String  _relogin_timer_tick() throws Exception{
_relogin_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_getuniqueid();
_send_to_server("Hashe3feeh|~MessageID"+mostCurrent._func._get_num(processBA)+"LogginUserName:"+mostCurrent._main._username+"Pass:"+mostCurrent._main._password+"uniqueID:"+mostCurrent._main._uniqueid+"version:"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Application.getVersionCode()));
return "";
}
/**
 * Sends one message, or sets up the connection when none exists. Sending happens only when the
 * socket is initialized, connected and no loss is pending.
 */
public static String  _send_to_server(String _msg) throws Exception{
if ((_cls).equals("exit")) { 
_service_destroy();};
try { 
// Keep-alives are not kept as the backup, so a reconnect resends the last real request instead.
if (_msg.contains("|~iAmOnlineHashCode")==anywheresoftware.b4a.keywords.Common.False) { 
_backup_str = _msg;};
// While disconnected, nothing is written; the message survives only in _backup_str. An
// uninitialized socket triggers _connect, and this message goes out from _client_connected.
if (_is_disconnect) { 
anywheresoftware.b4a.keywords.Common.LogImpl("129425673","11",anywheresoftware.b4a.keywords.Common.Colors.Red);
 }else if(_cltsock.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.LogImpl("129425678","12",anywheresoftware.b4a.keywords.Common.Colors.Red);
_connect();
 }else if(_cltsock.IsInitialized()==anywheresoftware.b4a.keywords.Common.True && _cltsock.getConnected()==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.LogImpl("129425684","13",anywheresoftware.b4a.keywords.Common.Colors.Red);
 }else {
// The streams are created on demand. If the socket has dropped by now, _connect is called and the
// message is left in _backup_str.
if (anywheresoftware.b4a.keywords.Common.Not(_astreams.IsInitialized())) { 
if (anywheresoftware.b4a.keywords.Common.Not(_cltsock.getConnected())) { 
anywheresoftware.b4a.keywords.Common.LogImpl("129425695","5",anywheresoftware.b4a.keywords.Common.Colors.Red);
_connect();
if (true) return "";
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("129425692","4",anywheresoftware.b4a.keywords.Common.Colors.Red);
_astreams.Initialize(processBA,(java.io.InputStream)(_cltsock.getInputStream()),(java.io.OutputStream)(_cltsock.getOutputStream()),"AStream");
 };
 };
// An empty message writes nothing. Otherwise the frame is msg plus %%&, encrypted and then encoded
// as UTF-16LE, the form _astream_newdata expects.
if (_msg.length()>0) { 
_msg = _msg+"%%&";
_msg = mostCurrent._func._encrypt(processBA,_msg);
_astreams.Write(_msg.getBytes("UTF-16LE"));
 };
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
// A failed send shows a toast only when the socket reports itself disconnected; the error is
// recorded either way.
if (_cltsock.getConnected()==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("انگار ارتباط با سرور قطع شده است."),anywheresoftware.b4a.keywords.Common.False);};
 };
return "";
}
/**
 * Sends one queued message per tick and advances the position. Outside a game, or once the
 * position is past the end, it returns with the timer left off, which ends the run.
 */
public static String  _sender_message_timer_tick() throws Exception{
String _rec = "";
try { 
_sender_message_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._main._gameid==0) { 
if (true) return "";
 };
if (_sender_message_list.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_sender_message_list.Initialize();};
if (_sender_message_list.getSize()==0 || _sender_message_position>_sender_message_list.getSize()-1) { 
if (true) return "";
 };
_rec = "";
_rec = BA.ObjectToString(_sender_message_list.Get(_sender_message_position));
// Queued messages may carry an old login hash. The text between SendMessageHashCode and reciverid:
// is swapped for the current hash, so an entry queued before a relogin still matches.
if (_rec.contains("SendMessageHashCode")) { 
final String _hash = mostCurrent._func._custompm(processBA,_rec,"SendMessageHashCode","reciverid:");
if ((mostCurrent._main._hashcode).equals(_hash)==false) { 
_rec = _rec.replace("HashCode"+_hash+"reciverid:","HashCode"+mostCurrent._main._hashcode+"reciverid:");};
 };
_send_to_server(_rec);
_sender_message_position = (int) (_sender_message_position+1);
// The timer was disabled at the top, so this always re-arms it and the next entry follows 400 ms
// later.
if (_sender_message_timer.getEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
_sender_message_timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);};
 } 
       catch (Exception e) {
			processBA.setLastException(e);};
return "";
}
/**
 * Prepares looping background music and creates the keep-alive timers (10000 ms send, 12000 ms
 * receive) and the 400 ms resend timer. Stale notifications and sockets are closed as well.
 */
public static String  _service_create() throws Exception{
_ext = (int) (_ext+1);
try { 
_bg_menu_music_pause = anywheresoftware.b4a.keywords.Common.True;
_bg_menu_music.Initialize();
_bg_menu_music.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bg_music.mp3");
_bg_menu_music.setLooping(anywheresoftware.b4a.keywords.Common.True);
 } 
       catch (Exception e) {
			processBA.setLastException(e);};
try { 
_notif.Cancel((int) (1));
 } 
       catch (Exception e) {
			processBA.setLastException(e);};
if (_time_out_send.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_time_out_send.Initialize(processBA,"time_out_send",(long) (10000));};
if (_time_out_recieve.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_time_out_recieve.Initialize(processBA,"time_out_recieve",(long) (12000));};
if (_sender_message_timer.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_sender_message_timer.Initialize(processBA,"sender_message_timer",(long) (400));};
try { 
_astreams.Close();
 } 
       catch (Exception e) {
			processBA.setLastException(e);};
try { 
_cltsock.Close();
 } 
       catch (Exception e) {
			processBA.setLastException(e);};
return "";
}
/**
 * Full shutdown: it resets the shared state, removes the foreground notification, persists the
 * exit marker, stops every timer, releases the job, socket and music, and ends the application.
 */
public static String  _service_destroy() throws Exception{
_backup_str = "";
_act_name = anywheresoftware.b4a.keywords.Common.Null;
_is_disconnect = anywheresoftware.b4a.keywords.Common.False;
_recon = anywheresoftware.b4a.keywords.Common.False;
_fullcapacity = anywheresoftware.b4a.keywords.Common.False;
_half_fullcapacity = anywheresoftware.b4a.keywords.Common.False;
_show_notif = anywheresoftware.b4a.keywords.Common.False;
_cc_get = anywheresoftware.b4a.keywords.Common.False;
_lock_screen_timer_number = (int) (0);
_move_timer_number = (int) (0);
_log_text = "";
_last_run_activity = "";
_broken = anywheresoftware.b4a.keywords.Common.False;
_cls = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False);
if (_sender_message_list.IsInitialized()) { 
_sender_message_list.Clear();};
_sender_message_position = (int) (0);
_first_message_id = (int) (0);
_get_message_id = (int) (0);
_ext = (int) (0);
mostCurrent._main._low_credit = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._game._start_game = anywheresoftware.b4a.keywords.Common.False;
try { 
_stopforeground();
 } 
       catch (Exception e) {
			processBA.setLastException(e);};
// Writes exit to cls.res, so _connect refuses to connect while the file holds that value.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"cls.res","exit");
_cls = "exit";
_cc_get = anywheresoftware.b4a.keywords.Common.False;
if (_sender_message_timer.IsInitialized()) { 
_sender_message_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);};
if (_recon_timer.IsInitialized()) { 
_recon_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);};
if (_relogin_timer.IsInitialized()) { 
_relogin_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);};
if (_check_tm.IsInitialized()) { 
_check_tm.setEnabled(anywheresoftware.b4a.keywords.Common.False);};
if (_time_out_send.IsInitialized()) { 
_time_out_send.setEnabled(anywheresoftware.b4a.keywords.Common.False);};
if (_time_out_recieve.IsInitialized()) { 
_time_out_recieve.setEnabled(anywheresoftware.b4a.keywords.Common.False);};
_account_blocked = anywheresoftware.b4a.keywords.Common.False;
try { 
_job1._release();
 } 
       catch (Exception e) {
			processBA.setLastException(e);};
try { 
_astreams.Close();
 } 
       catch (Exception e) {
			processBA.setLastException(e);};
try { 
_cltsock.Close();
 } 
       catch (Exception e) {
			processBA.setLastException(e);};
try { 
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"firstRun");
 } 
       catch (Exception e) {
			processBA.setLastException(e);};
try { 
_bg_menu_music.Stop();
_bg_menu_music.Release();
 } 
       catch (Exception e) {
			processBA.setLastException(e);};
// The process ends here, so no caller continues in a live app after _service_destroy.
anywheresoftware.b4a.keywords.Common.ExitApplication();
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
return "";
}
public static String  _service_taskremoved() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("128966913","iosv >> Service_TaskRemoved <<",0);
return "";
}
/**
 * Posts notification 1, with no sound, vibration or light, that opens the given module. The
 * service then goes to the foreground with it, so it keeps running while the player is away.
 */
public static String  _startforeground(String _message_text,Object _class_nam) throws Exception{
try { 
_notif.Initialize();
_notif.setIcon("icon");
_notif.setSound(anywheresoftware.b4a.keywords.Common.False);
_notif.setVibrate(anywheresoftware.b4a.keywords.Common.False);
_notif.setLight(anywheresoftware.b4a.keywords.Common.False);
_notif.SetInfoNew(processBA,BA.ObjectToCharSequence("ایزی پول"),BA.ObjectToCharSequence(_message_text),_class_nam);
_notif.Notify((int) (1));
mostCurrent._service.StartForeground((int) (1),(android.app.Notification)(_notif.getObject()));
 } 
       catch (Exception e) {
			processBA.setLastException(e);};
return "";
}
/**
 * Leaves the foreground state and removes notification 1. Each step is guarded on its own so a
 * failure cannot skip the other.
 */
public static String  _stopforeground() throws Exception{
try { 
mostCurrent._service.StopForeground((int) (1));
 } 
       catch (Exception e) {
			processBA.setLastException(e);};
try { 
_notif.Cancel((int) (1));
 } 
       catch (Exception e) {
			processBA.setLastException(e);};
return "";
}
/**
 * No data arrived within 12000 ms of the last keep-alive, so the connection is treated as lost.
 */
public static String  _time_out_recieve_tick() throws Exception{
_time_out_recieve.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_astream_error();
return "";
}
/**
 * Keep-alive tick, run 10 s after the last received data. It restarts the resend timer, re-arms
 * the receive timeout and sends iAmOnline with the current hash.
 */
public static String  _time_out_send_tick() throws Exception{
if (_sender_message_timer.getEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
_sender_message_timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);};
_time_out_send.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// Disabling and then enabling restarts the 12000 ms receive window from now instead of from an
// earlier arm.
_time_out_recieve.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_time_out_recieve.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_send_to_server("Hashe3feeh|~MessageID"+mostCurrent._func._get_num(processBA)+"iAmOnlineHashCode"+mostCurrent._main._hashcode);
return "";
}
/**
 * Sends a login, then treats the link as lost if the socket reports itself disconnected while no
 * loss is recorded.
 */
public static String  _time_out_tick() throws Exception{
_getuniqueid();
_send_to_server("Hashe3feeh|~MessageID"+mostCurrent._func._get_num(processBA)+"LogginUserName:"+mostCurrent._main._username+"Pass:"+mostCurrent._main._password+"uniqueID:"+mostCurrent._main._uniqueid+"version:"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Application.getVersionCode()));
if (_is_disconnect==anywheresoftware.b4a.keywords.Common.False && _cltsock.getConnected()==anywheresoftware.b4a.keywords.Common.False) { 
_astream_error();};
return "";
}
}
