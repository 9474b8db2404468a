/*
 * Runs a loading screen that asks a server, through the _iosv service, to find an online opponent,
 * then opens the game activity on a match or returns to the menu. activity_create builds the
 * background, a centred frame, an animated GIF and two labels, and activity_resume sends a status
 * request ending in "status"+(_ln+5) and arms a 5 s poll timer. Each poll tick sends one user-list
 * request. Every server reply passed to _astreams_newdata is dispatched on its substrings and on
 * the last request held in _iosv._backup_str: it picks a random candidate and sends a connect
 * request, tries the next candidate, gives up with a "status2" request, or parses a match into
 * _main and _game. Static flags such as _back_btn, _gamebycpu and _get_list_counter carry the
 * search state between these handlers. The remaining methods wrap the Android Activity lifecycle
 * so that it raises the matching B4A events.
 */
package idea.easy_poul;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import com.b4a.manamsoftware.PersianDate.ManamPersianDate;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Android activity that forwards lifecycle, menu and key callbacks to B4A subs by event name. It
 * keeps view state in instance fields, but its event subs are static and reach those fields only
 * through mostCurrent.
 */
public class online extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set. Every static
	 * sub reads views and timers through it, so the subs always act on the instance that is
	 * currently in front.
	 */
	public static online mostCurrent;
	/**
	 * Reset to false in each onCreate and set true by WaitForLayout once the layout has a nonzero
	 * width, so afterFirstLayout runs at most once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first afterFirstLayout in the process completes; that value is passed to
	 * activity_create as its first-time argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, built by the first onCreate and reused by later instances, so static subs
	 * and timers keep working when the activity is recreated.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing; the next onCreate finishes
     * it if it is a different object.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and does not mark the
     * process as paused.
     */
    public static boolean dontPause;
    /**
     * Cached result of the activity_keypress lookup; it stays null until the first key press,
     * after which the lookup is not repeated.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * Process-level poll timer that runs as a one-shot: each tick disables it, and reply handlers
     * re-enable it when another user-list request is wanted.
     */
    public static Timer _tm_send_request = null;
/**
 * Set to 0 in _process_globals. Status requests append _ln+5, so with the default value they end
 * in "status5", while list and connect requests append "ln:" followed by _ln itself.
 */
public static byte _ln = 0;
public static int _random_select_user = 0;
/**
 * Set by the first poll tick or by a match. Once it is true, activity_resume no longer re-arms the
 * poll timer.
 */
public static boolean _tm_send_request_boolean = false;
public static String _cc_userid = "";
/**
 * Counts the user-list requests that were actually sent. When it reaches _try_start_real_game, an
 * empty list makes the code fall back to a CPU game.
 */
public static int _get_list_counter = 0;
public static boolean _gamebycpu = false;
/**
 * Set to 55*1000 = 55000 in _globals, which makes it the number of list requests that must be sent
 * before the CPU fallback triggers.
 */
public static int _try_start_real_game = 0;
/**
 * Set by a back press or a friend-list error. Once it is set, most replies are answered with a
 * "status2" request instead of continuing the search.
 */
public static boolean _back_btn = false;
public static int _frame_current = 0;
/**
 * Counts "setstatus:" replies to a status5 request that are not RequsetSend. On the fifth such
 * reply the search is abandoned.
 */
public static int _error_change_status = 0;
/**
 * Set when a status2 request is answered with State-2. The next tm_exit tick then only clears this
 * flag and does not leave the screen.
 */
public static boolean _exit_need = false;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _bg = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
public anywheresoftware.b4a.objects.Timer _tm_exit = null;
/**
 * Candidate entries from the latest GetUserList reply. Each entry that is tried is removed, so one
 * reply never yields the same candidate twice.
 */
