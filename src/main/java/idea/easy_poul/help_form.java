/*
 * Shows the game's help screen and also answers game invitations that arrive while it is open, all
 * through the B4A runtime. The Android callbacks hand lifecycle and key events to processBA, which
 * raises them by name to the static underscore subs; these reach the live instance only through
 * mostCurrent. On create, a GIF wait overlay appears and a help text file is downloaded over HTTP
 * into internal storage. When the stream finishes, show_help reads that file line by line and sc
 * stacks labels and images in a scroll view. Meanwhile astreams_newdata queues incoming requests,
 * shows them one at a time in a custom message box and, on a result message, fills main and game
 * with the players' details and starts the game activity.
 */
package idea.easy_poul;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;
import java.util.Arrays;

public class help_form extends Activity implements B4AActivity{
	/**
	 * The instance in the foreground. onCreate and onResume set it, and onPause clears it unless
	 * dontPause is set. Every static sub dereferences it, so calling one while it is null throws a
	 * NullPointerException.
	 */
	public static help_form mostCurrent;
	/**
	 * Reset to false by each onCreate and set to true by WaitForLayout once the layout has a size,
	 * so afterFirstLayout runs once per created instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of this process has been raised. It is passed to that
	 * sub as the first-time flag and also gates the one SHELL event.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime, created by the first onCreate and reused by later instances. It raises
	 * events by lowercase name to the static subs in this class.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime, built in afterFirstLayout. It stays null until then, and onResume
	 * relies on that to tell whether creation has finished.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem. When it is still null, onCreateOptionsMenu returns false and
     * no menu is shown.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. A later onCreate (once
     * processBA exists) finishes it, so only one help_form stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the runtime marked resumed and
     * keeps mostCurrent set.
     */
    public static boolean dontPause;
    
public Common __c = null;
public anywheresoftware.b4h.okhttp.OkHttpClientWrapper _hc = null;
public anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _target = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_help = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scvmain = null;
/**
 * True from activity_create until sc starts building the help. While it is true, activity_resume
 * shows the wait overlay again.
 */
public static boolean _progrees_wait_show = false;
/**
 * Running y offset in pixels where sc places the next help item. After the loop it becomes the
 * height of the scroll panel.
 */
public static int _panelheight = 0;
public anywheresoftware.b4a.objects.collections.List _lst = null;
/**
 * The help line that sc is currently laying out. It is trimmed, and its tag is stripped before it
 * is measured.
 */
public static String _text = "";
public anywheresoftware.b4a.objects.StringUtils _strutil = null;
/**
 * Scratch height in pixels, written by each art_* sub and then overwritten by sc's own
 * measurement.
 */
public static float _ht = 0f;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap1 = null;
public static int _text_size_title = 0;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _text_font = null;
public idea.easy_poul.custommsgbox _mymsgbox = null;
/**
 * Runs for 15 seconds while a game request is on screen. Its tick rejects the request.
 */
public anywheresoftware.b4a.objects.Timer _send_res_game_req_timer = null;
public anywheresoftware.b4a.objects.Timer _recive_res_game_req_timer = null;
/**
 * Set up with a 2000 ms interval in activity_create but not started there. It is stopped when a
 * game result arrives.
 */
public anywheresoftware.b4a.objects.Timer _tm_exit = null;
/**
 * Raw request messages that are waiting for an answer. The head of the list is the one shown.
 * delete_request removes the entry for the current game id.
 */
public anywheresoftware.b4a.objects.collections.List _list_requests_start_game = null;
/**
 * While true, show_request_start_game does nothing. A result message clears it.
 */
public static boolean _back_btn = false;
/**
 * True from the moment the player answers a request until the server's reply is handled. Meanwhile
 * new requests are only queued, and a resume shows the overlay again.
 */
public static boolean _wait_for_start_game = false;
/**
 * When true, a Cancelled message for the current game id is ignored.
 */
public static boolean _wait_for_recive_request_result = false;
public static boolean _run_act = false;
/**
 * Nickname of the requester on screen, used in the auto-reject toast.
 */
public static String _str_name = "";
/**
 * USID of the requester on screen, sent with the block action.
 */
public static String _block_userid = "";
public static String _request_username = "";
public anywheresoftware.b4a.objects.LabelWrapper _tag = null;
public anywheresoftware.b4a.objects.PanelWrapper _waitboxpnl = null;
public anywheresoftware.b4a.objects.Timer _gif_timer = null;
public anywheresoftware.b4a.agraham.gifdecoder.GifDecoder _gif = null;
/**
 * Index of the GIF frame on display. It wraps to 0 after the last frame.
 */
public static int _frame_current = 0;
public anywheresoftware.b4a.objects.ImageViewWrapper _gif_show = null;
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
public idea.easy_poul.iosv _iosv = null;
public idea.easy_poul.answering_requests _answering_requests = null;
public idea.easy_poul.bagmoneydetails _bagmoneydetails = null;
public idea.easy_poul.blockes _blockes = null;
public idea.easy_poul.buy_act2 _buy_act2 = null;
public idea.easy_poul.cropfunc _cropfunc = null;
public idea.easy_poul.fastonline _fastonline = null;
public idea.easy_poul.friends _friends = null;
public idea.easy_poul.get_price_service _get_price_service = null;
public idea.easy_poul.lock_screen_act _lock_screen_act = null;
public idea.easy_poul.online _online = null;
public idea.easy_poul.rules_form _rules_form = null;
public idea.easy_poul.selectgame _selectgame = null;
public idea.easy_poul.setting _setting = null;
public idea.easy_poul.starter _starter = null;
public idea.easy_poul.testact _testact = null;
public idea.easy_poul.httputils2service _httputils2service = null;

/**
 * Polls every 5 ms until the root layout reports a nonzero width. It then fixes the layout params
 * to the measured size and runs afterFirstLayout. If the flag is already set or no instance is
 * current, the poll stops silently.
 */
static class WaitForLayout implements Runnable {
	public void run() {
		if (afterFirstLayout)
			return;
		if (mostCurrent == null)
			return;
        
		if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
			return;
		}
		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
	}
}
/**
 * Builds the activity runtime and raises globals, then activity_create, then activity_resume.
 * globals must come first because it creates the wrapper objects that activity_create initializes.
 * The second mostCurrent check skips resume when activity_create finished or replaced this
 * instance.
 */
