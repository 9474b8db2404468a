/*
 * Shows the messages stored in the per-user SQLite table admin_message as cards, lets the user
 * delete them all after an async confirmation, and answers incoming game-request strings. Startup
 * runs in stages. onCreate creates the process-wide BA once. WaitForLayout polls every 5 ms until
 * the layout has a width, then afterFirstLayout builds the activity BA and runs the subs in a
 * fixed order: globals, activity_create (which builds the views and calls _load_offline), then
 * activity_resume. The static subs reach views and timers through the static mostCurrent, so they
 * only work while an instance is current. A game request goes from astreams_newdata into a queue,
 * then show_request_start_game, then msgbox_accept_game_request_click (reply sent through iosv),
 * and later either a game start or delete_request showing the next queued request.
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
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.agraham.richstring.RichStringBuilder;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Activity that implements B4AActivity, so the BA runtime can add menu items to it and route
 * Android lifecycle, key and menu callbacks to the named subs below. Most state is static and
 * shared across instances.
 */
public class admin_message extends Activity implements B4AActivity{
	/**
	 * Current instance. It is set in onCreate and onResume and cleared in onPause unless dontPause
	 * is set. Every static sub below dereferences it, so calling one while it is null throws.
	 */
	public static admin_message mostCurrent;
	/**
	 * Reset to false by each onCreate and set true by WaitForLayout just before it calls
	 * afterFirstLayout, so a later queued poll returns without running creation twice.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has run. It is passed to activity_create
	 * as the first-time argument and cleared right after.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created once per process in the first onCreate and kept across instances. loadHtSubs
	 * registers this class's subs by name, which is what subExists and raiseEvent look up.
	 */
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing. The next onCreate finishes
     * it, so only one instance stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the activity marked as running and
     * keeps mostCurrent set.
     */
    public static boolean dontPause;
    /**
     * Cached answer to whether an activity_keypress sub exists. It is null until the first key
     * press, so the lookup runs once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // processBA is null only in the first onCreate of the process. Any later onCreate instead
        // finishes a leftover paused instance, if one is still reachable and is not this one.
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "idea.easy_poul", "idea.easy_poul.admin_message");
            processBA.loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (admin_message).");
                previous.finish();
            }
        }
        // Events are treated as paused from here until afterFirstLayout or ResumeMessage clears
        // the flag, so nothing reaches the subs while the views do not exist yet.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // requestFeature has to come before setContentView, which follows below. Otherwise the
        // window feature cannot be applied.
        getWindow().requestFeature(1);
        // Drops the link to the previous instance's activity BA until afterFirstLayout creates a
        // new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // waitForLayout is handed to the starter helper. Only when the helper returns true is the
        // first 5 ms layout poll scheduled here.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    private void afterFirstLayout() {
        // A newer instance may have become current while the layout poll was pending. In that case
        // this stale instance builds nothing.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "idea.easy_poul", "idea.easy_poul.admin_message");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts the view id counter, so the views of this activity are numbered from zero
        // again.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "idea.easy_poul.admin_message", processBA, activityBA,
                    _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // The order matters. main_2's process globals come first, then this activity's globals,
        // which create the wrapper objects, then activity_create. activity_create calls Initialize
        // on those wrappers, so swapping the steps would leave it working on null fields.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (admin_message) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // activity_create can start another activity or finish this one, which makes a newer
        // instance current. In that case the resume step is skipped.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (admin_message) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection on API 11 and later, so the menu is
        // rebuilt with any items added during activity_create.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		try {
			// The action-bar home button is enabled only when an activity_actionbarhomeclick sub
			// exists. Reflection keeps the call off devices without an action bar, and any failure
			// is only printed.
			if (processBA.subExists("activity_actionbarhomeclick")) {
				Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
						getClass().getMethod("getActionBar").invoke(this), true);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// A hook that returns true has built the menu itself, so the stored items are not added.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		// With no collected items it returns false, so no options menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so items flagged
				        // addToBar appear in the action bar when there is space.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The event name is lower-cased with BA.cul. A click then raises "<name>_click" with
			// the item title as sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// android.R.id.home is the action-bar home button. It raises activity_actionbarhomeclick;
		// every other item goes to the default handling.
		if (item.getItemId() == android.R.id.home) {
			processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
		} else {
            return super.onOptionsItemSelected(item);
        }
    }
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);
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
       // The focus event is raised only when a matching sub exists, so activities without one skip
       // the call.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return admin_message.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Hooks see the key first, and returning true consumes it before the keypress sub is
        // asked.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later the back key is consumed at once and the keypress sub runs on a
			// later handler pass. If that sub then returns false, HandleKeyDelayed.runDirectly
			// finishes the activity itself. Other keys run the sub synchronously and fall through
			// to super when it returns false.
			if (keyCode == KeyCodes.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= 18) {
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
		@Override
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A null or true result means the sub consumed the key. A false result for the back
			// key finishes the activity. A false result for any other key returns false, so
			// onKeyDown hands it to the default handling. Example: _activity_keypress returns
			// false after its own Finish for back, so finish() also runs here.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
	}
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Same rule as key down: a null or true answer from activity_keyup consumes the key;
			// false lets the default handling see it.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent, so later getIntent calls return the latest one rather than the
		// launching intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override
	public void onPause() {
		super.onPause();
        //nothing to pause before the activity is created or after another instance took over
        if (_activity == null || this != mostCurrent)
            return;
		// Any open modal Msgbox is dismissed before the pause event is raised.
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (admin_message) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (admin_message) Pause event (activity is not paused). **");
        if (admin_message.mostCurrent != null)
            processBA.raiseEvent2(admin_message.mostCurrent._activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        if (!dontPause) {
            processBA.setActivityPaused(true);
            admin_message.mostCurrent = null;
        }

        // An instance paused without finishing is remembered, so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the weak reference, so a later onCreate does not try to finish a destroyed
		// instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised directly, so it reaches the sub after
        	// onResume has returned.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}

    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
			// Does nothing if the activity was paused (mostCurrent null) or replaced before this
			// message ran. This stops a stale resume from reaching a different instance.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
	        BA.LogInfo("** Activity (admin_message) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
		// The BA handles pending results first. The hook then receives only the request and result
		// codes, not the intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
	public void onRequestPermissionsResult(int requestCode,
		String permissions[], int[] grantResults) {
		// Raises one activity_permissionresult event per permission. A grant value of 0 is
		// PackageManager.PERMISSION_GRANTED, so the second argument is true for granted
		// permissions. permissions and grantResults are read at the same index.
		for (int i = 0;i < permissions.length;i++) {
			Object[] o = new Object[] {permissions[i], (grantResults[i] == 0)};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
	}

    public static void initializeProcessGlobals() {
        try {
            // Finds main_2 by package name and calls its static initializeProcessGlobals by
            // reflection. Any failure is rethrown unchecked, which stops creation of the activity.
            Class.forName(BA.applicationContext.getPackageName() + ".main_2").getMethod("initializeProcessGlobals")
                    .invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (afterFirstLayout || mostCurrent == null)
                return;
            // A width of 0 means the layout has not been measured yet, so the poll is posted again
            // after 5 ms. Once measured, the layout params are fixed to that size before creation
            // continues.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            // The flag is set before the call, so a poll that is already queued returns at once.
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

public Common __c = null;
/**
 * Id threshold for the new badge. When positive, rows whose id is at least this value get a badge
 * image. Both loaders reset it to 0 at the end.
 */
public static int _new_item = 0;
public dateutils _dateutils = null;
public SQL _sql1 = null;
public SQL.CursorWrapper _cur1 = null;
/**
 * _lft is a left margin; _wd is the full width minus that margin on both sides. Both are set in
 * activity_create and used for the placeholder label in _load_offline2.
 */
public static int _lft = 0;
/**
 * Running vertical position for laying out content. activity_create starts it at 15 dip, and the
 * loaders add each card's height to it.
 */
public static int _tp = 0;
public static int _wd = 0;
public CanvasWrapper.BitmapWrapper _bmp = null;
public RichStringBuilder.RichString _rs = null;
/**
 * Height returned by the last _art_comment call, reused by the loaders to size labels.
 */
public static float _ht = 0f;
public StringUtils _strutil = null;
public TypefaceWrapper _yekan = null;
public TypefaceWrapper _medium = null;
public ScrollViewWrapper _scr = null;
/**
 * Card width: the screen width minus 20 dip, computed in _globals once activityBA exists.
 */
public static int _pnl_w = 0;
public ColorDrawable _main_circle = null;
public ColorDrawable _shadow_circle = null;
public ColorDrawable _title_circle = null;
public ColorDrawable _title_circle_alarm = null;
public CanvasWrapper.BitmapWrapper _new_tag = null;
public ImageViewWrapper _delete_messages = null;
public LabelWrapper _tag = null;
public customlistview _clv = null;
/**
 * While true, show_request_start_game displays nothing. A game response in astreams_newdata sets
 * it back to false.
 */
public static boolean _back_btn = false;
public custommsgbox _mymsgbox = null;
/**
 * Set by msgbox_accept_game_request_click when the user answers a request. While true, new
 * requests are only queued and not shown.
 */
public static boolean _wait_for_start_game = false;
/**
 * While true, a cancellation message for the current game does not hide the progress dialog or
 * advance the request queue.
 */
public static boolean _wait_for_recive_request_result = false;
public static boolean _run_act = false;
public Timer _send_res_game_req_timer = null;
public Timer _recive_res_game_req_timer = null;
public Timer _tm_exit = null;
/**
 * Raw request strings in arrival order. The head is the one shown, and delete_request removes the
 * entry matching the current game id.
 */
public List _list_requests_start_game = null;
public static String _str_name = "";
/**
 * USID of the request currently shown, sent with the block reply.
 */
public static String _block_userid = "";
public static String _request_username = "";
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
public payment_inapp _payment_inapp = null;
public iosv _iosv = null;
public answering_requests _answering_requests = null;
public bagmoneydetails _bagmoneydetails = null;
public blockes _blockes = null;
public buy_act2 _buy_act2 = null;
public cropfunc _cropfunc = null;
public fastonline _fastonline = null;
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

public static String  _activity_create(boolean _firsttime) throws Exception{
// Tells iosv which activity is in front. _act_name is set again at the end, after the list has
// loaded.
iosv._last_run_activity = "admin_message";
iosv._act_name = getObject();
// Worked example on a screen 1000 px wide: _lft is about 20 px and _wd about 960 px.
_lft = Common.PerXToCurrent(2.0F, mostCurrent.activityBA);
_tp = Common.DipToCurrent(15);
_wd = Common.PerXToCurrent(100.0F, mostCurrent.activityBA) - _lft * 2;
mostCurrent._yekan = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),
        TypefaceWrapper.LoadFromAssets("light.ttf"));
