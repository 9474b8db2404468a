/*
 * Shows a waiting screen with an animated GIF while it searches the server for an online opponent,
 * then starts the game activity when a match or a CPU game is set up. The Android lifecycle
 * methods pass callbacks on to the BA event system. onCreate builds the root layout, WaitForLayout
 * waits until it has a size, and afterFirstLayout raises globals, activity_create and
 * activity_resume in that order. The static event subs share static flags, counters and three
 * timers, and reach the views through mostCurrent. Requests go out through the iosv service's
 * send_to_server sub, and _astreams_newdata dispatches each reply by matching substrings, which
 * drives the status6/status2 requests, the periodic user-list request and the hand-off to the game
 * or selectgame activity.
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
import android.view.Window;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.agraham.gifdecoder.GifDecoder;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.phone.Phone;

import b4a.example.dateutils;

import com.b4a.manamsoftware.PersianDate.ManamPersianDate;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Implements B4AActivity so the BA runtime can add menu items to this activity; every Android
 * callback below either runs a BA hook or raises a lowercase event name that the BA runtime maps
 * to one of the static subs further down.
 */
public class fastonline extends Activity implements B4AActivity{
	/**
	 * The instance that is currently resumed. onCreate and onResume set it, and onPause clears it
	 * unless dontPause is set. The static subs reach every view and module reference through it,
	 * so they expect an instance to be current when they run.
	 */
	public static fastonline mostCurrent;
	/**
	 * Stops WaitForLayout from running the layout-dependent setup twice; onCreate resets it to
	 * false for each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; its value is passed to
	 * that event as the first-time flag.
	 */
	static boolean isFirst = true;
	private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA created by the first onCreate in the process and reused by every later
	 * instance; all events and hooks go through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA bound to the layout. It stays null until afterFirstLayout creates it, and
	 * onResume checks for that.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes that
     * instance so that only one stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but neither marks the process paused nor
     * clears mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Set when the request timer first fires or when a match arrives; once it is true,
     * _activity_resume no longer restarts the request timer.
     */
    public static boolean _tm_send_request_boolean = false;
    /**
     * Set once the list-request count reaches _try_start_real_game. It suppresses the no-user
     * toast, and while it is set _tm_exit_tick only updates act_name instead of leaving the
     * screen.
     */
    public static boolean _gamebycpu = false;
    /**
     * Set by the back key, by a friend-list error or after five failed status6 replies. While set,
     * ticks send nothing and list or cc replies answer with status2 instead of going on with the
     * search.
     */
    public static boolean _back_btn = false;
    /**
     * Number of list requests after which the search switches to a CPU game; _globals sets it to
     * 55000.
     */
    public static int _try_start_real_game = 0;
    /**
     * Counts status6 replies that are neither RequsetSend nor successful; only _globals resets it.
     */
    public static int _error_change_status = 0;
    /**
     * Index of the GIF frame on screen; _gif_timer_tick wraps it back to 0 after the last frame.
     */
    public static int _frame_current = 0;
    /**
     * Set when the status2 reply holds State-2; the next _tm_exit_tick then only clears it and
     * leaves the screen open.
     */
    public static boolean _exit_need = false;
    /**
     * Id text of the user most recently sent a connect (spc) request.
     */
    public static String _cc_userid = "";
    /**
     * Process-global request timer created in _process_globals and initialized at 5000 ms in
     * _activity_create. Each tick disables it and sends one user-list request; reply handlers turn
     * it back on.
     */
    public static Timer _tm_send_request ;
    /**
     * Index drawn with Rnd from the remaining entries of _user_list.
     */
    public static int _random_select_user = 0;
    /**
     * Number of user-list requests sent since _globals last ran; it is compared with
     * _try_start_real_game.
     */
    public static int _get_list_counter = 0;
      /**
       * Caches whether an activity_keypress sub exists; null until the first key press, so the
       * lookup happens once per instance.
       */
      private Boolean onKeySubExist = null;
      private Boolean onKeyUpSubExist = null;
    @Override

