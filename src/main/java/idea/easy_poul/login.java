/*
 * Runs the login screen on top of the B4A activity plumbing. onCreate sets up a layout,
 * WaitForLayout polls until it has a size, and afterFirstLayout then builds the activity BA, runs
 * the global initialisers and raises activity_create and activity_resume, which processBA
 * dispatches by name to the static underscore methods further down. _activity_create builds a
 * title, two text fields and a button, and either waits for a click or, when a saved login is
 * found, sends the request at once through _send_login. _send_login marks _login_sent, shows a
 * wait dialog and queues the request to iosv, and _astreams_newdata and _recon both finish a
 * successful login through _login_done, which saves the login and opens menu. The static event
 * methods reach the views and activityBA only through mostCurrent, so they depend on mostCurrent
 * pointing at the live instance.
 */
package idea.easy_poul;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;

import java.lang.ref.WeakReference;

/**
 * The login screen, started by main_2 after the splash: user name and password, the login request iosv
 * also sends on a reconnect, the LoginState replies, lst_log.res for the automatic login, then menu.
 */
public class login extends Activity implements B4AActivity{
	/**
	 * The instance currently in front; set in onCreate and onResume, cleared in onPause unless
	 * dontPause is set, and used by every static event method to reach the views and activityBA.
	 */
	public static login mostCurrent;
	/**
	 * Set once WaitForLayout has seen a nonzero width and handed over to afterFirstLayout;
	 * onCreate resets it so each new instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process has been raised; it is passed as
	 * the firsttime argument and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, created by the first onCreate and kept for later instances; it holds the
	 * sub table loaded from this class and raises every event below.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA bound to the layout; it stays null until afterFirstLayout, which lets
	 * onResume tell a first creation from a return to the screen.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * so that only one instance is left.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves mostCurrent set and the BA
     * unpaused.
     */
    public static boolean dontPause;
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this; 
        