mostCurrent._medium = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),
        TypefaceWrapper.LoadFromAssets("medium.ttf"));
// Green and red rounded backgrounds with radius 15. _load_offline puts the green one behind normal
// titles and the red one behind alarm titles.
mostCurrent._title_circle.Initialize(Colors.RGB(46, 204, 113), 15);
mostCurrent._title_circle_alarm.Initialize(Colors.RGB(213, 0, 0), 15);
mostCurrent._activity.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(), "bg.jpg").getObject());
// The badge bitmap is loaded only when some messages count as new, since the loaders use it only
// then.
if (_new_item > 0) {
mostCurrent._new_tag.Initialize(File.getDirAssets(), "new_tag.png");
}
//each user has an own copy of the bundled database
if (!File.Exists(File.getDirInternal(), main_2._username + ".db")) {
// An existing per-user file is never overwritten, so deleted or inserted rows persist between
// runs.
File.Copy(File.getDirAssets(), "db.db", File.getDirInternal(), main_2._username + ".db");
}
// The header label is added invisible over the full width. Its height is then reset to the
// measured text height plus 2% of the screen height.
mostCurrent._tag.Initialize(mostCurrent.activityBA, "");
mostCurrent._tag.setTypeface(mostCurrent._yekan.getObject());
mostCurrent._tag.setText(BA.ObjectToCharSequence("\u067e\u06cc\u0627\u0645 \u0647\u0627\u06cc \u0645\u062f\u06cc\u0631"));
mostCurrent._tag.setGravity(Gravity.CENTER);
mostCurrent._tag.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(), "title_bar.png").getObject());
mostCurrent._tag.setTextColor(Colors.Black);
mostCurrent._tag.setTextSize(22.0F);
mostCurrent._tag.setVisible(false);
mostCurrent._activity.AddView(mostCurrent._tag.getObject(), 0, 0,
        Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
        Common.PerYToCurrent(10.0F, mostCurrent.activityBA));
StringUtils utils = new StringUtils();
mostCurrent._tag.setHeight(utils.MeasureMultilineTextHeight(mostCurrent._tag.getObject(),
        BA.ObjectToCharSequence(mostCurrent._tag.getText()))
        + Common.PerYToCurrent(2.0F, mostCurrent.activityBA));
mostCurrent._tag.setGravity(Gravity.CENTER);
mostCurrent._delete_messages.Initialize(mostCurrent.activityBA, "delete_messages");
mostCurrent._delete_messages.setGravity(Gravity.FILL);
mostCurrent._delete_messages.setBitmap(Common.LoadBitmap(File.getDirAssets(), "admin_messages_trash.png").getObject());
// The trash button is a square of 8% of the screen height placed at bottom-left. On a 1000×2000 px
// screen it is 160 px wide at left 40 and top 1840 − 40 = 1800.
mostCurrent._activity.AddView(mostCurrent._delete_messages.getObject(),
        Common.PerXToCurrent(4.0F, mostCurrent.activityBA),
        Common.PerYToCurrent(92.0F, mostCurrent.activityBA)
        - Common.PerXToCurrent(4.0F, mostCurrent.activityBA),
        Common.PerYToCurrent(8.0F, mostCurrent.activityBA),
        Common.PerYToCurrent(8.0F, mostCurrent.activityBA));
