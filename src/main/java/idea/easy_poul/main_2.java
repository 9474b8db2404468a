/*
 * Launch activity built on the B4A runtime. Android lifecycle callbacks go to a shared process BA,
 * which raises named events (activity_create, activity_resume, activity_keypress and others) that
 * the static underscore methods handle. After the first layout it resets every module's process
 * globals once, then runs activity_create. That step prepares files in internal storage, extracts
 * a bundled zip when the stored version marker is missing or older, shows a splash image and a
 * version label, and sets up timer tm. activity_resume enables the timer; each tick fetches the
 * advertising id into _uniqueid, then starts login and finishes this activity. mostCurrent,
 * processBA and the static fields are shared with the other modules.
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
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.pushpole.sdk.PushPoleV1;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import net.lingala.zip4j.unzip.ZipEx;

/**
 * Android activity that implements B4AActivity so the runtime can add menu items to it. Every
 * lifecycle callback first checks or updates the static mostCurrent, then forwards to processBA,
 * either as a hook (runHook) or as a named event.
 */
public class main_2 extends Activity implements B4AActivity{
	/**
	 * Holds the instance that is current. It is set in onCreate and onResume and cleared in
	 * onPause unless dontPause is set. The checks of the form this != mostCurrent drop callbacks
	 * that belong to a superseded instance.
	 */
	public static main_2 mostCurrent;
	/**
	 * Reset to false in onCreate and set to true by WaitForLayout once the layout has a width, so
	 * afterFirstLayout runs once per instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process; afterFirstLayout passes it as the
	 * FirstTime argument and then clears it.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so that each module's process globals are reset only once
     * per process, even when main_2 is created again.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime, created by the first onCreate and reused by later instances and by
	 * every static handler in this class.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime bound to this layout. It is created in afterFirstLayout and is null
	 * before that, which is why onResume tests it.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it,
     * and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the process marked active and
     * keeps mostCurrent. No code in this class sets it.
     */
    public static boolean dontPause;
    /**
     * Caches whether an activity_keypress handler exists; null means it has not been looked up
     * yet. onKeyUpSubExist below does the same for activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

    /**
     * Process-level values shared with other modules. They are reset in _process_globals; in this
     * class only _uniqueid (set by the tick) and _low_credit (cleared on resume) change later.
     */
    public static String _market = "";
    public static boolean _test = false;
    public static String _get_permission_for = "";
    public static String _select_image_of_gallery = "";
    public static String _file_name = "";
    public static String _activeavatars1 = "";
    public static String _hashcode = "";
    public static String _uniqueid = "";
    public static String _userid = "";
    public static String _username = "";
    public static String _password = "";
    public static String _username_oponent = "";
    public static String _userid_oponent = "";
    public static int _bbgg = 0;
    public static int _credit = 0;
    public static int _opponent_leave_game = 0;
    public static long _gameid = 0L;
    public static String _gender = "";
    public static String _form_active = "";
    public static String _server = "";
    public static String _version = "";
    public static String _link = "";
    public static boolean _i_am_ready_for_start_game_by_random_user = false;
    public static boolean _low_credit = false;
    public static boolean _progrees_wait_show = false;
    public static boolean _nogift;
    /**
     * Both flags are reset per instance in _globals, not per process. _run_extract becomes true
     * only after _extract succeeds. _run_timer becomes true once the tick sequence finishes or
     * extraction fails, and activity_resume enables tm only while it is false.
     */
    public static boolean _run_extract;
    public static boolean _run_timer;

public Common __c = null;
public PushPoleV1 _pushe = null;
public TypefaceWrapper _koodak_font = null;
public Timer _tm = null;
public ImageViewWrapper _bg1 = null;
public dateutils _dateutils = null;
/**
 * Module references. This class uses them to reach the module classes: login and iosv through
 * getObject, and func for its string helpers.
 */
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
public idea.easy_poul.online _online = null;
public idea.easy_poul.rules_form _rules_form = null;
public idea.easy_poul.selectgame _selectgame = null;
public idea.easy_poul.setting _setting = null;
public idea.easy_poul.starter _starter = null;
public idea.easy_poul.testact _testact = null;
public idea.easy_poul.httputils2service _httputils2service = null;

