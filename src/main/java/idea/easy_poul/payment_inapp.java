/*
 * Runs one coin purchase through the browser and waits for the result. On resume it either reads a
 * result carried in the starting intent's data and hands it to processHTML, or starts a 100 ms
 * timer whose tick opens the browser on the purchase page. processHTML reduces the "payid=" field
 * to a status and a number, stores them in the static _state and _peygiri, finishes the activity
 * and routes through _backa. The web view callbacks keep a scrolling status label showing the
 * current URL, count page changes and, on the result page, inject script that passes the page HTML
 * back to processHTML. The lifecycle overrides at the top turn Android callbacks into processBA
 * events, and every static sub reaches the live instance through mostCurrent.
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
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.HorizontalScrollViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ProgressBarWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.phone.Phone;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import uk.co.martinpearman.b4a.jsinterface.JSInterface;
import uk.co.martinpearman.b4a.net.http.SslError;
import uk.co.martinpearman.b4a.webkit.SslErrorHandler;
import uk.co.martinpearman.b4a.webkit.WebViewExtras;

/**
 * All script subs below are static, so per-instance views are reached through mostCurrent while
 * process-wide purchase state lives in static fields that outlast any single instance.
 */
public class payment_inapp extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set; the static subs
	 * dereference it without checking, so they assume an instance is current.
	 */
	public static payment_inapp mostCurrent;
	/**
	 * Latch for WaitForLayout: onCreate resets it to false, and the first poll that sees a
	 * non-zero width sets it so Activity_Create is raised only once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its first-time flag, then set to false, so only the first
	 * creation in the process sees true.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Shared by every instance and built only once, on the first onCreate in the process; it
	 * carries events, hooks and the sub lookup table.
	 */
	public static BA processBA;
	/**
	 * Bound to the layout in afterFirstLayout and null before then, which is why onResume skips
	 * posting its resume message while it is null.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Holds an instance that paused without finishing; a later onCreate finishes it when it is a
     * different object, so two instances don't stay alive together.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and does not mark
     * processBA paused.
     */
    public static boolean dontPause;
    /**
     * Set to "PlayStore" by _process_globals and sent as the market parameter of the purchase URL.
     */
    public static String _market = "";
/**
 * True from activity_resume until a pause in which the user closed the activity.
 */
public static boolean _run = false;
/**
 * URL substring that triggers the wait dialog the first time a loaded URL contains it.
 */
public static String _show_wait_box_link = "";
public static int _price = 0;
/**
 * The second part of the payid field, stored on both accepted and broken purchases; processHTML
 * writes it but nothing in this class reads it.
 */
public static long _peygiri = 0L;
/**
 * Outcome of the purchase, one of "accepted this buy", "broken this buy", "error buy", "dont get
 * result" or empty; this class writes it but never reads it.
 */
public static String _state = "";
/**
 * Zero means nothing to buy, so start_buy_click only finishes; otherwise the value is appended to
 * the package name in the purchase URL.
 */
public static byte _package = (byte)0;
/**
 * True once the browser has been launched; on resume it stops the start timer from being restarted
 * and makes a failed result parse end the activity.
 */
public static boolean _gogate = false;
public static String _msgnumber = "";
/**
 * One-shot latch so the wait dialog is shown once per instance; activity_resume shows it again
 * while it is true.
 */
public static boolean _show_wait_box = false;
/**
 * Counts finished pages outside the first host; above 2 the status label is cleared on that host,
 * and at 4 or more the back key asks for confirmation.
 */
public static int _page_change = 0;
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
public idea.easy_poul.online _online = null;
public idea.easy_poul.rules_form _rules_form = null;
public idea.easy_poul.selectgame _selectgame = null;
public idea.easy_poul.setting _setting = null;
public idea.easy_poul.starter _starter = null;
public idea.easy_poul.testact _testact = null;
public idea.easy_poul.httputils2service _httputils2service = null;
public anywheresoftware.b4a.objects.PanelWrapper _payment_box = null;
public anywheresoftware.b4a.objects.PanelWrapper _rasha_box = null;
public anywheresoftware.b4a.objects.WebViewWrapper _vwpayment2 = null;
public uk.co.martinpearman.b4a.webkit.WebViewExtras _vwextras2 = null;
public uk.co.martinpearman.b4a.jsinterface.JSInterface _myinterface2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _statusbar2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _statusbar_lbl2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _statusbar_lbl12 = null;
public anywheresoftware.b4a.objects.ProgressBarWrapper _progress1 = null;
public anywheresoftware.b4a.objects.ProgressBarWrapper _progress2 = null;
public anywheresoftware.b4a.objects.WebViewWrapper _vwpayment = null;
public uk.co.martinpearman.b4a.webkit.WebViewExtras _vwextras = null;
public uk.co.martinpearman.b4a.jsinterface.JSInterface _myinterface = null;
/**
 * Every exit path in this class disables this timer before finishing.
 */
public anywheresoftware.b4a.objects.Timer _tm = null;
public anywheresoftware.b4a.phone.Phone.PhoneId _p = null;
public anywheresoftware.b4a.objects.PanelWrapper _statusbar = null;
public anywheresoftware.b4a.objects.LabelWrapper _statusbar_lbl = null;
public anywheresoftware.b4a.objects.LabelWrapper _statusbar_lbl1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _lock = null;
public anywheresoftware.b4a.objects.HorizontalScrollViewWrapper _lbl_scroll = null;
public anywheresoftware.b4a.objects.HorizontalScrollViewWrapper _lbl_scroll2 = null;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _koodak_font = null;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _latin_font = null;
public anywheresoftware.b4a.objects.PanelWrapper _loading_box = null;
public idea.easy_poul.httpjob _job1 = null;
/**
 * One-shot 100 ms timer with event name "start", so its tick runs _start_tick, which opens the
 * browser.
 */
public anywheresoftware.b4a.objects.Timer _ststart = null;

/**
 * Returns the class itself, which StartActivity accepts as a target and which iosv._act_name
 * records.
 */