	public void onCreate(Bundle savedInstanceState) {
		// The order matters: mostCurrent is set first so that WaitForLayout and the hooks see this
		// instance.
		super.onCreate(savedInstanceState);
        mostCurrent = this;
 		// Only the first creation in the process builds processBA, loads its subs and sets the
 		// device scale. A later creation instead finishes a previous paused instance that is still
 		// alive.
 		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "idea.easy_poul", "idea.easy_poul.fastonline");
			
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (fastonline).");
				p.finish();
			}
		}
        // Marks the process paused until afterFirstLayout resumes it, so events are not delivered
        // to views that do not exist yet.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Clears the shared activity BA reference so nothing uses the previous instance's BA
        // before afterFirstLayout publishes the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that WaitForLayout runs the setup again for this instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is handed to the starter helper, and it is posted here after 5 ms only when that call
        // returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
		}
	// Runs the layout-dependent initialization once the root layout has a size.
	static class WaitForLayout implements Runnable {
		/**
		 * Re-posts itself every 5 ms until the root layout has a width. It then pins the layout
		 * params to the measured size and runs afterFirstLayout once. It gives up silently if the
		 * setup has already run or no instance is current.
		 */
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
	 * Runs once per instance after the layout has a size: it creates activityBA, raises globals
	 * and then activity_create, and resumes. globals must come before activity_create, because
	 * _globals creates the view and timer wrappers that _activity_create initializes; in the other
	 * order those fields would still be null.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "idea.easy_poul", "idea.easy_poul.fastonline");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance creates.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the SHELL event (first time only) and CREATE are raised before the normal
        // events, and the activity wrapper is re-initialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "idea.easy_poul.fastonline", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (fastonline) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can finish this instance or start another one, so resuming happens only
		// if this is still the current instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (fastonline) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is rebuilt by reflection, so menu items added
        // during activity_create appear; a reflection failure is only printed.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}
	/**
	 * The list is created lazily, so menuItems stays null if no item is ever added, and
	 * onCreateOptionsMenu then returns false.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The action bar home button is enabled only when an activity_actionbarhomeclick sub
		// exists; it is reached by reflection and any failure is only printed.
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		// Each stored item becomes one menu entry in insertion order. setShowAsAction(1) is
		// applied through reflection on API 11+ only when addToBar is set, and the click listener
		// raises the lowercased event name plus _click.
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // Only the home button raises an event; every other item goes to the default handling.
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
    // Always returns true, so the menu is always shown after the hook has had a chance to change
    // it.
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
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
			super.onWindowFocusChanged(hasFocus);
       // The event is raised only when an activity_windowfocuschanged sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
			processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
		}
	/**
	 * Raises eventName + "_click" with the item's title as the sender; it always reports the click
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
     * The class object returned here is the value this file stores in _iosv._act_name before each
     * request.
     */
    public static Class<?> getObject() {
		return fastonline.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The onkeydown hook is consulted first and can consume any key.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		// On API 18 and later the back key is posted to the handler and consumed at once, so
		// activity_keypress runs after onKeyDown has returned; other keys run the sub directly and
		// fall through to super when it returns false. Here back always stays on this screen,
		// because _activity_keypress returns true for it.
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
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
		 * A null or true result consumes the key. A false result on back finishes the activity,
		 * and a false result on any other key lets super handle it.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Same pattern as onKeyDown for activity_keyup, without the delayed path for back; the
        // lookup result is cached in onKeyUpSubExist.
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
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that later getIntent calls return it instead of the launch
		// intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Does nothing for an instance that never reached afterFirstLayout or is no longer
        // current.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before activity_pause is raised with the finishing flag
		// as UserClosed.
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (fastonline) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (fastonline) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, so a later onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clearing the reference keeps a destroyed instance from being finished again by the next
		// onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // The first resume after creation is raised by afterFirstLayout, so a ResumeMessage is
        // posted only once activityBA exists.
        if (activityBA != null) {
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}

    /**
     * Holds the instance weakly and skips the resume when a different instance has become current
     * before the message runs. mostCurrent is checked again after the log line before
     * activity_resume is raised.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			fastonline mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (fastonline) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// Passes the result to processBA first; the hook receives only the request and result
		// codes, not the intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raising globals runs _globals, which resets this screen's state for the new instance.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult per requested permission. The grant flag is true
        // when the result equals 0, which is PackageManager.PERMISSION_GRANTED.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

public Common __c = null;
/**
 * Full-screen background image loaded from bg.jpg in the assets.
 */
public ImageViewWrapper _bg = null;
public CanvasWrapper.BitmapWrapper _bmp = null;
/**
 * Timer whose tick either leaves to selectgame or only clears a flag; replies set its interval to
 * 2000 or 8000 ms before it is enabled.
 */
public Timer _tm_exit = null;
/**
 * Entries from the most recent GetUserList reply. Each connect attempt removes the entry it picks,
 * so one user is tried at most once per list.
 */
public List _user_list = null;
/**
 * Drives the GIF animation; each tick sets the interval to the delay of the frame it shows.
 */
public Timer _gif_timer = null;
public GifDecoder _gif = null;
public ImageViewWrapper _gif_show = null;
public LabelWrapper _lbl_loader = null;
public LabelWrapper _lbl_loader2 = null;
public dateutils _dateutils = null;
/**
 * References to other modules. The subs below read the hash code and user fields of _main and use
 * _iosv's act_name, backup_str, recon and send_to_server; on a match they also write the display
 * fields of _game.
 */
public main_2 _main = null;
public login _login = null;
public menu _menu = null;
public game _game = null;
public top_user _top_user = null;
public ttop_user _ttop_user = null;
public func _func = null;
public buy_act _buy_act = null;
public buy_bazaar _buy_bazaar = null;
public in_group _in_group = null;
public admin_message _admin_message = null;
public payment_inapp _payment_inapp = null;
public iosv _iosv = null;
public answering_requests _answering_requests = null;
public bagmoneydetails _bagmoneydetails = null;
public blockes _blockes = null;
public buy_act2 _buy_act2 = null;
public cropfunc _cropfunc = null;
public friends _friends = null;
public get_price_service _get_price_service = null;
public help_form _help_form = null;
public lock_screen_act _lock_screen_act = null;
public online _online = null;
public rules_form _rules_form = null;
public selectgame _selectgame = null;
public setting _setting = null;
public starter _starter = null;
public testact _testact = null;
public httputils2service _httputils2service = null;

/**
 * Delegates to main_2's initializeProcessGlobals, found by reflection under the app's package
 * name; any failure is rethrown as a RuntimeException, which aborts afterFirstLayout.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main_2").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
	}
public static String  _activity_click() throws Exception{
return "";
}
/**
 * Builds the waiting screen: the background, the GIF view, and two labels stacked below it. The
 * GIF view is a square 27% of the screen height on a side; on a 1080×1920 screen that is 518 px,
 * placed at left (1080−518)/2 = 281 and top (1920−518)/2 − 192 = 509. The timers are only
 * initialized here; _activity_resume enables them.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
StringUtils _su = null;
mostCurrent._iosv._last_run_activity = "fastonline";
mostCurrent._iosv._act_name = fastonline.getObject();
mostCurrent._bg.Initialize(mostCurrent.activityBA,"");
mostCurrent._bg.setGravity(Gravity.FILL);
// The bitmap is sampled to the screen size so a large asset is not decoded at full resolution.
mostCurrent._bmp.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bg.jpg",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._bg.setBitmap((android.graphics.Bitmap)(mostCurrent._bmp.getObject()));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._bg.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (244),(int) (244),(int) (244)));
mostCurrent._gif_show.Initialize(mostCurrent.activityBA,"");
mostCurrent._gif_show.setGravity(Gravity.FILL);
// Centre the animation horizontally and place it slightly above the vertical centre.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._gif_show.getObject()),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (27),mostCurrent.activityBA))/(double)2),(int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (27),mostCurrent.activityBA))/(double)2-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (27),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (27),mostCurrent.activityBA));
// Old frames are disposed before loading, so re-creating the activity does not keep the previous
// decoder's frames. The first frame is shown and its delay becomes the timer interval.
mostCurrent._gif.DisposeFrames();
mostCurrent._gif.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gf.gif");
_frame_current = (int) (0);
mostCurrent._gif_timer.setInterval(mostCurrent._gif.Delay(_frame_current));
mostCurrent._gif_show.setBitmap((android.graphics.Bitmap)(mostCurrent._gif.Frame(_frame_current)));
mostCurrent._lbl_loader.Initialize(mostCurrent.activityBA,"");
mostCurrent._lbl_loader.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("light.ttf"));
mostCurrent._lbl_loader.setText(BA.ObjectToCharSequence("در حال جستجوی کاربر آنلاین"));
mostCurrent._lbl_loader.setTextSize((float) (24));
mostCurrent._lbl_loader.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lbl_loader.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// The first label goes 5% of the height below the bottom of the GIF view, then its height is cut
// to the measured text height plus 5 dip. The second label's top is computed from that height, so
// the two labels touch.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lbl_loader.getObject()),(int) (0),(int) (mostCurrent._gif_show.getTop()+mostCurrent._gif_show.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA));
_su = new StringUtils();
mostCurrent._lbl_loader.setHeight((int) (_su.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._lbl_loader.getObject()),BA.ObjectToCharSequence(mostCurrent._lbl_loader.getText()))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
mostCurrent._lbl_loader2.Initialize(mostCurrent.activityBA,"");
mostCurrent._lbl_loader2.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("light.ttf"));
mostCurrent._lbl_loader2.setText(BA.ObjectToCharSequence("(لطفا تا پیدا کردن کاربر آماده بازی صبر کنید)"));
mostCurrent._lbl_loader2.setTextSize((float) (19));
mostCurrent._lbl_loader2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL);
mostCurrent._lbl_loader2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lbl_loader2.getObject()),(int) (0),(int) (mostCurrent._lbl_loader.getTop()+mostCurrent._lbl_loader.getHeight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA));
// Both timers start disabled. The request timer is re-initialized on every creation even though it
// is a process global.
_tm_send_request.Initialize(processBA,"tm_send_request",(long) (5000));
mostCurrent._tm_exit.Initialize(processBA,"tm_exit",(long) (2000));
return "";
}
/**
 * On back, shows a non-cancellable wait dialog, sets _back_btn, stops the request timer and sends
 * status2. It returns true, so the key handler never finishes the activity itself. The screen
 * closes later: the status2 reply with RequsetSend enables tm_exit, and its tick opens selectgame
 * because neither _exit_need nor _gamebycpu is set. Any other key returns false.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("لطفا کمی صبر کنید..."),anywheresoftware.b4a.keywords.Common.False);
_back_btn = anywheresoftware.b4a.keywords.Common.True;
if (_tm_send_request.getEnabled()==anywheresoftware.b4a.keywords.Common.True) { 
_tm_send_request.setEnabled(anywheresoftware.b4a.keywords.Common.False);};
mostCurrent._iosv._act_name = fastonline.getObject();
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._iosv.getObject()),"send_to_server","Hashe3feeh|~MessageID"+mostCurrent._func._get_num(mostCurrent.activityBA)+"setstatuuusHashCode"+mostCurrent._main._hashcode+"status2");
return anywheresoftware.b4a.keywords.Common.True;
 }else {
return anywheresoftware.b4a.keywords.Common.False;
 }
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Stops the request and animation timers while paused; tm_exit is left as it is.
_tm_send_request.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._gif_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * While _iosv._recon is set, it only shows the disconnected dialog. Otherwise it starts the iosv
 * foreground notification for this class and sends status6. The request timer is restarted only
 * before its first tick and when back has not been pressed; after that only reply handlers restart
 * it. After a back press the wait dialog is shown again, and the animation is always restarted.
 */
public static String  _activity_resume() throws Exception{
if (mostCurrent._iosv._recon) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("ارتباط با سرور قطع شد.\nبدون بستن بازی اینترنت خود را بررسی کرده و تا اتصال مجدد به سرور صبور باشید."),anywheresoftware.b4a.keywords.Common.False);
 }else {
anywheresoftware.b4a.keywords.Common.CallSubNew3(processBA,(Object)(mostCurrent._iosv.getObject()),"StartForeground","در حال جستجوی کاربر آنلاین...",(Object)(fastonline.getObject()));
_tm_send_request.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._iosv._act_name = fastonline.getObject();
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._iosv.getObject()),"send_to_server","Hashe3feeh|~MessageID"+mostCurrent._func._get_num(mostCurrent.activityBA)+"setstatuuusHashCode"+mostCurrent._main._hashcode+"status6");
if (_tm_send_request_boolean==anywheresoftware.b4a.keywords.Common.False && _back_btn==anywheresoftware.b4a.keywords.Common.False && _tm_send_request.getEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
_tm_send_request.setEnabled(anywheresoftware.b4a.keywords.Common.True);};
if (_back_btn==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("لطفا کمی صبر کنید..."),anywheresoftware.b4a.keywords.Common.False);};
mostCurrent._gif_timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Shows the non-cancellable disconnected dialog and stops the request timer; the other timers keep
 * running.
 */