public anywheresoftware.b4a.objects.collections.List _user_list = null;
public anywheresoftware.b4a.objects.Timer _gif_timer = null;
public anywheresoftware.b4a.agraham.gifdecoder.GifDecoder _gif = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _gif_show = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_loader = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_loader2 = null;
/**
 * Module references reached through mostCurrent. The subs read and write shared fields on them,
 * such as _iosv._act_name and _iosv._backup_str, the user fields of _main and the display texts of
 * _game.
 */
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
public idea.easy_poul.help_form _help_form = null;
public idea.easy_poul.lock_screen_act _lock_screen_act = null;
public idea.easy_poul.rules_form _rules_form = null;
public idea.easy_poul.selectgame _selectgame = null;
public idea.easy_poul.setting _setting = null;
public idea.easy_poul.starter _starter = null;
public idea.easy_poul.testact _testact = null;
public idea.easy_poul.httputils2service _httputils2service = null;
    @Override
	public void onCreate(Bundle savedInstanceState) {
        // mostCurrent is set before anything else so that WaitForLayout and the static subs find
        // this instance.
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first creation in the process builds processBA, loads its subs and records the
		// display density. Later creations instead finish a stale paused instance, if one exists.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "idea.easy_poul", "idea.easy_poul.online");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (online).");
				p.finish();
			}
		}
        // The process stays marked as paused until afterFirstLayout has raised activity_create and
        // activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Feature 1 is Window.FEATURE_NO_TITLE. It must be requested before setContentView, which
        // matches includeTitle being false.
        getWindow().requestFeature(1);
		// Drops the shared activity BA so that nothing reaches a previous instance's BA before
		// afterFirstLayout creates a new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // wl is handed to the starter helper, and it is posted here after 5 ms only when that call
        // returns true.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Re-posts itself every 5 ms until the root layout has a measured width. It then pins the
	 * layout params to that size and runs afterFirstLayout once. It does nothing if the layout
	 * already ran or no instance is current.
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
			// Fixes the root size from the measured values so that percentage-based placement in
			// activity_create sees stable dimensions.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity BA and wrapper, then raises the global setup, activity_create and
	 * activity_resume in that order. The order matters because activity_create initializes views
	 * that _globals allocates, so running create first would reach null wrappers.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "idea.easy_poul", "idea.easy_poul.online");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts the view id counter for the views this creation adds.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // The shell branch runs only when the runtime check reports shell mode, raising SHELL on
        // the first creation and CREATE with the new BA and wrapper.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "idea.easy_poul.online", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (online) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can replace this instance, for example by starting another activity, so
		// the resume steps run only if this is still the current instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (online) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later, invalidateOptionsMenu is called by reflection so the menu is
        // rebuilt from any items added during activity_create.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Collects menu items, creating the list on first use; onCreateOptionsMenu later turns them
	 * into Android menu items.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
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
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, applied only to items
				        // flagged addToBar.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul so that the "_click" event matches the
			// lowercase sub names.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}

		return true;
	}
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
    // The home button is consumed and raised as activity_actionbarhomeclick; every other item goes
    // to the framework.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item);
}
@Override
public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // Runs the hook but always returns true, so the menu is always shown.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;

}
 @Override
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 @Override
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only if a matching sub exists, which avoids an event lookup on every
       // focus change.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises "<eventName>_click" with the item title as the sender, and always reports the click
	 * as handled.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * The class object returned here is written to _iosv._act_name and passed to StartForeground,
     * so the service knows which activity sent each request.
     */
    public static Class<?> getObject() {
		return online.class;
	}
    /**
     * Calls main_2.initializeProcessGlobals by reflection. Any failure is rethrown as a
     * RuntimeException, which stops the activity creation.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main_2").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
public static String  _activity_click() throws Exception{
return "";
}
/**
 * Builds the loading screen. On a 1080x1920 screen, the frame is a 75%x square (810 px) at left
 * 12.5%x = 135 and top (1920-810)/2 = 555. The GIF is 270 px wide at left (810-270)/2 = 270 and
 * top 108 inside the frame, and the first label starts at 108+270+108 = 486.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _frame = null;
anywheresoftware.b4a.keywords.constants.TypefaceWrapper _medium = null;
// Records this activity as the last one run and as the target for later server requests.
mostCurrent._iosv._last_run_activity = "online";
mostCurrent._iosv._act_name = online.getObject();
mostCurrent._bg.Initialize(mostCurrent.activityBA,"");
mostCurrent._bg.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// The background is sampled to about screen size rather than loaded at full resolution.
mostCurrent._bmp.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bg.jpg",anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA));
mostCurrent._bg.setBitmap((android.graphics.Bitmap)(mostCurrent._bmp.getObject()));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._bg.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA));
_frame = new anywheresoftware.b4a.objects.PanelWrapper();
_frame.Initialize(mostCurrent.activityBA,"");
_frame.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"frame.png").getObject()));
// The frame's top centres the square vertically, using the screen height minus its own height,
// which is measured in %x.
mostCurrent._activity.AddView((android.view.View)(_frame.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(12.5f,mostCurrent.activityBA),(int)((anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent(75,mostCurrent.activityBA))/(double)2),anywheresoftware.b4a.keywords.Common.PerXToCurrent(75,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(75,mostCurrent.activityBA));
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (244),(int) (244),(int) (244)));
mostCurrent._gif_show.Initialize(mostCurrent.activityBA,"");
mostCurrent._gif_show.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_frame.AddView((android.view.View)(mostCurrent._gif_show.getObject()),(int)((_frame.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent(25,mostCurrent.activityBA))/(double)2),anywheresoftware.b4a.keywords.Common.PerXToCurrent(10,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(25,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(25,mostCurrent.activityBA));
// Frames from any earlier load are freed before loading.gif is decoded again.
mostCurrent._gif.DisposeFrames();
mostCurrent._gif.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"loading.gif");
_frame_current = (int) (0);
// The GIF timer takes the delay of frame 0 but is not enabled here; activity_resume starts it.
mostCurrent._gif_timer.setInterval((long) (mostCurrent._gif.Delay(_frame_current)));
mostCurrent._gif_show.setBitmap((android.graphics.Bitmap)(mostCurrent._gif.Frame(_frame_current)));
_medium = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_medium = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.LoadFromAssets("medium.ttf"));
mostCurrent._lbl_loader.Initialize(mostCurrent.activityBA,"");
mostCurrent._lbl_loader.setTypeface(_medium.getObject());
mostCurrent._lbl_loader.setText(BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u062c\u0633\u062a\u062c\u0648\u06cc \u0627\u06cc\u0632\u06cc \u067e\u0648\u0644\u06cc"));
mostCurrent._lbl_loader.setTextSize((float) (22));
mostCurrent._lbl_loader.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lbl_loader.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_frame.AddView((android.view.View)(mostCurrent._lbl_loader.getObject()),(int) (0),(int) (mostCurrent._gif_show.getTop()+mostCurrent._gif_show.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent(10,mostCurrent.activityBA)),_frame.getWidth(),anywheresoftware.b4a.keywords.Common.PerXToCurrent(15,mostCurrent.activityBA));
// Shrinks the first label's font until its text fits the frame width minus 8%x, for example 810-86
// = 724 px.
_settextsize(mostCurrent._lbl_loader,(int) (_frame.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent(8,mostCurrent.activityBA)));
new anywheresoftware.b4a.objects.StringUtils();
mostCurrent._lbl_loader2.Initialize(mostCurrent.activityBA,"");
mostCurrent._lbl_loader2.setTypeface(_medium.getObject());
mostCurrent._lbl_loader2.setText(BA.ObjectToCharSequence("(\u0644\u0637\u0641\u0627 \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f)"));
mostCurrent._lbl_loader2.setTextSize((float) (20));
mostCurrent._lbl_loader2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL);
mostCurrent._lbl_loader2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_frame.AddView((android.view.View)(mostCurrent._lbl_loader2.getObject()),(int) (0),(int) (mostCurrent._lbl_loader.getTop()+mostCurrent._lbl_loader.getHeight()),_frame.getWidth(),anywheresoftware.b4a.keywords.Common.PerXToCurrent(15,mostCurrent.activityBA));
// The second label ends one size below whatever size the first label was shrunk to.
mostCurrent._lbl_loader2.setTextSize((float) (mostCurrent._lbl_loader.getTextSize()-1));
// This sets the poll timer to a 5000 ms interval, with its ticks routed to _tm_send_request_tick.
// It stays disabled until a reply handler or activity_resume enables it.
_tm_send_request.Initialize(processBA,"tm_send_request",(long) (5000));
// A 2000 ms exit timer; the status2 and status5 reply branches change its interval and start it.
mostCurrent._tm_exit.Initialize(processBA,"tm_exit",(long) (2000));
return "";
}
/**
 * Back press: shows a non-cancelable wait dialog, sets _back_btn, stops polling and sends
 * "status2". It returns true, so HandleKeyDelayed does not finish the activity. The screen is left
 * later, when the status2 reply starts tm_exit. Any other key returns false and gets default
 * handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u06a9\u0645\u06cc \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f..."),anywheresoftware.b4a.keywords.Common.False);
_back_btn = anywheresoftware.b4a.keywords.Common.True;
if (_tm_send_request.getEnabled()) { 
_tm_send_request.setEnabled(anywheresoftware.b4a.keywords.Common.False);};
mostCurrent._iosv._act_name = online.getObject();
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._iosv.getObject()),"send_to_server",(Object)("Hashe3feeh|~MessageID"+mostCurrent._func._get_num(mostCurrent.activityBA)+"setstatuuusHashCode"+main_2._hashcode+"status2"));
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
/**
 * Pauses the menu music when the shared flag allows it, and stops both the poll and GIF timers so
 * that no request or frame change runs while the activity is in the background.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (mostCurrent._iosv._bg_menu_music_pause) { 
mostCurrent._iosv._bg_menu_music.Pause();};
_tm_send_request.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._gif_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * The music plays only if the bg_music_status file exists, and a failed Play is tried once more;
 * without the file it is paused. If _iosv._recon is set, only a non-cancelable dialog is shown.
 * Otherwise the foreground notice is started and a status request is sent.
 */