    /**
     * Sets mostCurrent first so that later callbacks target this instance. The first instance in
     * the process builds processBA, loads its handler table and records the display density. A
     * later instance finishes the paused previousOne instead. The content view becomes an empty
     * BALayout. StarterHelper.startFromActivity is given the WaitForLayout task; only when it
     * returns true is that task posted here, after 5 ms.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "idea.easy_poul", "idea.easy_poul.main_2");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        else if (previousOne != null) {
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (main).");
                previous.finish();
            }
        }
        // Stays marked paused until afterFirstLayout has raised the create and resume events.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // requestFeature must run before setContentView further down, otherwise Android throws.
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        // Clears the activity runtime of any earlier instance so nothing uses it until
        // afterFirstLayout stores a new weak reference.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false))
            BA.handler.postDelayed(waitForLayout, 5);
    }

    /**
     * Runs once the layout has a size. It builds the activity runtime and wrapper and resets the
     * view id counter; in shell mode it raises SHELL and CREATE. It then resets the process
     * globals (once per process) and the instance globals, raises activity_create with isFirst,
     * and raises activity_resume. Finally it asks Android to rebuild the options menu so that
     * items added during create appear.
     */
    private void afterFirstLayout() {
        // A newer instance may have become current while this one waited for its layout; the stale
        // one then does nothing.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "idea.easy_poul", "idea.easy_poul.main_2");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "idea.easy_poul.main_2", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // If another main_2 instance became current while activity_create ran, the resume step is
        // skipped for this one.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Called through reflection so this code still loads on API levels below 11, where
        // invalidateOptionsMenu does not exist.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Items are collected lazily here and become real menu entries only in onCreateOptionsMenu.
     */
    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }

    /**
     * Enables the action-bar home button only when an activity_actionbarhomeclick handler exists.
     * A hook that returns true takes over the whole menu. With no collected items it returns
     * false, so Android shows no menu. Each item's click raises the item's event name in lower
     * case plus "_click".
     */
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
                        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, passed through
                        // reflection for the same API-level reason as above.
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
        // The home button arrives with the android.R.id.home id and is turned into the
        // activity_actionbarhomeclick event; any other item goes to the default handling.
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
        // The event is raised only when a handler exists, so no lookup cost is paid otherwise.
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

    /**
     * Returns the class so that other modules can start this activity, and so that the
     * advertising-id sub can call the static GetAdvertisingId through JavaObject.
     */
    public static Class<?> getObject() {
        return main_2.class;
    }