private void afterFirstLayout() {
    if (this != mostCurrent)
		return;
	activityBA = new BA(this, layout, processBA, "idea.easy_poul", "idea.easy_poul.help_form");
	
	// Hands the new activity runtime to the process runtime as a weak reference. onCreate cleared
	// the previous one.
	processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
    // Restarts view id numbering for views created in this activity.
    anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
    _activity = new ActivityWrapper(activityBA, "activity");
    anywheresoftware.b4a.Msgbox.isDismissing = false;
    // Taken only when the runtime reports shell mode. It raises SHELL once per process and CREATE
    // with this instance's objects, then rebinds the activity wrapper.
    if (BA.isShellModeRuntimeCheck(processBA)) {
		if (isFirst)
			processBA.raiseEvent2(null, true, "SHELL", false);
		processBA.raiseEvent2(null, true, "CREATE", true, "idea.easy_poul.help_form", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
		_activity.reinitializeForShell(activityBA, "activity");
    }
    // initializeProcessGlobals forwards to main_2 by reflection, so its process globals exist
    // before this activity's subs run.
    initializeProcessGlobals();		
    initializeGlobals();
    
    BA.LogInfo("** Activity (help_form) Create, isFirst = " + isFirst + " **");
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
	isFirst = false;
	if (this != mostCurrent)
		return;
    processBA.setActivityPaused(false);
    BA.LogInfo("** Activity (help_form) Resume **");
    processBA.raiseEvent(null, "activity_resume");
    // On API 11 and later, invalidateOptionsMenu is called by reflection so that menu items added
    // during activity_create are built into the menu.
    if (android.os.Build.VERSION.SDK_INT >= 11) {
		try {
			android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
@Override
public void addMenuItem(B4AMenuItem item) {
	if (menuItems == null)
		menuItems = new java.util.ArrayList<B4AMenuItem>();
	menuItems.add(item);
}
/**
 * The first instance in the process builds processBA, loads its sub table and stores the screen
 * density. A later instance instead finishes the remembered paused one. Either way the activity
 * starts paused with a fresh BALayout. When the starter helper returns true, the layout poll is
 * posted here; otherwise the helper, which is given the runnable, takes it over.
 */
@Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
	mostCurrent = this;
    if (processBA == null) {
		processBA = new BA(this.getApplicationContext(), null, null, "idea.easy_poul", "idea.easy_poul.help_form");
		processBA.loadHtSubs(this.getClass());
        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
        BALayout.setDeviceScale(deviceScale);
        
    }
    else if (previousOne != null) {
		Activity p = previousOne.get();
		if (p != null && p != this) {
           BA.LogInfo("Killing previous instance (help_form).");
			p.finish();
		}
    }
    // Stays marked paused until afterFirstLayout raises activity_resume.
    processBA.setActivityPaused(true);
    processBA.runHook("oncreate", this, null);
    // The title feature must be requested before setContentView, which Android requires.
    getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
	
    // Drops the previous instance's activity runtime until afterFirstLayout builds a new one.
    processBA.sharedProcessBA.activityBA = null;
	layout = new BALayout(this);
	setContentView(layout);
	afterFirstLayout = false;
    WaitForLayout wl = new WaitForLayout();
    if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
	    BA.handler.postDelayed(wl, 5);

}
@Override
public boolean onCreateOptionsMenu(android.view.Menu menu) {
	super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
        }
     if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
         return true;
	if (menuItems == null)
		return false;
	for (B4AMenuItem bmi : menuItems) {
		android.view.MenuItem mi = menu.add(bmi.title);
		if (bmi.drawable != null)
			mi.setIcon(bmi.drawable);
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
                if (bmi.addToBar) {
				    // 1 = SHOW_AS_ACTION_IF_ROOM
				    android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                }
			} catch (Exception e) {
				e.printStackTrace();
			}
            
		}
		// The event name is lowercased with BA.cul to match the lowercase sub names that the
		// runtime raises.
		mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
	}
	
	return true;
}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // This item id is answered by raising activity_actionbarhomeclick and consuming the selection.
    // Any other item goes to the default handling.
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The window focus change is forwarded only when a matching sub exists. The answer is not
       // used.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises eventName_click from the UI thread, with the item's title as the sender, and always
	 * consumes the click.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns this class. Other modules store it or start it, and activity_create records it in
     * iosv._act_name.
     */
    public static Class<?> getObject() {
		return help_form.class;
	}
	/**
	 * Cached subExists answers, looked up on the first key event of this instance.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hkd = new HandleKeyDelayed();
				hkd.kc = keyCode;
				BA.handler.post(hkd);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * Raises activity_keypress and treats a null or true answer as consumed. A false answer
		 * for the back key finishes the activity; any other false answer passes the key on.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
				return true;
			else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
	}
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that getIntent returns it in later subs.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (help_form) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (help_form) Pause event (activity is not paused). **");
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears previousOne so that a later onCreate has no instance to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the instance weakly. It drops the resume if another instance became current or this
     * one paused before the message ran.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (help_form) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result goes to the runtime first. The hook then receives only the request and result
		// codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		// Raises globals, which replaces every per-instance wrapper with a fresh object.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    public void onRequestPermissionsResult(int requestCode,
        String[] permissions, int[] grantResults) {
        // Raises one activity_permissionresult per permission, with granted true when its result
        // is 0. The loop indexes both arrays with the same counter.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }

public static void initializeProcessGlobals() {
             try {
                    // Calls initializeProcessGlobals on main_2 by reflection. Any failure is
                    // rethrown unchecked, which stops the activity's creation.
                    Class.forName(BA.applicationContext.getPackageName() + ".main_2").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                    throw new RuntimeException(e);
            }
    }
/**
 * Records this activity in iosv, paints a white background and prepares the HC client, whose
 * events start with HC. It loads light.ttf and sets the base size, shows the wait overlay, and
 * opens easyPoolHelp.txt in internal storage for overwriting. It then sends a GET with task id 1
 * and adds a hidden title label across the top 10% of the screen. The response handlers later fill
 * the file and build the help.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpRequest _request = null;
mostCurrent._iosv._last_run_activity  = "help_form";
mostCurrent._iosv._act_name  = getObject();
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._hc.Initialize("HC");
mostCurrent._text_font = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.LoadFromAssets("light.ttf"));
_text_size_title = (int) (18);
_progrees_wait_show = anywheresoftware.b4a.keywords.Common.True;
_waitbox(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._target = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"easyPoolHelp.txt",anywheresoftware.b4a.keywords.Common.False);
// the random query value keeps the help file from being served from a cache
_request = new anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpRequest();
// The base address comes from func._get_string applied to the literal. The random query number
// lies from -20000 up to but not including 50000.
_request.InitializeGet(mostCurrent._func._get_string(mostCurrent.activityBA,"\uff79\uff7d\uff85\uff79\uff4b\uff38\uff40\uff80\uff88\uff80\uff3f\uff6e\uff72\uff7c\uff8a\uff79\uff80\uff7e\uff7d\uff37\uff7a\uff7b\uff40\uff6a\uff81\uff79\uff84\uff38")+"easyPoolHelpLevels.txt?a="+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (-20000),(int) (50000))));
// Task id 1 is the only id for which response_streamfinish builds the help.
mostCurrent._hc.Execute(processBA,_request,(int) (1));
mostCurrent._tag.Initialize(mostCurrent.activityBA,"");
mostCurrent._tag.setTypeface((android.graphics.Typeface)(mostCurrent._text_font.getObject()));
mostCurrent._tag.setText(BA.ObjectToCharSequence("\u0631\u0627\u0647\u0640\u0646\u0640\u0645\u0627"));
mostCurrent._tag.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._tag.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"title_bar.png").getObject()));
mostCurrent._tag.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._tag.setTextSize((float) (22));
mostCurrent._tag.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._tag.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
// Timer ticks raise tm_exit events every 2000 ms once enabled.
mostCurrent._tm_exit.Initialize(processBA,"tm_exit",(long) (2000));
return "";
}
/**
 * Handles only the back key. If a request box is showing, it closes the box, sends a reject and
 * consumes the key. Otherwise it stops the GIF timer and finishes the activity, then returns
 * false, so runDirectly calls finish again.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._mymsgbox.IsInitialized() && mostCurrent._mymsgbox._backpanel_visible()) { 
mostCurrent._mymsgbox._remove_msgbox();
_msgbox_accept_game_request_click("reject");
return true;
 }else {
if (mostCurrent._gif_timer.IsInitialized()) { 
if (mostCurrent._gif_timer.getEnabled()) { 
mostCurrent._gif_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
 };
mostCurrent._activity.Finish();
 };
 }else {
 };
return false;
}
/**
 * Pauses the menu music when iosv's flag asks for it. It also stops the GIF animation while the
 * overlay is visible, so frames do not advance in the background.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (mostCurrent._iosv._bg_menu_music_pause ==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._iosv._bg_menu_music.Pause();
 };
if (mostCurrent._waitboxpnl.IsInitialized() && mostCurrent._waitboxpnl.getVisible() && mostCurrent._gif_timer.IsInitialized()) { 
if (mostCurrent._gif_timer.getEnabled()) { 
mostCurrent._gif_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };};
return "";
}
/**
 * When iosv's flag is set, the music plays only if the bg_music_status file exists; a failed Play
 * is retried once and the error recorded. Without the file, the music is paused. The flag is then
 * set to true. The GIF restarts only if the overlay is visible and a frame delay has been loaded.
 */