public static Class<?> getObject() {
		return payment_inapp.class;
	}
	@Override
	public void onRequestPermissionsResult(int requestCode, 
			String permissions[], int[] grantResults) {
		// Raises one activity_permissionresult per permission with a granted flag, since
		// PERMISSION_GRANTED is 0; the two arrays are assumed to be the same length.
		for (int i = 0;i < permissions.length;i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			// Raising it from a different thread queues the event rather than calling the sub
			// inline.
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
			
	}

/**
 * Cached answers to subExists; null means not yet asked, so each lookup runs only once per
 * instance.
 */
private Boolean onKeySubExist = null;
private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean consumed;
		// A hook that returns true consumes the key before the script sees it.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// Back on API 18 and later is handled on a later message loop pass and reported as
			// consumed at once; if the sub then returns false, HandleKeyDelayed finishes the
			// activity itself.
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.keyCode = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys run synchronously so an unconsumed key can still fall through to the
				// default handling.
				consumed = new HandleKeyDelayed().runDirectly(keyCode);
				if (consumed)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// A null result counts as consumed; only an explicit false lets the system see the
			// key.
			if (res == null || res == true) {
                return true;
            }
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Replacing the stored intent lets activity_resume read the new intent's data through
		// GetStartingIntent when the browser returns to this activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Pauses of an instance that is no longer current, or of one whose create has not
        // finished, are ignored.
        if (_activity == null || this != mostCurrent)
            return;
		// Open message boxes are dismissed before the pause event so none outlives the activity
		// window.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (payment_inapp) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (payment_inapp) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // Only a non-finishing instance is remembered, so a later onCreate can finish it.
        if (!activityBA.activity.isFinishing())
		    payment_inapp.previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}

    @Override 
	public void onResume() {
		super.onResume();
        // Set before the resume message is posted because ResumeMessage compares its instance
        // against mostCurrent when it runs.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
		if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
		}
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds a weak reference and raises activity_resume only if that instance is still mostCurrent
     * when the message runs, so a resume that was quickly followed by a pause raises nothing.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
			payment_inapp current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (payment_inapp) Resume **");
            if (current == mostCurrent)
		        processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		// Forwarded so results reach whatever processBA is waiting on them, then offered to hooks.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the "globals" sub, _globals, which gives this instance fresh view wrappers and resets
	 * the per-instance counters.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Carries the key code across the post in onKeyDown; runDirectly is also used for the
	 * synchronous path.
	 */
	private class HandleKeyDelayed implements Runnable {
		int keyCode;
		@Override
		public void run() {
			runDirectly(keyCode);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
			else if (keyCode == KeyEvent.KEYCODE_BACK) {
				// The system event was already reported as consumed, so the default back behaviour
				// has to be reproduced by finishing here.
				finish();
				return true;
			}
			return false;
			
		}
		
	}
	/**
	 * Each menu item raises "<eventname>_click" with the item title as the sender and always
	 * reports the click as handled.
	 */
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
    @Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled through reflection only when the script handles the home
            // click; a failure, for example when there is no action bar, is only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false means no options menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            // Value 1 is SHOW_AS_ACTION_IF_ROOM, set by reflection because the method exists only
            // from API 11.
            if (android.os.Build.VERSION.SDK_INT >= 11) {
                try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
			// Event names are lower-cased with BA.cul to match the lower-case sub names processBA
			// looks up.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home item is turned into the activity_actionbarhomeclick event; every other item goes to
    // the default handling.
    if (item.getItemId() == android.R.id.home) {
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
    public void addMenuItem(B4AMenuItem item) {
		// Created lazily; items are collected here during activity_create and turned into real
		// menu entries in onCreateOptionsMenu.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		mostCurrent = this;
		// Only the first creation in the process builds processBA, loads the sub table and records
		// the display density.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "idea.easy_poul", "idea.easy_poul.payment_inapp");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// A different instance still referenced from its last pause is finished so only this
			// one remains.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (payment_inapp).");
				p.finish();
			}
		}
        // Stays marked paused until afterFirstLayout has raised create and resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // requestFeature has to run before setContentView, which comes a few lines later.
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        
        // Cleared so nothing resolves the old activity BA until afterFirstLayout stores the new
        // one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When the helper returns true, layout polling starts after 5 ms; when it returns false,
        // this code does not post wl.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	// Waits until the layout has a size before raising Activity_Create.
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// Re-posts itself every 5 ms until the layout has a width, so create code can use real
			// screen sizes.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the layout params to the measured size before any views are added.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // Another instance may have become current during the polling, in which case this one does
        // nothing.
        if (this != mostCurrent)
			return;
		
        // The activity BA wraps the layout so views added by the script go into it.
        activityBA = new BA(this, layout, processBA, "idea.easy_poul", "idea.easy_poul.payment_inapp");
		processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
		// View ids start again from zero for this activity.
		ViewWrapper.lastId = 0;
        
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime first gets SHELL once, then CREATE with both BA objects, and
        // the activity wrapper is re-bound afterwards.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "idea.easy_poul.payment_inapp", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters: process globals, then this activity's globals, then activity_create, so
        // the subs find their wrappers already created.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (payment_inapp) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have started another activity that replaced this one, in which case
		// resume is not raised here.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (payment_inapp) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Rebuilds the options menu so items added during activity_create appear; the reflective
        // call exists only from API 11.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
    /**
     * Calls main_2.initializeProcessGlobals by reflection; any failure becomes a RuntimeException,
     * which aborts creation.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main_2").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * Builds the whole screen as one full-screen centred label in a font loaded from assets; the
 * purchase itself runs in the browser and is started from activity_resume.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
// Records this activity as the last one run; activity_resume records it again each time the
// activity returns.
iosv._last_run_activity = "payment_inapp";
iosv._act_name = payment_inapp.getObject();
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// The loaded font is kept in _koodak_font because the loading label built in the rasha sub also
// uses it.
mostCurrent._koodak_font = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.LoadFromAssets("medium.ttf"));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"");
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lbl.setTextSize((float) (20));
_lbl.setTypeface((android.graphics.Typeface)(mostCurrent._koodak_font.getObject()));
_lbl.setText(BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u062e\u0631\u06cc\u062f \u0633\u06a9\u0647 ..."));
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// PerXToCurrent(100) and PerYToCurrent(100) make the label cover the whole activity.
mostCurrent._activity.AddView(_lbl.getObject(),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
return "";
}
/**
 * Back is handled in priority order: a visible rasha box closes back to the payment box, a visible
 * payment box finishes, and after 4 or more page changes a confirmation is asked; a false return
 * lets HandleKeyDelayed finish the activity.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
int _answer = 0;
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
// IsInitialized is checked first because the panels exist only after the views have been built.
if (mostCurrent._rasha_box.IsInitialized() && mostCurrent._rasha_box.getVisible()) { 
mostCurrent._vwpayment2.StopLoading();
mostCurrent._vwpayment2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rasha_box.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._payment_box.setVisible(anywheresoftware.b4a.keywords.Common.True);
return anywheresoftware.b4a.keywords.Common.True;
 }else if(mostCurrent._payment_box.IsInitialized() && mostCurrent._payment_box.getVisible()) { 
// Finishing here returns true so HandleKeyDelayed does not call finish a second time.
mostCurrent._activity.Finish();
return anywheresoftware.b4a.keywords.Common.True;
 }else if(_page_change>=4) { 
// Shown only once _page_change reaches 4; with 3, for example, back skips the dialog, returns
// false and the activity finishes without a state change.
_answer = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("\u0627\u06af\u0631 \u06af\u0632\u06cc\u0646\u0647 \u062a\u06a9\u0645\u06cc\u0644 \u062e\u0631\u06cc\u062f \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0631\u062f\u0647 \u0627\u06cc\u062f :\n1. \u0627\u06af\u0631 \u0647\u0646\u0648\u0632 \u062f\u0631 \u0635\u0641\u062d\u0647 \u062a\u06a9\u0645\u06cc\u0644 \u062e\u0631\u06cc\u062f \u0647\u0633\u062a\u06cc\u062f \u062d\u062a\u0645\u0627 \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f \u062a\u0627 \u062e\u0631\u06cc\u062f \u062a\u06a9\u0645\u06cc\u0644 \u0648 \u0646\u062a\u06cc\u062c\u0647 \u0622\u0646 \u0645\u0634\u062e\u0635 \u0634\u0648\u062f.\n2. \u0627\u06af\u0631 \u0628\u0627 \u0635\u0641\u062d\u0647 \u0627\u06cc \u063a\u06cc\u0631 \u0645\u0639\u0645\u0648\u0644 \u0631\u0648\u0628\u0631\u0648 \u0634\u062f\u06cc\u062f \u060c \u0644\u0637\u0641\u0627 \u06af\u0632\u06cc\u0646\u0647 '\u0628\u0644\u06cc' \u062f\u0631 \u067e\u0627\u06cc\u06cc\u0646 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0645\u0627\u06cc\u06cc\u062f \u060c \u067e\u0633 \u0627\u0632 \u062e\u0631\u0648\u062c \u0628\u0627 \u067e\u06cc\u063a\u0627\u0645\u06cc \u062c\u0647\u062a \u0627\u0633\u062a\u0639\u0644\u0627\u0645 \u062e\u0631\u06cc\u062f \u0634\u0645\u0627 \u0631\u0648\u0628\u0631\u0648 \u062e\u0648\u0627\u0647\u06cc\u062f \u0634\u062f."),BA.ObjectToCharSequence("\u062e\u0631\u0648\u062c"),"\u0628\u0644\u06cc","\u062e\u06cc\u0631","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
// Anything but the positive button keeps the user on the page by consuming the key.
if (_answer!=anywheresoftware.b4a.keywords.constants.DialogResponse.POSITIVE) { 
return anywheresoftware.b4a.keywords.Common.True;
 };
// A confirmed exit stops the timer and records that no result was received before finishing.
mostCurrent._tm.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_state = "dont get result";
mostCurrent._activity.Finish();
 };
 };
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * A user close clears _run; the start timer is always stopped so the browser is not opened while
 * paused, and any exception from that is only recorded.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (_userclosed) { 
_run = anywheresoftware.b4a.keywords.Common.False;};
try {
// Disabling _ststart here matches activity_resume, which re-enables it while no browser launch has
// happened.
mostCurrent._ststart.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 } 
       catch (Exception e7) {
			processBA.setLastException(e7); };
return "";
}
/**
 * On each resume, a result in the starting intent's data wins; otherwise, while the browser has
 * not been opened, the start timer is armed.
 */
public static String  _activity_resume() throws Exception{
String _data = "";
iosv._last_run_activity = "payment_inapp";
iosv._act_name = payment_inapp.getObject();
_run = anywheresoftware.b4a.keywords.Common.True;
// Shown again because the progress dialog does not survive the pause; false makes it
// non-cancelable.
if (_show_wait_box==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u062a\u0627 \u062a\u06a9\u0645\u06cc\u0644 \u0646\u0647\u0627\u06cc\u06cc \u062e\u0631\u06cc\u062f \u062e\u0648\u062f \u0627\u0632 \u0645\u062d\u06cc\u0637 \u0628\u0627\u0632\u06cc \u062e\u0627\u0631\u062c \u0646\u0634\u0648\u06cc\u062f..."),anywheresoftware.b4a.keywords.Common.False);
 };
try {
// The data must be at least 40 characters after trimming and contain the fixed result prefix; any
// exception while reading or parsing it goes to the catch below.
if (mostCurrent._activity.GetStartingIntent().GetData().trim().length()>=(int) (40) && mostCurrent._activity.GetStartingIntent().GetData().contains("apppay://shop.example/buycoin/")==anywheresoftware.b4a.keywords.Common.True) { 
_data = func._custompm2(mostCurrent.activityBA,mostCurrent._activity.GetStartingIntent().GetData().trim(),"apppay://shop.example/buycoin/");
// Undoes two escapes, %25 first, so "payid=1~%25%25~77%7C" becomes "payid=1~%%~77|" and
// processHTML finds its "~%%~" separator and "|" terminator.
_data = _data.replace("%25","%").replace("%7C","|");
// With _package at 0 and _gogate cleared, a later start tick only finishes instead of opening the
// browser again.
_package = (byte) (0);
_gogate = anywheresoftware.b4a.keywords.Common.False;
_processhtml(_data);
// Returning here skips arming the start timer, since the result has already been handled.
return "";
 };
 } 
       catch (Exception e14) {
			processBA.setLastException(e14);
// A failure after the browser was opened ends the purchase with an empty state and goes back.
if (_gogate==anywheresoftware.b4a.keywords.Common.True) { 
_state = "";
mostCurrent._activity.Finish();
_backa();
return "";
 };};
// While the browser has not been opened, the 100 ms timer is armed; it is initialized only once
// because the wrapper lives as long as the instance.
if (_gogate==anywheresoftware.b4a.keywords.Common.False) { 
if (mostCurrent._ststart.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._ststart.Initialize(processBA,"start",(long) (100));
 };
mostCurrent._ststart.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _astreams_newdata(String _buffer) throws Exception{
return "";
}
/**
 * Picks where to go after a purchase: a non-blank username goes to game when game.rs exists in the
 * internal directory and to menu otherwise, and an empty username exits the application.
 */
public static String  _backa() throws Exception{
if (main_2._username.trim().length()>0) { 
if (anywheresoftware.b4a.objects.streams.File.Exists(anywheresoftware.b4a.objects.streams.File.getDirInternal(),"game.rs")) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(game.getObject()));
 }else {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(menu.getObject()));
 };
 }else {
anywheresoftware.b4a.keywords.Common.ExitApplication();
 };
return "";
}
/**
 * Runs once per instance, before activity_create, giving every view field a new uninitialized
 * wrapper and resetting _msgnumber, _show_wait_box and _page_change; static purchase fields set in
 * _process_globals are left untouched.
 */