		// Only the first creation in the process builds processBA and sets the device scale; any
		// later creation instead finishes a remembered earlier instance that is still alive.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "idea.easy_poul", "idea.easy_poul.login");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (login).");
				p.finish();
			}
		}
        // Events are treated as paused until afterFirstLayout has raised activity_create.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// The no-title request has to be made before setContentView further down.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
   
		// The shared activity BA stays null until afterFirstLayout stores a weak reference to the
		// new activityBA.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // wl is handed to the starter helper; when the helper returns true, the runnable is posted
        // here to run after 5 ms.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Re-posts itself every 5 ms until the layout has a nonzero width, then fixes the layout
	 * parameters and calls afterFirstLayout once; it stops early when the flag is already set or
	 * no instance is current.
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
			// Copies the measured height and width into the layout parameters, so the size at this
			// moment becomes a fixed size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs the B4A create sequence for this instance: activityBA first, then the process globals
	 * through main_2, then globals, which calls _globals to make the view wrappers, and only then
	 * activity_create, which initialises those wrappers. Running activity_create before _globals
	 * would leave it working on the wrappers of an earlier instance.
	 */
	private void afterFirstLayout() {
        // An instance that was replaced before its layout finished does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "idea.easy_poul", "idea.easy_poul.login");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts the id counter for the views this screen is about to add.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the SHELL and CREATE events are raised first and the activity wrapper is
        // rebuilt for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "idea.easy_poul.login", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Reaches main_2.initializeProcessGlobals by reflection; any failure there comes back as a
        // RuntimeException and ends this sequence.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (login) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the first create, so every later instance gets firsttime false.
		isFirst = false;
		// activity_create may already have made another instance current, and in that case resume
		// is not raised for this one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (login) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API level 11 or later the options menu is rebuilt through reflection, so items added
        // during create show up.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Gathers items added from code; onCreateOptionsMenu turns them into real menu entries.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action-bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists; a reflection failure is printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the menu; with no gathered items the method returns
        // false and no menu is shown.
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
				        // Only items marked addToBar are asked to show in the action bar.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// Each entry raises <eventName>_click, lowercased with BA.cul, with the item title as
			// sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // This item id is routed to activity_actionbarhomeclick; every other id gets the default
    // handling.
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
    // Always returns true after the hook, so the menu is shown.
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
       // Focus changes reach the program only when an activity_windowfocuschanged sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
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
     * The class value is what StartActivity takes to open a screen, as _login_done does with
     * menu.getObject(); it is also stored in iosv._act_name below.
     */
    public static Class<?> getObject() {
		return login.class;
	}
    /**
     * Whether activity_keypress and activity_keyup subs exist, looked up on the first key event
     * and cached; null means not yet looked up.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		// This class defines no _activity_keypress, so here the sub lookup gives false and every
		// key press goes to the default handling.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		// With a keypress sub, Back on API level 18 or later is handled one message later and
		// reported as consumed at once; other keys are handled now and go on to the default only
		// when runDirectly returns false.
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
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
		public boolean runDirectly(int keyCode) {
			// A null or true result counts as handled; false on Back finishes the activity, and
			// false for any other key lets the caller pass it on.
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
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		// A null or true result from activity_keyup consumes the key; false passes it to the
		// default handling.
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
		// Stores the new intent so that later getIntent calls return it.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Nothing is raised for an instance that never finished layout or is no longer current.
        // Otherwise message boxes are dismissed, activity_pause gets whether the activity is
        // finishing, and, unless dontPause is set, events are paused and mostCurrent is cleared,
        // so the static event methods must not run until the next resume.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause) 
            BA.LogInfo("** Activity (login) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (login) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A paused instance that is not finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		// Dropping the reference here means a destroyed instance is never finished a second time.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is posted, not raised directly, so it runs after this lifecycle call returns;
        	// ResumeMessage drops it when another instance has become current in the meantime.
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
		public void run() {
			// Compares against a weak reference, so a resume queued for an instance that has since
			// been replaced or collected does nothing.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (login) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The framework gets the result with its data first; the hooks then see only the two
		// codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raising globals runs _globals, which gives the current instance new view wrappers.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Each permission raises its own activity_permissionresult with its name, and true when
        // its result is 0, otherwise false.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * main_2 is looked up from the package name at run time; a missing class or method, or an
     * exception inside it, is rethrown unchecked.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main_2").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public Common __c = null;
/**
 * Set by _send_login and cleared by the LoginState reply or by _recon; _recon acts only while it
 * is set.
 */
public static boolean _login_sent = false;
public TypefaceWrapper _font = null;
public LabelWrapper _lbl_title = null;
public EditTextWrapper _edt_username = null;
public EditTextWrapper _edt_password = null;
public ButtonWrapper _btn_login = null;
/**
 * Rounded colour drawable used as the login button background.
 */
public ColorDrawable _cd = null;
public main_2 _main = null;
public func _func = null;
public iosv _iosv = null;
public menu _menu = null;
public static String  _process_globals() throws Exception{
_login_sent = false;
return "";
}
public static String  _globals() throws Exception{
// Makes new, empty wrappers on the current instance; _activity_create then initialises them and
// adds them to the screen.
mostCurrent._font = new TypefaceWrapper();
mostCurrent._lbl_title = new LabelWrapper();
mostCurrent._edt_username = new EditTextWrapper();
mostCurrent._edt_password = new EditTextWrapper();
mostCurrent._btn_login = new ButtonWrapper();
mostCurrent._cd = new ColorDrawable();
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
// A normal exit leaves "exit" in cls.res (iosv._service_destroy), which iosv reads before it
// connects: a new start clears it before the first request.
if (File.Exists(File.getDirInternal(),"cls.res")) { 
File.Delete(File.getDirInternal(),"cls.res");};
// The in-memory iosv._cls also loses an "exit" mark, so neither the file nor the field still
// signals an exit after this fresh start.
if (iosv._cls.equals("exit")) { 
iosv._cls = "";};
// Records this screen in iosv as the last one run and the one now showing.
iosv._last_run_activity = "login";
iosv._act_name = getObject();
mostCurrent._activity.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(),"bg.jpg").getObject());
mostCurrent._font = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("medium.ttf"));
// Column 80% of the screen width starting at 10%, so it is centred; rows 50 dip high; the first
// field at 25% of the height. Example on a 1080 x 1920 screen at density 1: _w=864, _l=108, _h=50
// and _t=480.
int _w = Common.PerXToCurrent(80f,mostCurrent.activityBA);
int _l = Common.PerXToCurrent(10f,mostCurrent.activityBA);
int _h = Common.DipToCurrent(50);
int _t = Common.PerYToCurrent(25f,mostCurrent.activityBA);
mostCurrent._lbl_title.Initialize(mostCurrent.activityBA,"");
mostCurrent._lbl_title.setText(BA.ObjectToCharSequence("\u0648\u0631\u0648\u062f \u0628\u0647 \u0628\u0627\u0632\u06cc"));
mostCurrent._lbl_title.setTextColor(Colors.White);
mostCurrent._lbl_title.setTextSize((float) (22));
mostCurrent._lbl_title.setTypeface((android.graphics.Typeface)(mostCurrent._font.getObject()));
mostCurrent._lbl_title.setGravity(Gravity.CENTER);
// The title sits two row heights above the first field: 480 - 100 = 380 in the example.
mostCurrent._activity.AddView((View)(mostCurrent._lbl_title.getObject()),_l,_t-_h*2,_w,_h);
EditTextWrapper[] _fields = new EditTextWrapper[]{mostCurrent._edt_username,mostCurrent._edt_password};
String[] _hints = new String[]{"\u0646\u0627\u0645 \u06a9\u0627\u0631\u0628\u0631\u06cc","\u0631\u0645\u0632 \u0639\u0628\u0648\u0631"};
String[] _events = new String[]{"edt_username","edt_password"};
for (int _i = 0; _i <= 1; _i++) {
_fields[_i].Initialize(mostCurrent.activityBA,_events[_i]);
_fields[_i].setHint(_hints[_i]);
_fields[_i].setHintColor(Colors.LightGray);
_fields[_i].setTextColor(Colors.Black);
_fields[_i].setTextSize((float) (16));
_fields[_i].setSingleLine(true);
_fields[_i].setTypeface((android.graphics.Typeface)(mostCurrent._font.getObject()));
_fields[_i].setColor(Colors.White);
// Field i goes to _t + i*(_h + 12 dip): in the example the user name is at 480 and the password at
// 542.
mostCurrent._activity.AddView((View)(_fields[_i].getObject()),_l,_t+_i*(_h+Common.DipToCurrent(12)),_w,_h);
}
((android.widget.TextView)(mostCurrent._edt_password.getObject())).setTransformationMethod(android.text.method.PasswordTransformationMethod.getInstance());
// Fill RGB(246,193,19) with corners rounded by 8 dip.
mostCurrent._cd.Initialize(Colors.RGB(246,193,19),Common.DipToCurrent(8));
mostCurrent._btn_login.Initialize(mostCurrent.activityBA,"btn_login");
mostCurrent._btn_login.setText(BA.ObjectToCharSequence("\u0648\u0631\u0648\u062f"));
mostCurrent._btn_login.setTextColor(Colors.Black);
mostCurrent._btn_login.setTextSize((float) (18));
mostCurrent._btn_login.setTypeface((android.graphics.Typeface)(mostCurrent._font.getObject()));
mostCurrent._btn_login.setBackground((android.graphics.drawable.Drawable)(mostCurrent._cd.getObject()));
// The button sits one more 12 dip gap below the second field: 480 + 2*62 + 12 = 616 in the
// example.
mostCurrent._activity.AddView((View)(mostCurrent._btn_login.getObject()),_l,_t+2*(_h+Common.DipToCurrent(12))+Common.DipToCurrent(12),_w,_h);
// The last successful login (lst_log.res) is used again without asking.
if (func._reload_login_inf(processBA)) { 
// The fields show the values now held in main_2._username and _password, and _send_login sends
// them without waiting for a click.
mostCurrent._edt_username.setText(BA.ObjectToCharSequence(main_2._username));
mostCurrent._edt_password.setText(BA.ObjectToCharSequence(main_2._password));
_send_login();
 };