public static String  _activity_resume() throws Exception{
if (mostCurrent._iosv._bg_menu_music_pause ==anywheresoftware.b4a.keywords.Common.True) { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"bg_music_status")) { 
try {
mostCurrent._iosv._bg_menu_music.Play();
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);try {
mostCurrent._iosv._bg_menu_music.Play();
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);};};
 }else {
mostCurrent._iosv._bg_menu_music.Pause();
 };
 };
mostCurrent._iosv._bg_menu_music_pause =anywheresoftware.b4a.keywords.Common.True;
if (mostCurrent._waitboxpnl.IsInitialized() && mostCurrent._waitboxpnl.getVisible() && mostCurrent._gif_timer.IsInitialized()) { 
if (mostCurrent._gif_timer.getInterval()>0) { 
mostCurrent._gif_timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };};
// without a user name the connection to the game server is lost
if (mostCurrent._main._username .trim().length()==0) { 
// Msgbox2 is modal, so the cleanup that follows runs after the player dismisses the error.
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("مشکلی در ارتباط با سرور بازی رخ داد!\n"+"لطفا مجددا وارد بازی شوید."),BA.ObjectToCharSequence("خطا"),"تایید","","",(Bitmap) anywheresoftware.b4a.keywords.Common.Null,mostCurrent.activityBA);
if (mostCurrent._gif_timer.IsInitialized()) { 
if (mostCurrent._gif_timer.getEnabled()) { 
mostCurrent._gif_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
 };
// The iosv service is started first if it is paused and then stopped. The activity then finishes.
if (anywheresoftware.b4a.keywords.Common.IsPaused(processBA,(Object)(mostCurrent._iosv.getObject()))) { 
anywheresoftware.b4a.keywords.Common.StartService(processBA,(Object)(mostCurrent._iosv.getObject()));
 };
anywheresoftware.b4a.keywords.Common.StopService(processBA,(Object)(mostCurrent._iosv.getObject()));
mostCurrent._activity.Finish();
 }else {
// Shows the overlay again while the help is still loading or a game answer is pending.
if (_progrees_wait_show) { 
_waitbox(anywheresoftware.b4a.keywords.Common.True);};
if (_wait_for_start_game==anywheresoftware.b4a.keywords.Common.True) { 
_waitbox(anywheresoftware.b4a.keywords.Common.True);};
 };
return "";
}
/**
 * Fills the label with right-aligned text in the given font and size, then measures its wrapped
 * height. It reads the line height before and after setLineSpacing(0.1, 1.0) and scales the height
 * by their ratio. For example, 120 px measured with line heights of 24 and 24 stays 120. The label
 * takes the integer part and the float is returned.
 */