    /**
     * A hook gets the key first. If an activity_keypress handler exists, the back key on API 18
     * and later is posted to the handler and reported as consumed at once, so the event runs after
     * onKeyDown has returned. Other keys run the event directly and reach super only when it
     * returns false.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed handleKey = new HandleKeyDelayed();
                handleKey.kc = keyCode;
                BA.handler.post(handleKey);
                return true;
            }
            else {
                boolean handled = new HandleKeyDelayed().runDirectly(keyCode);
                if (handled)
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
            // A null result counts as handled, the same rule HandleKeyDelayed uses.
            Boolean handled = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (handled == null || handled == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent calls see the newest one rather than
        // the one that created the activity.
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }

    /**
     * Does nothing before the first layout (_activity is null) or for a stale instance. Otherwise
     * it dismisses open message boxes and raises activity_pause with isFinishing as UserClosed.
     * Unless dontPause is set, it marks the process paused and clears mostCurrent. When the
     * activity is not finishing, it keeps a weak reference so the next onCreate can finish it.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
            return;
        Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped here so that a later onCreate does not try to finish a destroyed instance.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    /**
     * Before the first layout activityBA is null, and afterFirstLayout raises resume itself. After
     * that, resume is posted as a ResumeMessage, so the event runs after onResume has returned and
     * only if this instance is still current then.
     */
    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) {
            BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The runtime delivers the result to any caller waiting on this request code; the hook
        // receives only the two codes, without the intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }

    /**
     * Raises the globals event, which reaches _globals, so that per-instance fields are rebuilt
     * for every new main_2 instance.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Raises one activity_permissionresult event per permission; a grant result of 0
        // (PERMISSION_GRANTED) becomes true. For example, two permissions with results {0, -1}
        // give (p1, true) and then (p2, false).
        for (int i = 0; i < permissions.length; i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

    /**
     * Returns true when any of the listed activity modules has a current instance. Modules such as
     * func, iosv, cropfunc, starter and the http service are not in the list. Using the
     * non-short-circuit | does not change the result.
     */
    public static boolean isAnyActivityVisible() {
        boolean vis = false;
        vis = vis | (main_2.mostCurrent != null);
        vis = vis | (login.mostCurrent != null);
        vis = vis | (menu.mostCurrent != null);
        vis = vis | (game.mostCurrent != null);
        vis = vis | (top_user.mostCurrent != null);
        vis = vis | (ttop_user.mostCurrent != null);
        vis = vis | (buy_act.mostCurrent != null);
        vis = vis | (buy_bazaar.mostCurrent != null);
        vis = vis | (in_group.mostCurrent != null);
        vis = vis | (admin_message.mostCurrent != null);
        vis = vis | (payment_inapp.mostCurrent != null);
        vis = vis | (answering_requests.mostCurrent != null);
        vis = vis | (bagmoneydetails.mostCurrent != null);
        vis = vis | (blockes.mostCurrent != null);
        vis = vis | (buy_act2.mostCurrent != null);
        vis = vis | (fastonline.mostCurrent != null);
        vis = vis | (friends.mostCurrent != null);
        vis = vis | (help_form.mostCurrent != null);
        vis = vis | (lock_screen_act.mostCurrent != null);
        vis = vis | (online.mostCurrent != null);
        vis = vis | (rules_form.mostCurrent != null);
        vis = vis | (selectgame.mostCurrent != null);
        vis = vis | (setting.mostCurrent != null);
        vis = vis | (testact.mostCurrent != null);
        return vis;
    }

/**
 * Two-state resumable sub. State 0 calls the static GetAdvertisingId through a JavaObject wrapped
 * around main_2.class, then suspends until advertisingid_ready fires. State 1 reads (success, id)
 * from the event arguments and completes with the id alone, so a caller cannot see the success
 * flag.
 */
public static class ResumableSub_GetAdvertisingId extends BA.ResumableSub {
public ResumableSub_GetAdvertisingId(idea.easy_poul.main_2 parent) {
this.parent = parent;
}
idea.easy_poul.main_2 parent;
anywheresoftware.b4j.object.JavaObject _jo = null;
boolean _success = false;
String _id = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = -1;
_jo = new anywheresoftware.b4j.object.JavaObject();
// Wrapping the class object rather than an instance makes RunMethod call the static method.
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), main_2.getObject());
_jo.RunMethod("GetAdvertisingId",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
anywheresoftware.b4a.keywords.Common.WaitFor("advertisingid_ready", parent.processBA, this, null);
this.state = 1;
return;
case 1:
this.state = -1;
_success = (Boolean) result[0];
_id = (String) result[1];
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_id);
return;
            }
        }
    }
}
/**
 * Creates the sub and runs its first state synchronously up to the WaitFor. It returns the wrapper
 * that the caller waits on with "complete"; the parent is null because the sub touches only static
 * members.
 */
public static Common.ResumableSubWrapper _getadvertisingid() throws Exception{
ResumableSub_GetAdvertisingId stmt = new ResumableSub_GetAdvertisingId(null);
stmt.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), stmt);
}
/**
 * Event target for advertisingid_ready; the arguments reach the waiting sub through WaitFor, so
 * the body has nothing to do.
 */
public static void  _advertisingid_ready(boolean _success,String _id) throws Exception{
}

/**
 * Tick sequence. State 0 disables tm. States 1 and 3 enter a try region whose catch state is 5 and
 * wait for the advertising id. State 7 stores the trimmed id in _uniqueid. Any exception in that
 * region jumps to state 5. Both paths end in state 6, which sets _run_timer, starts login and
 * finishes this activity.
 */