public static String  _globals() throws Exception{
_msgnumber = "";
_show_wait_box = false;
mostCurrent._payment_box = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._rasha_box = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._vwpayment2 = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._vwextras2 = new uk.co.martinpearman.b4a.webkit.WebViewExtras();
mostCurrent._myinterface2 = new uk.co.martinpearman.b4a.jsinterface.JSInterface();
mostCurrent._statusbar2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._statusbar_lbl2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._statusbar_lbl12 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._progress1 = new anywheresoftware.b4a.objects.ProgressBarWrapper();
mostCurrent._progress2 = new anywheresoftware.b4a.objects.ProgressBarWrapper();
mostCurrent._vwpayment = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._vwextras = new uk.co.martinpearman.b4a.webkit.WebViewExtras();
mostCurrent._myinterface = new uk.co.martinpearman.b4a.jsinterface.JSInterface();
mostCurrent._tm = new anywheresoftware.b4a.objects.Timer();
mostCurrent._p = new anywheresoftware.b4a.phone.Phone.PhoneId();
mostCurrent._statusbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._statusbar_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._statusbar_lbl1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lock = new anywheresoftware.b4a.objects.ImageViewWrapper();
_page_change = 0;
mostCurrent._lbl_scroll = new anywheresoftware.b4a.objects.HorizontalScrollViewWrapper();
mostCurrent._lbl_scroll2 = new anywheresoftware.b4a.objects.HorizontalScrollViewWrapper();
mostCurrent._koodak_font = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
mostCurrent._latin_font = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
mostCurrent._loading_box = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._job1 = new idea.easy_poul.httpjob();
mostCurrent._ststart = new anywheresoftware.b4a.objects.Timer();
return "";
}
/**
 * Handles the "find_serial" job: a failed job records "dont get result" and finishes, and a
 * success shorter than 4 characters after trimming records "error buy" and finishes.
 */