public static float  _art_normal(String _content,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _tfont,int _text_sizee) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
float _s1 = 0f;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_lbl.setText(BA.ObjectToCharSequence(_content));
_lbl.setTextSize((float) (_text_sizee));
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_lbl.setLeft(_lbl.getLeft());
_lbl.setTypeface((android.graphics.Typeface)(_tfont.getObject()));
_ht = (float) (mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_content)));
_r.Target = (Object)(_lbl.getObject());
_s1 = (float) (BA.ObjectToNumber(_r.RunMethod("getLineHeight")));
_r.Target = (Object)(_lbl.getObject());
_r.RunMethod3("setLineSpacing",BA.NumberToString(0.1),"java.lang.float",BA.NumberToString(1.0),"java.lang.float");
_r.Target = (Object)(_lbl.getObject());
// scale the measured height by the line height after the spacing change
_ht = (float) ((double) ((float) BA.ObjectToNumber(_r.RunMethod("getLineHeight")) * _ht) / _s1);
_lbl.setHeight((int) (_ht));
return _ht;
}
/**
 * Repeats art_normal's steps and scaling exactly. sc calls it for [b] lines with size base+2 and
 * an orange colour.
 */
public static float  _art_subtitle(String _content,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _tfont,int _text_sizee) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
float _s1 = 0f;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_lbl.setText(BA.ObjectToCharSequence(_content));
_lbl.setTextSize((float) (_text_sizee));
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_lbl.setLeft(_lbl.getLeft());
_lbl.setTypeface((android.graphics.Typeface)(_tfont.getObject()));
_ht = (float) (mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_content)));
_r.Target = (Object)(_lbl.getObject());
_s1 = (float) (BA.ObjectToNumber(_r.RunMethod("getLineHeight")));
_r.Target = (Object)(_lbl.getObject());
_r.RunMethod3("setLineSpacing",BA.NumberToString(0.1),"java.lang.float",BA.NumberToString(1.0),"java.lang.float");
_r.Target = (Object)(_lbl.getObject());
_ht = (float) ((double) ((float) BA.ObjectToNumber(_r.RunMethod("getLineHeight")) * _ht) / _s1);
_lbl.setHeight((int) (_ht));
return _ht;
}
/**
 * Same measuring and scaling as art_normal, but the text is centred. sc uses it for [a] titles at
 * size base+4.
 */
public static float  _art_titr(String _content,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _tfont,int _text_sizee) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
float _s1 = 0f;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_lbl.setText(BA.ObjectToCharSequence(_content));
_lbl.setTextSize((float) (_text_sizee));
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbl.setLeft(_lbl.getLeft());
_lbl.setTypeface((android.graphics.Typeface)(_tfont.getObject()));
_ht = (float) (mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_content)));
_r.Target = (Object)(_lbl.getObject());
_s1 = (float) (BA.ObjectToNumber(_r.RunMethod("getLineHeight")));
_r.Target = (Object)(_lbl.getObject());
_r.RunMethod3("setLineSpacing",BA.NumberToString(0.1),"java.lang.float",BA.NumberToString(1.0),"java.lang.float");
_r.Target = (Object)(_lbl.getObject());
_ht = (float) ((double) ((float) BA.ObjectToNumber(_r.RunMethod("getLineHeight")) * _ht) / _s1);
_lbl.setHeight((int) (_ht));
return _ht;
}
/**
 * Dispatches one text message by substring, and the first matching branch wins. ":UnAuthorize" is
 * ignored. "cwc:USID:" queues a request and shows it when no box is up and no answer is pending.
 * Block confirmations hide the overlay. A Cancelled message for the current game id drops that
 * request. A "rescwwc:USID:" message sets up and starts the game. Other result states close the
 * request.
 */
public static String  _astreams_newdata(String _data) throws Exception{
String[] _s = null;
if (_data.contains(":UnAuthorize")) { 
 }else 
if (_data.contains("cwc:USID:")) { 
if (mostCurrent._list_requests_start_game.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._list_requests_start_game.Initialize();};
mostCurrent._list_requests_start_game.Add((Object)(_data));
// A new request is shown only when no message box is on screen and no earlier answer is awaiting
// its result. Otherwise it just waits in the queue.
if (mostCurrent._mymsgbox.IsInitialized()==anywheresoftware.b4a.keywords.Common.False || mostCurrent._mymsgbox._backpanel_visible()==anywheresoftware.b4a.keywords.Common.False) { 
if (_wait_for_start_game==anywheresoftware.b4a.keywords.Common.False) { 
_show_request_start_game(_data);};};
 }else 
if (_data.contains("SetBlockUser:added") || _data.contains("SetBlockUser:State-3")) { 
_waitbox(anywheresoftware.b4a.keywords.Common.False);
 }else 
if (_data.contains("rescwwc:GameID:"+BA.NumberToString(mostCurrent._main._gameid)+".Cancelled")) { 
if (_wait_for_recive_request_result==anywheresoftware.b4a.keywords.Common.False) { 
_waitbox(anywheresoftware.b4a.keywords.Common.False);
_delete_request();
 };
 }else {
if (_data.contains("rescwwc:USID:")) { 
_waitbox(anywheresoftware.b4a.keywords.Common.False);
_back_btn = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._tm_exit.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_s = new String[(int) (0)];
Arrays.fill(_s,"");
// part 0 describes this player, part 1 the opponent
_s = anywheresoftware.b4a.keywords.Common.Regex.Split("\\.",mostCurrent._func._custompm2(mostCurrent.activityBA,_data,"rescwwc:"));
// First 1 makes this player Server and 0 makes it Client. Any other value leaves main._server as
// it was, and that earlier value decides the branch below.
if ((mostCurrent._func._custompm2(mostCurrent.activityBA,_s[(int) (0)],"First:")).equals("1")) { 
mostCurrent._main._server  = "Server";};
if ((mostCurrent._func._custompm2(mostCurrent.activityBA,_s[(int) (0)],"First:")).equals("0")) { 
mostCurrent._main._server  = "Client";};
// A non-numeric GameID or ActiveChat field makes Double.parseDouble throw, and the remaining
// fields are not set.
mostCurrent._main._gameid  = (long) (Double.parseDouble(mostCurrent._func._custompm(mostCurrent.activityBA,_s[(int) (0)],"GameID:","ActiveChat:")));
mostCurrent._main._userid  = mostCurrent._func._custompm(mostCurrent.activityBA,_s[(int) (0)],"USID:","USName:");
mostCurrent._game._lname_text  = mostCurrent._func._custompm(mostCurrent.activityBA,_s[(int) (0)],"NkName:","Level:");
mostCurrent._game._level_text  = mostCurrent._func._custompm(mostCurrent.activityBA,_s[(int) (0)],"Level:","City:");
mostCurrent._game._extra_text  = mostCurrent._func._custompm(mostCurrent.activityBA,_s[(int) (0)],"extra:","GameID:");
mostCurrent._game._av_ct  = (byte) (int) (Double.parseDouble(mostCurrent._func._custompm(mostCurrent.activityBA,_s[(int) (0)],"ActiveChat:","First:")));
mostCurrent._game._city_text  = mostCurrent._func._custompm(mostCurrent.activityBA,_s[(int) (0)],"City:","extra:");
// All three timers stop here: the auto-reject timer, the receive-result timer and the exit timer.
if (mostCurrent._send_res_game_req_timer.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._send_res_game_req_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);};
if (mostCurrent._recive_res_game_req_timer.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._recive_res_game_req_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);};
if (mostCurrent._tm_exit.IsInitialized()) { 
mostCurrent._tm_exit.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
_wait_for_start_game = anywheresoftware.b4a.keywords.Common.False;
// Both roles copy the opponent's fields from part 1 and start game marked as a friend game, then
// finish this activity and return. A role outside the two falls through to the state checks.
if ((mostCurrent._main._server ).equals("Server")) { 
mostCurrent._main._userid_oponent  = mostCurrent._func._custompm(mostCurrent.activityBA,_s[(int) (1)],"USID:","USName:");
mostCurrent._main._username_oponent  = mostCurrent._func._custompm(mostCurrent.activityBA,_s[(int) (1)],"USName:","NkName:");
mostCurrent._game._lname2_text  = mostCurrent._func._custompm(mostCurrent.activityBA,_s[(int) (1)],"NkName:","Level:");
mostCurrent._game._level2_text  = mostCurrent._func._custompm(mostCurrent.activityBA,_s[(int) (1)],"Level:","City:");
mostCurrent._game._extra2_text  = mostCurrent._func._custompm(mostCurrent.activityBA,_s[(int) (1)],"extra:","First:");
mostCurrent._game._city2_text  = mostCurrent._func._custompm(mostCurrent.activityBA,_s[(int) (1)],"City:","extra:");
mostCurrent._main._form_active  = "game";
mostCurrent._iosv._last_run_activity  = "game";
mostCurrent._iosv._act_name  = mostCurrent._game.getObject();
mostCurrent._game._game_with_friend  = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._game._spg  = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._game.getObject()));
mostCurrent._activity.Finish();
if (true) return "";
 }else 