// The link icon is loaded once, sampled to about 35 dip, and shared by every card that has a link.
mostCurrent._bmp.InitializeSample(File.getDirAssets(), "link.png", Common.DipToCurrent(35), Common.DipToCurrent(35));
_load_offline();
// Exit timer with a 2000 ms interval. It is initialized here but not enabled, and astreams_newdata
// turns it off when a game response arrives.
mostCurrent._tm_exit.Initialize(processBA, "tm_exit", 2000L);
iosv._act_name = getObject();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// With a game-request dialog open, back removes the dialog, sends a reject and consumes the key.
// Otherwise back finishes the activity and returns false, and runDirectly then calls finish() as
// well.
if (_keycode == KeyCodes.KEYCODE_BACK) {
if (mostCurrent._mymsgbox.IsInitialized() && mostCurrent._mymsgbox._backpanel_visible()) {
mostCurrent._mymsgbox._remove_msgbox();
_msgbox_accept_game_request_click("reject");
return true;
}
mostCurrent._activity.Finish();
}
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Menu music is paused only while iosv's pause flag is set.
if (iosv._bg_menu_music_pause) {
iosv._bg_menu_music.Pause();
}
return "";
}
public static String  _activity_resume() throws Exception{
if (iosv._bg_menu_music_pause) {
// Music restarts only when the bg_music_status file exists in the internal folder; otherwise it is
// paused. A failed Play is retried once, and a second failure is only recorded.
if (File.Exists(File.getDirInternal(), "bg_music_status")) {
try {
iosv._bg_menu_music.Play();
}
       catch (Exception e) {
			processBA.setLastException(e);
try {
iosv._bg_menu_music.Play();
}
       catch (Exception e1) {
			processBA.setLastException(e1);
}
}
} else {
iosv._bg_menu_music.Pause();
}
}
iosv._bg_menu_music_pause = true;
// An empty or blank username ends the screen: an error dialog is shown, the iosv service is
// stopped and the activity finishes.
if (main_2._username.trim().length() == 0) {
Common.Msgbox2(BA.ObjectToCharSequence("\u0645\u0634\u06a9\u0644\u06cc \u062f\u0631 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631 \u0628\u0627\u0632\u06cc \u0631\u062e \u062f\u0627\u062f!\n\u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u0648\u0627\u0631\u062f \u0628\u0627\u0632\u06cc \u0634\u0648\u06cc\u062f."),
        BA.ObjectToCharSequence("\u062e\u0637\u0627"), "\u062a\u0627\u06cc\u06cc\u062f", "", "",
        (Bitmap) Common.Null, mostCurrent.activityBA);
if (Common.IsPaused(processBA, iosv.getObject())) {
Common.StartService(processBA, iosv.getObject());
}
Common.StopService(processBA, iosv.getObject());
mostCurrent._activity.Finish();
}
return "";
}
public static String  _add(int _id,String _message,String _date) throws Exception{
// Parameterized insert of one row. _sql1 must already be open, which _load_offline does during
// activity_create.
List args = new List();
args.Initialize();
args.Add(_id);
args.Add(_message);
args.Add(_date);
mostCurrent._sql1.ExecNonQuery2("insert into admin_message(id,message,date) values(?,?,?)", args);
return "";
}
public static float  _art_comment(String _input,LabelWrapper _lbl,TypefaceWrapper _fnt,int _sz,int _gravity) throws Exception{
// Sets the label's text, size, gravity and font, measures the wrapped text height, then raises the
// line spacing through reflection. The measured height is rescaled to that new spacing and becomes
// both the label height and the return value.
Reflection _r = new Reflection();
_lbl.setText(BA.ObjectToCharSequence(_input));
_lbl.setTextSize(_sz);
_lbl.setGravity(_gravity);
_lbl.setLeft(_lbl.getLeft());
_lbl.setTypeface(_fnt.getObject());
_ht = mostCurrent._strutil.MeasureMultilineTextHeight(_lbl.getObject(), BA.ObjectToCharSequence(_input));
_r.Target = _lbl.getObject();
// Worked example: a measured height of 120 px with a line height of 40 before and 60 after the
// spacing change gives 60 × 120 / 40 = 180 px.
float _height = (float) BA.ObjectToNumber(_r.RunMethod("getLineHeight"));
_r.Target = _lbl.getObject();
_r.RunMethod3("setLineSpacing", BA.NumberToString(0.1), "java.lang.float", BA.NumberToString(1.5), "java.lang.float");
_r.Target = _lbl.getObject();
//scale the measured height by the ratio of the new line height to the old one
_ht = (float) ((double) ((float) BA.ObjectToNumber(_r.RunMethod("getLineHeight")) * _ht) / _height);
_lbl.setHeight((int) _ht);
return _ht;
}
public static String  _astreams_newdata(String _data) throws Exception{
// Messages containing ":UnAuthorize" are ignored completely.
if (!_data.contains(":UnAuthorize")) {
// An incoming request is always queued. It is shown at once only when no dialog is visible and no
// earlier answer is still waiting for its game to start.
if (_data.contains("cwc:USID:")) {
if (!mostCurrent._list_requests_start_game.IsInitialized()) {
mostCurrent._list_requests_start_game.Initialize();
}
mostCurrent._list_requests_start_game.Add(_data);
if ((!mostCurrent._mymsgbox.IsInitialized() || !mostCurrent._mymsgbox._backpanel_visible())
        && !_wait_for_start_game) {
_show_request_start_game(_data);
}
} else if (!_data.contains("SetBlockUser:added") && !_data.contains("SetBlockUser:State-3")) {
// A cancellation for the current game id hides the progress dialog and advances the request queue,
// unless a request result is still awaited.
if (_data.contains("rescwwc:GameID:" + BA.NumberToString(main_2._gameid) + ".Cancelled")) {
if (!_wait_for_recive_request_result) {
Common.ProgressDialogHide();
_delete_request();
}
} else {
// A game response. Its payload after "rescwwc:" is split on "." into two parts: the first holds
// this player's game data and the second the opponent's.
if (_data.contains("rescwwc:USID:")) {
Common.ProgressDialogHide();
_back_btn = false;
mostCurrent._tm_exit.setEnabled(false);
String _payload = func._custompm2(mostCurrent.activityBA, _data, "rescwwc:");
Arrays.fill(new String[0], "");
String[] _cmp = Regex.Split("\\.", _payload);
// First:1 makes this device the server and First:0 the client. Any other value leaves
// main_2._server unchanged, so neither start branch below may run.
if (func._custompm2(mostCurrent.activityBA, _cmp[0], "First:").equals("1")) {
main_2._server = "Server";
}
if (func._custompm2(mostCurrent.activityBA, _cmp[0], "First:").equals("0")) {
main_2._server = "Client";
}
// Each field is read with func._custompm using the marker before and after it, for example the
// text between GameID: and ActiveChat:. Numbers are parsed as double and then truncated, so "42"
// gives 42.
main_2._gameid = (long) Double.parseDouble(func._custompm(mostCurrent.activityBA, _cmp[0], "GameID:", "ActiveChat:"));
main_2._userid = func._custompm(mostCurrent.activityBA, _cmp[0], "USID:", "USName:");
game._lname_text = func._custompm(mostCurrent.activityBA, _cmp[0], "NkName:", "Level:");
game._level_text = func._custompm(mostCurrent.activityBA, _cmp[0], "Level:", "City:");
game._extra_text = func._custompm(mostCurrent.activityBA, _cmp[0], "extra:", "GameID:");
game._av_ct = (byte) (int) Double.parseDouble(func._custompm(mostCurrent.activityBA, _cmp[0], "ActiveChat:", "First:"));
game._city_text = func._custompm(mostCurrent.activityBA, _cmp[0], "City:", "extra:");
// All three timers are stopped before leaving, so no auto-reject or exit tick fires against the
// closed screen.
if (mostCurrent._send_res_game_req_timer.IsInitialized()) {
mostCurrent._send_res_game_req_timer.setEnabled(false);
}
if (mostCurrent._recive_res_game_req_timer.IsInitialized()) {
mostCurrent._recive_res_game_req_timer.setEnabled(false);
}
if (mostCurrent._tm_exit.IsInitialized()) {
mostCurrent._tm_exit.setEnabled(false);
}
_wait_for_start_game = false;
// Both roles fill the same opponent fields from the second part and start the game activity with
// game_with_friend true and spg false. The role itself travels in main_2._server. The return skips
// the state checks below.
if (main_2._server.equals("Server")) {
main_2._userid_oponent = func._custompm(mostCurrent.activityBA, _cmp[1], "USID:", "USName:");
main_2._username_oponent = func._custompm(mostCurrent.activityBA, _cmp[1], "USName:", "NkName:");
game._lname2_text = func._custompm(mostCurrent.activityBA, _cmp[1], "NkName:", "Level:");
game._level2_text = func._custompm(mostCurrent.activityBA, _cmp[1], "Level:", "City:");
game._extra2_text = func._custompm(mostCurrent.activityBA, _cmp[1], "extra:", "First:");
game._city2_text = func._custompm(mostCurrent.activityBA, _cmp[1], "City:", "extra:");
main_2._form_active = "game";
iosv._last_run_activity = "game";
iosv._act_name = game.getObject();
game._game_with_friend = true;
game._spg = false;
Common.StartActivity(processBA, game.getObject());
mostCurrent._activity.Finish();
return "";
}
if (main_2._server.equals("Client")) {
main_2._userid_oponent = func._custompm(mostCurrent.activityBA, _cmp[1], "USID:", "USName:");
main_2._username_oponent = func._custompm(mostCurrent.activityBA, _cmp[1], "USName:", "NkName:");
game._lname2_text = func._custompm(mostCurrent.activityBA, _cmp[1], "NkName:", "Level:");
game._level2_text = func._custompm(mostCurrent.activityBA, _cmp[1], "Level:", "City:");
game._extra2_text = func._custompm(mostCurrent.activityBA, _cmp[1], "extra:", "First:");
game._city2_text = func._custompm(mostCurrent.activityBA, _cmp[1], "City:", "extra:");
main_2._form_active = "game";
iosv._last_run_activity = "game";
iosv._act_name = game.getObject();
game._game_with_friend = true;
game._spg = false;
Common.StartActivity(processBA, game.getObject());
mostCurrent._activity.Finish();
return "";
}
}
// States 1 and 3 end the pending request. Only state 1 shows a toast. Both hide the progress
// dialog and move on to the next queued request.
if (_data.contains("rescwwc:State-1") || _data.contains("rescwwc:State-3")) {
if (_data.contains("rescwwc:State-1")) {
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0632\u0645\u0627\u0646 \u067e\u0627\u0633\u062e \u0628\u0647 \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0628\u0627\u0632\u06cc \u062a\u0645\u0627\u0645 \u0634\u062f\u0647 \u0628\u0648\u062f."),
        true);
}
Common.ProgressDialogHide();
_delete_request();
}
}
} else {
Common.ProgressDialogHide();
}
}
return "";
}
public static void  _delete_messages_click() throws Exception{
// The resumable sub gets a null parent and works only through the static fields.
ResumableSub_delete_messages_Click rsub = new ResumableSub_delete_messages_Click(null);
rsub.resume(processBA, null);
}
/**
 * State machine for a sub that can suspend. Each case sets the next state, state -1 ends it, and a
 * WaitFor result re-enters resume with the value in result[0].
 */