public static String  _activity_resume() throws Exception{
if (mostCurrent._iosv._bg_menu_music_pause) { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"bg_music_status")) { 
try {
mostCurrent._iosv._bg_menu_music.Play();
 } 
       catch (Exception e12) {
			processBA.setLastException(e12);
try {
mostCurrent._iosv._bg_menu_music.Play();
 } 
       catch (Exception e15) {
			processBA.setLastException(e15); };
 };
 }else {
mostCurrent._iosv._bg_menu_music.Pause();
 };};
// The flag is set true after the check, so later pauses and resumes always handle the music.
mostCurrent._iosv._bg_menu_music_pause = anywheresoftware.b4a.keywords.Common.True;
if (mostCurrent._iosv._recon) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631 \u0642\u0637\u0639 \u0634\u062f.\n\u0628\u062f\u0648\u0646 \u0628\u0633\u062a\u0646 \u0628\u0627\u0632\u06cc \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0631\u062f\u0647 \u0648 \u062a\u0627 \u0627\u062a\u0635\u0627\u0644 \u0645\u062c\u062f\u062f \u0628\u0647 \u0633\u0631\u0648\u0631 \u0635\u0628\u0648\u0631 \u0628\u0627\u0634\u06cc\u062f."),anywheresoftware.b4a.keywords.Common.False);
 }else {
anywheresoftware.b4a.keywords.Common.CallSubNew3(processBA,(Object)(mostCurrent._iosv.getObject()),"StartForeground",(Object)("\u062f\u0631 \u062d\u0627\u0644 \u062c\u0633\u062a\u062c\u0648\u06cc \u06a9\u0627\u0631\u0628\u0631 \u0622\u0646\u0644\u0627\u06cc\u0646..."),online.getObject());
_tm_send_request.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._iosv._act_name = online.getObject();
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._iosv.getObject()),"send_to_server",(Object)("Hashe3feeh|~MessageID"+mostCurrent._func._get_num(mostCurrent.activityBA)+"setstatuuusHashCode"+main_2._hashcode+"status"+BA.NumberToString(_ln+5)));
// The poll timer was disabled just above, so only the two flags decide: polling starts only if no
// tick has run yet and back was not pressed.
if (_tm_send_request_boolean==anywheresoftware.b4a.keywords.Common.False && _back_btn==anywheresoftware.b4a.keywords.Common.False && _tm_send_request.getEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
_tm_send_request.setEnabled(anywheresoftware.b4a.keywords.Common.True);};
// After a back press, the wait dialog is shown again when returning to the screen, because the
// status2 exchange is still pending.
if (_back_btn) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u06a9\u0645\u06cc \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f..."),anywheresoftware.b4a.keywords.Common.False);};
mostCurrent._gif_timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Shows a non-cancelable dialog and stops polling, but sends nothing. The request is resent by
 * _recon.
 */
public static String  _astream_error() throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631 \u0642\u0637\u0639 \u0634\u062f.\n\u0628\u062f\u0648\u0646 \u0628\u0633\u062a\u0646 \u0628\u0627\u0632\u06cc \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0631\u062f\u0647 \u0648 \u062a\u0627 \u0627\u062a\u0635\u0627\u0644 \u0645\u062c\u062f\u062f \u0628\u0647 \u0633\u0631\u0648\u0631 \u0635\u0628\u0648\u0631 \u0628\u0627\u0634\u06cc\u062f."),anywheresoftware.b4a.keywords.Common.False);
if (_tm_send_request.getEnabled()) { 
_tm_send_request.setEnabled(anywheresoftware.b4a.keywords.Common.False);};
return "";
}
/**
 * Dispatches one reply on its substrings in a fixed order, so the order of the tests decides the
 * meaning. UnAuthorize only stops the timers. State-78, the block states and State-3 return to the
 * menu, and a friend-list error acts like back. A "Syntax Error." reply is ignored. Everything
 * else depends on _iosv._backup_str, which holds the last request sent.
 */
public static String  _astreams_newdata(String _buffer) throws Exception{
String _data = "";
String _block_date = "";
int _start = 0;
int _index = 0;
ManamPersianDate _pd = null;
String[] _parts = null;
String[] _cmd = null;
String _shamsi_date = "";
String _shamsi_date_s = "";
String _release_date = "";
String _message = "";
int _answer = 0;
anywheresoftware.b4a.phone.Phone.Email _email = null;
if (_buffer.contains(":UnAuthorize")) { 
mostCurrent._tm_exit.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._gif_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_tm_send_request.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else {
// After finishing here the handler returns, so the checks below do not see this buffer.
if (_buffer.contains("setstatus:State-78")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._iosv.getObject()),"StopForeground");
mostCurrent._tm_exit.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._gif_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_tm_send_request.setEnabled(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._menu.getObject()));
mostCurrent._activity.Finish();
if (true) return "";
 };