if ((mostCurrent._main._server ).equals("Client")) { 
mostCurrent._main._userid_oponent  = mostCurrent._func._custompm(mostCurrent.activityBA,_s[(int) (1)],"USID:","USName:");
mostCurrent._main._username_oponent  = mostCurrent._func._custompm(mostCurrent.activityBA,_s[(int) (1)],"USName:","NkName:");
mostCurrent._game._lname2_text  = mostCurrent._func._custompm(mostCurrent.activityBA,_s[(int) (1)],"NkName:","Level:");
mostCurrent._game._level2_text  = mostCurrent._func._custompm(mostCurrent.activityBA,_s[(int) (1)],"Level:","City:");
mostCurrent._game._extra2_text  = mostCurrent._func._custompm(mostCurrent.activityBA,_s[(int) (1)],"extra:","First:");
mostCurrent._game._city2_text  = mostCurrent._func._custompm(mostCurrent.activityBA,_s[(int) (1)],"City:","extra:");
mostCurrent._main._form_active  = "game";
mostCurrent._iosv._last_run_activity  = "game";
mostCurrent._iosv._act_name  = mostCurrent._game.getObject();
mostCurrent._game._game_with_friend  = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._game._spg  = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._game.getObject()));
mostCurrent._activity.Finish();
if (true) return "";
 };
 };
// State-1 shows a toast first. State-1 and State-3 then both hide the overlay and remove the
// request.
if (_data.contains("rescwwc:State-1") || _data.contains("rescwwc:State-3")) { 
if (_data.contains("rescwwc:State-1")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("زمان پاسخ به درخواست بازی تمام شده بود."),anywheresoftware.b4a.keywords.Common.True);
 };
_waitbox(anywheresoftware.b4a.keywords.Common.False);
_delete_request();
 };
 };
return "";
}
/**
 * Acts only when no message box is on screen. It clears the pending flag and removes the first
 * queued entry whose text contains GameID: plus the current id. It then shows the new head, if
 * any. For example, with the queue holding GameID:5 then GameID:7 and a current id of 5, the
 * GameID:7 request is shown and main._gameid becomes 7.
 */
public static String  _delete_request() throws Exception{
int _i = 0;
if (mostCurrent._mymsgbox.IsInitialized()==anywheresoftware.b4a.keywords.Common.False || mostCurrent._mymsgbox._backpanel_visible()==anywheresoftware.b4a.keywords.Common.False) { 
_wait_for_start_game = anywheresoftware.b4a.keywords.Common.False;
if (mostCurrent._list_requests_start_game.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";
 };
_i = 0;
{
final int step4 = 1;
final int limit4 = (int) (mostCurrent._list_requests_start_game.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
if (BA.ObjectToString(mostCurrent._list_requests_start_game.Get(_i)).contains("GameID:"+BA.NumberToString(mostCurrent._main._gameid))) { 
mostCurrent._list_requests_start_game.RemoveAt(_i);
if (true) break;
 }else {
 };
 }
};
// show the next pending request, if any
if (mostCurrent._list_requests_start_game.getSize()>0) { 
_show_request_start_game(BA.ObjectToString(mostCurrent._list_requests_start_game.Get((int) (0))));
 };
 };
return "";
}
/**
 * Shows a modal message about the server connection, stops the iosv service and finishes the
 * activity.
 */