public static String  _astream_error() throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("ارتباط با سرور قطع شد.\nبدون بستن بازی اینترنت خود را بررسی کرده و تا اتصال مجدد به سرور صبور باشید."),anywheresoftware.b4a.keywords.Common.False);
if (_tm_send_request.getEnabled()==anywheresoftware.b4a.keywords.Common.True) { 
_tm_send_request.setEnabled(anywheresoftware.b4a.keywords.Common.False);};
return "";
}
/**
 * Dispatches one server reply by substring tests taken in order, so the first matching branch
 * wins. The State-5 test comes before State-3, and since State-55 contains State-5 both ban kinds
 * take the ban branch. Any exception inside is stored with setLastException and the sub returns an
 * empty string.
 */
public static String  _astreams_newdata(String _buffer) throws Exception{
String[] _svalue = null;
String _strlist = "";
String _selectuser = "";
String _temp_str = "";
int _op1 = 0;
int _op2 = 0;
boolean _state55 = false;
String _block_date = "";
String[] _parts = null;
ManamPersianDate _pd = null;
String _persiandate = "";
String _bandate = "";
String _unbandate = "";
String _txt = "";
String _answer = "";
Phone.Email _em = null;
try { if (_buffer.contains(":UnAuthorize")) { 
// An UnAuthorize reply stops all three timers and does nothing else; the screen stays open.
mostCurrent._tm_exit.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._gif_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_tm_send_request.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else if(_buffer.contains("setstatus:State-5")==anywheresoftware.b4a.keywords.Common.True || _buffer.contains("LoginState-2")==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._tm_exit.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._gif_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_tm_send_request.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// LoginState-2 without State-5 skips the ban message and goes straight to selectgame.
if (_buffer.contains("setstatus:State-5")) { 
// State-55 selects the message with the support option; plain State-5 selects the one-day message
// for leaving games.
_state55 = _buffer.contains("setstatus:State-55");
// The ban date follows the status key as yyyyMMddHHmm.
_block_date = mostCurrent._func._custompm2(mostCurrent.activityBA,_buffer,(_state55 ? "setstatus:State-55" : "setstatus:State-5")+"@");
_pd = new ManamPersianDate();
// Five empty slots, for year, month, day, hour and minute.
_parts = new String[(int) (5)];
Arrays.fill(_parts,"");
_unbandate = "";
// _mid starts counting at 1 here: starts 1, 5, 7, 9 and 11 with lengths 4, 2, 2, 2 and 2 cover
// twelve characters in a row. The first three parts are parsed as numbers and converted to a
// Persian date; hour and minute stay as text.
if (_block_date.trim().length()>0) { 
_parts[(int) (0)] = mostCurrent._func._mid(mostCurrent.activityBA,_block_date,(int) (1),(int) (4));
_parts[(int) (1)] = mostCurrent._func._mid(mostCurrent.activityBA,_block_date,(int) (5),(int) (2));
_parts[(int) (2)] = mostCurrent._func._mid(mostCurrent.activityBA,_block_date,(int) (7),(int) (2));
_parts[(int) (3)] = mostCurrent._func._mid(mostCurrent.activityBA,_block_date,(int) (9),(int) (2));
_parts[(int) (4)] = mostCurrent._func._mid(mostCurrent.activityBA,_block_date,(int) (11),(int) (2));
_persiandate = _pd.GregorianToPersian((int)(Double.parseDouble(_parts[(int) (0)])),(int)(Double.parseDouble(_parts[(int) (1)])),(int)(Double.parseDouble(_parts[(int) (2)])));
_bandate = _block_date;
 }else {
_bandate = "";
_persiandate = "";
 };
// With a date, the unban time is the Persian date plus one day at the same hour and minute.
// Without a date, a general rule-breach message is shown instead.
if (_state55) { 
if (_block_date.trim().length()>0) { 
_unbandate = _pd.AddDaysToPersianDate(_persiandate,(int) (1))+" ساعت "+_parts[(int) (3)]+":"+_parts[(int) (4)];
_bandate = _persiandate+" ساعت "+_parts[(int) (3)]+":"+_parts[(int) (4)];
 };
if (_block_date.trim().length()>0) { 
_txt = "اکانت شما در تاریخ "+_bandate+" به دلیل تخلف در نام مستعار یا بخش چت بازی ، مسـدود شده است.\n\n";
_txt = _txt+"طی 1 روز آینده در تاریخ "+_unbandate+" اکانت شما مجددا فعال خواهد شد.\n";
 }else {
_txt = "اکانت شما به دلیل عدم رعایت قوانین بازی ، مسـدود شده است.\n";
 };
// Msgbox2 blocks until the user answers. Only the positive button opens an email intent addressed
// to support. If no app can take it, the exception is stored and an async message box shows the
// address.
_answer = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(_txt),BA.ObjectToCharSequence("مسدود شدن اکانت"),"ارتباط با پشتیبانی","انصراف","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA));
if (_answer.equals(BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE))) { 
try { _em = new Phone.Email();
_em.Subject = "پیگیری اکانت مسدود شده:"+mostCurrent._main._username.trim();
_em.To.Add("support@contact.example");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_em.GetIntent()));
 } 
       catch (Exception e18) {
			processBA.setLastException(e18);
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("ایمیل فعالی یافت نشد!\nدرخواست خود را به آدرس زیر ارسال نمایید:\nsupport@contact.example"),BA.ObjectToCharSequence("خطا"),"تایید","","",(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),(Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),processBA,anywheresoftware.b4a.keywords.Common.False);
 };
 };
 }else {
_unbandate = _pd.AddDaysToPersianDate(_persiandate,(int) (1))+" ساعت "+_parts[(int) (3)]+":"+_parts[(int) (4)];
_bandate = _persiandate+" ساعت "+_parts[(int) (3)]+":"+_parts[(int) (4)];
_txt = "اکانت شما در تاریخ "+_bandate+" به دلیل 10 مرتبه ترک بازی در یک روز ، مسـدود شده است.\n\n";
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(_txt+"طی یک روز آینده در تاریخ "+_unbandate+" اکانت شما فعال خواهد شد.\n"),BA.ObjectToCharSequence("مسدود شدن اکانت"),"تایید","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
 };
// After any ban or LoginState-2 reply, the foreground notification is stopped, selectgame is
// started and this activity finishes.
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._iosv.getObject()),"StopForeground");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._selectgame.getObject()));
mostCurrent._activity.Finish();
 }else if(_buffer.contains("setstatus:State-3")==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._tm_exit.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._gif_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_tm_send_request.setEnabled(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._iosv.getObject()),"StopForeground");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._selectgame.getObject()));