// State-5 also matches State-55, so the longer marker is tested separately to choose both the date
// marker and the message.
if (_buffer.contains("setstatus:State-5") || _buffer.contains("LoginState-2")) { 
mostCurrent._tm_exit.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._gif_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_tm_send_request.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (_buffer.contains("setstatus:State-5")) { }
if (_buffer.contains("LoginState-2")) { }
if (_buffer.contains("setstatus:State-5")) { 
_data = "setstatus:State-5";
if (_buffer.contains("setstatus:State-55")) { 
_data = "setstatus:State-55";};
// Takes the text after the marker and "@" as the block date; an empty value skips the date parsing
// and leaves _shamsi_date empty.
_block_date = mostCurrent._func._custompm2(mostCurrent.activityBA,_buffer,_data+"@");
_start = 0;
_pd = new ManamPersianDate();
_parts = new String[(int) (5)];
java.util.Arrays.fill(_parts,"");
_start = (int) (1);
_shamsi_date = "";
_shamsi_date_s = "";
// block_date is yyyyMMddHHmm
if (_block_date.trim().length()>0) { 
// Slices the date into year, month, day, hour and minute at positions 1, 5, 7, 9 and 11, with
// lengths 4, 2, 2, 2 and 2. Only the first three are converted.
_parts[(int) (0)] = mostCurrent._func._mid(mostCurrent.activityBA,_block_date,_start,(int) (4));
_start = (int) (_start+4);
_parts[(int) (1)] = mostCurrent._func._mid(mostCurrent.activityBA,_block_date,_start,(int) (2));
_start = (int) (_start+2);
_parts[(int) (2)] = mostCurrent._func._mid(mostCurrent.activityBA,_block_date,_start,(int) (2));
_start = (int) (_start+2);
_parts[(int) (3)] = mostCurrent._func._mid(mostCurrent.activityBA,_block_date,_start,(int) (2));
_start = (int) (_start+2);
_parts[(int) (4)] = mostCurrent._func._mid(mostCurrent.activityBA,_block_date,_start,(int) (2));
// The Gregorian year, month and day are parsed as numbers and converted to a Persian date. A
// non-numeric field throws here, so no dialog is shown.
_shamsi_date = _pd.GregorianToPersian((int) (Double.parseDouble(_parts[(int) (0)])),(int) (Double.parseDouble(_parts[(int) (1)])),(int) (Double.parseDouble(_parts[(int) (2)])));
_shamsi_date_s = _shamsi_date;
 };
// For State-55 with a date, the message shows the block time and the date one day later with the
// same hour and minute. Without a date, a fixed text is used.
if (_buffer.contains("setstatus:State-55")) { 
if (_block_date.trim().length()>0) { 
_shamsi_date = _pd.AddDaysToPersianDate(_shamsi_date,(int) (1))+" \u0633\u0627\u0639\u062a "+_parts[(int) (3)]+":"+_parts[(int) (4)];
_shamsi_date_s = _shamsi_date_s+" \u0633\u0627\u0639\u062a "+_parts[(int) (3)]+":"+_parts[(int) (4)];
_message = "\u0627\u06a9\u0627\u0646\u062a \u0634\u0645\u0627 \u062f\u0631 \u062a\u0627\u0631\u06cc\u062e "+_shamsi_date_s+" \u0628\u0647 \u062f\u0644\u06cc\u0644 \u062a\u062e\u0644\u0641 \u062f\u0631 \u0646\u0627\u0645 \u0645\u0633\u062a\u0639\u0627\u0631 \u06cc\u0627 \u0628\u062e\u0634 \u0686\u062a \u0628\u0627\u0632\u06cc \u060c \u0645\u0633\u0640\u062f\u0648\u062f \u0634\u062f\u0647 \u0627\u0633\u062a.\n\n"+"\u0637\u06cc 1 \u0631\u0648\u0632 \u0622\u06cc\u0646\u062f\u0647 \u062f\u0631 \u062a\u0627\u0631\u06cc\u062e "+_shamsi_date+" \u0627\u06a9\u0627\u0646\u062a \u0634\u0645\u0627 \u0645\u062c\u062f\u062f\u0627 \u0641\u0639\u0627\u0644 \u062e\u0648\u0627\u0647\u062f \u0634\u062f.\n";
 }else {
_message = "\u0627\u06a9\u0627\u0646\u062a \u0634\u0645\u0627 \u0628\u0647 \u062f\u0644\u06cc\u0644 \u0639\u062f\u0645 \u0631\u0639\u0627\u06cc\u062a \u0642\u0648\u0627\u0646\u06cc\u0646 \u0628\u0627\u0632\u06cc \u060c \u0645\u0633\u0640\u062f\u0648\u062f \u0634\u062f\u0647 \u0627\u0633\u062a.\n";
 };
_answer = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(_message),BA.ObjectToCharSequence("\u0645\u0633\u062f\u0648\u062f \u0634\u062f\u0646 \u0627\u06a9\u0627\u0646\u062a"),"\u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc","\u0627\u0646\u0635\u0631\u0627\u0641","",(Bitmap) anywheresoftware.b4a.keywords.Common.Null,mostCurrent.activityBA);
// A positive answer opens an email intent with the username in the subject. If no activity can
// handle it, a notice is shown asynchronously instead.
if (_answer==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
try {
_email = new anywheresoftware.b4a.phone.Phone.Email();
_email.Subject = "\u067e\u06cc\u06af\u06cc\u0631\u06cc \u0627\u06a9\u0627\u0646\u062a \u0645\u0633\u062f\u0648\u062f \u0634\u062f\u0647:"+mostCurrent._main._username.trim();
_email.To.Add("support@mail.example");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_email.GetIntent()));
 } 
       catch (Exception e83) {
			processBA.setLastException(e83);
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("\u0627\u06cc\u0645\u06cc\u0644 \u0641\u0639\u0627\u0644\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f!\n\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0647 \u0622\u062f\u0631\u0633 \u0632\u06cc\u0631 \u0627\u0631\u0633\u0627\u0644 \u0646\u0645\u0627\u06cc\u06cc\u062f:\nsupport@mail.example"),BA.ObjectToCharSequence("\u062e\u0637\u0627"),"\u062a\u0627\u06cc\u06cc\u062f","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) anywheresoftware.b4a.keywords.Common.Null),processBA,anywheresoftware.b4a.keywords.Common.False);
 };
 };
 }else {
// A State-5 reply that is not State-55 shows the block time and a release time one day later, both
// built from _parts.
_release_date = _pd.AddDaysToPersianDate(_shamsi_date,(int) (1))+" \u0633\u0627\u0639\u062a "+_parts[(int) (3)]+":"+_parts[(int) (4)];
_shamsi_date_s = _shamsi_date+" \u0633\u0627\u0639\u062a "+_parts[(int) (3)]+":"+_parts[(int) (4)];
_answer = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("\u0627\u06a9\u0627\u0646\u062a \u0634\u0645\u0627 \u062f\u0631 \u062a\u0627\u0631\u06cc\u062e "+_shamsi_date_s+" \u0628\u0647 \u062f\u0644\u06cc\u0644 10 \u0645\u0631\u062a\u0628\u0647 \u062a\u0631\u06a9 \u0628\u0627\u0632\u06cc \u062f\u0631 \u06cc\u06a9 \u0631\u0648\u0632 \u060c \u0645\u0633\u0640\u062f\u0648\u062f \u0634\u062f\u0647 \u0627\u0633\u062a.\n\n"+"\u0637\u06cc \u06cc\u06a9 \u0631\u0648\u0632 \u0622\u06cc\u0646\u062f\u0647 \u062f\u0631 \u062a\u0627\u0631\u06cc\u062e "+_release_date+" \u0627\u06a9\u0627\u0646\u062a \u0634\u0645\u0627 \u0641\u0639\u0627\u0644 \u062e\u0648\u0627\u0647\u062f \u0634\u062f.\n"),BA.ObjectToCharSequence("\u0645\u0633\u062f\u0648\u062f \u0634\u062f\u0646 \u0627\u06a9\u0627\u0646\u062a"),"\u062a\u0627\u06cc\u06cc\u062f","","",(Bitmap) anywheresoftware.b4a.keywords.Common.Null,mostCurrent.activityBA);
 };
 };