public static class ResumableSub_delete_messages_Click extends BA.ResumableSub {
public ResumableSub_delete_messages_Click(admin_message parent) {
this.parent = parent;
}
admin_message parent;
String _txt = "";
Object _msg_text_chat_validate = null;
int _result = 0;
ConcreteViewWrapper _v = null;
BA.IterableList group14;
int index14;
int groupLen14;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // An exception in a state whose catchState is nonzero jumps to that state after recording it.
    // With catchState 0 the exception is rethrown to the caller.
    while (true) {
        try {
            while (true) {
                switch (state) {
                    case -1:
                        break;
                    case 0:
                        // Shows the confirmation dialog without blocking and registers for its
                        // msgbox_result. Setting state 21 before returning makes the resume
                        // carrying the answer continue there.
                        this.state = 1;
                        _txt = "";
                        _txt = "\u0622\u06cc\u0627 \u0645\u0627\u06cc\u0644\u06cc\u062f \u067e\u06cc\u0627\u0645 \u0647\u0627\u06cc \u0627\u06cc\u0646 \u0628\u062e\u0634 \u062d\u0630\u0641 \u0634\u0648\u0646\u062f \u061f";
                        _msg_text_chat_validate = Common.Msgbox2Async(BA.ObjectToCharSequence(_txt),
                                BA.ObjectToCharSequence("\u067e\u06cc\u0627\u0645 \u0647\u0627\u06cc \u0634\u0645\u0627"),
                                "\u0628\u0644\u06cc", "", "\u062e\u06cc\u0631",
                                (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                (Bitmap) Common.Null), processBA, false);
                        Common.WaitFor("msgbox_result", processBA, this, _msg_text_chat_validate);
                        this.state = 21;
                        break;
                    case 1:
                        this.state = 20;
                        // Only a POSITIVE answer leads to deletion. Any other answer goes to state
                        // 20 and ends the sub.
                        if (_result == DialogResponse.POSITIVE) {
                            this.state = 3;
                        }
                        continue;
                    case 3:
                        this.state = 4;
                        continue;
                    case 4:
                        this.state = 9;
                        // States 4 and 6 wrap the database open. If it throws, state 8 shows a
                        // toast and finishes the activity.
                        this.catchState = 8;
                        this.state = 6;
                        continue;
                    case 6:
                        this.state = 9;
                        this.catchState = 8;
                        mostCurrent._sql1.Initialize(File.getDirInternal(), main_2._username + ".db", false);
                        continue;
                    case 8:
                        this.state = 9;
                        this.catchState = 0;
                        Common.ToastMessageShow(BA.ObjectToCharSequence("\u0645\u0634\u06a9\u0644 \u06a9\u0648\u0686\u06a9\u06cc \u0628\u0648\u062c\u0648\u062f \u0622\u0645\u062f \u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f."),
                                false);
                        mostCurrent._activity.Finish();
                        continue;
                    case 9:
                        this.state = 10;
                        this.catchState = 0;
                        // Deletes every row and clears the list. Once the loop has run, state 19
                        // calls _load_offline, which finds an empty list and adds the no-messages
                        // label.
                        mostCurrent._sql1.ExecNonQuery("DELETE FROM admin_message");
                        mostCurrent._clv._clear();
                        continue;
                    case 10:
                        this.state = 19;
                        _v = new ConcreteViewWrapper();
                        group14 = mostCurrent._activity.GetAllViewsRecursive();
                        index14 = 0;
                        groupLen14 = group14.getSize();
                        this.state = 22;
                        continue;
                    case 12:
                        this.state = 13;
                        continue;
                    case 13:
                        this.state = 18;
                        if (!(_v.getObjectOrNull() instanceof TextView)
                                && !(_v.getObjectOrNull() instanceof ImageView)) {
                            this.state = 17;
                            continue;
                        }
                        this.state = 15;
                        continue;
                    case 15:
                        this.state = 18;
                        continue;
                    case 17:
                        this.state = 18;
                        continue;
                    case 18:
                        this.state = 23;
                        continue;
                    case 19:
                        this.state = 20;
                        _load_offline();
                        continue;
                    case 20:
                        this.state = -1;
                        continue;
                    case 21:
                        this.state = 1;
                        // The dialog's answer is the first value delivered by WaitFor.
                        _result = (Integer) result[0];
                        continue;
                    case 22:
                        this.state = 19;
                        if (index14 < groupLen14) {
                            this.state = 12;
                            _v = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                    (View) group14.Get(index14));
                        }
                        continue;
                    case 23:
                        this.state = 22;
                        index14++;
                        continue;
                    default:
                        continue;
                }
                return;
            }
        } catch (Exception e) {
            if (this.catchState == 0) {
                throw e;
            }
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}
public static void  _msgbox_result(int _result) throws Exception{
}
public static String  _delete_request() throws Exception{
// Runs only when no request dialog is on screen, so the request the user is looking at is not
// replaced.
if (!mostCurrent._mymsgbox.IsInitialized() || !mostCurrent._mymsgbox._backpanel_visible()) {
_wait_for_start_game = false;
if (mostCurrent._list_requests_start_game.IsInitialized()) {
final int limit = mostCurrent._list_requests_start_game.getSize() - 1;
// Removes the first queued request containing "GameID:<current id>" and stops there. Example:
// queue [GameID:5, GameID:7] with current id 5 becomes [GameID:7], and that request is shown next.
for (int _i10 = 0; _i10 <= limit; _i10++) {
String _request = BA.ObjectToString(mostCurrent._list_requests_start_game.Get(_i10));
if (_request.contains("GameID:" + BA.NumberToString(main_2._gameid))) {
mostCurrent._list_requests_start_game.RemoveAt(_i10);
break;
}
}
if (mostCurrent._list_requests_start_game.getSize() > 0) {
_show_request_start_game(BA.ObjectToString(mostCurrent._list_requests_start_game.Get(0)));
}
}
}
return "";
}
public static String  _fullcapacity() throws Exception{
// Blocking dialog, then the iosv service is stopped and the activity finishes.
Common.Msgbox2(BA.ObjectToCharSequence("\u0627\u062a\u0635\u0627\u0644 \u0634\u0645\u0627 \u0628\u0627 \u0633\u0631\u0648\u0631 \u0642\u0637\u0639 \u0634\u062f \u0648 \u062f\u0631 \u062d\u0627\u0644 \u062d\u0627\u0636\u0631 \u0633\u0631\u0648\u0631 \u0645\u0634\u063a\u0648\u0644 \u0627\u0633\u062a \u060c \u0644\u0637\u0641\u0627 \u0686\u0646\u062f \u062f\u0642\u06cc\u0642\u0647 \u0622\u06cc\u0646\u062f\u0647 \u0645\u062c\u062f\u062f\u0627 \u0627\u0642\u062f\u0627\u0645 \u0646\u0645\u0627\u06cc\u06cc\u062f."),
        BA.ObjectToCharSequence("\u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631"),
        "\u062a\u0627\u06cc\u06cc\u062f", "", "", (Bitmap) Common.Null, mostCurrent.activityBA);
Common.StopService(processBA, iosv.getObject());
mostCurrent._activity.Finish();
return "";
}
public static String  _globals() throws Exception{
// Gives each new instance fresh wrapper objects before activity_create initializes them. The views
// themselves are created only when those wrappers are initialized.
mostCurrent._sql1 = new SQL();
mostCurrent._cur1 = new SQL.CursorWrapper();
_lft = 0;
_tp = 0;
_wd = 0;
mostCurrent._bmp = new CanvasWrapper.BitmapWrapper();
mostCurrent._rs = new RichStringBuilder.RichString();
_ht = 0f;
mostCurrent._strutil = new StringUtils();
mostCurrent._yekan = new TypefaceWrapper();
mostCurrent._medium = new TypefaceWrapper();
mostCurrent._rs = new RichStringBuilder.RichString();
mostCurrent._scr = new ScrollViewWrapper();
// Needs activityBA for the percentage conversion. afterFirstLayout creates activityBA before it
// runs this sub, so the value is valid here.
_pnl_w = Common.PerXToCurrent(100.0F, mostCurrent.activityBA) - Common.DipToCurrent(20);
mostCurrent._main_circle = new ColorDrawable();
mostCurrent._shadow_circle = new ColorDrawable();
mostCurrent._title_circle = new ColorDrawable();
mostCurrent._title_circle_alarm = new ColorDrawable();
mostCurrent._new_tag = new CanvasWrapper.BitmapWrapper();
mostCurrent._delete_messages = new ImageViewWrapper();
mostCurrent._tag = new LabelWrapper();
mostCurrent._clv = new customlistview();
mostCurrent._mymsgbox = new custommsgbox();
mostCurrent._send_res_game_req_timer = new Timer();
mostCurrent._recive_res_game_req_timer = new Timer();
mostCurrent._tm_exit = new Timer();
mostCurrent._list_requests_start_game = new List();
_back_btn = false;
_wait_for_start_game = false;
_wait_for_recive_request_result = false;
_run_act = false;
_str_name = "";
_block_userid = "";
_request_username = "";
return "";
}
public static String  _link1_click() throws Exception{
try {
new LabelWrapper();
new Phone.PhoneIntents();
// The sender's tag holds the link text that _load_offline stored on the link label.
String _txt_str = BA.ObjectToString(((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
        (TextView) Common.Sender(mostCurrent.activityBA))).getTag());
// Any tag other than the fixed support text is opened as a browser URL. The support text builds an
// email intent instead, with the trimmed username in its subject.
if (!_txt_str.equals("\u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646")) {
Common.StartActivity(processBA, Phone.PhoneIntents.OpenBrowser(_txt_str));
} else {
try {
Phone.Email _e = new Phone.Email();
_e.Subject = "\u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646 \u0634\u0646\u0627\u0633\u0647 \u06a9\u0627\u0631\u0628\u0631\u06cc : "
        + main_2._username.trim();
_e.To.Add("support@mail.example");
Common.StartActivity(processBA, _e.GetIntent());
}
       catch (Exception e5) {
			processBA.setLastException(e5);
Common.Msgbox2Async(BA.ObjectToCharSequence("\u0627\u06cc\u0645\u06cc\u0644 \u0641\u0639\u0627\u0644\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f!\n\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0647 \u0622\u062f\u0631\u0633 \u0632\u06cc\u0631 \u0627\u0631\u0633\u0627\u0644 \u0646\u0645\u0627\u06cc\u06cc\u062f:\nsupport@mail.example"),
        BA.ObjectToCharSequence("\u062e\u0637\u0627"), "\u062a\u0627\u06cc\u06cc\u062f", "", "",
        (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
        (Bitmap) Common.Null), processBA, false);
}
}
}
       catch (Exception e12) {
			processBA.setLastException(e12);
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0644\u06cc\u0646\u06a9 \u0646\u0627\u0645\u0639\u062a\u0628\u0631 \u0627\u0633\u062a !"), false);
}
return "";
}
public static String  _link2_click() throws Exception{
try {
new LabelWrapper();
new Phone.PhoneIntents();
String _txt_str = BA.ObjectToString(((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
        (TextView) Common.Sender(mostCurrent.activityBA))).getTag());
String _url = !func._mid(mostCurrent.activityBA, _txt_str, 1, 7).equals("http://") ? "http://" + _txt_str : _txt_str;
Common.StartActivity(processBA, Phone.PhoneIntents.OpenBrowser(_url));
}
       catch (Exception e7) {
			processBA.setLastException(e7);
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0644\u06cc\u0646\u06a9 \u0646\u0627\u0645\u0639\u062a\u0628\u0631 \u0627\u0633\u062a."), false);
}
return "";
}
public static String  _load_offline() throws Exception{
try {
// The per-user database is opened on every load. A failure shows a toast and finishes the
// activity, but the method carries on.
mostCurrent._sql1.Initialize(File.getDirInternal(), main_2._username + ".db", false);
}
       catch (Exception e3) {
			processBA.setLastException(e3);
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0645\u0634\u06a9\u0644 \u06a9\u0648\u0686\u06a9\u06cc \u0628\u0648\u062c\u0648\u062f \u0622\u0645\u062f \u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f."), false);
mostCurrent._activity.Finish();
}
// The list view is created and added over the whole screen only once. Later loads reuse it.
if (!mostCurrent._clv.IsInitialized()) {
mostCurrent._clv._initialize(mostCurrent.activityBA, getObject(), "clv", Common.DipToCurrent(24), Colors.Transparent);
mostCurrent._activity.AddView(mostCurrent._clv._asview().getObject(), 0, 0,
        Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
        Common.PerYToCurrent(100.0F, mostCurrent.activityBA));
}
// Keeps the trash button above the full-screen list so it stays tappable.
mostCurrent._delete_messages.BringToFront();
int _first_new = 0;
mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
        mostCurrent._sql1.ExecQuery("SELECT * FROM admin_message order by id desc"));
if (mostCurrent._cur1.getRowCount() > 0) {
PanelWrapper _pnl_back = new PanelWrapper();
PanelWrapper _pnl_clip = new PanelWrapper();
PanelWrapper _panel2 = new PanelWrapper();
PanelWrapper _back_shadow = new PanelWrapper();
PanelWrapper _panel1 = new PanelWrapper();
LabelWrapper _lbl_title = new LabelWrapper();
LabelWrapper _lbl_date = new LabelWrapper();
LabelWrapper _lbl_body = new LabelWrapper();
LabelWrapper _link = new LabelWrapper();
ImageViewWrapper _n_tag = new ImageViewWrapper();
final int limit = mostCurrent._cur1.getRowCount() - 1;
// The same wrapper variables are re-initialized on every row, so each card gets its own views
// while the Java objects are reused.
for (int _n = 0; _n <= limit; _n++) {
mostCurrent._main_circle.Initialize(Colors.White, 15);
mostCurrent._shadow_circle.Initialize(-3355444, 15);
mostCurrent._cur1.setPosition(_n);
String[] _split_message = new String[0];
Arrays.fill(_split_message, "");
String[] _split_date = new String[0];
Arrays.fill(_split_date, "");
int _id = mostCurrent._cur1.GetInt("id");
String _meessage = mostCurrent._cur1.GetString("message");
try {
_split_message = Regex.Split("~%", _meessage);
_split_date = Regex.Split("~%", mostCurrent._cur1.GetString("date"));
}
       catch (Exception e47) {
			processBA.setLastException(e47);
}
// Rows whose message has fewer than two parts, or whose date does not have exactly two, are
// skipped without any card. DoEvents runs on rows 0, 4, 8 and so on.
if (_split_message.length >= 2 && _split_date.length == 2) {
if (_n % 4 == 0) {
Common.DoEvents();
}
_pnl_clip.Initialize(mostCurrent.activityBA, "panel_clip");
_pnl_clip.setTag(mostCurrent._cur1.GetInt("id"));
_pnl_clip.setColor(Colors.White);
_lbl_title.Initialize(mostCurrent.activityBA, "");
_lbl_date.Initialize(mostCurrent.activityBA, "");
_lbl_body.Initialize(mostCurrent.activityBA, "");
_link.Initialize(mostCurrent.activityBA, "link1");
_lbl_title.setTextColor(Colors.Yellow);
_lbl_date.setTextColor(Colors.Black);
_lbl_body.setTextColor(Colors.Black);
_link.setTextColor(Colors.Blue);
_lbl_title.setGravity(Gravity.RIGHT + Gravity.CENTER_VERTICAL);
_lbl_date.setGravity(Gravity.RIGHT + Gravity.CENTER_VERTICAL);
_lbl_body.setGravity(Gravity.RIGHT + Gravity.CENTER_VERTICAL);
_link.setGravity(Gravity.RIGHT + Gravity.CENTER_VERTICAL);
//message format: title~%body[~%link], date format: date~%time
String _title = _split_message[0].replace("ID=" + main_2._userid + ",", "");
String _txt = _split_message[1];
String _l;
if (_split_message.length >= 3) {
_l = _split_message[2];
} else {
_l = "";
}
String _date = _split_date[0];
String _time = _split_date[1];
_lbl_title.setText(BA.ObjectToCharSequence(" " + _title));
_lbl_date.setText(BA.ObjectToCharSequence(" \u062a\u0627\u0631\u06cc\u062e: " + _date));
_panel1.Initialize(mostCurrent.activityBA, "");
// A title containing either of two fixed words or the letter X gets the red band; all others get
// the green one.
if (!_lbl_title.getText().contains("\u062a\u062e\u0644\u0641")
        && !_lbl_title.getText().contains("\u0627\u062e\u0637\u0627\u0631")
        && !_lbl_title.getText().contains("X")) {
_panel1.setBackground(mostCurrent._title_circle.getObject());
} else {
_panel1.setBackground(mostCurrent._title_circle_alarm.getObject());
}
// A title that is exactly "X" is replaced by a fixed title. The message text _txt is placed in the
// middle of a fixed body text.
if (_title.equals("X")) {
_lbl_title.setText(BA.ObjectToCharSequence(" " + "\u062e\u0637\u0627 \u062f\u0631 \u062a\u0633\u0648\u06cc\u0647 \u062d\u0633\u0627\u0628"));
_lbl_body.setText(BA.ObjectToCharSequence("\u0645\u062a\u0627\u0633\u0641\u0627\u0646\u0647 \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u062a\u0633\u0648\u06cc\u0647 \u0627\u06cc \u06a9\u0647 \u062f\u0631 \u062a\u0627\u0631\u06cc\u062e "
        + _txt
        + " \u062b\u0628\u062a \u06a9\u0631\u062f\u0647 \u0627\u06cc\u062f \u0628\u0647 \u062f\u0644\u06cc\u0644 \u0639\u062f\u0645 \u062a\u0637\u0627\u0628\u0642 \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u062d\u0633\u0627\u0628 \u0627\u0646\u062c\u0627\u0645 \u0646\u0634\u062f.\n"));
_lbl_body.setText(BA.ObjectToCharSequence(_lbl_body.getText()
        + "\u0645\u0628\u0644\u063a \u0628\u0647 \u06a9\u06cc\u0641 \u067e\u0648\u0644 \u0634\u0645\u0627 \u0628\u0627\u0632\u06af\u0634\u062a."));
} else {
_lbl_body.setText(BA.ObjectToCharSequence(_txt));
}
_link.setText(BA.ObjectToCharSequence(_l));
_link.setTag(_l);
_lbl_title.setTypeface(mostCurrent._medium.getObject());
_lbl_title.setTextSize(17.0F);
_lbl_date.setTypeface(mostCurrent._yekan.getObject());
_lbl_date.setTextSize(14.0F);
_lbl_body.setTypeface(mostCurrent._yekan.getObject());
_lbl_body.setTextSize(15.0F);
_link.setTypeface(mostCurrent._yekan.getObject());
_link.setTextSize(16.0F);
_pnl_back.Initialize(mostCurrent.activityBA, "");
_back_shadow.Initialize(mostCurrent.activityBA, "");
_panel2.Initialize(mostCurrent.activityBA, "");
_panel2.setColor(Colors.White);
// The shadow sits 4 dip lower than the clip panel at the same left. Once both heights are made
// equal, it shows as a drop shadow below the card.
_pnl_back.AddView(_back_shadow.getObject(), Common.DipToCurrent(10), Common.DipToCurrent(11),
        Common.PerXToCurrent(100.0F, mostCurrent.activityBA) - Common.DipToCurrent(20),
        Common.DipToCurrent(60));
_pnl_back.AddView(_pnl_clip.getObject(), Common.DipToCurrent(10), Common.DipToCurrent(7), _pnl_w,
        Common.DipToCurrent(40));
_pnl_clip.AddView(_panel1.getObject(), 0, 0,
        Common.PerXToCurrent(100.0F, mostCurrent.activityBA) - Common.DipToCurrent(20),
        Common.DipToCurrent(50));
_pnl_clip.AddView(_panel2.getObject(), 0, Common.DipToCurrent(40),
        Common.PerXToCurrent(100.0F, mostCurrent.activityBA) - Common.DipToCurrent(20),
        Common.DipToCurrent(35));
_pnl_clip.AddView(_lbl_title.getObject(), Common.DipToCurrent(10), 0, _pnl_w - Common.DipToCurrent(26),
        Common.DipToCurrent(40));
_pnl_clip.AddView(_lbl_date.getObject(), Common.DipToCurrent(10), Common.DipToCurrent(50),
        _pnl_w - Common.DipToCurrent(26), Common.DipToCurrent(20));
// The date label is measured with its plain text before the rich date-and-time text replaces it,
// so its height comes from the shorter string.
_ht = _art_comment(_lbl_date.getText(), _lbl_date, mostCurrent._yekan, (int) _lbl_date.getTextSize(),
        _lbl_date.getGravity());
_lbl_date.setHeight((int) _ht);
// The text between the {Blue} markers is drawn in RGB(13, 100, 64), and the markers themselves do
// not appear in the label.
mostCurrent._rs.Initialize(BA.ObjectToCharSequence("{Blue} \u062a\u0627\u0631\u06cc\u062e: {Blue}"
        + _date + "\t\t{Blue} \u0632\u0645\u0627\u0646: {Blue}" + _time));
mostCurrent._rs.Color2(Colors.RGB(13, 100, 64), "{Blue}");
_lbl_date.setText(BA.ObjectToCharSequence(mostCurrent._rs.getObject()));
// The body starts 4 dip below the bottom of the date label and has the same width.
_pnl_clip.AddView(_lbl_body.getObject(), Common.DipToCurrent(10),
        _lbl_date.getTop() + _lbl_date.getHeight() + Common.DipToCurrent(4), _lbl_date.getWidth(),
        Common.DipToCurrent(20));
_ht = _art_comment(_lbl_body.getText(), _lbl_body, mostCurrent._yekan, (int) _lbl_body.getTextSize(),
        _lbl_body.getGravity());
_lbl_body.setHeight((int) _ht);
// Without a link, a zero-height link label still sits at the bottom of the body, so the card
// height below is computed the same way for both cases.
if (_l.trim().length() == 0) {
_pnl_clip.AddView(_link.getObject(), Common.DipToCurrent(10),
        _lbl_body.getTop() + _lbl_body.getHeight(), _lbl_date.getWidth(), 0);
} else {
ImageViewWrapper _bn = new ImageViewWrapper();
_bn.Initialize(mostCurrent.activityBA, "");
_bn.setGravity(199);
_bn.setBitmap(mostCurrent._bmp.getObject());
// The link icon goes at the right end of the row, 30 dip in from the date label's right edge and
// 12 dip below the body.
_pnl_clip.AddView(_bn.getObject(),
        Common.DipToCurrent(10) + _lbl_date.getWidth() - Common.DipToCurrent(30),
        _lbl_body.getTop() + _lbl_body.getHeight() + Common.DipToCurrent(12),
        Common.DipToCurrent(20), Common.DipToCurrent(20));
// The link label is 37 dip narrower than the body, leaving room for the icon.
_pnl_clip.AddView(_link.getObject(), Common.DipToCurrent(10),
        _lbl_body.getTop() + _lbl_body.getHeight() + Common.DipToCurrent(4),
        _lbl_date.getWidth() - Common.DipToCurrent(37), Common.DipToCurrent(30));
_ht = _art_comment(_link.getText(), _link, mostCurrent._yekan,
        (int) _link.getTextSize(), _link.getGravity());
_link.setHeight((int) _ht);
// The {underline} markers underline the link text; the tag set earlier keeps the plain link for
// the click handler.
mostCurrent._rs.Initialize(BA.ObjectToCharSequence("{underline}" + _link.getText()
        + "{underline}"));
mostCurrent._rs.Underscore2("{underline}");
_link.setText(BA.ObjectToCharSequence(mostCurrent._rs.getObject()));
}
// Worked example: a link label with top 200 and height 0 gives a card height of 204.
_pnl_clip.setHeight(_link.getTop() + _link.getHeight() + Common.DipToCurrent(4));
_back_shadow.setHeight(_pnl_clip.getHeight());
_back_shadow.setBackground(mostCurrent._shadow_circle.getObject());
_pnl_clip.setBackground(mostCurrent._main_circle.getObject());
// The list item height is the bottom of the shadow plus 7 dip. With the shadow at top 11 and
// height 204, that is 222.
mostCurrent._clv._add(_pnl_back, _back_shadow.getTop() + _back_shadow.getHeight() + Common.DipToCurrent(7),
        "");
//new badge
if (_new_item > 0 && _id >= _new_item) {
// Records the row index of the first new message. The badge is placed at the top-left of the white
// strip, twice as tall and wide as the date label.
_first_new = _first_new == 0 ? _n : _first_new;
_n_tag.Initialize(mostCurrent.activityBA, "");
_n_tag.setGravity(Gravity.FILL);
_n_tag.setBitmap(mostCurrent._new_tag.getObject());
_pnl_clip.AddView(_n_tag.getObject(), 0, Common.DipToCurrent(40), _lbl_date.getHeight() * 2,
        _lbl_date.getHeight() * 2);
}
if (_id == _new_item) {}
if (_n == mostCurrent._cur1.getRowCount() - 1) {
int _last_top = _tp;
}
// _tp moves down by each card's shadow height plus 7 dip. It keeps counting from the 15 dip that
// activity_create set.
_tp = _tp + _back_shadow.getHeight() + Common.DipToCurrent(7);
}
}
_tp += Common.DipToCurrent(4);
}
// The placeholder also appears when rows exist but all of them were skipped as malformed. It is
// centred vertically: on a 2000 px screen its top is (2000 − 300) / 2 = 850.
if (mostCurrent._clv._getsize() == 0) {
LabelWrapper _lbl = new LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA, "");
_lbl.setTextColor(Colors.White);
_lbl.setText(BA.ObjectToCharSequence("\u067e\u06cc\u0627\u0645\u06cc \u0627\u0632 \u0637\u0631\u0641 \u0645\u062f\u06cc\u0631 \u0627\u0631\u0633\u0627\u0644 \u0646\u0634\u062f\u0647 \u0627\u0633\u062a."));
_lbl.setTextSize(15.0F);
_lbl.setTypeface(mostCurrent._medium.getObject());
_lbl.setGravity(Gravity.CENTER);
mostCurrent._activity.AddView(_lbl.getObject(), 0,
        (int) ((Common.PerYToCurrent(100.0F, mostCurrent.activityBA)
        - Common.PerYToCurrent(15.0F, mostCurrent.activityBA)) / 2.0),
        Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
        Common.PerYToCurrent(15.0F, mostCurrent.activityBA));
}
mostCurrent._clv._setscrollposition(0);
//to update list positioning
Common.DoEvents();
// Resetting the threshold means the next reload shows no new badges.
_new_item = 0;
return "";
}
/**
 * Same card building as _load_offline, but the cards are placed at absolute _tp positions inside
 * _scr's inner panel. It then chooses a scroll position from the new or last card.
 */