mostCurrent._activity.Finish();
 }else if(_buffer.contains("GetFriendList:State-28")==anywheresoftware.b4a.keywords.Common.True) { 
_tm_send_request.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_back_btn = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("دریافت لیست کاربران آنلاین با خطا مواجه شد."),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("لطفا کمی صبر کنید..."),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._iosv._act_name = fastonline.getObject();
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._iosv.getObject()),"send_to_server","Hashe3feeh|~MessageID"+mostCurrent._func._get_num(mostCurrent.activityBA)+"setstatuuusHashCode"+mostCurrent._main._hashcode+"status2");
 }else if(_buffer.equals("Syntax Error.")) { 
 }else {
// Both backup_str tests below apply to every reply that reached this point. A status6 backup that
// neither returns nor matches still falls through to the status2 test.
_svalue = new String[(int) (0)];
// The empty array is replaced before it is read, so its fill has no effect.
java.util.Arrays.fill(_svalue,"");
// When the stored request is status6, a RequsetSend reply sets tm_exit to 2000 ms without enabling
// it, starts the animation and request timers, and returns.
if (mostCurrent._iosv._backup_str.contains("setstatuuusHashCode"+mostCurrent._main._hashcode+"status6")==anywheresoftware.b4a.keywords.Common.True) { 
if (_buffer.contains("setstatus:RequsetSend")==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._tm_exit.setInterval((long) (2000));
mostCurrent._gif_timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_tm_send_request.setEnabled(anywheresoftware.b4a.keywords.Common.True);
if (true) return "";
 }else if(_buffer.contains("setstatus:")==anywheresoftware.b4a.keywords.Common.True) { 
// Counts status6 replies that are not RequsetSend. On the fifth one the search gives up as if back
// had been pressed: the request timer is stopped if it is still running, and status2 is sent.
_error_change_status = (int) (_error_change_status+1);
if (_error_change_status>=5) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("لطفا کمی صبر کنید..."),anywheresoftware.b4a.keywords.Common.False);
_back_btn = anywheresoftware.b4a.keywords.Common.True;
if (_tm_send_request.getEnabled()==anywheresoftware.b4a.keywords.Common.True) { 
_tm_send_request.setEnabled(anywheresoftware.b4a.keywords.Common.False);};
mostCurrent._iosv._act_name = fastonline.getObject();
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._iosv.getObject()),"send_to_server","Hashe3feeh|~MessageID"+mostCurrent._func._get_num(mostCurrent.activityBA)+"setstatuuusHashCode"+mostCurrent._main._hashcode+"status2");
if (true) return "";
 };