public static String  _jobdone(idea.easy_poul.httpjob _job) throws Exception{
String[] _s_arr = null;
// The progress dialog is hidden before checking the outcome so it never stays up on any path.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (_job._success==anywheresoftware.b4a.keywords.Common.True) { 
if ((_job._tag).equals("find_serial")) { 
if (_job._getstring().trim().length()<4) { 
_state = "error buy";
mostCurrent._tm.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.Finish();
 }else {
_s_arr = new String[(int) (0)];
java.util.Arrays.fill(_s_arr,"");
// Regex.Split treats "<br>" as a pattern and takes the text before the first break, which is then
// split on "~%".
_s_arr = anywheresoftware.b4a.keywords.Common.Regex.Split("<br>",_job._getstring());
_s_arr = anywheresoftware.b4a.keywords.Common.Regex.Split("~%",_s_arr[(int) (0)]);
 };
 };
 }else {
mostCurrent._tm.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_state = "dont get result";
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * One-based substring: _mid("abcdef", 2, 3) takes substring(1, 4), which is "bcd"; out-of-range
 * values throw.
 */
public static String  _mid(String _text,int _start,int _len) throws Exception{
return _text.substring((int) (_start-1),(int) ((_start+_len)-1));
}
public static String  _payment_box_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Sets the process-wide defaults; these survive new instances, whereas _globals resets the
 * per-instance values.
 */
public static String  _process_globals() throws Exception{
_market = "PlayStore";
_run = false;
_show_wait_box_link = "";
_price = 0;
_peygiri = 0L;
_state = "";
_package = (byte) (0);
_gogate = false;
return "";
}
/**
 * Every path ends the same way, by hiding the dialog, stopping _tm, finishing and calling _backa;
 * only _state and _peygiri differ.
 */
public static String  _processhtml(String _html) throws Exception{
String[] _s_arr = null;
String _payid = "";
try {
// No "payid=" at all, or the exact text "payid=0~%%~|", means the purchase failed with no number
// to record.
if (_html.contains("payid=")==anywheresoftware.b4a.keywords.Common.False || _html.contains("payid=0~%%~|")==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_state = "error buy";
mostCurrent._tm.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.Finish();
_backa();
 }else if(_html.contains("payid=")==anywheresoftware.b4a.keywords.Common.True && _html.contains("~%%~")==anywheresoftware.b4a.keywords.Common.True && _html.contains("|")==anywheresoftware.b4a.keywords.Common.True) { 
_s_arr = new String[(int) (0)];
java.util.Arrays.fill(_s_arr,"");
// The text between the "payid=" and "|" markers, as returned by _custompm, must split into exactly
// two parts: for "payid=1~%%~12345|" that is ["1", "12345"], which gives "accepted this buy" with
// _peygiri 12345.
_payid = func._custompm(mostCurrent.activityBA,_html,"payid=","|");
_s_arr = anywheresoftware.b4a.keywords.Common.Regex.Split("~%%~",_payid);
// Any other count, such as three parts from "1~%%~2~%%~3", is treated as an error.
if (_s_arr.length!=(int) (2)) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_state = "error buy";
mostCurrent._tm.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.Finish();
_backa();
 }else if((int) (Double.parseDouble(_s_arr[(int) (0)]))==1) { 
_peygiri = (long) (Double.parseDouble(_s_arr[(int) (1)]));
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_state = "accepted this buy";
// Only an accepted purchase clears main_2._low_credit.
main_2._low_credit = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._tm.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.Finish();
_backa();
 }else {
// Any status other than 1, such as 2, is recorded as "broken this buy", and its number is still
// stored in _peygiri.
_peygiri = (long) (Double.parseDouble(_s_arr[(int) (1)]));
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_state = "broken this buy";
mostCurrent._tm.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.Finish();
_backa();
 };
 }else {
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_state = "error buy";
mostCurrent._tm.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.Finish();
_backa();
 };
 } 
       catch (Exception e54) {
			// Any exception also ends as "error buy", so a bad result always leaves the activity
			// through _backa.
			processBA.setLastException(e54);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_state = "error buy";
mostCurrent._tm.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.Finish();
_backa();
 };
return "";
}
/**
 * Starts the resumable sub with no parent; the sub reaches all views through mostCurrent.
 */
public static void  _rasha_click() throws Exception{
new ResumableSub_rasha_Click(null).resume(processBA, null);
}
/**
 * Opens the purchase page in the external browser, unless _package is 0, in which case it finishes
 * with an empty state.
 */
public static String  _start_buy_click() throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneIntents _intent1 = null;
try {
if (_package==0) { 
_state = "";
mostCurrent._activity.Finish();
 }else {
// Set before launching so the resume that follows the browser does not arm the start timer again.
_gogate = anywheresoftware.b4a.keywords.Common.True;
_intent1 = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
// The URL is the base returned by func._get_string plus send.php with app "<package
// name>-<_package>", the username, _market, and a value from Rnd(-65534, 65534) as rnd.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_intent1.OpenBrowser(func._get_string(mostCurrent.activityBA,"\uff79\uff7d\uff85\uff79\uff4b\uff38\uff40\uff80\uff88\uff80\uff3f\uff6e\uff72\uff7c\uff8a\uff79\uff80\uff7e\uff7d\uff37\uff7a\uff7b\uff40\uff6a\uff81\uff79\uff84\uff68\uff75\uff6a\uff85\uff6a\uff40\uff6a\uff81\uff79\uff46\uff38")+"send.php?app="+anywheresoftware.b4a.keywords.Common.Application.getPackageName()+"-"+BA.NumberToString(_package)+"&username="+main_2._username+"&market="+_market+"&rnd="+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (-65534),(int) (65534))))));
 };
 } 
       catch (Exception e15) {
			// If the browser cannot be launched, the activity finishes with an empty state.
			processBA.setLastException(e15);
_state = "";
mostCurrent._activity.Finish();
 };