return "";
}
/**
 * Each return to this screen marks it as current in iosv again.
 */
public static String  _activity_resume() throws Exception{
iosv._act_name = getObject();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _btn_login_click() throws Exception{
// Both inputs are trimmed. If either is empty, a toast is shown and nothing is stored or sent, so
// main_2 keeps its earlier values; only a complete pair replaces them.
String _user = mostCurrent._edt_username.getText().trim();
String _pass = mostCurrent._edt_password.getText().trim();
if (_user.length()==0 || _pass.length()==0) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0646\u0627\u0645 \u06a9\u0627\u0631\u0628\u0631\u06cc \u0648 \u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f."),false);
return "";
 };
main_2._username = _user;
main_2._password = _pass;
_send_login();
return "";
}
public static String  _send_login() throws Exception{
// The same login request that iosv sends after a reconnect.
_login_sent = true;
iosv._last_run_activity = "login";
iosv._act_name = getObject();
// Tells main_2 that the wait dialog is up; the LoginState reply clears the flag again.
main_2._progrees_wait_show = true;
// The dialog cannot be cancelled by the user; only a LoginState reply, _recon or _astream_error
// hides it.
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u0648\u0631\u0648\u062f..."),false);
// CallSubDelayed2 runs iosv's send_to_server later with one text: a fixed prefix with
// func._get_num's value, then the user name, password, main_2._uniqueid and the application
// version code, each after its label.
Common.CallSubDelayed2(processBA,(Object)(iosv.getObject()),"send_to_server",(Object)("Hashe3feeh|~MessageID"+func._get_num(mostCurrent.activityBA)+"LogginUserName:"+main_2._username+"Pass:"+main_2._password+"uniqueID:"+main_2._uniqueid+"version:"+BA.NumberToString(Common.Application.getVersionCode())));
return "";
}
public static String  _astreams_newdata(String _b) throws Exception{
// Only replies that contain LoginState are handled; any other text returns at once and leaves the
// dialog and _login_sent as they are.
if (!_b.contains("LoginState")) { 
return "";};
Common.ProgressDialogHide();
main_2._progrees_wait_show = false;
_login_sent = false;
// The tests run in order: LoginState1LoginHash succeeds; LoginState-2 shows one fixed message;
// LoginState-25 also contains LoginState-2, so it is excluded there and falls to the general
// failure box. Example: a reply with LoginState-25 shows the failure message with its state in
// parentheses.
if (_b.contains("LoginState1LoginHash")) { 
// func._custompm takes the reply and the markers LoginHash and l:, and its result becomes
// main_2._hashcode, which _recon also checks.
main_2._hashcode = func._custompm(mostCurrent.activityBA,_b,"LoginHash","l:");
_login_done();
 }else if(_b.contains("LoginState-2") && !_b.contains("LoginState-25")) { 
Common.Msgbox2(BA.ObjectToCharSequence("\u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc \u0634\u0645\u0627 \u0645\u0633\u062f\u0648\u062f \u0634\u062f\u0647 \u0627\u0633\u062a."),BA.ObjectToCharSequence("\u0648\u0631\u0648\u062f"),"\u062a\u0627\u06cc\u06cc\u062f","","",(Bitmap)(Common.Null),mostCurrent.activityBA);
 }else {
// The trimmed result of func._custompm2 for the LoginState key is shown in parentheses at the end
// of the failure message.
String _state = func._custompm2(mostCurrent.activityBA,_b,"LoginState").trim();
Common.Msgbox2(BA.ObjectToCharSequence("\u0648\u0631\u0648\u062f \u0627\u0646\u062c\u0627\u0645 \u0646\u0634\u062f. \u0646\u0627\u0645 \u06a9\u0627\u0631\u0628\u0631\u06cc \u0648 \u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f. ("+_state+")"),BA.ObjectToCharSequence("\u0648\u0631\u0648\u062f"),"\u062a\u0627\u06cc\u06cc\u062f","","",(Bitmap)(Common.Null),mostCurrent.activityBA);
 };
return "";
}
public static String  _login_done() throws Exception{
// lst_log.res holds the two values through func._set_string; func._reload_login_inf reads them
// back with func._get_string.
List _ls = new List();
_ls.Initialize();
// The user name is written first and the password second, each passed through func._set_string.
_ls.Add((Object)(func._set_string(mostCurrent.activityBA,main_2._username)));
_ls.Add((Object)(func._set_string(mostCurrent.activityBA,main_2._password)));
// WriteList replaces any earlier file, so only the latest successful login is kept.
File.WriteList(File.getDirInternal(),"lst_log.res",_ls);
// The administrator-message poll of menu reads the last seen message id from this file.
if (!File.Exists(File.getDirInternal(),main_2._username+"_admx.ocx")) { 
// Written only when the file is missing, so a stored value for this user survives later logins; a
// new user starts from func._get_string applied to "0".
File.WriteString(File.getDirInternal(),main_2._username+"_admx.ocx",func._get_string(mostCurrent.activityBA,"0"));};
// menu is started and this screen finished, so Back from menu does not lead back to login.
Common.StartActivity(processBA,(Object)(menu.getObject()));
mostCurrent._activity.Finish();
return "";
}
public static boolean  _recon() throws Exception{
// A reconnect logged in again (iosv) while this screen waited for its reply.
if (_login_sent && main_2._hashcode.trim().length()>0) { 
// Runs only when a request is pending and the trimmed main_2._hashcode is not empty; the login
// then finishes the same way as after a success reply, without parsing one.
Common.ProgressDialogHide();
_login_sent = false;
_login_done();
 };
// The result is false whichever branch ran.
return false;
}
/**
 * Only hides the dialog; _login_sent stays set, so a later _recon can still finish the login.
 */
public static String  _astream_error() throws Exception{
Common.ProgressDialogHide();
return "";
}
/**
 * Shows a message box, then stops the iosv service and finishes this screen.
 */
public static String  _fullcapacity() throws Exception{
Common.Msgbox2(BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u062d\u0627\u0636\u0631 \u0633\u0631\u0648\u0631 \u0645\u0634\u063a\u0648\u0644 \u0627\u0633\u062a \u060c \u0644\u0637\u0641\u0627 \u0686\u0646\u062f \u062f\u0642\u06cc\u0642\u0647 \u0622\u06cc\u0646\u062f\u0647 \u0645\u062c\u062f\u062f\u0627 \u0627\u0642\u062f\u0627\u0645 \u0646\u0645\u0627\u06cc\u06cc\u062f."),BA.ObjectToCharSequence("\u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631"),"\u062a\u0627\u06cc\u06cc\u062f","","",(Bitmap)(Common.Null),mostCurrent.activityBA);
Common.StopService(processBA,(Object)(iosv.getObject()));
mostCurrent._activity.Finish();
return "";
}
}