// Replies 1 to 4 resend status6. For example, four bad replies send status6 four more times, and
// the fifth takes the back path above.
mostCurrent._iosv._act_name = fastonline.getObject();
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._iosv.getObject()),"send_to_server","Hashe3feeh|~MessageID"+mostCurrent._func._get_num(mostCurrent.activityBA)+"setstatuuusHashCode"+mostCurrent._main._hashcode+"status6");
 };
 };
// When the stored request is status2, RequsetSend enables tm_exit at its current interval and
// shows the no-user toast only if neither back nor a CPU game is in play. State-2 sets _exit_need
// and stretches tm_exit to 8000 ms. Any other reply resends status2.
if (mostCurrent._iosv._backup_str.contains("setstatuuusHashCode"+mostCurrent._main._hashcode+"status2")==anywheresoftware.b4a.keywords.Common.True) { 
if (_buffer.contains("setstatus:RequsetSend")==anywheresoftware.b4a.keywords.Common.True) { 
if ((_back_btn==anywheresoftware.b4a.keywords.Common.False && _gamebycpu==anywheresoftware.b4a.keywords.Common.False)) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("کاربر آنلاینی یافت نشد."),anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._tm_exit.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else if(_buffer.contains("setstatus:State-2")==anywheresoftware.b4a.keywords.Common.True) { 
_exit_need = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._tm_exit.setInterval((long) (8000));
mostCurrent._tm_exit.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._iosv._act_name = fastonline.getObject();
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._iosv.getObject()),"send_to_server","Hashe3feeh|~MessageID"+mostCurrent._func._get_num(mostCurrent.activityBA)+"setstatuuusHashCode"+mostCurrent._main._hashcode+"status2");
 };
 }else if(_buffer.contains("GetUserList:State-3")==anywheresoftware.b4a.keywords.Common.True) { 
if (_back_btn==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._iosv._act_name = fastonline.getObject();
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._iosv.getObject()),"send_to_server","Hashe3feeh|~MessageID"+mostCurrent._func._get_num(mostCurrent.activityBA)+"setstatuuusHashCode"+mostCurrent._main._hashcode+"status2");
 }else if(_get_list_counter>=_try_start_real_game) { 
mostCurrent._iosv._act_name = fastonline.getObject();
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._iosv.getObject()),"send_to_server","Hashe3feeh|~MessageID"+mostCurrent._func._get_num(mostCurrent.activityBA)+"setstatuuusHashCode"+mostCurrent._main._hashcode+"status2");
_gamebycpu = anywheresoftware.b4a.keywords.Common.True;
 }else {
_tm_send_request.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 }else if(_buffer.contains("GetUserList:")==anywheresoftware.b4a.keywords.Common.True) { 
if (_back_btn==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._iosv._act_name = fastonline.getObject();
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._iosv.getObject()),"send_to_server","Hashe3feeh|~MessageID"+mostCurrent._func._get_num(mostCurrent.activityBA)+"setstatuuusHashCode"+mostCurrent._main._hashcode+"status2");
 }else {
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// The list text starts right after the first colon. For GetUserList:a.b the colon is at index 11,
// so _mid starts at position 13 and takes 15 − 12 = 3 characters, giving a.b.
_strlist = mostCurrent._func._mid(mostCurrent.activityBA,_buffer,(int) (_buffer.indexOf(":")+1+1),(int) (_buffer.length()-(_buffer.indexOf(":")+1)));
_svalue = new String[(int) (0)];
java.util.Arrays.fill(_svalue,"");
// Entries are split on dots, and the list is created on first use or cleared before it is
// refilled.
_svalue = anywheresoftware.b4a.keywords.Common.Regex.Split("\\.",_strlist);
if (mostCurrent._user_list.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._user_list.Initialize();}
else {
mostCurrent._user_list.Clear();};
mostCurrent._user_list.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList((Object[])(_svalue)));
if (mostCurrent._user_list.getSize()==0) { 
if (_get_list_counter>=_try_start_real_game) { 
mostCurrent._iosv._act_name = fastonline.getObject();
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._iosv.getObject()),"send_to_server","Hashe3feeh|~MessageID"+mostCurrent._func._get_num(mostCurrent.activityBA)+"setstatuuusHashCode"+mostCurrent._main._hashcode+"status2");
_gamebycpu = anywheresoftware.b4a.keywords.Common.True;
 }else {
_tm_send_request.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 }else {
// Rnd's upper bound is exclusive, so the index falls in 0..size−1. The picked entry is removed,
// and its USID value becomes the target of the spc connect request.
_random_select_user = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),mostCurrent._user_list.getSize());
_selectuser = BA.ObjectToString(mostCurrent._user_list.Get(_random_select_user));
mostCurrent._user_list.RemoveAt(_random_select_user);
_temp_str = mostCurrent._func._custompm2(mostCurrent.activityBA,_selectuser,"USID:");
// In test mode only users with an id above 18 are contacted.
if (mostCurrent._main._test==anywheresoftware.b4a.keywords.Common.False || (int)(Double.parseDouble(_temp_str))>18) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("در حال اتصال به کاربر..."),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._cc_userid = _temp_str;
mostCurrent._iosv._act_name = fastonline.getObject();
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._iosv.getObject()),"send_to_server","Hashe3feeh|~MessageID"+mostCurrent._func._get_num(mostCurrent.activityBA)+"spcHashCode"+mostCurrent._main._hashcode+"userid"+_temp_str);
 };
 };
 };
 }else if(_buffer.contains("cc:State-1")==anywheresoftware.b4a.keywords.Common.True || _buffer.contains("cc:State-3")==anywheresoftware.b4a.keywords.Common.True || _buffer.contains("cc:State-5")==anywheresoftware.b4a.keywords.Common.True || _buffer.contains("cc:State-6")==anywheresoftware.b4a.keywords.Common.True || _buffer.contains("cc:State-8")==anywheresoftware.b4a.keywords.Common.True) { 
if (_back_btn==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._iosv._act_name = fastonline.getObject();
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._iosv.getObject()),"send_to_server","Hashe3feeh|~MessageID"+mostCurrent._func._get_num(mostCurrent.activityBA)+"setstatuuusHashCode"+mostCurrent._main._hashcode+"status2");
 }else {
if (_buffer.contains("cc:State-3")) { 
mostCurrent._iosv._act_name = fastonline.getObject();
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._iosv.getObject()),"send_to_server","Hashe3feeh|~MessageID"+mostCurrent._func._get_num(mostCurrent.activityBA)+"setstatuuusHashCode"+mostCurrent._main._hashcode+"status6");
 };