public static class ResumableSub_tm_Tick extends BA.ResumableSub {
public ResumableSub_tm_Tick(idea.easy_poul.main_2 parent) {
this.parent = parent;
}
idea.easy_poul.main_2 parent;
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
// Disabling the timer first keeps a second tick from starting another id lookup while this one is
// suspended.
parent.mostCurrent._tm.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 1:
this.state = 6;
this.catchState = 5;
this.state = 3;
if (true) break;

case 3:
this.state = 6;
this.catchState = 5;
// Suspends on the wrapper returned by _getadvertisingid and resumes in state 7, where result[0]
// holds the id.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, _getadvertisingid());
this.state = 7;
return;
case 7:
this.state = 6;
_id = (String) result[0];
// trim removes surrounding whitespace; the empty id used on failure stays empty.
parent._uniqueid = _id.trim();
if (true) break;

case 5:
// the advertising id could not be read
this.state = 6;
this.catchState = 0;
if (true) break;

case 6:
this.state = -1;
this.catchState = 0;
// With _run_timer true, activity_resume no longer re-enables the timer, so coming back to this
// activity does not repeat the sequence.
parent._run_timer = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(parent.mostCurrent._login.getObject()));
parent.mostCurrent._activity.Finish();
if (true) break;

            }
        }
        catch (Exception e) {
            // A catchState of 0 means no try region is active, so the exception is rethrown.
            // Otherwise control jumps to the catch state and the exception is stored as the last
            // exception.
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}
/**
 * Copies wait.gif once and tries to start the push library, ignoring failure. Starts the iosv
 * service and writes a default three-value setting.res when it is missing. Only when the
 * application label and package name equal fixed values does it build the splash screen and
 * initialize tm, then return. Any other label or package leads to the error dialog at the end.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
List _ld = null;
CanvasWrapper.BitmapWrapper _wc = null;
LabelWrapper _p = null;
List _dir_list = null;
String _x = "";
String _s = "";
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"wait.gif")==anywheresoftware.b4a.keywords.Common.False) { 
// Copied only when absent, so a copy already in internal storage is never overwritten.
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"wait.gif",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"wait.gif");};
try {
// A failure here is only recorded as the last exception, so startup continues without the push
// library.
mostCurrent._pushe.initialize(processBA);
 } 
       catch (Exception e5) {
			processBA.setLastException(e5); };
anywheresoftware.b4a.keywords.Common.StartService(processBA,(Object)(mostCurrent._iosv.getObject()));
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"setting.res")==anywheresoftware.b4a.keywords.Common.False) { 
_ld = new anywheresoftware.b4a.objects.collections.List();
_ld.Initialize();
_ld.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"1","3","1"}));
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"setting.res",_ld);
 };
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._koodak_font = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("bold.ttf"));
if ((anywheresoftware.b4a.keywords.Common.Application.getLabelName()).equals("ایزی پول") && (anywheresoftware.b4a.keywords.Common.Application.getPackageName()).equals("idea.easy_poul")) { 
 // extract the bundled data when it is missing or older than this build
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"vc.h")==anywheresoftware.b4a.keywords.Common.False) { 
_extract();
 }else if ((int)(Double.parseDouble(mostCurrent._func._get_string(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"vc.h"))))<anywheresoftware.b4a.keywords.Common.Application.getVersionCode()) { 
_extract();
 };
// Starts the splash from an empty activity.
mostCurrent._activity.RemoveAllViews();
// Unlike wait.gif, demo.png is copied on every start, replacing any existing copy.
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"demo.png",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"demo.png");
_wc = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_wc.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"demo.png");
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (246),(int) (193),(int) (19)));
mostCurrent._bg1.Initialize(mostCurrent.activityBA,"");
mostCurrent._bg1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._bg1.setBitmap((android.graphics.Bitmap)(_wc.getObject()));
// Adds the image as a 1%-of-width square at the centre. On a 1080×1920 screen PerXToCurrent(1)
// gives 10, so the view sits at left (1080-10)/2=535, top (1920-10)/2=955, size 10×10. Both sides
// use PerX, so it stays square.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._bg1.getObject()),(int)((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA))/(double)2),(int)((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA))/(double)2),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA));
// Grows the image over 700 ms to a square half the screen width, centred vertically. On 1080×1920
// that is left 270, top (1920-540)/2=690, size 540×540.
mostCurrent._bg1.SetLayoutAnimated((int) (700),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),(int)((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA))/(double)2),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA));
_p = new anywheresoftware.b4a.objects.LabelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
_p.setTextSize((float) (14));
_p.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_p.setText(BA.ObjectToCharSequence("نسخه "+anywheresoftware.b4a.keywords.Common.Application.getVersionName()));
_p.setTypeface((android.graphics.Typeface)(mostCurrent._koodak_font.getObject()));
_p.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// Version label across the full width, filling the bottom 6% of the height, from 94% down.
mostCurrent._activity.AddView((android.view.View)(_p.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (94),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
// True only when _extract ran and succeeded during this create, because _globals resets the flag
// for each instance.
if (_run_extract==anywheresoftware.b4a.keywords.Common.True) { 
 // version 73 removes stale .db and _admx.ocx files from the internal folder
if (anywheresoftware.b4a.keywords.Common.Application.getVersionCode()==73) { 
_dir_list = new anywheresoftware.b4a.objects.collections.List();
_dir_list = anywheresoftware.b4a.keywords.Common.File.ListFiles(anywheresoftware.b4a.keywords.Common.File.getDirInternal());
{
final int step28 = 1;
// An empty folder gives a limit of -1, so the loop body never runs.
final int limit28 = (int) (_dir_list.getSize()-1);
for (int i = (int) (0) ; i <= limit28 ; i = i + step28 ) {
// Each file has its own try block, so one failing name or delete does not stop the rest of the
// scan.
try {
_x = BA.ObjectToString(_dir_list.Get(i));
if (_x.length()>3) { 
// Compares a 3-character slice taken by func._mid near the end of the name with ".db", and a
// 9-character slice with "_admx.ocx"; names of 3 characters or fewer are skipped.
if ((mostCurrent._func._mid(mostCurrent.activityBA,_x,(int) (_x.length()-2),(int) (3))).equals(".db")) { 
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_x);
 }else if((mostCurrent._func._mid(mostCurrent.activityBA,_x,(int) (_x.length()-8),(int) (9))).equals("_admx.ocx")) { 
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_x);
 };
 };
 } 
       catch (Exception e37) {
			processBA.setLastException(e37);
 };
 }
};
 };
_s = "تغییرات آخرین نسخه بازی ("+anywheresoftware.b4a.keywords.Common.Application.getVersionName()+") :\n\n";
_s = _s+"- دریافت سکه رایگان با دنبال کردن پیج اینستاگرام ایزی پول\n";
 };
// Initialized at 2500 ms but not enabled. activity_resume, which runs next, finds it initialized,
// skips its own 2000 ms setup and enables it, so the first tick comes about 2.5 s after resume.
mostCurrent._tm.Initialize(processBA,"tm",(long) (2500));
anywheresoftware.b4a.keywords.Common.LogImpl("1196787",">>"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Application.getVersionCode()),0);
return "";
 };
// Reached only when the label or package check fails. A modal message is shown, then the service
// is stopped and the activity closes.
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("تنظیمات بازی با مشکل مواجه شده است ! ورود به بازی امکان پذیر نیست."),BA.ObjectToCharSequence("خطا"),"خروج از بازی","","",(Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.StopService(processBA,(Object)(mostCurrent._iosv.getObject()));
mostCurrent._activity.Finish();
return "";
}
/**
 * Consumes the back key in every case. While tm is uninitialized or still enabled, that is during
 * the splash, the key is ignored. Otherwise a modal Yes/No dialog asks whether to exit, and Yes
 * stops iosv and finishes. Because true is returned, HandleKeyDelayed does not call finish itself.
 * Other keys return false and reach the default handling in onKeyDown.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._tm.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
return anywheresoftware.b4a.keywords.Common.True;
 };
if (mostCurrent._tm.IsInitialized()==anywheresoftware.b4a.keywords.Common.True && mostCurrent._tm.getEnabled()==anywheresoftware.b4a.keywords.Common.True) { 
return anywheresoftware.b4a.keywords.Common.True;
 };
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("آیا قصد خروج از بازی را دارید ؟"),BA.ObjectToCharSequence("خروج"),"بلی","خیر","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
anywheresoftware.b4a.keywords.Common.StopService(processBA,(Object)(mostCurrent._iosv.getObject()));
mostCurrent._activity.Finish();
 };
return anywheresoftware.b4a.keywords.Common.True;
 };
 };
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_permissionresult(String _permission,boolean _result) throws Exception{
return "";
}
/**
 * Clears iosv's blocked flag and _low_credit on every resume. tm gets a 2000 ms setup only if
 * activity_create left it uninitialized. The timer is enabled only while _run_timer is false, so
 * after the login hand-off or a failed extraction it stays off.
 */