// Msgbox2 is modal, so this runs after the dialog is closed: the foreground notice is removed, the
// menu is opened and this screen is finished.
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._iosv.getObject()),"StopForeground");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._menu.getObject()));
mostCurrent._activity.Finish();
 }else {
// Shows the modal message, then stops every timer and returns to the menu.
if (_buffer.contains("setstatus:State-3")) { 
_answer = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("\u0628\u0631\u0627\u06cc \u0648\u0631\u0648\u062f \u0628\u0647 \u0627\u06cc\u0646 \u0628\u0627\u0632\u06cc \u060c \u0633\u06a9\u0647 \u06a9\u0627\u0641\u06cc \u0646\u06cc\u0633\u062a."),BA.ObjectToCharSequence("\u06a9\u0645\u0628\u0648\u062f \u0633\u06a9\u0647"),"\u062a\u0627\u06cc\u06cc\u062f","","",(Bitmap) anywheresoftware.b4a.keywords.Common.Null,mostCurrent.activityBA);
mostCurrent._tm_exit.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._gif_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_tm_send_request.setEnabled(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._iosv.getObject()),"StopForeground");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._menu.getObject()));
mostCurrent._activity.Finish();
}else if(_buffer.contains("GetFriendList:State-28")) { 
_tm_send_request.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_back_btn = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062f\u0631\u06cc\u0627\u0641\u062a \u0644\u06cc\u0633\u062a \u06a9\u0627\u0631\u0628\u0631\u0627\u0646 \u0622\u0646\u0644\u0627\u06cc\u0646 \u0628\u0627 \u062e\u0637\u0627 \u0645\u0648\u0627\u062c\u0647 \u0634\u062f."),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u06a9\u0645\u06cc \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f..."),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._iosv._act_name = online.getObject();
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._iosv.getObject()),"send_to_server",(Object)("Hashe3feeh|~MessageID"+mostCurrent._func._get_num(mostCurrent.activityBA)+"setstatuuusHashCode"+main_2._hashcode+"status2"));
if (true) return "";
 }else if (!(_buffer).equals("Syntax Error.")) { 
_cmd = new String[(int) (0)];
java.util.Arrays.fill(_cmd,"");
// The branch depends on which status request _iosv._backup_str contains (status5 here, status2
// below). The same reply text therefore means different things depending on what was sent last.
if (mostCurrent._iosv._backup_str.contains("setstatuuusHashCode"+main_2._hashcode+"status"+BA.NumberToString(_ln+5))) { 
// Acceptance of status5 starts the search: the loader animation runs and the user-list poll is
// armed. tm_exit gets a 2000 ms interval but is not enabled here.
if (_buffer.contains("setstatus:RequsetSend")) { 
mostCurrent._tm_exit.setInterval((long) (2000));
mostCurrent._gif_timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_tm_send_request.setEnabled(anywheresoftware.b4a.keywords.Common.True);
if (true) return "";
 }else {
if (_buffer.contains("setstatus:")) { 
// Each unexpected setstatus reply counts once: the first four resend the status request, and the
// fifth abandons the search.
_error_change_status = (int) (_error_change_status+1);
if (_error_change_status>=5) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u06a9\u0645\u06cc \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f..."),anywheresoftware.b4a.keywords.Common.False);
_back_btn = anywheresoftware.b4a.keywords.Common.True;
// The poll timer is stopped if it is still running, and status2 is always sent.
if (_tm_send_request.getEnabled()) { 
_tm_send_request.setEnabled(anywheresoftware.b4a.keywords.Common.False);};
mostCurrent._iosv._act_name = online.getObject();
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._iosv.getObject()),"send_to_server",(Object)("Hashe3feeh|~MessageID"+mostCurrent._func._get_num(mostCurrent.activityBA)+"setstatuuusHashCode"+main_2._hashcode+"status2"));
if (true) return "";
 };
mostCurrent._iosv._act_name = online.getObject();
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._iosv.getObject()),"send_to_server",(Object)("Hashe3feeh|~MessageID"+mostCurrent._func._get_num(mostCurrent.activityBA)+"setstatuuusHashCode"+main_2._hashcode+"status"+BA.NumberToString(_ln+5)));
 };
 };
 };