if (mostCurrent._user_list.getSize()==0) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_tm_send_request.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
_random_select_user = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),mostCurrent._user_list.getSize());
_selectuser = BA.ObjectToString(mostCurrent._user_list.Get(_random_select_user));
mostCurrent._user_list.RemoveAt(_random_select_user);
_temp_str = mostCurrent._func._custompm2(mostCurrent.activityBA,_selectuser,"USID:");
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("در حال اتصال به کاربر..."),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._cc_userid = _temp_str;
mostCurrent._iosv._act_name = fastonline.getObject();
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._iosv.getObject()),"send_to_server","Hashe3feeh|~MessageID"+mostCurrent._func._get_num(mostCurrent.activityBA)+"spcHashCode"+mostCurrent._main._hashcode+"userid"+_temp_str);
 };
 };
 }else if(_buffer.contains("cc:USID:")==anywheresoftware.b4a.keywords.Common.True) { 
// A cc:USID: reply means an opponent accepted. All timers stop, and _tm_send_request_boolean is
// set so a later resume does not restart the search.
mostCurrent._tm_exit.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_tm_send_request.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._gif_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_tm_send_request_boolean = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_strlist = mostCurrent._func._custompm2(mostCurrent.activityBA,_buffer,"cc:");
_svalue = new String[(int) (0)];
java.util.Arrays.fill(_svalue,"");
// First part describes this player, second part the opponent.
_svalue = anywheresoftware.b4a.keywords.Common.Regex.Split("\\.",_strlist);
// First:1 makes this player the server and First:0 makes it the client; any other value leaves
// _main._server unchanged.
if (mostCurrent._func._custompm2(mostCurrent.activityBA,_svalue[(int) (0)],"First:").equals("1")) { 
mostCurrent._main._server = "Server";};
if (mostCurrent._func._custompm2(mostCurrent.activityBA,_svalue[(int) (0)],"First:").equals("0")) { 
mostCurrent._main._server = "Client";};
// Each field is the text between two markers in the part. The order of the end markers differs
// between the two parts: extra: is followed by GameID: in the first and by First: in the second.
mostCurrent._main._gameid = (long)(Double.parseDouble(mostCurrent._func._custompm(mostCurrent.activityBA,_svalue[(int) (0)],"GameID:","ActiveChat:")));
mostCurrent._main._userid = mostCurrent._func._custompm(mostCurrent.activityBA,_svalue[(int) (0)],"USID:","USName:");
mostCurrent._game._av_ct = (byte)(Double.parseDouble(mostCurrent._func._custompm(mostCurrent.activityBA,_svalue[(int) (0)],"ActiveChat:","First:")));
mostCurrent._game._lname_text = mostCurrent._func._custompm(mostCurrent.activityBA,_svalue[(int) (0)],"NkName:","Level:");
mostCurrent._game._level_text = mostCurrent._func._custompm(mostCurrent.activityBA,_svalue[(int) (0)],"Level:","City:");
mostCurrent._game._extra_text = mostCurrent._func._custompm(mostCurrent.activityBA,_svalue[(int) (0)],"extra:","GameID:");
mostCurrent._game._city_text = mostCurrent._func._custompm(mostCurrent.activityBA,_svalue[(int) (0)],"City:","extra:");
mostCurrent._main._userid_oponent = mostCurrent._func._custompm(mostCurrent.activityBA,_svalue[(int) (1)],"USID:","USName:");
mostCurrent._main._username_oponent = mostCurrent._func._custompm(mostCurrent.activityBA,_svalue[(int) (1)],"USName:","NkName:");
mostCurrent._game._lname2_text = mostCurrent._func._custompm(mostCurrent.activityBA,_svalue[(int) (1)],"NkName:","Level:");
mostCurrent._game._level2_text = mostCurrent._func._custompm(mostCurrent.activityBA,_svalue[(int) (1)],"Level:","City:");
mostCurrent._game._extra2_text = mostCurrent._func._custompm(mostCurrent.activityBA,_svalue[(int) (1)],"extra:","First:");
mostCurrent._game._city2_text = mostCurrent._func._custompm(mostCurrent.activityBA,_svalue[(int) (1)],"City:","extra:");
// This activity finishes before the game activity is started.
mostCurrent._main._form_active = "game";
mostCurrent._iosv._last_run_activity = "game";
mostCurrent._iosv._act_name = mostCurrent._game.getObject();
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._iosv.getObject()),"StopForeground");
mostCurrent._game._game_with_friend = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._game._spg = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._game.getObject()));
if (true) return "";
 }else if(_buffer.contains("MyInfo:USName:")==anywheresoftware.b4a.keywords.Common.True) { 
// Sets up a game against the CPU. op1 is 1 to 4, so op1 % 2 is 0 for 2 and 4 (server) and 1 for 1
// and 3 (client), which gives each role two of the four values.
_op1 = (int) (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (4))+1);
_op2 = (int) (_op1%2);
if (_op2==0) { 
mostCurrent._main._server = "Server";}
else {
mostCurrent._main._server = "Client";};
// Only this player's fields come from the reply. The opponent is fixed as CPU at level 500, and
// form_active is set to form1 rather than game.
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
mostCurrent._game._spg = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._game.getObject()));
if (true) return "";
 };
 }