public static String  _activity_resume() throws Exception{
idea.easy_poul.iosv._account_blocked = anywheresoftware.b4a.keywords.Common.False;
_low_credit = anywheresoftware.b4a.keywords.Common.False;
if (mostCurrent._tm.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._tm.Initialize(processBA,"tm",(long) (2000));
 };
if (_run_timer==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._tm.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Sets background music to "on" and shows a full-screen label. It deletes any leftover data.zip,
 * copies the asset res-1.h to data.zip and extracts it into internal storage with a password that
 * func._get_string derives. On failure it shows an error, stops iosv and finishes. On success it
 * deletes the zip, writes the encoded version code to vc.h, sets _run_extract and removes the
 * label.
 */
public static String  _extract() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _p = null;
List _ld = null;
byte _mem = 0;
ZipEx _zip = null;
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"bg_music_status","on");
 // version 65 resets the stored settings, keeping only the first value
if (anywheresoftware.b4a.keywords.Common.Application.getVersionCode()==65) { 
_ld = new anywheresoftware.b4a.objects.collections.List();
_ld = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"setting.res");
// Keeps only the first stored value, cast to a byte, and rewrites the other two with fixed values.
_mem = (byte) (int)(BA.ObjectToNumber(_ld.Get((int) (0))));
_ld.Clear();
_ld.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(_mem),BA.NumberToString(3),BA.NumberToString(1)}));
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"setting.res",_ld);
 };