return "";
}
public static String  _start_tick() throws Exception{
// Disabled first so each enable of the timer opens the browser only once.
mostCurrent._ststart.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_start_buy_click();
return "";
}
/**
 * Only acts when there is no connection: it stops the timer, records "error buy", shows a modal
 * message, finishes and goes back; while connected it does nothing.
 */
public static String  _tm8_tick() throws Exception{
if (func._isconnected(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._tm.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_state = "error buy";
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("\u0628\u0631\u0627\u06cc \u062e\u0631\u06cc\u062f \u0633\u06a9\u0647 \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0645\u062a\u0635\u0644 \u0634\u0648\u06cc\u062f."),BA.ObjectToCharSequence("\u062e\u0637\u0627"),"\u062a\u0627\u06cc\u06cc\u062f","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
mostCurrent._activity.Finish();
_backa();
 };
return "";
}
/**
 * Returns false so the web view loads every URL itself; the work here only updates the wait dialog
 * and the URL status strip.
 */
public static boolean  _vwpayment_overrideurl(String _url) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
try {
// Shown at most once, latched by _show_wait_box.
if (_show_wait_box==anywheresoftware.b4a.keywords.Common.False) { 
if (_url.indexOf(BA.ObjectToString(_show_wait_box_link))>-1) { 
_show_wait_box = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u06a9\u0645\u06cc \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f..."),anywheresoftware.b4a.keywords.Common.False);
 };
 };
// The strip is 93 dip narrower than the screen while loading, leaving room for the spinner that
// becomes visible next.
mostCurrent._lbl_scroll.setWidth((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (93))));
mostCurrent._progress1.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The label is widened to 400% of the screen so the new text isn't clipped before it is measured
// below.
mostCurrent._statusbar_lbl.setWidth((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (400),mostCurrent.activityBA)));
// On the first host the label is cleared only after more than 2 page changes and otherwise keeps
// its previous text; other hosts, except one excluded host, show their full URL.
if (_url.indexOf(BA.ObjectToString(func._get_string(mostCurrent.activityBA,"\uff76\uff6a\uff84\uff82\uff81\uff78\uff86\uff75\uff3f\uff72\uff83")))>-1) { 
if (_page_change>2) { 
mostCurrent._statusbar_lbl.setText(BA.ObjectToCharSequence(""));
 };
 }else {
if (_url.contains("zarinpal.com")==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._statusbar_lbl.setText(BA.ObjectToCharSequence(_url));
 };
 };
// size the label to its text so the scroll view can scroll it
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cvs.Initialize(mostCurrent._activity.getObject());
// The label and the scroll panel take the measured text width, so a long URL can be scrolled
// sideways.
mostCurrent._statusbar_lbl.setWidth((int) (_cvs.MeasureStringWidth(mostCurrent._statusbar_lbl.getText(),mostCurrent._statusbar_lbl.getTypeface(),mostCurrent._statusbar_lbl.getTextSize())));
mostCurrent._lbl_scroll.getPanel().setWidth(mostCurrent._statusbar_lbl.getWidth());
 } 
       catch (Exception e18) {
			processBA.setLastException(e18); };
return false;
}
/**
 * Runs when a page finishes: it restores the strip, counts page changes, shows the wait dialog
 * once, and on the result page hands its HTML to processHTML.
 */
public static String  _vwpayment_pagefinished(String _url) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
try {
// With the spinner hidden, the strip is only 55 dip narrower than the screen.
mostCurrent._lbl_scroll.setWidth((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (55))));
mostCurrent._progress1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._statusbar_lbl.setWidth((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (400),mostCurrent.activityBA)));
// A finished load with an empty URL is treated as a failed purchase.
if (_url.trim().length()==0) { 
_state = "error buy";
mostCurrent._tm.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.Finish();
 }else {
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// Pages on the first host are not counted; both branches place the web view 40 dip from the top
// with the remaining height of the screen.
if (_url.indexOf(BA.ObjectToString(func._get_string(mostCurrent.activityBA,"\uff76\uff6a\uff84\uff82\uff81\uff78\uff86\uff75\uff3f\uff72\uff83")))>-1) { 
if (_page_change>2) { 
mostCurrent._statusbar_lbl.setText(BA.ObjectToCharSequence(""));
 };
mostCurrent._vwpayment.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._vwpayment.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))));
 }else {
if (_url.contains("zarinpal.com")==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._statusbar_lbl.setText(BA.ObjectToCharSequence(_url));
 };
// Only pages outside the first host increase the count, so three such pages bring it to 3 and a
// fourth enables the back-key confirmation.
_page_change = (int) (_page_change+1);
mostCurrent._vwpayment.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._vwpayment.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))));
 };
// The measurement has its own try so a failure there doesn't skip the wait dialog and result
// checks below.
try {
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cvs.Initialize(mostCurrent._activity.getObject());
mostCurrent._statusbar_lbl.setWidth((int) (_cvs.MeasureStringWidth(mostCurrent._statusbar_lbl.getText(),mostCurrent._statusbar_lbl.getTypeface(),mostCurrent._statusbar_lbl.getTextSize())));
mostCurrent._lbl_scroll.getPanel().setWidth(mostCurrent._statusbar_lbl.getWidth());
 } 
       catch (Exception e50) {
			processBA.setLastException(e50); };
if (_show_wait_box==anywheresoftware.b4a.keywords.Common.False && _url.indexOf(_show_wait_box_link)>-1) { 
_show_wait_box = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u062a\u0627 \u062a\u06a9\u0645\u06cc\u0644 \u0646\u0647\u0627\u06cc\u06cc \u062e\u0631\u06cc\u062f \u062e\u0648\u062f \u0627\u0632 \u0645\u062d\u06cc\u0637 \u0628\u0627\u0632\u06cc \u062e\u0627\u0631\u062c \u0646\u0634\u0648\u06cc\u062f..."),anywheresoftware.b4a.keywords.Common.False);
 };
// The result page is the base from func._get_string plus get.php; the web view is hidden and the
// background turned white before its HTML is read.
if (_url.indexOf(func._get_string(mostCurrent.activityBA,"\uff76\uff6a\uff84\uff82\uff81\uff78\uff86\uff75\uff3f\uff72\uff83\uff38\uff72\uff79\uff81\uff7c\uff70\uff6d\uff72\uff7d\uff72\uff38\uff72\uff79\uff81\uff3e\uff40")+"get.php")>-1) { 
mostCurrent._vwpayment.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._vwextras.setVisible(anywheresoftware.b4a.keywords.Common.False);
// DoEvents lets the hide take effect before the script runs.
anywheresoftware.b4a.keywords.Common.DoEvents();
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// hand the result page's HTML to processHTML
JSInterface.execJS(mostCurrent._vwextras.getObject(),"B4A.CallSub('processHTML', true, document.documentElement.outerHTML)");
 };
 };
 } 
       catch (Exception e47) {
			processBA.setLastException(e47); };