public static String  _fullcapacity() throws Exception{
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("اتصال شما با سرور قطع شد و در حال حاضر سرور مشغول است ، لطفا چند دقیقه آینده مجددا اقدام نمایید."),BA.ObjectToCharSequence("اتصال به سرور"),"تایید","","",(Bitmap) anywheresoftware.b4a.keywords.Common.Null,mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.StopService(processBA,(Object)(mostCurrent._iosv.getObject()));
mostCurrent._activity.Finish();
return "";
}
/**
 * Advances one frame and wraps after the last one, so with 8 frames, frame 7 is followed by frame
 * 0. It uses that frame's delay as the next interval. The timer is disabled first and re-enabled
 * last, so after any recorded error the animation stays stopped.
 */
public static String  _gif_timer_tick() throws Exception{
try {
mostCurrent._gif_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_frame_current = (int) (_frame_current+1);
if (_frame_current>=mostCurrent._gif.getFrameCount()) { 
_frame_current = (int) (0);
 };
mostCurrent._gif_timer.setInterval((long) (mostCurrent._gif.Delay(_frame_current)));
mostCurrent._gif_show.setBitmap(mostCurrent._gif.Frame(_frame_current));
mostCurrent._gif_timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);};
return "";
}
/**
 * Raised before activity_create on every creation. It gives each view, timer and list a new empty
 * wrapper and resets the static flags, so no pending request or queue survives a new instance.
 */
public static String  _globals() throws Exception{
mostCurrent._hc = new anywheresoftware.b4h.okhttp.OkHttpClientWrapper();
mostCurrent._target = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_progrees_wait_show = false;
mostCurrent._pnl_help = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._scvmain = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_panelheight = 0;
mostCurrent._lst = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._text = "";
mostCurrent._strutil = new anywheresoftware.b4a.objects.StringUtils();
_ht = 0f;
mostCurrent._bitmap1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_text_size_title = 0;
mostCurrent._text_font = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
mostCurrent._mymsgbox = new idea.easy_poul.custommsgbox();
mostCurrent._send_res_game_req_timer = new anywheresoftware.b4a.objects.Timer();
mostCurrent._recive_res_game_req_timer = new anywheresoftware.b4a.objects.Timer();
mostCurrent._tm_exit = new anywheresoftware.b4a.objects.Timer();
mostCurrent._list_requests_start_game = new anywheresoftware.b4a.objects.collections.List();
_back_btn = false;
_wait_for_start_game = false;
_wait_for_recive_request_result = false;
_run_act = false;
mostCurrent._str_name = "";
mostCurrent._block_userid = "";
mostCurrent._request_username = "";
mostCurrent._tag = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._waitboxpnl = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._gif_timer = new anywheresoftware.b4a.objects.Timer();
mostCurrent._gif = new anywheresoftware.b4a.agraham.gifdecoder.GifDecoder();
_frame_current = 0;
mostCurrent._gif_show = new anywheresoftware.b4a.objects.ImageViewWrapper();
return "";
}
/**
 * On a failed request, hides the overlay, shows a toast, stops the GIF and finishes the activity.
 */
public static String  _hc_responseerror(anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpResponse _response,String _error,int _statuscode,int _taskid) throws Exception{
_waitbox(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("نمایش راهنما با مشکل مواجه شد. دقایقی دیگر اقدام نمایید."),anywheresoftware.b4a.keywords.Common.True);
if (mostCurrent._gif_timer.IsInitialized()) { 
if (mostCurrent._gif_timer.getEnabled()) { 
mostCurrent._gif_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
 };
mostCurrent._activity.Finish();
return "";
}
public static String  _hc_responsesuccess(anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpResponse _response,int _taskid) throws Exception{
// Streams the body into the easyPoolHelp.txt stream opened at create and closes it when done.
// Response_StreamFinish is then raised with the same task id.
_response.GetAsynchronously(processBA,"Response",(java.io.OutputStream)(mostCurrent._target.getObject()),anywheresoftware.b4a.keywords.Common.True,_taskid);
return "";
}
/**
 * Returns count characters starting at the 1-based position first. For "[i]pic", _mid(s,1,3) gives
 * "[i]" and _mid(s,4,3) gives "pic". An out-of-range request records the exception and returns "".
 */
public static String  _mid(String _str,int _first,int _count) throws Exception{
String _a = "";
_a = "";
try {
_a = _str.substring((int) (_first-1),(int) (_first+_count-1));
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
};
return _a;
}
/**
 * Marks an answer pending, shows the overlay and queues a send_to_server call on iosv. Accept
 * sends Result 1 and reject sends Result 0 for the current game id; both first record this
 * activity in iosv._act_name. Block sends SetBlockUser with the requester's USID. Any other action
 * sends nothing, but the overlay and pending flag still stay on. The auto-reject timer is stopped
 * in every case.
 */
public static String  _msgbox_accept_game_request_click(String _action) throws Exception{
_wait_for_start_game = anywheresoftware.b4a.keywords.Common.True;
_waitbox(anywheresoftware.b4a.keywords.Common.True);
switch (BA.switchObjectToInt(_action,"accept","reject","block")) {
case 0: {
mostCurrent._iosv._act_name  = getObject();
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._iosv.getObject()),"send_to_server",(Object)("Hashe3feeh|~MessageID"+mostCurrent._func._get_num(mostCurrent.activityBA)+"rescwwcHashCode"+mostCurrent._main._hashcode +"gameid"+BA.NumberToString(mostCurrent._main._gameid)+"Result"+BA.NumberToString(1)));
 break; }
case 1: {
mostCurrent._iosv._act_name  = getObject();
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._iosv.getObject()),"send_to_server",(Object)("Hashe3feeh|~MessageID"+mostCurrent._func._get_num(mostCurrent.activityBA)+"rescwwcHashCode"+mostCurrent._main._hashcode +"gameid"+BA.NumberToString(mostCurrent._main._gameid)+"Result"+BA.NumberToString(0)));
 break; }
case 2: {
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._iosv.getObject()),"send_to_server",(Object)("Hashe3feeh|~MessageID"+mostCurrent._func._get_num(mostCurrent.activityBA)+"SetBlockUserHashCode"+mostCurrent._main._hashcode +"userid"+_block_userid));
 break; }
}
;
mostCurrent._request_username = "";
mostCurrent._send_res_game_req_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _recon() throws Exception{
return "";
}
/**
 * Only a successful stream for task 1 hides the overlay and builds the help. A failed stream hides
 * the overlay and shows a modal error while the activity stays open. A successful stream with
 * another id leaves the overlay up.
 */