_p = new anywheresoftware.b4a.objects.LabelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
_p.setTextSize((float) (25));
_p.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
_p.setTypeface((android.graphics.Typeface)(mostCurrent._koodak_font.getObject()));
_p.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_p.setText(BA.ObjectToCharSequence("در حال آماده سازی...\n\nلطفا از بازی خارج نشوید."));
mostCurrent._activity.AddView((android.view.View)(_p.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
try {
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data.zip");
 } 
       catch (Exception e14) {
			processBA.setLastException(e14); };
// Lets the label be drawn before the blocking copy and extraction that follow.
anywheresoftware.b4a.keywords.Common.DoEvents();
_zip = new net.lingala.zip4j.unzip.ZipEx();
// The delete above makes this copy happen on every run, unless that delete failed and left an old
// file behind.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data.zip")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"res-1.h",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data.zip");
 };
_zip.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data.zip",mostCurrent._func._get_string(mostCurrent.activityBA,"\uff7a\uff6d\uff76\uff6a\uff85\uff6e\uff72\uff76\uff43\uff39\uff42\uff3f"));
try {
_zip.Extract(anywheresoftware.b4a.keywords.Common.File.getDirInternal());
 } 
       catch (Exception e19) {
			processBA.setLastException(e19);
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("تنظیمات بازی با مشکل مواجه شده است ! ورود به بازی امکان پذیر نیست."),BA.ObjectToCharSequence("خطا"),"خروج از بازی","","",(Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
// Setting _run_timer keeps activity_resume from enabling the timer. _run_extract stays false and
// vc.h is not written, so the next launch tries the extraction again.
_run_timer = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StopService(processBA,(Object)(mostCurrent._iosv.getObject()));
mostCurrent._activity.Finish();
return "";
 };
try {
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data.zip");
 } 
       catch (Exception e23) {
			processBA.setLastException(e23); };
// The marker is written last, only after a successful extraction, so an interrupted run is
// repeated on the next start.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"vc.h",mostCurrent._func._set_string(mostCurrent.activityBA,BA.NumberToString(anywheresoftware.b4a.keywords.Common.Application.getVersionCode())));
_run_extract = anywheresoftware.b4a.keywords.Common.True;
_p.RemoveView();
return "";
}
/**
 * Returns a random number from 1 to N, where N is decoded from mp8.res. Numbers already returned
 * are avoided until all N have been used. For example, with N=4 and history [2,4], the candidates
 * are [1,3]; if 3 is chosen, [2,4,3] is saved.
 */
public static int  _getp8() throws Exception{
int _mem_count = 0;
int[] _mem_8 = null;
anywheresoftware.b4a.objects.collections.List _sh = null;
int _i = 0;
int _z = 0;
anywheresoftware.b4a.objects.collections.List _ar = null;
_mem_count = (int)(Double.parseDouble(mostCurrent._func._get_string(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"mp8.res"))));
// Slot i-1 holds i. Numbers found in the history are set to 0 below, and the non-zero slots that
// remain are the candidates.
_mem_8 = new int[_mem_count];
{
final int step3 = 1;
final int limit3 = _mem_count;
for (_i = (int) (1) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3))  ) {
_mem_8[(int) (_i-1)] = _i;
 }
};
 // numbers already shown are kept in mp8sh.res so they are not picked again