// Exceptions are stored for the BA runtime rather than rethrown, so one malformed reply does not
// stop later replies from being handled.
; }catch (Exception e143) {
			processBA.setLastException(e143);};
return "";
}
/**
 * Shows the server-busy message, stops the iosv foreground notification and the service itself,
 * and then finishes the activity.
 */
public static String  _fullcapacity() throws Exception{
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("اتصال شما با سرور قطع شد و در حال حاضر سرور مشغول است ، لطفا چند دقیقه آینده مجددا اقدام نمایید."),BA.ObjectToCharSequence("اتصال به سرور"),"تایید","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._iosv.getObject()),"StopForeground");
anywheresoftware.b4a.keywords.Common.StopService(processBA,(Object)(mostCurrent._iosv.getObject()));
mostCurrent._activity.Finish();
return "";
}
/**
 * The timer is disabled before the interval change and enabled again after it, so the new frame's
 * delay counts from this tick. With three frames the index goes 0, 1, 2, 0.
 */
public static String  _gif_timer_tick() throws Exception{
try { mostCurrent._gif_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_frame_current = (int) (_frame_current+1);
if (_frame_current>=mostCurrent._gif.getFrameCount()) { 
_frame_current = (int) (0);};
mostCurrent._gif_timer.setInterval(mostCurrent._gif.Delay(_frame_current));
mostCurrent._gif_show.setBitmap((android.graphics.Bitmap)(mostCurrent._gif.Frame(_frame_current)));
mostCurrent._gif_timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);};
return "";
}
/**
 * Runs for each new instance before _activity_create and resets the search state: the flags, both
 * counters and the list. The animation timer is initialized with interval 0, and _activity_create
 * replaces that with the first frame's delay.
 */