return "";
}
/**
 * Returns false so the second web view loads every URL itself, after the status strip has been set
 * to the URL.
 */
public static boolean  _vwpayment2_overrideurl(String _url) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
try {
// The strip is 58 dip narrower than the screen while loading, leaving room for progress2.
mostCurrent._lbl_scroll2.setWidth((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (58))));
mostCurrent._progress2.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The leading space keeps the URL off the label's left edge.
mostCurrent._statusbar_lbl2.setText(BA.ObjectToCharSequence(" "+_url));
// -2 is WRAP_CONTENT; the real width is read back after layout
mostCurrent._statusbar_lbl2.setWidth((int) (-2));
// DoEvents lets the wrap-content layout happen so getWidth below returns the measured width.
anywheresoftware.b4a.keywords.Common.DoEvents();
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(mostCurrent._statusbar_lbl2.getObject());
// The measured width is copied to the label and to the scroll panel so long URLs scroll sideways.
mostCurrent._statusbar_lbl2.setWidth((int) (BA.ObjectToNumber(_r.RunMethod("getWidth"))));
mostCurrent._lbl_scroll2.getPanel().setWidth(mostCurrent._statusbar_lbl2.getWidth());
 } 
       catch (Exception e13) {
			processBA.setLastException(e13); };
return false;
}
/**
 * Starts the resumable sub so it can wait out one layout pass with Sleep(0).
 */
public static void  _vwpayment2_pagefinished(String _url) throws Exception{
new ResumableSub_vwPayment2_PageFinished(null,_url).resume(processBA, null);
}
/**
 * A state machine: each resume call runs states until it reaches a return, and Sleep(0) returns
 * early and is resumed later at state 10; catchState 8 means exceptions during the measurement are
 * only recorded.
 */
public static class ResumableSub_vwPayment2_PageFinished extends BA.ResumableSub {
public ResumableSub_vwPayment2_PageFinished(idea.easy_poul.payment_inapp parent,String _url) {
this.parent = parent;
this._url = _url;
}
idea.easy_poul.payment_inapp parent;
String _url;
anywheresoftware.b4a.agraham.reflection.Reflection _obj = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// The spinner is hidden, so the strip takes the whole width less 20 dip.
mostCurrent._lbl_scroll2.setWidth((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))));
mostCurrent._progress2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._statusbar_lbl2.setText(BA.ObjectToCharSequence(" "+_url));
break;

case 1:
this.state = 4;
// On the rasha host, the loading box is replaced by the web view; until such a page finishes, the
// web view stays hidden.
if (_url.indexOf("rashapay.")>-1) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
mostCurrent._loading_box.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._vwpayment2.setVisible(anywheresoftware.b4a.keywords.Common.True);
break;

case 4:
this.state = 9;
this.catchState = 8;
this.state = 6;
break;

case 6:
this.state = 9;
this.catchState = 8;
// -2 is WRAP_CONTENT; the real width is read back after the sleep
mostCurrent._statusbar_lbl2.setWidth((int) (-2));
// Sleep(0) gives up control so layout can measure the wrap-content label; execution continues at
// state 10.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (0));
this.state = 10;
return;

case 8:
this.state = 9;
this.catchState = 0;
break;

case 9:
this.state = -1;
this.catchState = 0;
break;

case 10:
this.state = 9;
_obj = new anywheresoftware.b4a.agraham.reflection.Reflection();
_obj.Target = (Object)(mostCurrent._statusbar_lbl2.getObject());
// The width read after layout becomes fixed for the label and the scroll panel.
mostCurrent._statusbar_lbl2.setWidth((int) (BA.ObjectToNumber(_obj.RunMethod("getWidth"))));
mostCurrent._lbl_scroll2.getPanel().setWidth(mostCurrent._statusbar_lbl2.getWidth());
break;

default:
break;
            }
        } catch (Exception e) {
            // With catchState 0 the exception propagates; otherwise the machine jumps to the catch
            // state and records the exception.
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}
/**
 * Hides the web view and turns the background white as soon as navigation reaches the result page;
 * returns false so the page still loads.
 */
public static boolean  _webviewclient1_overrideurl(String _url) throws Exception{
if (_url.indexOf(func._get_string(mostCurrent.activityBA,"\uff76\uff6a\uff84\uff82\uff81\uff78\uff86\uff75\uff3f\uff72\uff83\uff38\uff72\uff79\uff81\uff7c\uff70\uff6d\uff72\uff7d\uff72\uff38\uff72\uff79\uff81\uff3e\uff40")+"get.php")>-1) { 
mostCurrent._vwpayment.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._vwextras.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 };
return false;
}
/**
 * Same steps as _vwpayment_pagefinished, except that the result-page script is run on _vwpayment's
 * own view.
 */
public static String  _webviewclient1_pagefinished(String _url) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
try {
mostCurrent._lbl_scroll.setWidth((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (55))));
mostCurrent._progress1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._statusbar_lbl.setWidth((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (400),mostCurrent.activityBA)));
if (_url.trim().length()==0) { 
_state = "error buy";
mostCurrent._tm.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.Finish();
 }else {
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (_url.indexOf(BA.ObjectToString(func._get_string(mostCurrent.activityBA,"\uff76\uff6a\uff84\uff82\uff81\uff78\uff86\uff75\uff3f\uff72\uff83")))>-1) { 
if (_page_change>2) { 
mostCurrent._statusbar_lbl.setText(BA.ObjectToCharSequence(""));
 };
mostCurrent._vwpayment.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._vwpayment.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))));
 }else {
if (_url.contains("zarinpal.com")==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._statusbar_lbl.setText(BA.ObjectToCharSequence(_url));
 };
// Counts only pages outside the first host, as in _vwpayment_pagefinished.
_page_change = (int) (_page_change+1);
mostCurrent._vwpayment.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._vwpayment.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))));
 };
try {
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cvs.Initialize(mostCurrent._activity.getObject());
mostCurrent._statusbar_lbl.setWidth((int) (_cvs.MeasureStringWidth(mostCurrent._statusbar_lbl.getText(),mostCurrent._statusbar_lbl.getTypeface(),mostCurrent._statusbar_lbl.getTextSize())));
mostCurrent._lbl_scroll.getPanel().setWidth(mostCurrent._statusbar_lbl.getWidth());
 } 
       catch (Exception e47) {
			processBA.setLastException(e47); };
if (_show_wait_box==anywheresoftware.b4a.keywords.Common.False && _url.indexOf(_show_wait_box_link)>-1) { 
_show_wait_box = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u062a\u0627 \u062a\u06a9\u0645\u06cc\u0644 \u0646\u0647\u0627\u06cc\u06cc \u062e\u0631\u06cc\u062f \u062e\u0648\u062f \u0627\u0632 \u0645\u062d\u06cc\u0637 \u0628\u0627\u0632\u06cc \u062e\u0627\u0631\u062c \u0646\u0634\u0648\u06cc\u062f..."),anywheresoftware.b4a.keywords.Common.False);
 };