_sh = new anywheresoftware.b4a.objects.collections.List();
_sh.Initialize();
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"mp8sh.res")==anywheresoftware.b4a.keywords.Common.True) { 
_sh = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"mp8sh.res");
 };
// Once the history holds N or more entries, every number has been used, so the cycle starts over
// with an empty history and the file is deleted.
if (_sh.getSize()>=_mem_count) { 
_sh.Clear();
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"mp8sh.res")) { 
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"mp8sh.res");};};
{
final int step15 = 1;
final int limit15 = _sh.getSize();
for (_i = (int) (1) ; (step15 > 0 && _i <= limit15) || (step15 < 0 && _i >= limit15); _i = ((int)(0 + _i + step15))  ) {
// A history entry outside 1..N throws an index error, which is caught and ignored for that entry
// only.
try {
_mem_8[(int) (BA.ObjectToNumber(_sh.Get((int) (_i-1)))-1)] = (int) (0);
 } 
       catch (Exception e17) {
			processBA.setLastException(e17); };
 }
};
_z = (int) (0);
_ar = new anywheresoftware.b4a.objects.collections.List();
_ar.Initialize();
{
final int step22 = 1;
final int limit22 = _mem_count;
for (_i = (int) (1) ; (step22 > 0 && _i <= limit22) || (step22 < 0 && _i >= limit22); _i = ((int)(0 + _i + step22))  ) {
if (_mem_8[(int) (_i-1)]!=0) { 
_ar.Add((Object)(_mem_8[(int) (_i-1)]));};
 }
};
// No candidates can remain while the history is shorter than N when it holds repeats. Any number
// from 1 to N is then chosen (Rnd's upper bound is exclusive), and the history restarts with just
// that number.
if (_ar.getSize()==0) { 
_z = (int) (anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (_mem_count+1)));
_sh.Clear();
 }else {
_z = (int)(BA.ObjectToNumber(_ar.Get(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_ar.getSize()))));
 };
_sh.Add((Object)(_z));
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"mp8sh.res",_sh);
return _z;
}
/**
 * Runs through the globals event for each new instance. It recreates the push object, font, timer
 * and splash image and clears both flags, so a new main_2 instance runs extraction checks and the
 * timer sequence again.
 */
public static String  _globals() throws Exception{
mostCurrent._pushe = new PushPoleV1();
mostCurrent._koodak_font = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_run_extract = anywheresoftware.b4a.keywords.Common.False;
_run_timer = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._tm = new Timer();
mostCurrent._bg1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
return "";
}

/**
 * Resets the process globals of every module, dateutils first and main_2 next, only on the first
 * call in a process. A checked exception from any module is rethrown wrapped in a
 * RuntimeException.
 */