public static String  _globals() throws Exception{
mostCurrent._bg = new ImageViewWrapper();
mostCurrent._bmp = new CanvasWrapper.BitmapWrapper();
_random_select_user = 0;
mostCurrent._tm_exit = new Timer();
_tm_send_request_boolean = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._user_list = new List();
mostCurrent._cc_userid = "";
_get_list_counter = 0;
_gamebycpu = anywheresoftware.b4a.keywords.Common.False;
_try_start_real_game = (int) (55000);
_back_btn = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._gif_timer = new Timer();
_frame_current = (int) (0);
mostCurrent._gif_timer.Initialize(processBA,"Gif_Timer",(long) (0));
mostCurrent._gif = new GifDecoder();
mostCurrent._gif_show = new ImageViewWrapper();
mostCurrent._lbl_loader = new LabelWrapper();
mostCurrent._lbl_loader2 = new LabelWrapper();
_error_change_status = (int) (0);
_exit_need = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Runs once per process and creates only the request timer, which is why that timer and its flag
 * are static and outlive the activity.
 */
public static String  _process_globals() throws Exception{
_tm_send_request = new Timer();
return "";
}
/**
 * Sends status6 again, the same request _activity_resume sends.
 */
public static String  _recon() throws Exception{
mostCurrent._iosv._act_name = fastonline.getObject();
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._iosv.getObject()),"send_to_server","Hashe3feeh|~MessageID"+mostCurrent._func._get_num(mostCurrent.activityBA)+"setstatuuusHashCode"+mostCurrent._main._hashcode+"status6");
return "";
}
/**
 * Does nothing unless tm_exit is still enabled. Otherwise it stops all three timers. When
 * _exit_need is set it only clears that flag and the screen stays open; for a CPU game it only
 * sets act_name; in every other case it stops the foreground notification and leaves to
 * selectgame.
 */
public static String  _tm_exit_tick() throws Exception{
if (mostCurrent._tm_exit.getEnabled()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._tm_exit.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._gif_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_tm_send_request.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (_exit_need==anywheresoftware.b4a.keywords.Common.True) { 
_exit_need = anywheresoftware.b4a.keywords.Common.False;
 }else if(_gamebycpu==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._iosv._act_name = fastonline.getObject();
 }else {
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._iosv.getObject()),"StopForeground");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._selectgame.getObject()));
mostCurrent._activity.Finish();
 };
 };
return "";
}
/**
 * One-shot: the timer disables itself, and reply handlers turn it back on. After a back press it
 * sends nothing. Otherwise each tick sends one list request with fixed parameters and raises
 * _get_list_counter by one.
 */
public static String  _tm_send_request_tick() throws Exception{
try { _tm_send_request.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_tm_send_request_boolean = anywheresoftware.b4a.keywords.Common.True;
if (_back_btn==anywheresoftware.b4a.keywords.Common.True) { 
if (true) return "";};
mostCurrent._iosv._act_name = fastonline.getObject();
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._iosv.getObject()),"send_to_server","Hashe3feeh|~MessageID"+mostCurrent._func._get_num(mostCurrent.activityBA)+"GetSpeedUserListHashCode"+mostCurrent._main._hashcode+"p11count100state1");
_get_list_counter = (int) (_get_list_counter+1);
 } 
       catch (Exception e15) {
			processBA.setLastException(e15);};
return "";
}
}