public static String  _load_offline2() throws Exception{
int _new_top_pos = 0;
int _last_top_post = 0;
try {
mostCurrent._sql1.Initialize(File.getDirInternal(), main_2._username + ".db", false);
}
       catch (Exception e3) {
			processBA.setLastException(e3);
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0645\u0634\u06a9\u0644 \u06a9\u0648\u0686\u06a9\u06cc \u0628\u0648\u062c\u0648\u062f \u0622\u0645\u062f \u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f."), false);
mostCurrent._activity.Finish();
}
int _first_new = 0;
mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
        mostCurrent._sql1.ExecQuery("SELECT * FROM admin_message"));
if (mostCurrent._cur1.getRowCount() > 0) {
PanelWrapper _pnl_clip = new PanelWrapper();
PanelWrapper _panel2 = new PanelWrapper();
PanelWrapper _back_shadow = new PanelWrapper();
PanelWrapper _panel1 = new PanelWrapper();
LabelWrapper _lbl_title = new LabelWrapper();
LabelWrapper _lbl_date = new LabelWrapper();
LabelWrapper _lbl_body = new LabelWrapper();
LabelWrapper _link = new LabelWrapper();
_new_top_pos = 0;
_last_top_post = 0;
ImageViewWrapper _n_tag = new ImageViewWrapper();
final int limit = mostCurrent._cur1.getRowCount() - 1;
for (int _n = 0; _n <= limit; _n++) {
mostCurrent._main_circle.Initialize(Colors.White, 15);
mostCurrent._shadow_circle.Initialize(-3355444, 15);
mostCurrent._cur1.setPosition(_n);
String[] _split_message = new String[0];
Arrays.fill(_split_message, "");
String[] _split_date = new String[0];
Arrays.fill(_split_date, "");
int _id = mostCurrent._cur1.GetInt("id");
String _meessage = mostCurrent._cur1.GetString("message");
try {
_split_message = Regex.Split("~%", _meessage);
_split_date = Regex.Split("~%", mostCurrent._cur1.GetString("date"));
}
       catch (Exception e40) {
			processBA.setLastException(e40);
}
if (_split_message.length >= 2 && _split_date.length == 2) {
if (_n % 4 == 0) {
Common.DoEvents();
}
_pnl_clip.Initialize(mostCurrent.activityBA, "panel_clip");
_pnl_clip.setTag(mostCurrent._cur1.GetInt("id"));
_pnl_clip.setColor(Colors.White);
_lbl_title.Initialize(mostCurrent.activityBA, "");
_lbl_date.Initialize(mostCurrent.activityBA, "");
_lbl_body.Initialize(mostCurrent.activityBA, "");
_link.Initialize(mostCurrent.activityBA, "link1");
_lbl_title.setTextColor(Colors.Yellow);
_lbl_date.setTextColor(Colors.Black);
_lbl_body.setTextColor(Colors.Black);
_link.setTextColor(Colors.Blue);
_lbl_title.setGravity(Gravity.RIGHT + Gravity.CENTER_VERTICAL);
_lbl_date.setGravity(Gravity.RIGHT + Gravity.CENTER_VERTICAL);
_lbl_body.setGravity(Gravity.RIGHT + Gravity.CENTER_VERTICAL);
_link.setGravity(Gravity.RIGHT + Gravity.CENTER_VERTICAL);
String _title = _split_message[0].replace("ID=" + main_2._userid + ",", "");
String _txt = _split_message[1];
String _l;
if (_split_message.length >= 3) {
_l = _split_message[2];
} else {
_l = "";
}
String _date = _split_date[0];
String _time = _split_date[1];
_lbl_title.setText(BA.ObjectToCharSequence(" " + _title));
_lbl_date.setText(BA.ObjectToCharSequence(" \u062a\u0627\u0631\u06cc\u062e \u0627\u0631\u0633\u0627\u0644: "
        + _date));
_lbl_body.setText(BA.ObjectToCharSequence(_txt));
_link.setText(BA.ObjectToCharSequence(_l));
_link.setTag(_l);
_lbl_title.setTypeface(mostCurrent._yekan.getObject());
_lbl_title.setTextSize(17.0F);
_lbl_date.setTypeface(mostCurrent._yekan.getObject());
_lbl_date.setTextSize(14.0F);
_lbl_body.setTypeface(mostCurrent._yekan.getObject());
_lbl_body.setTextSize(15.0F);
_link.setTypeface(mostCurrent._yekan.getObject());
_link.setTextSize(16.0F);
_back_shadow.Initialize(mostCurrent.activityBA, "");
_panel1.Initialize(mostCurrent.activityBA, "");
// Only titles containing one of two fixed phrases get the red band here.
if (!_lbl_title.getText()
        .contains("\u0627\u062e\u0637\u0627\u0631 \u062a\u062e\u0644\u0641 \u062f\u0631 \u0628\u062e\u0634 \u0686\u062a")
        && !_lbl_title.getText()
        .contains("\u0627\u062e\u0637\u0627\u0631 \u062a\u062e\u0644\u0641 \u062f\u0631 \u0646\u0627\u0645 \u0645\u0633\u062a\u0639\u0627\u0631")) {
_panel1.setBackground(mostCurrent._title_circle.getObject());
} else {
_panel1.setBackground(mostCurrent._title_circle_alarm.getObject());
}
_panel2.Initialize(mostCurrent.activityBA, "");
_panel2.setColor(Colors.White);
// The shadow is placed 4 dip below the clip panel's top, _tp, which gives the shadow offset.
mostCurrent._scr.getPanel()
        .AddView(_back_shadow.getObject(), Common.DipToCurrent(10), _tp + Common.DipToCurrent(4),
        Common.PerXToCurrent(100.0F, mostCurrent.activityBA) - Common.DipToCurrent(20),
        Common.DipToCurrent(60));
mostCurrent._scr.getPanel()
        .AddView(_pnl_clip.getObject(), Common.DipToCurrent(10), _tp, _pnl_w, Common.DipToCurrent(40));
_pnl_clip.AddView(_panel1.getObject(), 0, 0,
        Common.PerXToCurrent(100.0F, mostCurrent.activityBA) - Common.DipToCurrent(20),
        Common.DipToCurrent(50));
_pnl_clip.AddView(_panel2.getObject(), 0, Common.DipToCurrent(40),
        Common.PerXToCurrent(100.0F, mostCurrent.activityBA) - Common.DipToCurrent(20),
        Common.DipToCurrent(35));
_pnl_clip.AddView(_lbl_title.getObject(), Common.DipToCurrent(10), 0, _pnl_w - Common.DipToCurrent(26),
        Common.DipToCurrent(40));
_pnl_clip.AddView(_lbl_date.getObject(), Common.DipToCurrent(10), Common.DipToCurrent(50),
        _pnl_w - Common.DipToCurrent(26), Common.DipToCurrent(20));
_ht = _art_comment(_lbl_date.getText(), _lbl_date, mostCurrent._yekan, (int) _lbl_date.getTextSize(),
        _lbl_date.getGravity());
_lbl_date.setHeight((int) _ht);
mostCurrent._rs.Initialize(BA.ObjectToCharSequence("{Blue} \u062a\u0627\u0631\u06cc\u062e \u0627\u0631\u0633\u0627\u0644: {Blue}"
        + _date + "\t\t{Blue} \u0632\u0645\u0627\u0646 \u0627\u0631\u0633\u0627\u0644: {Blue}" + _time));
mostCurrent._rs.Color2(Colors.RGB(13, 100, 64), "{Blue}");
_lbl_date.setText(BA.ObjectToCharSequence(mostCurrent._rs.getObject()));
_pnl_clip.AddView(_lbl_body.getObject(), Common.DipToCurrent(10),
        _lbl_date.getTop() + _lbl_date.getHeight() + Common.DipToCurrent(4), _lbl_date.getWidth(),
        Common.DipToCurrent(20));
_ht = _art_comment(_lbl_body.getText(), _lbl_body, mostCurrent._yekan, (int) _lbl_body.getTextSize(),
        _lbl_body.getGravity());
_lbl_body.setHeight((int) _ht);
if (_l.trim().length() == 0) {
_pnl_clip.AddView(_link.getObject(), Common.DipToCurrent(10),
        _lbl_body.getTop() + _lbl_body.getHeight(), _lbl_date.getWidth(), 0);
} else {
ImageViewWrapper _bn = new ImageViewWrapper();
_bn.Initialize(mostCurrent.activityBA, "");
_bn.setGravity(199);
_bn.setBitmap(mostCurrent._bmp.getObject());
_pnl_clip.AddView(_bn.getObject(),
        Common.DipToCurrent(10) + _lbl_date.getWidth() - Common.DipToCurrent(30),
        _lbl_body.getTop() + _lbl_body.getHeight() + Common.DipToCurrent(9),
        Common.DipToCurrent(20), Common.DipToCurrent(20));
_pnl_clip.AddView(_link.getObject(), Common.DipToCurrent(10),
        _lbl_body.getTop() + _lbl_body.getHeight() + Common.DipToCurrent(4),
        _lbl_date.getWidth() - Common.DipToCurrent(37), Common.DipToCurrent(30));
_ht = _art_comment(_link.getText(), _link, mostCurrent._yekan,
        (int) _link.getTextSize(), _link.getGravity());
_link.setHeight((int) _ht);
mostCurrent._rs.Initialize(BA.ObjectToCharSequence("{underline}" + _link.getText()
        + "{underline}"));
mostCurrent._rs.Underscore2("{underline}");
_link.setText(BA.ObjectToCharSequence(mostCurrent._rs.getObject()));
}
_pnl_clip.setHeight(_link.getTop() + _link.getHeight() + Common.DipToCurrent(4));
_back_shadow.setHeight(_pnl_clip.getHeight());
_back_shadow.setBackground(mostCurrent._shadow_circle.getObject());
_pnl_clip.setBackground(mostCurrent._main_circle.getObject());
//new badge
if (_new_item > 0 && _id >= _new_item) {
_first_new = _first_new == 0 ? _n : _first_new;
_n_tag.Initialize(mostCurrent.activityBA, "");
_n_tag.setGravity(Gravity.FILL);
_n_tag.setBitmap(mostCurrent._new_tag.getObject());
_pnl_clip.AddView(_n_tag.getObject(), Common.DipToCurrent(10), Common.DipToCurrent(50),
        _lbl_date.getHeight() * 2, _lbl_date.getHeight() * 2);
}
// Records the top of the card whose id equals _new_item, and the top of the last card, as scroll
// targets.
_new_top_pos = _id == _new_item ? _tp : _new_top_pos;
_last_top_post = _n == mostCurrent._cur1.getRowCount() - 1 ? _tp : _last_top_post;
// The next card starts 15 dip below this one. Example: a clip at top 100 with height 204 moves _tp
// to 319.
_tp = _pnl_clip.getTop() + _pnl_clip.getHeight() + Common.DipToCurrent(15);
}
}
// The inner panel grows to the end of the last card, so the scroll range covers every card.
mostCurrent._scr.getPanel().setHeight(_tp);
}
// With no cards, the label is measured, the panel is made as tall as the scroll view, and the
// label is centred in it. Example: a 1500 px panel and 60 px label give top 720.
if (mostCurrent._scr.getPanel().getNumberOfViews() == 0) {
LabelWrapper _lbl = new LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA, "");
_lbl.setTextColor(Colors.White);
_lbl.setText(BA.ObjectToCharSequence("\u067e\u06cc\u0627\u0645\u06cc \u0627\u0632 \u0637\u0631\u0641 \u0645\u062f\u06cc\u0631 \u0627\u0631\u0633\u0627\u0644 \u0646\u0634\u062f\u0647 \u0627\u0633\u062a."));
_lbl.setTextSize(15.0F);
_lbl.setTypeface(mostCurrent._yekan.getObject());
_lbl.setGravity(Gravity.CENTER);
mostCurrent._scr.getPanel().AddView(_lbl.getObject(), _lft, _tp, _wd, Common.DipToCurrent(20));
_ht = _art_comment(_lbl.getText(), _lbl, mostCurrent._yekan, (int) _lbl.getTextSize(),
        _lbl.getGravity());