public static String  _response_streamfinish(boolean _success,int _taskid) throws Exception{
if (_success) { 
if (_taskid==1) { 
_waitbox(anywheresoftware.b4a.keywords.Common.False);
_show_help();
 };
 }else {
_waitbox(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("دیتای دریافت شده از سرور خراب است."+anywheresoftware.b4a.keywords.Common.CRLF+"لطفا مجددا تلاش نمایید."),BA.ObjectToCharSequence("خطا در دیتای دریافتی"),"تایید","","",(Bitmap) anywheresoftware.b4a.keywords.Common.Null,mostCurrent.activityBA);
 };
return "";
}
/**
 * Puts a scroll view across pnl_help and walks _lst in order, stopping at the first line that
 * reads "null". "[i]name" adds assets image learn/name.jpg, 80% wide and centred. Any other line
 * gets its own label, re-initialized each pass, 2 dip from the left and 10 dip narrower than the
 * screen. An "[a]" or "[b]" tag at the start, or after one leading character, becomes a title or
 * subtitle. Each item advances _panelheight by its height plus 2 dip.
 */
public static String  _sc() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbltest = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
int _i = 0;
String _wd = "";
String _spc = "";
_progrees_wait_show = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._scvmain.Initialize(mostCurrent.activityBA,(int) (500));
mostCurrent._pnl_help.AddView((android.view.View)(mostCurrent._scvmain.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._pnl_help.getHeight());
_panelheight = (int) (0);
_lbltest = new anywheresoftware.b4a.objects.LabelWrapper();
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_i = 0;
// lines starting with [i] name an image, [a] a title, [b] a subtitle; the rest is plain text
{
final int step10 = 1;
final int limit10 = (int) (mostCurrent._lst.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit10 ;_i = _i + step10 ) {
mostCurrent._text = BA.ObjectToString(mostCurrent._lst.Get(_i));
mostCurrent._text = mostCurrent._text.trim();
if ((mostCurrent._text).equals("null")) { 
break;
 };
if ((_mid(mostCurrent._text,(int) (1),(int) (3))).equals("[i]")) { 
_img.Initialize(mostCurrent.activityBA,"Imageview1");
mostCurrent._bitmap1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"learn/"+_mid(mostCurrent._text,(int) (4),mostCurrent._text.length()-3)+".jpg");
_img.setBitmap(mostCurrent._bitmap1.getObject());
// On a 1080 px wide screen the image is 864 px wide with a left of 108. func._setheight supplies
// the height for that width.
_wd = BA.NumberToString(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA));
_spc = BA.NumberToString(mostCurrent._func._setheight(mostCurrent.activityBA,mostCurrent._bitmap1,Double.parseDouble(_wd)));
mostCurrent._scvmain.getPanel().AddView((android.view.View)(_img.getObject()),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Double.parseDouble(_wd))/(double)2),_panelheight,(int) (Double.parseDouble(_wd)),(int) (Double.parseDouble(_spc)));
_img.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_panelheight = (int) (_img.getTop()+_img.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
 }else {
_lbltest.Initialize(mostCurrent.activityBA,"lblTest");
mostCurrent._scvmain.getPanel().AddView((android.view.View)(_lbltest.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),_panelheight,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_lbltest.setTextSize((float) (15));
if ((_mid(mostCurrent._text,(int) (2),(int) (3))).equals("[a]")) { 
mostCurrent._text = _mid(mostCurrent._text,(int) (5),mostCurrent._text.length()-4);
_lbltest.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_ht = mostCurrent._art_titr(mostCurrent._text,_lbltest,mostCurrent._text_font,(int) (_text_size_title+4));
// After the art_* call the label is measured again and 5 dip is added. On a 2x screen a 60 px
// title gives a height of 70 and advances _panelheight by 74.
_ht = mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lbltest.getObject()),BA.ObjectToCharSequence(_lbltest.getText()))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5));
_panelheight = (int) (_panelheight+_ht+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
 }else 
if ((_mid(mostCurrent._text,(int) (1),(int) (3))).equals("[a]")) { 
mostCurrent._text = _mid(mostCurrent._text,(int) (4),mostCurrent._text.length()-3);
_lbltest.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_ht = mostCurrent._art_titr(mostCurrent._text,_lbltest,mostCurrent._text_font,(int) (_text_size_title+4));
_ht = mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lbltest.getObject()),BA.ObjectToCharSequence(_lbltest.getText()))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5));
_panelheight = (int) (_panelheight+_ht+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
 }else 
if ((_mid(mostCurrent._text,(int) (1),(int) (3))).equals("[b]")) { 
mostCurrent._text = _mid(mostCurrent._text,(int) (4),mostCurrent._text.length()-3);
_lbltest.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (127),(int) (39)));
_ht = mostCurrent._art_subtitle(mostCurrent._text,_lbltest,mostCurrent._text_font,(int) (_text_size_title+2));
_ht = mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lbltest.getObject()),BA.ObjectToCharSequence(_lbltest.getText()))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5));
_panelheight = (int) (_panelheight+_ht+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
 }else 
if ((_mid(mostCurrent._text,(int) (2),(int) (3))).equals("[b]")) { 
mostCurrent._text = _mid(mostCurrent._text,(int) (5),mostCurrent._text.length()-4);
_lbltest.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (127),(int) (39)));
_ht = mostCurrent._art_subtitle(mostCurrent._text,_lbltest,mostCurrent._text_font,(int) (_text_size_title+2));
_ht = mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lbltest.getObject()),BA.ObjectToCharSequence(_lbltest.getText()))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5));
_panelheight = (int) (_panelheight+_ht+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
 }else {
_lbltest.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_ht = mostCurrent._art_normal(mostCurrent._text,_lbltest,mostCurrent._text_font,_text_size_title);
_ht = mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lbltest.getObject()),BA.ObjectToCharSequence(_lbltest.getText()))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5));
_panelheight = (int) (_panelheight+_ht+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
 };
 };
 }
};
// The inner panel takes the summed height so that the scroll view can reach the last item.
mostCurrent._scvmain.getPanel().setHeight(_panelheight);
return "";
}
/**
 * Fires 15 seconds after a request is shown. It closes the box, sends a reject and shows a toast
 * with the requester's nickname.
 */