if (_url.indexOf(func._get_string(mostCurrent.activityBA,"\uff76\uff6a\uff84\uff82\uff81\uff78\uff86\uff75\uff3f\uff72\uff83\uff38\uff72\uff79\uff81\uff7c\uff70\uff6d\uff72\uff7d\uff72\uff38\uff72\uff79\uff81\uff3e\uff40")+"get.php")>-1) { 
mostCurrent._vwpayment.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._vwextras.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.DoEvents();
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// The script calls processHTML through the "B4A" interface with the whole document HTML.
JSInterface.execJS(mostCurrent._vwpayment.getObject(),"B4A.CallSub('processHTML', true, document.documentElement.outerHTML)");
 };
 };
 } 
       catch (Exception e50) {
			processBA.setLastException(e50); };
return "";
}
public static String  _webviewclient1_receivedsslerror(SslErrorHandler _handler,SslError _error) throws Exception{
// switchObjectToInt gives the index of the matching constant, in the order listed, and each case
// logs that error's name; an unlisted value falls to default and logs nothing.
switch (BA.switchObjectToInt(_error.GetPrimaryError(),android.net.http.SslError.SSL_DATE_INVALID,android.net.http.SslError.SSL_EXPIRED,android.net.http.SslError.SSL_IDMISMATCH,android.net.http.SslError.SSL_INVALID,android.net.http.SslError.SSL_MAX_ERROR,android.net.http.SslError.SSL_NOTYETVALID,android.net.http.SslError.SSL_UNTRUSTED)) {
case 0:
anywheresoftware.b4a.keywords.Common.LogImpl("128442630","SSL_DATE_INVALID",0);
 break;
case 1:
anywheresoftware.b4a.keywords.Common.LogImpl("128442632","SSL_EXPIRED",0);
 break;
case 2:
anywheresoftware.b4a.keywords.Common.LogImpl("128442634","SSL_IDMISMATCH",0);
 break;
case 3:
anywheresoftware.b4a.keywords.Common.LogImpl("128442636","SSL_INVALID",0);
 break;
case 4:
anywheresoftware.b4a.keywords.Common.LogImpl("128442638","SSL_MAX_ERROR",0);
 break;
case 5:
anywheresoftware.b4a.keywords.Common.LogImpl("128442640","SSL_NOTYETVALID",0);
 break;
case 6:
anywheresoftware.b4a.keywords.Common.LogImpl("128442642","SSL_UNTRUSTED",0);
 break;
default:
 break;
}
;
if (_error.GetUrl().contains(BA.ObjectToString(func._get_string(mostCurrent.activityBA,"\uff76\uff6a\uff84\uff82\uff81\uff78\uff86\uff75\uff3f\uff72\uff83")))==anywheresoftware.b4a.keywords.Common.True || _error.GetUrl().contains("shaparak.ir")==anywheresoftware.b4a.keywords.Common.True || _error.GetUrl().contains("zarinpal.com")==anywheresoftware.b4a.keywords.Common.True) { 
_handler.Proceed();
 }else {
_handler.Cancel();
 };
return "";
}
/**
 * State machine behind the rasha click: states 1 to 3 check the connection, 6 and 8 try an email
 * intent with a fallback dialog, 12 to 18 build the rasha panel, and 24 to 29 measure the status
 * label.
 */
public static class ResumableSub_rasha_Click extends BA.ResumableSub {
public ResumableSub_rasha_Click(idea.easy_poul.payment_inapp parent) {
this.parent = parent;
}
idea.easy_poul.payment_inapp parent;
anywheresoftware.b4a.phone.Phone.Email _message = null;
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
anywheresoftware.b4a.objects.LabelWrapper _loading_lbl = null;
anywheresoftware.b4a.objects.ProgressBarWrapper _loading = null;
anywheresoftware.b4a.agraham.reflection.Reflection _obj = null;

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
this.state = 4;
// With no connection a toast is shown and the call returns at once.
if (func._isconnected(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0628\u0631\u0627\u06cc \u0645\u0634\u0627\u0647\u062f\u0647 \u0627\u06cc\u0646 \u0628\u062e\u0634 \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0645\u062a\u0635\u0644 \u0634\u0648\u06cc\u062f!"),anywheresoftware.b4a.keywords.Common.True);
return;

case 4:
this.state = 9;
this.catchState = 8;
this.state = 6;
break;

case 6:
this.state = 9;
this.catchState = 8;
// The subject includes the trimmed username, so the message identifies the account.
_message = new anywheresoftware.b4a.phone.Phone.Email();
_message.Subject = "\u0645\u0634\u06a9\u0644 \u062f\u0631 \u0627\u0641\u0632\u0627\u06cc\u0634 \u0633\u06a9\u0647 (\u0627\u06cc\u0632\u06cc \u067e\u0648\u0644) \u0634\u0646\u0627\u0633\u0647 \u06a9\u0627\u0631\u0628\u0631\u06cc : "+main_2._username.trim();
_message.To.Add((Object)("support@mail.example"));
// If no app can take the email intent, the exception jumps to state 8 because catchState is 8.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_message.GetIntent()));
break;

case 8:
this.state = 9;
this.catchState = 0;
// The fallback is an asynchronous message box, so the state machine does not wait for it.
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("\u0627\u06cc\u0645\u06cc\u0644 \u0641\u0639\u0627\u0644\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f!\n\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0647 \u0622\u062f\u0631\u0633 \u0632\u06cc\u0631 \u0627\u0631\u0633\u0627\u0644 \u0646\u0645\u0627\u06cc\u06cc\u062f:\nsupport@mail.example"),BA.ObjectToCharSequence("\u062e\u0637\u0627"),"\u062a\u0627\u06cc\u06cc\u062f","","",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null)),processBA,anywheresoftware.b4a.keywords.Common.False);
break;

case 9:
this.state = 10;
this.catchState = 0;
return;

case 10:
this.state = 19;
// The panel is built only while it is uninitialized; otherwise the existing one is reused.
if (mostCurrent._rasha_box.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 12;
}
break;