public static void initializeProcessGlobals() {
    if (main_2.processGlobalsRun == false) {
        main_2.processGlobalsRun = true;
        try {
            dateutils._process_globals();
            main_2._process_globals();
            login._process_globals();
            menu._process_globals();
            game._process_globals();
            top_user._process_globals();
            ttop_user._process_globals();
            func._process_globals();
            buy_act._process_globals();
            buy_bazaar._process_globals();
            in_group._process_globals();
            admin_message._process_globals();
            payment_inapp._process_globals();
            iosv._process_globals();
            answering_requests._process_globals();
            bagmoneydetails._process_globals();
            blockes._process_globals();
            buy_act2._process_globals();
            cropfunc._process_globals();
            fastonline._process_globals();
            friends._process_globals();
            get_price_service._process_globals();
            help_form._process_globals();
            lock_screen_act._process_globals();
            online._process_globals();
            rules_form._process_globals();
            selectgame._process_globals();
            setting._process_globals();
            starter._process_globals();
            testact._process_globals();
            httputils2service._process_globals();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
/**
 * Defaults for the shared process fields. _username_oponent starts as the text "5" and _gameid as
 * 1. These run once per process through initializeProcessGlobals, not on each activity start.
 */
public static String  _process_globals() throws Exception{
_market = "idea";
_test = anywheresoftware.b4a.keywords.Common.False;
_get_permission_for = "";
_select_image_of_gallery = "";
_file_name = "";
_activeavatars1 = "";
_hashcode = "";
_uniqueid = "";
_userid = "";
_username = "";
_password = "";
_username_oponent = BA.NumberToString(5);
_userid_oponent = "";
_bbgg = 0;
_credit = 0;
_opponent_leave_game = 0;
_gameid = 1L;
_gender = "male";
_form_active = "";
_server = "";
_version = "";
_link = "";
_i_am_ready_for_start_game_by_random_user = anywheresoftware.b4a.keywords.Common.False;
_low_credit = anywheresoftware.b4a.keywords.Common.False;
_progrees_wait_show = anywheresoftware.b4a.keywords.Common.False;
_nogift = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Each tick starts a new sub with a null parent. It reaches only static members through parent,
 * which Java resolves without dereferencing the reference.
 */
public static void  _tm_tick() throws Exception{
ResumableSub_tm_Tick rsub = new ResumableSub_tm_Tick(null);
rsub.resume(processBA, null);
}
/**
 * Event target for complete; the result reaches ResumableSub_tm_Tick through WaitFor.
 */
public static void  _complete(String _id) throws Exception{
}

    // reads the advertising id off the UI thread and raises advertisingid_ready
    public static void GetAdvertisingId() {
        // runAsync runs the Callable off the UI thread and raises advertisingid_ready with its
        // result. The array {false, ""} given here is the result used when the call throws.
        BA.runAsync(processBA, mostCurrent, "advertisingid_ready", new Object[] {false, ""}, new Callable<Object[]>() {
            @Override
            public Object[] call() throws Exception {
                // getAdvertisingIdInfo blocks and must not be called on the main thread, which is
                // why it runs inside the Callable; mostCurrent is used as the Context.
                String id = AdvertisingIdClient.getAdvertisingIdInfo(main_2.mostCurrent).getId();
                return new Object[] {true, id};
            }
        });
    }

    /**
     * Posted from onResume. It raises activity_resume only if the instance it was created for is
     * still mostCurrent when it runs, and does nothing if another instance or none is current.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }

        @Override
        public void run() {
            main_2 current = main_2.mostCurrent;
            if (current == null || current != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            if (current != main_2.mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
        }
    }

    /**
     * Raises activity_keypress. A null or true result means handled. A false result for the back
     * key calls finish, because the posted path already told Android the key was consumed, so the
     * default back action would otherwise never happen.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            Boolean handled = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (handled == null || handled == true)
                return true;
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }

    /**
     * Raises the item's lower-cased event name plus "_click", with the item title as the sender,
     * and always reports the click as handled.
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

    /**
     * Retries every 5 ms until the current layout has a non-zero width. It then stores the
     * measured width and height in the layout params and calls afterFirstLayout. It stops without
     * retrying once the first layout has run or when no instance is current.
     */
    static class WaitForLayout implements Runnable {
        @Override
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
}