public static String  _send_res_game_req_timer_tick() throws Exception{
mostCurrent._send_res_game_req_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._mymsgbox._remove_msgbox();
_msgbox_accept_game_request_click("reject");
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("درخواست بازی "+_str_name+" بصورت اتوماتیک رد شد."),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * On the first call it builds the full-screen pnl_help, reads every line of easyPoolHelp.txt into
 * _lst and lays it out with sc. Later calls skip all of that. Either way the help is scrolled to
 * the top, shown and brought to the front. An empty file yields an empty list, and sc adds no
 * items.
 */
public static String  _show_help() throws Exception{
anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _tr = null;
String _text = "";
if (mostCurrent._pnl_help.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._pnl_help.Initialize(mostCurrent.activityBA,"pnl_help");
mostCurrent._pnl_help.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._pnl_help.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnl_help.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._lst.Initialize();
_tr = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
_tr.Initialize((java.io.InputStream)(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"easyPoolHelp.txt").getObject()));
_text = _tr.ReadLine();
if (_text!= null) { 
mostCurrent._lst.Add((Object)(_text));};
// the final null line is added too; sc stops at it
while (_text!= null) {
_text = _tr.ReadLine();
// With nogift set, the replace runs on the null that ends the file and throws. The error is
// recorded, and the null is still added to the list.
try {
if (mostCurrent._main._nogift ) { 
_text = _text.replace("نقدی","سکه");};
 } 
       catch (Exception e12) {
			processBA.setLastException(e12);};
mostCurrent._lst.Add((Object)(_text));
 }
;
_tr.Close();
_sc();
 };
mostCurrent._scvmain.setScrollPosition((int) (0));
mostCurrent._pnl_help.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl_help.BringToFront();
return "";
}
/**
 * Ignored while _back_btn is set. The split takes the text from position indexOf(':')+2 for length
 * minus indexOf(':')+1 characters; for a 10-character message with its first colon at 3, that is
 * position 5 for 6 characters. Part 0 supplies the requester's USID, game id and nickname, and
 * main._gameid now names this request. The three buttons are tagged block, accept and reject,
 * which are the actions the click handler switches on.
 */
public static String  _show_request_start_game(String _request_data) throws Exception{
String[] _li = null;
if (_back_btn==anywheresoftware.b4a.keywords.Common.False) { 
_li = new String[(int) (0)];
Arrays.fill(_li,"");
_li = anywheresoftware.b4a.keywords.Common.Regex.Split("\\.",mostCurrent._func._mid(mostCurrent.activityBA,_request_data,_request_data.indexOf(":")+1+1,_request_data.length()-(_request_data.indexOf(":")+1)));
mostCurrent._block_userid = mostCurrent._func._custompm(mostCurrent.activityBA,_li[(int) (0)],"USID:","USName:");
mostCurrent._main._gameid  = (long) (Double.parseDouble(mostCurrent._func._custompm2(mostCurrent.activityBA,_li[(int) (0)],"GameID:")));
mostCurrent._str_name = mostCurrent._func._custompm(mostCurrent.activityBA,_li[(int) (0)],"NkName:","Level:");
mostCurrent._mymsgbox._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"msgbox_accept_game_request","H",(int) (3),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)),(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(),(Bitmap) anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._mymsgbox._title .setText(BA.ObjectToCharSequence("درخواست بازی"));
mostCurrent._mymsgbox._yesbuttoncaption .setText(BA.ObjectToCharSequence("بلاکش میکنم"));
mostCurrent._mymsgbox._yesbuttonpanel .setTag((Object)("block"));
mostCurrent._mymsgbox._cancelbuttoncaption .setText(BA.ObjectToCharSequence("میپذیرم"));
mostCurrent._mymsgbox._cancelbuttonpanel .setTag((Object)("accept"));
mostCurrent._mymsgbox._nobuttoncaption .setText(BA.ObjectToCharSequence("رد میکنم"));
mostCurrent._mymsgbox._nobuttonpanel .setTag((Object)("reject"));
mostCurrent._mymsgbox._showmessage(_str_name+" به شما درخواست بازی داده است. آیا تمایل به بازی دارید ؟","R");
// an unanswered request is rejected automatically after 15 seconds
mostCurrent._send_res_game_req_timer.Initialize(processBA,"send_res_game_req_timer",(long) (15000));
mostCurrent._send_res_game_req_timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * A show call while the overlay is already visible does nothing. The first show builds a
 * full-screen panel with a square GIF view 25% of the width on each side, centred, and loads
 * wait.gif from internal storage. On a 1080 by 1920 panel the view is 270 px with a left of 405
 * and a top of 825. Showing enables the timer; hiding stops it.
 */
public static String  _waitbox(boolean _show) throws Exception{
if (mostCurrent._waitboxpnl.IsInitialized() && mostCurrent._waitboxpnl.getVisible() && _show) { 
 }else {
if (_show==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._waitboxpnl.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._waitboxpnl.Initialize(mostCurrent.activityBA,"waitBoxPnl");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._waitboxpnl.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._gif_timer.Initialize(processBA,"Gif_Timer",(long) (0));
mostCurrent._gif_show.Initialize(mostCurrent.activityBA,"");
mostCurrent._gif_show.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._waitboxpnl.AddView((android.view.View)(mostCurrent._gif_show.getObject()),(int) ((mostCurrent._waitboxpnl.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA))/(double)2),(int) ((mostCurrent._waitboxpnl.getHeight()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA))/(double)2),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA));
mostCurrent._gif.DisposeFrames();
mostCurrent._gif.Load(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"wait.gif");
_frame_current = (int) (0);
mostCurrent._gif_timer.setInterval((long) (mostCurrent._gif.Delay(_frame_current)));
mostCurrent._gif_show.setBitmap(mostCurrent._gif.Frame(_frame_current));
 };
mostCurrent._gif_timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._waitboxpnl.setVisible(_show);
 }else {
if (mostCurrent._gif_timer.IsInitialized()) { 
mostCurrent._gif_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);};
mostCurrent._waitboxpnl.setVisible(_show);
 };
 };
return "";
}
/**
 * Empty handler for the overlay created with the event name waitBoxPnl, so a tap on the overlay
 * runs no action.
 */
public static String  _waitboxpnl_click() throws Exception{
return "";
}
}