// Only when the last request was not status2 are the user-list and connect replies below examined,
// so a late list reply after giving up is ignored.
if (mostCurrent._iosv._backup_str.contains("setstatuuusHashCode"+main_2._hashcode+"status2")) { 
// RequsetSend answers the "status2" request. The toast appears only when the search ended on its
// own rather than by back or the CPU fallback. tm_exit then fires with its current interval.
if (_buffer.contains("setstatus:RequsetSend")) { 
if (_back_btn==anywheresoftware.b4a.keywords.Common.False && _gamebycpu==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u06a9\u0627\u0631\u0628\u0631 \u0622\u0646\u0644\u0627\u06cc\u0646\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f."),anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._tm_exit.setEnabled(anywheresoftware.b4a.keywords.Common.True);
if (true) return "";
 }else {
// State-2 sets _exit_need and restarts tm_exit at 8000 ms; that tick clears the flag instead of
// leaving the screen.
if (_buffer.contains("setstatus:State-2")) { 
_exit_need = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._tm_exit.setInterval((long) (8000));
mostCurrent._tm_exit.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
// Any other reply to status2 sends status2 again, which repeats until one of the two expected
// answers arrives.
mostCurrent._iosv._act_name = online.getObject();
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._iosv.getObject()),"send_to_server",(Object)("Hashe3feeh|~MessageID"+mostCurrent._func._get_num(mostCurrent.activityBA)+"setstatuuusHashCode"+main_2._hashcode+"status2"));
 };
 };
 }else 
{if (_buffer.contains("GetUserList:State-3")) { 
// After a back press, any list reply is answered with "status2" instead of starting a new search.
if (_back_btn) { 
mostCurrent._iosv._act_name = online.getObject();
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._iosv.getObject()),"send_to_server",(Object)("Hashe3feeh|~MessageID"+mostCurrent._func._get_num(mostCurrent.activityBA)+"setstatuuusHashCode"+main_2._hashcode+"status2"));
 }else {
// With no users listed, the code either falls back to a CPU game after _get_list_counter reaches
// 55000 requests or re-arms the 5 s poll.
if (_get_list_counter>=_try_start_real_game) { 
mostCurrent._iosv._act_name = online.getObject();
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._iosv.getObject()),"send_to_server",(Object)("Hashe3feeh|~MessageID"+mostCurrent._func._get_num(mostCurrent.activityBA)+"setstatuuusHashCode"+main_2._hashcode+"status2"));
_gamebycpu = anywheresoftware.b4a.keywords.Common.True;
 }else {
_tm_send_request.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 };
if (true) return "";
 }else 
{if (_buffer.contains("GetUserList:")) { 
if (_back_btn) { 
mostCurrent._iosv._act_name = online.getObject();
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._iosv.getObject()),"send_to_server",(Object)("Hashe3feeh|~MessageID"+mostCurrent._func._get_num(mostCurrent.activityBA)+"setstatuuusHashCode"+main_2._hashcode+"status2"));
 }else {
// The list reply is split on dots after its first colon. The list is initialized on first use and
// cleared otherwise, so only the latest reply's entries remain.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_index = _buffer.indexOf(":");
_data = mostCurrent._func._mid(mostCurrent.activityBA,_buffer,_index+1+1,_buffer.length()-(_index+1));
_cmd = new String[(int) (0)];
java.util.Arrays.fill(_cmd,"");
_cmd = anywheresoftware.b4a.keywords.Common.Regex.Split("\\.",_data);
if (mostCurrent._user_list.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._user_list.Initialize();
 }else {
mostCurrent._user_list.Clear();
 };
mostCurrent._user_list.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(_cmd));
if (mostCurrent._user_list.getSize()==0) { 
if (_get_list_counter>=_try_start_real_game) { 
mostCurrent._iosv._act_name = online.getObject();
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._iosv.getObject()),"send_to_server",(Object)("Hashe3feeh|~MessageID"+mostCurrent._func._get_num(mostCurrent.activityBA)+"setstatuuusHashCode"+main_2._hashcode+"status2"));
_gamebycpu = anywheresoftware.b4a.keywords.Common.True;
 }else {
_tm_send_request.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 }else {
// Rnd returns a value from 0 up to size-1, for example 0 to 2 for three entries. The picked entry
// is removed, and its ID is taken from the text after "ID:".
_random_select_user = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),mostCurrent._user_list.getSize());
_data = BA.ObjectToString(mostCurrent._user_list.Get(_random_select_user));
mostCurrent._user_list.RemoveAt(_random_select_user);
_data = mostCurrent._func._custompm2(mostCurrent.activityBA,_data,"ID:");
if (mostCurrent._main._test) { 
// in test mode only users with an id above 18 are contacted
if ((int) (Double.parseDouble(_data))>18) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u06a9\u0627\u0631\u0628\u0631..."),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._cc_userid = _data;
mostCurrent._iosv._act_name = online.getObject();
// The connect request carries the chosen user id and _ln. The cancelable dialog stays up until a
// "cc:" reply arrives.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._iosv.getObject()),"send_to_server",(Object)("Hashe3feeh|~MessageID"+mostCurrent._func._get_num(mostCurrent.activityBA)+"ctcHashCode"+main_2._hashcode+"userid"+_data+"ln:"+BA.NumberToString(_ln)));
 };
 }else {
// Outside test mode every picked id is contacted. In test mode, an id of 18 or less sends nothing
// for this reply.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u06a9\u0627\u0631\u0628\u0631..."),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._cc_userid = _data;
mostCurrent._iosv._act_name = online.getObject();
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._iosv.getObject()),"send_to_server",(Object)("Hashe3feeh|~MessageID"+mostCurrent._func._get_num(mostCurrent.activityBA)+"ctcHashCode"+main_2._hashcode+"userid"+_data+"ln:"+BA.NumberToString(_ln)));
 };
 };
 };
if (true) return "";
 }else 
{if (_buffer.contains("cc:State-1") || _buffer.contains("cc:State-3") || _buffer.contains("cc:State-5") || _buffer.contains("cc:State-6") || _buffer.contains("cc:State-8")) { 
if (_back_btn) { 
mostCurrent._iosv._act_name = online.getObject();
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._iosv.getObject()),"send_to_server",(Object)("Hashe3feeh|~MessageID"+mostCurrent._func._get_num(mostCurrent.activityBA)+"setstatuuusHashCode"+main_2._hashcode+"status2"));
 }else {
if (_buffer.contains("cc:State-3")) { 
mostCurrent._iosv._act_name = online.getObject();
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._iosv.getObject()),"send_to_server",(Object)("Hashe3feeh|~MessageID"+mostCurrent._func._get_num(mostCurrent.activityBA)+"setstatuuusHashCode"+main_2._hashcode+"status"+BA.NumberToString(_ln+5)));
 };
if (mostCurrent._user_list.getSize()==0) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_tm_send_request.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
_random_select_user = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),mostCurrent._user_list.getSize());
_data = BA.ObjectToString(mostCurrent._user_list.Get(_random_select_user));
mostCurrent._user_list.RemoveAt(_random_select_user);
_data = mostCurrent._func._custompm2(mostCurrent.activityBA,_data,"ID:");
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u06a9\u0627\u0631\u0628\u0631..."),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._cc_userid = _data;
mostCurrent._iosv._act_name = online.getObject();
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._iosv.getObject()),"send_to_server",(Object)("Hashe3feeh|~MessageID"+mostCurrent._func._get_num(mostCurrent.activityBA)+"ctcHashCode"+main_2._hashcode+"userid"+_data+"ln:"+BA.NumberToString(_ln)));
 };
 };