_lbl.setHeight((int) _ht);
mostCurrent._scr.getPanel().setHeight(mostCurrent._scr.getHeight());
_lbl.setTop((int) ((mostCurrent._scr.getPanel().getHeight() - _ht) / 2.0));
}
//the scroll position is applied repeatedly so that it survives the pending layout passes
if (_new_item == 0 && _last_top_post > Common.DipToCurrent(30)) {
mostCurrent._scr.setScrollPosition(_last_top_post);
Common.DoEvents();
mostCurrent._scr.setScrollPosition(_last_top_post);
Common.DoEvents();
mostCurrent._scr.setScrollPosition(_last_top_post);
Common.DoEvents();
mostCurrent._scr.setScrollPosition(_last_top_post);
Common.DoEvents();
mostCurrent._scr.setScrollPosition(_last_top_post);
Common.DoEvents();
} else if (_new_top_pos > Common.DipToCurrent(30)) {
mostCurrent._scr.setScrollPosition(_new_top_pos);
Common.DoEvents();
mostCurrent._scr.setScrollPosition(_new_top_pos);
Common.DoEvents();
mostCurrent._scr.setScrollPosition(_new_top_pos);
Common.DoEvents();
mostCurrent._scr.setScrollPosition(_new_top_pos);
Common.DoEvents();
mostCurrent._scr.setScrollPosition(_new_top_pos);
Common.DoEvents();
}
Common.DoEvents();
Common.DoEvents();
Common.DoEvents();
Common.DoEvents();
// After more DoEvents, if _new_item is not 1 and the view is still within 50 dip of the top, it
// scrolls to _tp, the end of the content.
if (_new_item != 1 && mostCurrent._scr.getScrollPosition() < Common.DipToCurrent(50)) {
mostCurrent._scr.setScrollPosition(_tp);
Common.DoEvents();
mostCurrent._scr.setScrollPosition(_tp);
Common.DoEvents();
mostCurrent._scr.setScrollPosition(_tp);
Common.DoEvents();
mostCurrent._scr.setScrollPosition(_tp);
Common.DoEvents();
}
_new_item = 0;
return "";
}
public static String  _msgbox_accept_game_request_click(String _response) throws Exception{
// Marks the request as answered and shows a progress dialog that cannot be cancelled.
// astreams_newdata later hides it when the server replies.
_wait_for_start_game = true;
Common.ProgressDialogShow2(mostCurrent.activityBA,
        BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f..."),
        false);
// accept maps to case 0, reject to case 1 and block to case 2. Any other string sends nothing.
switch (BA.switchObjectToInt(_response, "accept", "reject", "block")) {
case 0: {
iosv._act_name = getObject();
// send_to_server is called on iosv through CallSubDelayed2 rather than directly. The accept
// message carries the current game id and Result1; reject is the same with Result0.
Common.CallSubDelayed2(processBA, iosv.getObject(), "send_to_server",
        "Hashe3feeh|~MessageID" + func._get_num(mostCurrent.activityBA) + "rescwwcHashCode" + main_2._hashcode + "gameid"
        + BA.NumberToString(main_2._gameid) + "Result" + BA.NumberToString(1));
break; }
case 1: {
iosv._act_name = getObject();
Common.CallSubDelayed2(processBA, iosv.getObject(), "send_to_server",
        "Hashe3feeh|~MessageID" + func._get_num(mostCurrent.activityBA) + "rescwwcHashCode" + main_2._hashcode + "gameid"
        + BA.NumberToString(main_2._gameid) + "Result" + BA.NumberToString(0));
break; }
case 2: {
// The block reply names the user in _block_userid instead of a game id.
Common.CallSubDelayed2(processBA, iosv.getObject(), "send_to_server",
        "Hashe3feeh|~MessageID" + func._get_num(mostCurrent.activityBA) + "SetBlockUserHashCode" + main_2._hashcode + "userid" + _block_userid);
break; }
default:
break;
}
_request_username = "";
// Stopping the auto-reject timer keeps it from sending a second answer after this one.
mostCurrent._send_res_game_req_timer.setEnabled(false);
return "";
}
public static String  _process_globals() throws Exception{
_new_item = 0;
return "";
}
public static String  _recon() throws Exception{
return "";
}
public static String  _send_res_game_req_timer_tick() throws Exception{
// Fires when the 15-second wait ends. It removes the dialog, sends a reject and shows a toast
// containing the requester's name.
mostCurrent._send_res_game_req_timer.setEnabled(false);
mostCurrent._mymsgbox._remove_msgbox();
_msgbox_accept_game_request_click("reject");
Common.ToastMessageShow(BA.ObjectToCharSequence("\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0628\u0627\u0632\u06cc "
        + _str_name
        + " \u0628\u0635\u0648\u0631\u062a \u0627\u062a\u0648\u0645\u0627\u062a\u06cc\u06a9 \u0631\u062f \u0634\u062f."),
        true);
return "";
}
public static String  _show_request_start_game(String _data_) throws Exception{
// While _back_btn is set, the request stays in the queue without being shown.
if (!_back_btn) {
Arrays.fill(new String[0], "");
// The text after the first colon is split on "."; the first part holds the requester's fields.
// Example: for data beginning "cwc:" the colon is at index 3, so _start is 4.
int _start = _data_.indexOf(":") + 1;
String _rest = func._mid(mostCurrent.activityBA, _data_, _start + 1, _data_.length() - _start);
String _first_part = Regex.Split("\\.", _rest)[0];
_block_userid = func._custompm(mostCurrent.activityBA, _first_part, "USID:", "USName:");
// Overwrites main_2._gameid with the requested game. Replies and delete_request then match this
// id.
main_2._gameid = (long) Double.parseDouble(func._custompm2(mostCurrent.activityBA, _first_part, "GameID:"));
_str_name = func._custompm(mostCurrent.activityBA, _first_part, "NkName:", "Level:");
mostCurrent._mymsgbox._initialize(mostCurrent.activityBA, mostCurrent._activity, getObject(),
        "msgbox_accept_game_request", "H", 3,
        Common.PerXToCurrent(70.0F, mostCurrent.activityBA), Common.DipToCurrent(200),
        (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
        (Bitmap) Common.Null));
mostCurrent._mymsgbox._title.setText(BA.ObjectToCharSequence("\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0628\u0627\u0632\u06cc"));
mostCurrent._mymsgbox._yesbuttoncaption.setText(BA.ObjectToCharSequence("\u0628\u0644\u0627\u06a9\u0634 \u0645\u06cc\u06a9\u0646\u0645"));
// The button tags hold the strings block, accept and reject, which
// msgbox_accept_game_request_click switches on.
mostCurrent._mymsgbox._yesbuttonpanel.setTag("block");
mostCurrent._mymsgbox._cancelbuttoncaption.setText(BA.ObjectToCharSequence("\u0645\u06cc\u067e\u0630\u06cc\u0631\u0645"));
mostCurrent._mymsgbox._cancelbuttonpanel.setTag("accept");
mostCurrent._mymsgbox._nobuttoncaption.setText(BA.ObjectToCharSequence("\u0631\u062f \u0645\u06cc\u06a9\u0646\u0645"));
mostCurrent._mymsgbox._nobuttonpanel.setTag("reject");
mostCurrent._mymsgbox._showmessage(_str_name
        + " \u0628\u0647 \u0634\u0645\u0627 \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0628\u0627\u0632\u06cc \u062f\u0627\u062f\u0647 \u0627\u0633\u062a. \u0622\u06cc\u0627 \u062a\u0645\u0627\u06cc\u0644 \u0628\u0647 \u0628\u0627\u0632\u06cc \u062f\u0627\u0631\u06cc\u062f \u061f",
        "R");
//the request is rejected automatically after 15 seconds
mostCurrent._send_res_game_req_timer.Initialize(processBA, "send_res_game_req_timer", 15000L);
// When the timer ticks, send_res_game_req_timer_tick rejects the request unless an answer stopped
// the timer first.
mostCurrent._send_res_game_req_timer.setEnabled(true);
}
return "";
}
}