case 12:
this.state = 13;
mostCurrent._rasha_box.Initialize(mostCurrent.activityBA,"");
// Tag 0 marks a newly built panel, which the check in state 19 uses to decide whether to measure
// the status label.
mostCurrent._rasha_box.setTag((Object)(0));
mostCurrent._rasha_box.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// The panel covers the whole activity, above the views added earlier.
mostCurrent._activity.AddView(mostCurrent._rasha_box.getObject(),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._statusbar2.Initialize(mostCurrent.activityBA,"");
// A 40 dip top bar holds the URL field and its spinner.
mostCurrent._statusbar2.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (111),(int) (1),(int) (18)));
mostCurrent._rasha_box.AddView(mostCurrent._statusbar2.getObject(),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._statusbar_lbl2.Initialize(mostCurrent.activityBA,"");
mostCurrent._statusbar_lbl2.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._statusbar_lbl2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._statusbar_lbl2.setTypeface((android.graphics.Typeface)(mostCurrent._latin_font.getObject()));
mostCurrent._statusbar_lbl2.setTextSize((float) (15));
mostCurrent._statusbar_lbl2.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.LEFT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._statusbar_lbl12.Initialize(mostCurrent.activityBA,"");
mostCurrent._statusbar_lbl12.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (240),(int) (240),(int) (240)));
// Re-initializing the same wrapper before each AddView adds three separate views: a light grey box
// inset 10 dip, a white box starting at 41 dip, and a 1 dip black divider at 39 dip; the field
// keeps only the last one.
mostCurrent._statusbar2.AddView(mostCurrent._statusbar_lbl12.getObject(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (28)));
mostCurrent._statusbar_lbl12.Initialize(mostCurrent.activityBA,"");
mostCurrent._statusbar_lbl12.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._statusbar2.AddView(mostCurrent._statusbar_lbl12.getObject(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (41)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (52))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (28)));
mostCurrent._statusbar_lbl12.Initialize(mostCurrent.activityBA,"");
mostCurrent._statusbar_lbl12.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._statusbar2.AddView(mostCurrent._statusbar_lbl12.getObject(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (39)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (28)));
// The scroll view overlays the light grey box, 58 dip narrower than the screen, leaving room for
// progress2.
mostCurrent._lbl_scroll2.Initialize(mostCurrent.activityBA,(int) (0),"lbl_scroll2");
mostCurrent._statusbar2.AddView(mostCurrent._lbl_scroll2.getObject(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (58))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (28)));
mostCurrent._lbl_scroll2.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
break;

case 13:
this.state = 18;
this.catchState = 17;
this.state = 15;
break;

case 15:
this.state = 18;
this.catchState = 17;
// The label goes inside the scroll panel at 400% of the screen width so it isn't clipped before
// being measured.
mostCurrent._lbl_scroll2.getPanel().AddView(mostCurrent._statusbar_lbl2.getObject(),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (400),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (28)));
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(mostCurrent._lbl_scroll2.getObject());
// The scroll bar is turned off through reflection, with the value passed as a string and the
// parameter type named.
_r.RunMethod2("setHorizontalScrollBarEnabled",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False),"java.lang.boolean");
// 2 is OVER_SCROLL_NEVER
_r.RunMethod2("setOverScrollMode",BA.NumberToString((int) (2)),"java.lang.int");
break;

case 17:
this.state = 18;
this.catchState = 0;
break;

case 18:
this.state = 19;
this.catchState = 0;
mostCurrent._progress2.Initialize(mostCurrent.activityBA,"");
mostCurrent._progress2.setIndeterminate(anywheresoftware.b4a.keywords.Common.True);
// The spinner sits 5 dip to the right of the scroll view's end, as a 28 dip square.
mostCurrent._statusbar2.AddView(mostCurrent._progress2.getObject(),(int) (mostCurrent._lbl_scroll2.getLeft()+mostCurrent._lbl_scroll2.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (28)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (28)));
mostCurrent._loading_box.Initialize(mostCurrent.activityBA,"");
// The loading box starts under the 40 dip bar and is 30% of the screen width tall.
mostCurrent._rasha_box.AddView(mostCurrent._loading_box.getObject(),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA));
_loading_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_loading_lbl.Initialize(mostCurrent.activityBA,"");
_loading_lbl.setTextSize((float) (15));
_loading_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_loading_lbl.setText(BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u0628\u0627\u0631\u06af\u0632\u0627\u0631\u06cc \u0635\u0641\u062d\u0647 \u062a\u0627\u06cc\u06cc\u062f\u06cc\u0647 \u0631\u0627\u0634\u0627 \u067e\u0631\u062f\u0627\u062e\u062a..."));
_loading_lbl.setTypeface((android.graphics.Typeface)(mostCurrent._koodak_font.getObject()));
_loading_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._loading_box.AddView(_loading_lbl.getObject(),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA));
_loading = new anywheresoftware.b4a.objects.ProgressBarWrapper();
_loading.Initialize(mostCurrent.activityBA,"");
_loading.setIndeterminate(anywheresoftware.b4a.keywords.Common.True);
// The spinner is 10% wide starting at 45%, so its centre is at 50% of the width, just below the
// 15% label.
mostCurrent._loading_box.AddView(_loading.getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
// The event name "vwPayment2" routes this view's events to the _vwpayment2_ subs.
mostCurrent._vwpayment2.Initialize(mostCurrent.activityBA,"vwPayment2");
// Kept hidden until _vwpayment2 pagefinished sees the rasha host.
mostCurrent._vwpayment2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rasha_box.AddView(mostCurrent._vwpayment2.getObject(),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))));
// Registering "B4A" lets page script call subs, the same name the injected processHTML calls use.
JSInterface.addJSInterface(processBA,mostCurrent._vwpayment2.getObject(),"B4A");
mostCurrent._vwextras2.AddJavascriptInterface(mostCurrent._vwpayment2.getObject(),"B4A");
mostCurrent._vwpayment2.setJavaScriptEnabled(anywheresoftware.b4a.keywords.Common.True);
break;

case 19:
this.state = 28;
// Only a panel tagged 0 goes through the wrap-content measurement.
if ((mostCurrent._rasha_box.getTag()).equals((Object)(0))) { 
this.state = 21;
}
break;

case 21:
this.state = 22;
break;

case 22:
this.state = 27;
this.catchState = 26;
this.state = 24;
break;

case 24:
this.state = 27;
this.catchState = 26;
// -2 is WRAP_CONTENT; the real width is read back after the sleep
mostCurrent._statusbar_lbl2.setWidth((int) (-2));
// Sleep(0) lets layout measure the label before state 29 reads its width.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (0));
this.state = 29;
return;

case 26:
this.state = 27;
this.catchState = 0;
break;

case 27:
this.state = 28;
this.catchState = 0;
break;

case 28:
this.state = -1;
// Both the loading box and the panel are made visible, while the web view stays hidden until its
// page finishes.
mostCurrent._loading_box.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._rasha_box.setVisible(anywheresoftware.b4a.keywords.Common.True);
break;

case 29:
this.state = 27;
_obj = new anywheresoftware.b4a.agraham.reflection.Reflection();
_obj.Target = (Object)(mostCurrent._statusbar_lbl2.getObject());
// The width measured after layout fixes both the label and the scroll panel, so the URL strip
// scrolls.
mostCurrent._statusbar_lbl2.setWidth((int) (BA.ObjectToNumber(_obj.RunMethod("getWidth"))));
mostCurrent._lbl_scroll2.getPanel().setWidth(mostCurrent._statusbar_lbl2.getWidth());
break;

default:
break;
            }
        } catch (Exception e) {
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}
}