if (true) return "";
 }else 
{if (_buffer.contains("cc:USID:")) { 
mostCurrent._tm_exit.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_tm_send_request.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._gif_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_tm_send_request_boolean = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_data = mostCurrent._func._custompm2(mostCurrent.activityBA,_buffer,"cc:");
_cmd = new String[(int) (0)];
java.util.Arrays.fill(_cmd,"");
_cmd = anywheresoftware.b4a.keywords.Common.Regex.Split("\\.",_data);
// First:1 makes this side the server and First:0 makes it the client; any other value keeps the
// previous setting.
if ((mostCurrent._func._custompm2(mostCurrent.activityBA,_cmd[(int) (0)],"First:")).equals("1")) { 
mostCurrent._main._server = "Server";};
if ((mostCurrent._func._custompm2(mostCurrent.activityBA,_cmd[(int) (0)],"First:")).equals("0")) { 
mostCurrent._main._server = "Client";};
// Each field is the text between two markers; for example, the game id lies between "GameID:" and
// "ActiveChat:" and is parsed as a number, so non-numeric text throws.
mostCurrent._main._gameid = (long)(Double.parseDouble(mostCurrent._func._custompm(mostCurrent.activityBA,_cmd[(int) (0)],"GameID:","ActiveChat:")));
mostCurrent._main._userid = mostCurrent._func._custompm(mostCurrent.activityBA,_cmd[(int) (0)],"USID:","USName:");
mostCurrent._game._av_ct = (byte) (int) (Double.parseDouble(mostCurrent._func._custompm(mostCurrent.activityBA,_cmd[(int) (0)],"ActiveChat:","First:")));
mostCurrent._game._lname_text = mostCurrent._func._custompm(mostCurrent.activityBA,_cmd[(int) (0)],"NkName:","Level:");
mostCurrent._game._level_text = mostCurrent._func._custompm(mostCurrent.activityBA,_cmd[(int) (0)],"Level:","City:");
mostCurrent._game._extra_text = mostCurrent._func._custompm(mostCurrent.activityBA,_cmd[(int) (0)],"extra:","GameID:");
mostCurrent._game._city_text = mostCurrent._func._custompm(mostCurrent.activityBA,_cmd[(int) (0)],"City:","extra:");
mostCurrent._main._userid_oponent = mostCurrent._func._custompm(mostCurrent.activityBA,_cmd[(int) (1)],"USID:","USName:");
mostCurrent._main._username_oponent = mostCurrent._func._custompm(mostCurrent.activityBA,_cmd[(int) (1)],"USName:","NkName:");
mostCurrent._game._lname2_text = mostCurrent._func._custompm(mostCurrent.activityBA,_cmd[(int) (1)],"NkName:","Level:");
mostCurrent._game._level2_text = mostCurrent._func._custompm(mostCurrent.activityBA,_cmd[(int) (1)],"Level:","City:");
mostCurrent._game._extra2_text = mostCurrent._func._custompm(mostCurrent.activityBA,_cmd[(int) (1)],"extra:","First:");
mostCurrent._game._city2_text = mostCurrent._func._custompm(mostCurrent.activityBA,_cmd[(int) (1)],"City:","extra:");
// The next screen is recorded before the foreground notice is removed and the game activity is
// started.
mostCurrent._main._form_active = "game";
mostCurrent._iosv._last_run_activity = "game";
mostCurrent._iosv._act_name = mostCurrent._game.getObject();
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._iosv.getObject()),"StopForeground");
mostCurrent._game._game_with_friend = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._game._spg = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._game.getObject()));
if (true) return "";
 }else 
{if (_buffer.contains("MyInfo:USName:")) { 
// game against the CPU: pick the side at random
if ((byte) (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (4))+1)%2==0) { 
mostCurrent._main._server = "Server";}
else {
mostCurrent._main._server = "Client";};
// The user id is read up to the first dot after "USID:". The opponent is labelled CPU with level
// 500, and _form_active is "form1" rather than "game".
mostCurrent._main._userid = mostCurrent._func._custompm(mostCurrent.activityBA,_buffer,"USID:",".");
mostCurrent._game._lname_text = mostCurrent._func._custompm(mostCurrent.activityBA,_buffer,"NkName:","Level:");
mostCurrent._game._level_text = mostCurrent._func._custompm(mostCurrent.activityBA,_buffer,"Level:","City:");
mostCurrent._game._lname2_text = "CPU";
mostCurrent._game._level2_text = "500";
mostCurrent._main._form_active = "form1";
mostCurrent._iosv._last_run_activity = "game";
mostCurrent._iosv._act_name = mostCurrent._game.getObject();
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._iosv.getObject()),"StopForeground");
mostCurrent._game._game_with_friend = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._game._spg = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._game.getObject()));
if (true) return "";
 }}}}}}
 };
 };
 };
return "";
}
/**
 * Shows a modal notice, then removes the foreground notice, stops the _iosv service and finishes
 * the activity.
 */
public static String  _fullcapacity() throws Exception{
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("\u0627\u062a\u0635\u0627\u0644 \u0634\u0645\u0627 \u0628\u0627 \u0633\u0631\u0648\u0631 \u0642\u0637\u0639 \u0634\u062f \u0648 \u062f\u0631 \u062d\u0627\u0644 \u062d\u0627\u0636\u0631 \u0633\u0631\u0648\u0631 \u0645\u0634\u063a\u0648\u0644 \u0627\u0633\u062a \u060c \u0644\u0637\u0641\u0627 \u0686\u0646\u062f \u062f\u0642\u06cc\u0642\u0647 \u0622\u06cc\u0646\u062f\u0647 \u0645\u062c\u062f\u062f\u0627 \u0627\u0642\u062f\u0627\u0645 \u0646\u0645\u0627\u06cc\u06cc\u062f."),BA.ObjectToCharSequence("\u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631"),"\u062a\u0627\u06cc\u06cc\u062f","","",(Bitmap) anywheresoftware.b4a.keywords.Common.Null,mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._iosv.getObject()),"StopForeground");
anywheresoftware.b4a.keywords.Common.StopService(processBA,(Object)(mostCurrent._iosv.getObject()));
mostCurrent._activity.Finish();
return "";
}
/**
 * Advances one GIF frame, wrapping to 0 at the frame count (with 8 frames, 7 is followed by 0).
 * The next interval is that frame's delay. If anything throws, the exception is recorded and the
 * timer stays disabled, because it is re-enabled only as the last step.
 */
public static String  _gif_timer_tick() throws Exception{
try {
mostCurrent._gif_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_frame_current = (int) (_frame_current+1);
if (_frame_current>=mostCurrent._gif.getFrameCount()) { 
_frame_current = (int) (0);};
mostCurrent._gif_timer.setInterval((long) (mostCurrent._gif.Delay(_frame_current)));
mostCurrent._gif_show.setBitmap((android.graphics.Bitmap)(mostCurrent._gif.Frame(_frame_current)));
mostCurrent._gif_timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 } 
       catch (Exception e26) {
			processBA.setLastException(e26); };
return "";
}
/**
 * Allocates the per-activity wrappers and resets the search flags, so each creation of the
 * activity starts a fresh search. The GIF timer is initialized with interval 0, and
 * activity_create later sets the real delay.
 */
public static String  _globals() throws Exception{
mostCurrent._bg = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_random_select_user = (int) (0);
mostCurrent._tm_exit = new anywheresoftware.b4a.objects.Timer();
_tm_send_request_boolean = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._user_list = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._cc_userid = "";
_get_list_counter = (int) (0);
_gamebycpu = anywheresoftware.b4a.keywords.Common.False;
_try_start_real_game = (int) (55);
// 55 times 1000 gives 55000 list requests before the CPU fallback.
_try_start_real_game = (int) (_try_start_real_game*1000);
_back_btn = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._gif_timer = new anywheresoftware.b4a.objects.Timer();
_frame_current = (int) (0);
mostCurrent._gif_timer.Initialize(processBA,"Gif_Timer",(long) (0));
mostCurrent._gif = new anywheresoftware.b4a.agraham.gifdecoder.GifDecoder();
mostCurrent._gif_show = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lbl_loader = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_loader2 = new anywheresoftware.b4a.objects.LabelWrapper();
_error_change_status = (int) (0);
_exit_need = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Creates the process-level poll timer and sets _ln to 0; with that value status requests end in
 * "status5".
 */
public static String  _process_globals() throws Exception{
_tm_send_request = new anywheresoftware.b4a.objects.Timer();
_ln = (byte) (0);
return "";
}
/**
 * Resends the status request; its RequsetSend reply re-arms polling through the status5 branch.
 */
public static String  _recon() throws Exception{
mostCurrent._iosv._act_name = online.getObject();
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._iosv.getObject()),"send_to_server",(Object)("Hashe3feeh|~MessageID"+mostCurrent._func._get_num(mostCurrent.activityBA)+"setstatuuusHashCode"+main_2._hashcode+"status"+BA.NumberToString(_ln+5)));
return "";
}
/**
 * Measures the label text on a canvas over the activity and lowers the font by 1 until the
 * measured width is no more than _theight. With a text width of 900 px at size 22 and a limit of
 * 724, the size drops step by step until it fits.
 */
public static String  _settextsize(anywheresoftware.b4a.objects.LabelWrapper _lbl,int _theight) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cvs.Initialize((android.view.View)(mostCurrent._activity.getObject()));
// shrink the text until it fits the given width
while ((int) (_cvs.MeasureStringWidth(_lbl.getText(),_lbl.getTypeface(),_lbl.getTextSize()))>_theight) {
_lbl.setTextSize((float) (_lbl.getTextSize()-1));
 }
;
return "";
}
/**
 * Acts only while the timer is enabled, so a tick arriving after it was disabled is ignored. It
 * stops all three timers. A pending _exit_need is only cleared. With _gamebycpu it only records
 * this activity as the request target, and otherwise it returns to the menu.
 */
public static String  _tm_exit_tick() throws Exception{
if (mostCurrent._tm_exit.getEnabled()) { 
mostCurrent._tm_exit.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._gif_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_tm_send_request.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (_exit_need) { 
_exit_need = anywheresoftware.b4a.keywords.Common.False;
 }else {
if (_gamebycpu) { 
mostCurrent._iosv._act_name = online.getObject();
 }else {
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._iosv.getObject()),"StopForeground");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._menu.getObject()));
mostCurrent._activity.Finish();
 };
 };
 };
return "";
}
/**
 * One-shot tick: disables itself, marks that polling has run and, unless back was pressed, sends
 * one user-list request and counts it. Reply handlers decide whether to re-arm it.
 */
public static String  _tm_send_request_tick() throws Exception{
try {
_tm_send_request.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_tm_send_request_boolean = anywheresoftware.b4a.keywords.Common.True;
if (_back_btn==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._iosv._act_name = online.getObject();
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._iosv.getObject()),"send_to_server",(Object)("Hashe3feeh|~MessageID"+mostCurrent._func._get_num(mostCurrent.activityBA)+"GetUseerListHashCode"+main_2._hashcode+"p11count100state1ln:"+BA.NumberToString(_ln)));
_get_list_counter = (int) (_get_list_counter+1);
 };
 } 
       catch (Exception e18) {
			processBA.setLastException(e18); };
return "";
}
/**
 * Posted from onResume so that activity_resume is raised after the framework's resume completes,
 * and only if the posting activity is still current.
 */
private static class ResumeMessage implements Runnable {
    private final WeakReference<Activity> activity;
    public ResumeMessage(Activity activity) {
        this.activity = new WeakReference<Activity>(activity);
    }
    public void run() {
        online mc = mostCurrent;
        if (mc == null || mc != activity.get())
            return;
		processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (online) Resume **");
        if (mc == mostCurrent)
            processBA.raiseEvent(mc._activity, "activity_resume", (Object[]) null);
    }
}
/**
 * Raises activity_keypress. A null or true result consumes the key, while a false result for back
 * finishes the activity. Because _activity_keypress returns true for back, this path does not
 * finish the activity itself.
 */
private class HandleKeyDelayed implements Runnable {
    int kc;
    public void run() {
        runDirectly(kc);
    }
    public boolean runDirectly(int keyCode) {
        Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false,
            "activity_keypress", false, keyCode);
        if (res == null || res == true){
            return true;
        }
        else if (keyCode == KeyEvent.KEYCODE_BACK) {
		    finish();
            return true;
        }
        return false;
    }
    
}
    /**
     * A hook that returns true consumes the key. On API 18 and later, back is posted to run after
     * this callback and is reported as handled at once. Other keys run directly and fall through
     * to the default only when the sub returns false.
     */
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            if (keyCode == KeyEvent.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                if (hk.runDirectly(keyCode))
                    return true;
            }
        }
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Raises activity_keyup only if that sub exists; a null or true result consumes the key.
     */
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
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
	/**
	 * Stores the new intent so that later getIntent calls return it, then passes it to the hook.
	 */
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Returns early when the activity was never fully created or is no longer current. It closes
     * open message boxes and raises activity_pause with the finishing state as userclosed. A
     * paused but unfinished instance is kept in previousOne so that a later onCreate can finish
     * it.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (online) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (online) Pause event (activity is not paused). **");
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

	/**
	 * Clears previousOne so that a destroyed instance is not finished again by the next creation.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * During first creation activityBA is still null and afterFirstLayout raises the resume
     * itself; otherwise ResumeMessage raises it after this callback returns.
     */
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
     * Passes the result to processBA first; the hook receives only the request and result codes.
     */
    @Override
	protected void onActivityResult(int requestCode, int resultCode, 
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the "globals" event, which runs _globals to allocate this instance's views and reset
     * its flags.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    /**
     * Raises one event per permission; a result of 0 is PERMISSION_GRANTED, so each event carries
     * the permission and a granted flag.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
}
