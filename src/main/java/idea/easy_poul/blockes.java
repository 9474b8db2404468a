/*
 * Shows the player's list of blocked users, lets them unblock anyone on it, and also handles game
 * requests that arrive while the screen is open. _activity_create lays out a title and a scroll
 * view, then queues a GetBlockList request to iosv's send_to_server. Server replies go through
 * _astreams_newdata, which matches each reply by substring. The block list reply fills _user_list,
 * and _add_to_scroll then draws two cards per row. An unblock reply removes the entry and redraws
 * all the cards. Incoming game requests are queued in _list_requests_start_game and shown one at a
 * time in a custommsgbox with a 15-second auto-reject timer. The Android lifecycle methods at the
 * top pass callbacks through processBA to these static subs, and the subs reach the live screen
 * through mostCurrent.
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

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.agraham.reflection.Reflection;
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
import anywheresoftware.b4a.objects.streams.File;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

import uk.co.martinpearman.b4a.squareup.picasso.DefaultTarget;
import uk.co.martinpearman.b4a.squareup.picasso.Picasso;

/**
 * Activity that hosts the subs below; most state is static, so it survives a new instance of the
 * screen, and each UI field is read through mostCurrent.
 */
public class blockes extends Activity implements B4AActivity{
    /**
     * Instance whose views the static subs touch; set in onCreate and onResume, and cleared in
     * onPause unless dontPause is set.
     */
    public static blockes mostCurrent;
    /**
     * True until the first activity_create has been raised, and passed to it as its firsttime
     * argument; it stays false for later instances in the same process.
     */
    static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide event dispatcher, built once by the first onCreate; later instances reuse it,
	 * so subs loaded by loadHtSubs are loaded a single time.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
    /**
     * Cached answer to whether an activity_keypress sub exists; null means it has not been checked
     * yet, and it is checked at most once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that was paused without finishing; a later onCreate finishes it so
     * that two copies of the screen never stay alive.
     */
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
    public static  byte _receive_information_number = 0;
/**
 * Count of completed card rows in _add_to_scroll; it is reset to 0 whenever the list is redrawn.
 */
public static  int _ilastrecord = 0;
/**
 * Column of the next card: 0 places it on the right half, 1 on the left half, and reaching 2
 * starts a new row.
 */
public static  int _ilastrecord2 = 0;
public static  boolean _send_get_user_list_request = false;
public static  boolean _request_delete_user_of_blocke = false;
/**
 * User id taken either from a card tag (for unblocking) or from an incoming game request (for the
 * block button); the later action overwrites the earlier one.
 */
public static  String _block_userid = "";
public static  String _str_name = "";
public static  String _request_username = "";
/**
 * Scroll offset saved before an unblock request so the redrawn list can return to the same spot.
 */
public static  int _scroll_position = 0;
public static  float _ht = 0f;
/**
 * _lft, _tp and _wd are the left, top and width that card and placeholder layout share;
 * _add_to_scroll rewrites _lft and _tp for every card.
 */
public static  int _lft = 0;
public static  int _tp = 0;
public static  int _wd = 0;
/**
 * While true, _show_request_start_game does nothing, so incoming requests stay queued without a
 * dialog.
 */
public static  boolean _back_btn = false;
/**
 * Set once the user answers a game request and cleared when the result arrives; while set, new
 * requests are queued rather than shown.
 */
public static  boolean _wait_for_start_game = false;
public static  boolean _wait_for_recive_request_result = false;
public static  boolean _run_act = false;
public Common __c = null;
static boolean afterFirstLayout;
public dateutils _dateutils = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // The first creation builds processBA; any later creation finishes a leftover paused
        // instance instead.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "idea.easy_poul", "idea.easy_poul.blockes");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (blockes).");
                previous.finish();
            }
        }
        // Marked paused until afterFirstLayout clears the flag, so events raised in the meantime
        // are not delivered as if the screen were live.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // 1 = Window.FEATURE_NO_TITLE
        getWindow().requestFeature(1);
        // Left null until afterFirstLayout installs a weak reference to the new activityBA.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        // WaitForLayout is posted here only when startFromActivity returns true.
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false))
            BA.handler.postDelayed(waitForLayout, 5);
    }
/**
 * Looks up main_2 by package name and calls its initializeProcessGlobals by reflection; any lookup
 * or call failure is rethrown unchecked.
 */
public static void initializeProcessGlobals() {
		try {
		    Class.forName(BA.applicationContext.getPackageName() + ".main_2").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
}
/**
 * Polls every 5 ms until the root layout has a width, then fixes the layout params to the measured
 * size and starts afterFirstLayout; the static flag keeps it from running twice.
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
 * Builds the activity-level BA, raises globals and then activity_create, and then raises resume;
 * an instance that is no longer mostCurrent stops at either check.
 */
private void afterFirstLayout() {
    if (this != mostCurrent)
		return;
    activityBA = new BA(this, layout, processBA, "idea.easy_poul", "idea.easy_poul.blockes");
    
            processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart at 0 for every new screen.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "idea.easy_poul.blockes", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Globals must run before activity_create: _globals creates the wrappers, such as
        // _scrollview1, _bmp1 and _tm_exit, that _activity_create then initializes.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (blockes) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can let another instance become mostCurrent; in that case the resume
		// steps are skipped for this one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (blockes) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the menu is rebuilt by reflection, so items added during create
        // appear.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Menu items are collected lazily and turned into real items in onCreateOptionsMenu.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Turns on the action-bar home button only when an activity_actionbarhomeclick sub exists; a
	 * hook can take over the whole menu, and with no collected items it returns false so no menu
	 * is shown.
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
				        // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, used only for items flagged
				        // addToBar.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each item raises its own event name in lower case with "_click" appended.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        return true;
	}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // Only the action-bar home button is handled here; every other item falls back to the
    // platform.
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
       // The focus event is raised only when the matching sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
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
    public static Class<?> getObject() {
		return blockes.class;
	}
	/**
	 * Key 4 is the back key; on API 18 and later it is posted to the handler and reported as
	 * consumed, while other keys are handled at once and fall through to the platform when not
	 * consumed.
	 */
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == 4 && Build.VERSION.SDK_INT >= 18) {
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
		 * A null or true result from activity_keypress counts as consumed; a false result for back
		 * finishes the activity, and for any other key returns false.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
				return true;
			else if (keyCode == 4) {
				finish();
				return true;
			}
			return false;
		}
	}
	/**
	 * Same pattern as key-down: a missing result or true consumes the key, and false leaves it to
	 * the platform.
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
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so that later getIntent calls see it rather than the one that
        // started the screen.
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Skips all work if create never reached afterFirstLayout (_activity still null) or if another
     * instance is current; open dialogs are dismissed before activity_pause is raised.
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
            BA.LogInfo("** Activity (blockes) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (blockes) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Unless dontPause is set, mostCurrent is cleared here, so static subs must not touch
        // views until the next onResume.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A paused instance that is not finishing is remembered so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed instance must not be finished again by a later onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // During first creation afterFirstLayout raises resume itself, so nothing is posted here.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume after onResume returns; it does nothing if mostCurrent is null or
     * another instance has become current before it runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            blockes current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (blockes) Resume **");
		    if (current == mostCurrent)
                processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
		// Results go to processBA first, then the hook gets only the two codes and not the intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals event, which runs _globals and resets every per-screen field.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult per permission; a grant code of 0 (PERMISSION_GRANTED)
     * is sent as true and any other code as false.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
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
 * Font loaded from light.ttf and shared by the title, the cards and the details panel.
 */
public TypefaceWrapper _yekan = null;
public ScrollViewWrapper _scrollview1 = null;
/**
 * One raw record string per blocked user, taken from the GetBlockList reply split on dots.
 */
public List _user_list = null;
/**
 * _bmp1 is the card background, _bmp2 the default avatar and _bmp3 the remove button image, each
 * decoded once at a size scaled to screen width.
 */
public CanvasWrapper.BitmapWrapper _bmp1 = null;
public CanvasWrapper.BitmapWrapper _bmp2 = null;
public CanvasWrapper.BitmapWrapper _bmp3 = null;
public CanvasWrapper.BitmapWrapper _bmp = null;
public StringUtils _strutil = null;
/**
 * Game request dialog; its backpanel_visible state tells the reply handlers whether a request is
 * on screen.
 */
public custommsgbox _mymsgbox = null;
/**
 * Fires 15 s after a request is shown and rejects it automatically.
 */
public Timer _send_res_game_req_timer = null;
public Timer _recive_res_game_req_timer = null;
public Timer _tm_exit = null;
/**
 * Queue of raw game request replies; the one at the head is the next to show once the current
 * request is settled.
 */
public List _list_requests_start_game = null;
/**
 * Dimmed full-screen overlay; a tap or back press hides it, along with the details card and labels
 * placed on it.
 */
public PanelWrapper _pnl_user_details_lock = null;
public PanelWrapper _pnl_user_details = null;
public ImageViewWrapper _pnl_user_details_img = null;
public LabelWrapper _pnl_user_details_name = null;
public LabelWrapper _pnl_user_details_city = null;
public LabelWrapper _pnl_user_details_level = null;
public LabelWrapper _pnl_user_details_level_weekly = null;
public LabelWrapper _pnl_user_details_total = null;
public LabelWrapper _pnl_user_details_win = null;
public LabelWrapper _pnl_user_details_lose = null;
/**
 * Cache of UserInfo replies, each stored as the number read after USID:, then ">>", then the full
 * reply.
 */
public List _inf = null;
/**
 * Sets the background, adds a title, fills the rest of the screen with the scroll view, requests
 * the block list and shows a progress dialog that stays until the reply is handled.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
iosv._last_run_activity = "blockes";
iosv._act_name = blockes.getObject();
mostCurrent._activity.SetBackgroundImageNew((Bitmap)(Common.LoadBitmap(File.getDirAssets(),"bg.jpg").getObject()));
mostCurrent._yekan = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("light.ttf"));
LabelWrapper _title = new LabelWrapper();
_title.Initialize(mostCurrent.activityBA,"");
_title.setTypeface(mostCurrent._yekan.getObject());
_title.setText(Common.ObjectToCharSequence("لیست بلاک شده ها"));
_title.setGravity(Gravity.CENTER);
_title.SetBackgroundImageNew((Bitmap)(Common.LoadBitmap(File.getDirAssets(),"title_bar.png").getObject()));
_title.setTextColor(Colors.Black);
_title.setTextSize((float) (22));
mostCurrent._activity.AddView((View)(_title.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
// The height is measured after AddView, so the label's width is known when its wrapped text is
// measured; 2% of screen height is added as padding.
_title.setHeight((int) (new StringUtils().MeasureMultilineTextHeight((android.widget.TextView)(_title.getObject()),Common.ObjectToCharSequence(_title.getText()))+Common.PerYToCurrent((float) (2),mostCurrent.activityBA)));
_title.setGravity(Gravity.CENTER);
// Margins are 2% of width on each side; on a 1000 px wide screen _lft is 20 and _wd is 1000 - 2*20
// = 960.
_lft = Common.PerXToCurrent((float) (2),mostCurrent.activityBA);
_tp = Common.DipToCurrent((int) (15));
_wd = (int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-_lft*2);
mostCurrent._scrollview1.Initialize2(mostCurrent.activityBA,(int) (0),"ScrollView1");
mostCurrent._activity.AddView((View)(mostCurrent._scrollview1.getObject()),(int) (0),_title.getHeight(),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_title.getHeight()));
iosv._act_name = blockes.getObject();
// The request asks for page 1 with a count of 100; CallSubDelayed2 queues the send rather than
// running it now.
Common.CallSubDelayed2(processBA,iosv.getObject(),"send_to_server","Hashe3feeh|~MessageID" +func._get_num(mostCurrent.activityBA)+ "GetBlockListHashCode" +main_2._hashcode+ "p1" +BA.NumberToString(1)+ "count" +BA.NumberToString(100));
Common.ProgressDialogShow2(mostCurrent.activityBA,Common.ObjectToCharSequence("در حال دریافت لیست کاربران بلاک شده..."),Common.False);
mostCurrent._bmp1.InitializeSample(File.getDirAssets(),"stick.png",Common.PerXToCurrent((float) (46),mostCurrent.activityBA),Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
mostCurrent._bmp2.InitializeSample(File.getDirInternal(),"avatars/0.png",Common.PerXToCurrent((float) (18),mostCurrent.activityBA),Common.PerXToCurrent((float) (18),mostCurrent.activityBA));
mostCurrent._bmp3.InitializeSample(File.getDirAssets(),"delete_block_list.png",Common.PerXToCurrent((float) (15),mostCurrent.activityBA),Common.PerXToCurrent((float) (6),mostCurrent.activityBA));
// Only the interval of 2000 ms is set here; the timer is not enabled in this sub.
mostCurrent._tm_exit.Initialize(processBA,"tm_exit",(long) (2000));
return "";
}
/**
 * Back closes the topmost layer first: the details overlay, then a pending game request (which is
 * rejected), and only then the screen; other keys return false and are left to the platform.
 */
public static boolean _activity_keypress(int _keycode) throws Exception{
if (_keycode==KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._pnl_user_details_lock.IsInitialized() && mostCurrent._pnl_user_details_lock.getVisible()) { 
mostCurrent._pnl_user_details_lock.setVisible(Common.False);
return Common.True;
 };
if (mostCurrent._mymsgbox.IsInitialized() && mostCurrent._mymsgbox._backpanel_visible()) { 
mostCurrent._mymsgbox._remove_msgbox();
_msgbox_accept_game_request_click("reject");
return Common.True;
 };
mostCurrent._activity.Finish();
 };
return Common.False;
}
public static String _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * The resume handler shows again the progress dialog that matches the current flags, since onPause
 * dismisses open dialogs; a reconnect in progress (iosv._recon) takes priority over both flags.
 */
public static String _activity_resume() throws Exception{
if (iosv._recon) { 
Common.ProgressDialogShow2(mostCurrent.activityBA,Common.ObjectToCharSequence("ارتباط با سرور قطع شد."+Common.CRLF+"بدون بستن بازی اینترنت خود را بررسی کرده و تا اتصال مجدد به سرور صبور باشید."),Common.False);
 }else {
if (_request_delete_user_of_blocke==Common.True) { 
Common.ProgressDialogShow2(mostCurrent.activityBA,Common.ObjectToCharSequence("در حال حذف کاربر از لیست بلاک شده ها"),Common.False);
 };
if (_wait_for_start_game==Common.True) { 
Common.ProgressDialogShow2(mostCurrent.activityBA,Common.ObjectToCharSequence("لطفا کمی صبر کنید..."),Common.False);
 };
 };
return "";
}
/**
 * Starts the card layout; it runs at once up to its first Sleep, so this call returns before all
 * cards may exist.
 */
public static void  _add_to_scroll() throws Exception{
ResumableSub_add_to_scroll rsub = new ResumableSub_add_to_scroll(null);
rsub.resume(processBA, null);
}
/**
 * Keeps the loop variables and views as fields so that layout can pause at Sleep and pick up at
 * the same card.
 */
public static class ResumableSub_add_to_scroll extends BA.ResumableSub {
public ResumableSub_add_to_scroll(blockes parent) {
this.parent = parent;
}
blockes parent;
int step16;
int limit16;
String _user_data = "";
Picasso _picasso = null;
DefaultTarget _target1 = null;
String _extra = "";
PanelWrapper _panel_clip = null;
LabelWrapper _name = null;
LabelWrapper _level = null;
ImageViewWrapper _bplay = null;
ImageViewWrapper _icon = null;
ImageViewWrapper _frame = null;
int _w = 0;
int _h = 0;
int _i = 0;

// state machine; a return suspends the sub until Sleep resumes it
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_user_data = "";
// Redrawing always starts from an empty panel, with row and column counters at 0 and the first row
// 10 dip below the top.
mostCurrent._scrollview1.getPanel().RemoveAllViews();
_ilastrecord = (int) (0);
_ilastrecord2 = (int) (0);
_picasso = new Picasso();
_target1 = new DefaultTarget();
_extra = "";
_panel_clip = new PanelWrapper();
_name = new LabelWrapper();
_level = new LabelWrapper();
_bplay = new ImageViewWrapper();
_icon = new ImageViewWrapper();
_frame = new ImageViewWrapper();
_w = 0;
_h = 0;
_tp = (int) (0);
_w = (int) (0);
_h = (int) (0);
_tp = Common.DipToCurrent((int) (10));
mostCurrent._scrollview1.getPanel().setColor(Colors.Transparent);
break;

case 1:
//for
this.state = 46;
step16 = 1;
// For an empty list the limit is -1, so the loop test goes straight to the final state and only
// hides the progress dialog.
limit16 = (int) (mostCurrent._user_list.getSize()-1);
_i = (int) (0) ;
this.state = 47;
break;

case 3:
this.state = 4;
break;

case 4:
this.state = 9;
// Every fourth card, counting from card 0, yields with Sleep(0) so the UI can process messages;
// cards 0, 4 and 8 each start after a yield.
if (_i%4==0) { 
this.state = 6;
}
break;

case 6:
this.state = 9;
Common.Sleep(mostCurrent.activityBA,this,(int) (0));
this.state = 49;
return;

case 49:
this.state = 9;
break;

case 9:
this.state = 10;
break;

case 10:
this.state = 17;
// The first card of a row goes at 52% of the width and the second at 2%, so the list fills each
// row from right to left.
if (_ilastrecord2==0) { 
this.state = 12;
}else {
this.state = 14;
}
break;

case 12:
this.state = 17;
_lft = Common.PerXToCurrent((float) (52),mostCurrent.activityBA);
break;

case 14:
this.state = 17;
_lft = Common.PerXToCurrent((float) (2),mostCurrent.activityBA);
break;

case 17:
this.state = 18;
_user_data = BA.ObjectToString(mostCurrent._user_list.Get(_i));
_panel_clip.Initialize(mostCurrent.activityBA,"");
// Each card is 46% of width wide and 24% of width tall, so cards keep their shape across screen
// heights.
mostCurrent._scrollview1.getPanel().AddView((View)(_panel_clip.getObject()),_lft,_tp,Common.PerXToCurrent((float) (46),mostCurrent.activityBA),Common.PerXToCurrent((float) (24),mostCurrent.activityBA));
_frame.Initialize(mostCurrent.activityBA,"");
_frame.setGravity(Gravity.FILL);
_frame.setBitmap(mostCurrent._bmp1.getObject());
_panel_clip.AddView((View)(_frame.getObject()),(int) (0),(int) (0),_panel_clip.getWidth(),_panel_clip.getHeight());
_name.Initialize(mostCurrent.activityBA,"");
_level.Initialize(mostCurrent.activityBA,"");
_name.setTextColor(Colors.Black);
_level.setTextColor(Colors.Black);
_name.setGravity(Gravity.CENTER);
_level.setGravity(Gravity.CENTER);
// The name is the field between the NkName: and Level: markers; the card tag becomes
// "<id>:<name>", which _select_friend_click splits on the colon.
_name.setText(Common.ObjectToCharSequence(func._custompm(mostCurrent.activityBA,_user_data,"NkName:","Level:")));
_panel_clip.setTag((Object)(func._custompm2(mostCurrent.activityBA,_user_data,"USID:")+":"+_name.getText()));
_level.setText(Common.ObjectToCharSequence("سطح هفته : "+func._custompm(mostCurrent.activityBA,_user_data,"Level:","City:")));
_extra = func._custompm(mostCurrent.activityBA,_user_data,"extra:","USID:");
_name.setTypeface(mostCurrent._yekan.getObject());
_name.setTextSize((float) (14));
_level.setTypeface(mostCurrent._yekan.getObject());
_level.setTextSize((float) (14));
// The avatar raises user_info when tapped and carries only the user id as its tag; it sits at the
// card's right edge, 13% of width square, and starts with the default image.
_icon.Initialize(mostCurrent.activityBA,"user_info");
_icon.setGravity(Gravity.FILL);
_icon.setTag((Object)(func._custompm2(mostCurrent.activityBA,_user_data,"USID:")));
_panel_clip.AddView((View)(_icon.getObject()),(int) (_panel_clip.getWidth()-Common.PerXToCurrent((float) (14),mostCurrent.activityBA)),Common.PerXToCurrent((float) (1.5),mostCurrent.activityBA),Common.PerXToCurrent((float) (13),mostCurrent.activityBA),Common.PerXToCurrent((float) (13),mostCurrent.activityBA));
_icon.setBitmap(mostCurrent._bmp2.getObject());
break;

case 18:
// the avatar is only replaced for a usable extra value
this.state = 20;
// The default avatar is kept when extra is blank, the text "null" in any case, "X", "XX", or when
// func._mid returns "!" for start 1 and length 1.
if (_extra != null && _extra.trim().length()!=0 && !_extra.toLowerCase().equals("null")
        && !func._mid(mostCurrent.activityBA,_extra,(int) (1),(int) (1)).equals("!") && !_extra.equals("X") && !_extra.equals("XX")) { 
this.state = 22;
}
break;

case 20:
this.state = 35;
break;

case 22:
this.state = 23;
break;

case 23:
this.state = 27;
// A number from 0 to 30 selects a stored file; extra "7" loads avatars/7.png. Any other value is
// fetched with Picasso as extra plus ".jpg" after the base from func._get_string.
if (Common.IsNumber(_extra) && Double.parseDouble(_extra)>=0 && Double.parseDouble(_extra)<=30) { 
this.state = 25;
}
break;

case 25:
this.state = 34;
_icon.setBitmap((Bitmap)(Common.LoadBitmapSample(File.getDirInternal(),"avatars/"+_extra+".png",Common.PerXToCurrent((float) (16),mostCurrent.activityBA),Common.PerXToCurrent((float) (16),mostCurrent.activityBA)).getObject()));
break;

case 27:
this.state = 28;
break;

case 28:
this.state = 33;
// Picasso is set up once per layout run and reused for every later download.
if (!_picasso.IsInitialized()) { 
this.state = 30;
}
break;

case 30:
this.state = 33;
_picasso.Initialize(processBA);
break;

case 33:
this.state = 34;
// The single _target1 is set up again for each card that downloads, pointing at that card's
// avatar; _target1_success sets the image when the download arrives.
_target1.Initialize(processBA,"Target1",(ImageView)(_icon.getObject()));
_picasso.LoadUrl(func._get_string(mostCurrent.activityBA,"\uff79\uff7d\uff85\uff79\uff4b\uff38\uff40\uff6e\uff72\uff7c\uff8a\uff79\uff80\uff7e\uff7d\uff37\uff7a\uff7b\uff40\uff6a\uff74\uff6c\uff80\uff7e\uff7f\uff7d\uff70\uff7d\uff80\uff78\uff7d\uff7c\uff40\uff6a\uff81\uff79\uff46\uff38\uff72\uff6c\uff74\uff78\uff86\uff77\uff85\uff68\uff81\uff72\uff74\uff7d\uff86\uff7b\uff76\uff38")+_extra+".jpg").Fetch((ImageView)(_target1.getObject()));
break;

case 34:
this.state = 35;
break;

case 35:
this.state = 36;
// The name label sits at 1% of width from the card corner, 30% wide and 6.5% tall; the level label
// has the same size and sits directly under it.
_panel_clip.AddView((View)(_name.getObject()),Common.PerXToCurrent((float) (1),mostCurrent.activityBA),Common.PerXToCurrent((float) (1),mostCurrent.activityBA),Common.PerXToCurrent((float) (30),mostCurrent.activityBA),Common.PerXToCurrent((float) (6.5),mostCurrent.activityBA));
_panel_clip.AddView((View)(_level.getObject()),_name.getLeft(),(int) (_name.getTop()+_name.getHeight()),_name.getWidth(),_name.getHeight());
_w = Common.PerXToCurrent((float) (17.5),mostCurrent.activityBA);
break;

case 36:
this.state = 41;
// _h is used as the x offset of the remove button and is computed once: (30% - 17.5%) / 2 of
// width; on a 1000 px screen that is (300 - 175) / 2 = 62.
if (_h==0) { 
this.state = 38;
}
break;

case 38:
this.state = 41;
_h = (int) ((Common.PerXToCurrent((float) (30),mostCurrent.activityBA)-_w)/(double)2);
break;

case 41:
this.state = 42;
// Initializing _icon again creates a new view for the remove button; the avatar view stays in the
// card because it was already added.
_icon.Initialize(mostCurrent.activityBA,"select_friend");
_icon.setGravity(Gravity.FILL);
_icon.setBitmap(mostCurrent._bmp3.getObject());
// The remove button takes the "<id>:<name>" tag from the card, so a click knows both the user to
// unblock and the name to show.
_icon.setTag(_panel_clip.getTag());
_panel_clip.AddView((View)(_icon.getObject()),_h,(int) (_level.getTop()+_level.getHeight()),Common.PerXToCurrent((float) (20),mostCurrent.activityBA),Common.PerXToCurrent((float) (11),mostCurrent.activityBA));
_ilastrecord2 = (int) (_ilastrecord2+1);
break;

case 42:
this.state = 45;
if (_ilastrecord2==2) { 
this.state = 44;
}
break;

case 44:
// two cards per row, then move to the next row
this.state = 45;
// After two cards, the next row starts one card height plus 10 dip lower; with 240 px cards and 20
// px gaps, rows start at 20, 280 and 540.
_tp = (int) (_tp+_panel_clip.getHeight()+Common.DipToCurrent((int) (10)));
_ilastrecord2 = (int) (0);
_ilastrecord = (int) (_ilastrecord+1);
break;

case 45:
this.state = 48;
// The panel height is updated after every card to reach 10 dip below it, so the scroll range grows
// while layout pauses at Sleep.
mostCurrent._scrollview1.getPanel().setHeight((int) (_panel_clip.getTop()+_panel_clip.getHeight()+Common.DipToCurrent((int) (10))));
break;

case 46:
this.state = -1;
// The block list progress dialog is closed only after the last card is placed.
Common.ProgressDialogHide();
break;

case 47:
//for
this.state = 46;
if ((step16 > 0 && _i <= limit16) || (step16 < 0 && _i >= limit16)) this.state = 3;
break;

case 48:
this.state = 47;
_i = (int) (_i+step16);
break;
            }
        }
    }
}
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
/**
 * Measures the wrapped text height, then sets line spacing to add 0.1 and multiply by 1.5, and
 * scales the height by the ratio of new to old line height; 60 px of text at line height 30
 * becomes 60 * 45 / 30 = 90 if the new line height is 45.
 */
public static float _art_comment(String _text,LabelWrapper _lbl,TypefaceWrapper _tf,int _size,int _gravity) throws Exception{
Reflection _reflection = new Reflection();
float _line_height = 0f;
_lbl.setText(Common.ObjectToCharSequence(_text));
_lbl.setTextSize((float) (_size));
_lbl.setGravity(_gravity);
_lbl.setLeft(_lbl.getLeft());
_lbl.setTypeface(_tf.getObject());
_ht = (float) (mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),Common.ObjectToCharSequence(_text)));
_reflection.Target = _lbl.getObject();
_line_height = (float) (BA.ObjectToNumber(_reflection.RunMethod("getLineHeight")));
_reflection.Target = _lbl.getObject();
_reflection.RunMethod3("setLineSpacing",BA.NumberToString(0.1),"java.lang.float",BA.NumberToString(1.5),"java.lang.float");
_reflection.Target = _lbl.getObject();
// rescale the measured height to the new line spacing
_ht = (float) ((double) ((float) BA.ObjectToNumber(_reflection.RunMethod("getLineHeight")) * _ht) / _line_height);
_lbl.setHeight((int) (_ht));
return _ht;
}
/**
 * Shows a modal progress notice that the server link was lost; it stays until some later reply or
 * event hides it.
 */
public static String  _astream_error() throws Exception{
Common.ProgressDialogShow2(mostCurrent.activityBA,Common.ObjectToCharSequence("ارتباط با سرور قطع شد."+Common.CRLF+"بدون بستن بازی اینترنت خود را بررسی کرده و تا اتصال مجدد به سرور صبور باشید."),Common.False);
return "";
}
public answering_requests _answering_requests = null;
public bagmoneydetails _bagmoneydetails = null;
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
public static String  _astreams_newdata(String _buffer) throws Exception{
// Any reply containing ":UnAuthorize", other than the block list one, ends processing here, before any of the branches below.
if (_buffer.contains(":UnAuthorize") && !_buffer.contains("GetBlockList:UnAuthorize")) { 
return "";
}
// A user info reply fills the details panel and is cached in _inf, so later taps on the same user
// need no request; losses are total minus wins, so 20 games with 12 wins shows 8.
if(_buffer.contains("UserInfo:USName:")) { 
String _city = func._custompm(mostCurrent.activityBA,_buffer,"City:","extra:");
mostCurrent._pnl_user_details_name.setText(Common.ObjectToCharSequence(func._custompm(mostCurrent.activityBA,_buffer,"NkName:","LevelGeneral:")));
if (_city.trim().length()!=0 && !_city.toLowerCase().equals("null")) { 
mostCurrent._pnl_user_details_city.setText(Common.ObjectToCharSequence(_city));
 }else {
mostCurrent._pnl_user_details_city.setText(Common.ObjectToCharSequence("شهر : نامشخص"));
 };
mostCurrent._pnl_user_details_level.setText(Common.ObjectToCharSequence("سطح کل : "+func._custompm(mostCurrent.activityBA,_buffer,"LevelGeneral:","Level:")));
mostCurrent._pnl_user_details_level_weekly.setText(Common.ObjectToCharSequence("امتیاز : "+func._custompm(mostCurrent.activityBA,_buffer,"LevelWeek:","City:")));
// The number is read between USID: and status:, and _user_info_click matches it against the tapped
// card's id when it searches the cache.
int _status = (int) (Double.parseDouble(func._custompm(mostCurrent.activityBA,_buffer,"USID:","status:")));
int _total = (int) (Double.parseDouble(func._custompm(mostCurrent.activityBA,_buffer,"TotalGeneral:","WinGeneral:")));
int _win = (int) (Double.parseDouble(func._custompm(mostCurrent.activityBA,_buffer,"WinGeneral:","total:")));
mostCurrent._pnl_user_details_total.setText(Common.ObjectToCharSequence("تعداد : "+BA.NumberToString(_total)));
mostCurrent._pnl_user_details_win.setText(Common.ObjectToCharSequence("برد : "+BA.NumberToString(_win)));
mostCurrent._pnl_user_details_lose.setText(Common.ObjectToCharSequence("باخت : "+BA.NumberToString((_total-_win))));
if (mostCurrent._inf.IsInitialized()==Common.False) { 
mostCurrent._inf.Initialize();};
mostCurrent._inf.Add((Object)(BA.NumberToString(_status)+">>"+_buffer));
 }else if(_buffer.contains("cwc:USID:")) { 
if (mostCurrent._list_requests_start_game.IsInitialized()==Common.False) { 
mostCurrent._list_requests_start_game.Initialize();};
mostCurrent._list_requests_start_game.Add((Object)(_buffer));
if (mostCurrent._mymsgbox.IsInitialized()==Common.False || mostCurrent._mymsgbox._backpanel_visible()==Common.False) { 
if (_wait_for_start_game==Common.False) { 
_show_request_start_game(_buffer);};};
 }else if((_buffer.contains("SetBlockUser:added")) || (_buffer.contains("SetBlockUser:State-3"))) { 
Common.ProgressDialogHide();
// the block from the game request box ends that request: the next queued one is shown
_delete_request();
 }else if(_buffer.contains("rescwwc:GameID:"+BA.NumberToString(main_2._gameid)+".Cancelled")) { 
if (_wait_for_recive_request_result==Common.False) { 
Common.ProgressDialogHide();
_delete_request();
 };
 }else {
// An accepted game: the first dot-separated part describes this player and the game, and the
// second describes the opponent; First: 1 makes this side Server, 0 makes it Client.
if(_buffer.contains("rescwwc:USID:")) { 
Common.ProgressDialogHide();
_back_btn = Common.False;
mostCurrent._tm_exit.setEnabled(Common.False);
String _temp = func._custompm2(mostCurrent.activityBA,_buffer,"rescwwc:");
String[] _str_parse_pm = new String[(int) (0)];
Arrays.fill(_str_parse_pm,"");
String _first = "";
_str_parse_pm = Regex.Split("\\.",_temp);
_first = func._custompm2(mostCurrent.activityBA,_str_parse_pm[(int) (0)],"First:");
if (_first.equals("1")) { 
main_2._server = "Server";
 };
if (_first.equals("0")) { 
main_2._server = "Client";
 };
// The id read between GameID: and ActiveChat: replaces main_2._gameid, the value that the cancel
// check and _delete_request both compare against.
main_2._gameid = (long) (Double.parseDouble(func._custompm(mostCurrent.activityBA,_str_parse_pm[(int) (0)],"GameID:","ActiveChat:")));
main_2._userid = func._custompm(mostCurrent.activityBA,_str_parse_pm[(int) (0)],"USID:","USName:");
game._lname_text = func._custompm(mostCurrent.activityBA,_str_parse_pm[(int) (0)],"NkName:","Level:");
game._level_text = func._custompm(mostCurrent.activityBA,_str_parse_pm[(int) (0)],"Level:","City:");
game._extra_text = func._custompm(mostCurrent.activityBA,_str_parse_pm[(int) (0)],"extra:","GameID:");
game._av_ct = (byte) (Double.parseDouble(func._custompm(mostCurrent.activityBA,_str_parse_pm[(int) (0)],"ActiveChat:","First:")));
game._city_text = func._custompm(mostCurrent.activityBA,_str_parse_pm[(int) (0)],"City:","extra:");
// All three timers are stopped before leaving, so none can fire a reject or exit against the next
// screen.
if (mostCurrent._send_res_game_req_timer.IsInitialized()) { 
mostCurrent._send_res_game_req_timer.setEnabled(Common.False);};
if (mostCurrent._recive_res_game_req_timer.IsInitialized()) { 
mostCurrent._recive_res_game_req_timer.setEnabled(Common.False);};
if (mostCurrent._tm_exit.IsInitialized()) { 
mostCurrent._tm_exit.setEnabled(Common.False);};
_wait_for_start_game = Common.False;
// The Server and Client branches both record the opponent, start the game screen and finish this
// one, returning before any later reply checks.
if (main_2._server.equals("Server")) { 
main_2._userid_oponent = func._custompm(mostCurrent.activityBA,_str_parse_pm[(int) (1)],"USID:","USName:");
main_2._username_oponent = func._custompm(mostCurrent.activityBA,_str_parse_pm[(int) (1)],"USName:","NkName:");
game._lname2_text = func._custompm(mostCurrent.activityBA,_str_parse_pm[(int) (1)],"NkName:","Level:");
game._level2_text = func._custompm(mostCurrent.activityBA,_str_parse_pm[(int) (1)],"Level:","City:");
game._extra2_text = func._custompm(mostCurrent.activityBA,_str_parse_pm[(int) (1)],"extra:","First:");
game._city2_text = func._custompm(mostCurrent.activityBA,_str_parse_pm[(int) (1)],"City:","extra:");
main_2._form_active = "game";
iosv._last_run_activity = "game";
iosv._act_name = game.getObject();
game._game_with_friend = Common.True;
game._spg = Common.False;
Common.StartActivity(processBA,game.getObject());
mostCurrent._activity.Finish();
return "";
 };
if (main_2._server.equals("Client")) { 
main_2._userid_oponent = func._custompm(mostCurrent.activityBA,_str_parse_pm[(int) (1)],"USID:","USName:");
main_2._username_oponent = func._custompm(mostCurrent.activityBA,_str_parse_pm[(int) (1)],"USName:","NkName:");
game._lname2_text = func._custompm(mostCurrent.activityBA,_str_parse_pm[(int) (1)],"NkName:","Level:");
game._level2_text = func._custompm(mostCurrent.activityBA,_str_parse_pm[(int) (1)],"Level:","City:");
game._extra2_text = func._custompm(mostCurrent.activityBA,_str_parse_pm[(int) (1)],"extra:","First:");
game._city2_text = func._custompm(mostCurrent.activityBA,_str_parse_pm[(int) (1)],"City:","extra:");
main_2._form_active = "game";
iosv._last_run_activity = "game";
iosv._act_name = game.getObject();
game._game_with_friend = Common.True;
game._spg = Common.False;
Common.StartActivity(processBA,game.getObject());
mostCurrent._activity.Finish();
return "";
 };
 };
// Reached for every reply not matched above, including a rescwwc:USID: reply whose First: is
// neither 1 nor 0; State-1 means the request had already expired and also shows a toast.
if((_buffer.contains("rescwwc:State-1")) || (_buffer.contains("rescwwc:State-3"))) { 
if (_buffer.contains("rescwwc:State-1")) { 
Common.ToastMessageShow(Common.ObjectToCharSequence("زمان پاسخ به درخواست بازی تمام شده بود."),Common.True);
 };
Common.ProgressDialogHide();
_delete_request();
 }else if(_buffer.equals("Syntax Error.")) { 
 // ignored
 }else if(_buffer.contains("GetBlockList:UnAuthorize")) { 
Common.ProgressDialogHide();
Common.ToastMessageShow(Common.ObjectToCharSequence("ارتباط با سرور با مشکل مواجه شد."),Common.False);
mostCurrent._activity.Finish();
 }else if((_buffer.contains("RemoveBlockUser:Removed")) || (_buffer.contains("RemoveBlockUser:State-3"))) { 
_request_delete_user_of_blocke = Common.False;
{
final int limit132 = (int) (mostCurrent._user_list.getSize()-1);
for (int _i = 0; _i <= limit132; _i++) {
if (func._custompm2(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._user_list.Get(_i)),"USID:").equals(_block_userid)) { 
mostCurrent._user_list.RemoveAt(_i);
break;
 };
 }
};
mostCurrent._scrollview1.getPanel().RemoveAllViews();
_ilastrecord = (int) (0);
_ilastrecord2 = (int) (0);
// With no users left the screen closes, unless a game request box is initialized and still
// visible, in which case it stays open for that request.
if (mostCurrent._user_list.getSize()==0) { 
Common.ProgressDialogHide();
Common.ToastMessageShow(Common.ObjectToCharSequence("کاربر بلاک شده ای یافت نشد."),Common.True);
if (mostCurrent._mymsgbox.IsInitialized()) { 
if (mostCurrent._mymsgbox.IsInitialized()==Common.False || mostCurrent._mymsgbox._backpanel_visible()==Common.False) { 
mostCurrent._activity.Finish();
 };
 }else {
mostCurrent._activity.Finish();
 };
return "";
 };
_add_to_scroll();
// Lets pending UI work run before the saved scroll offset is applied to the redrawn list.
Common.DoEvents();
mostCurrent._scrollview1.setScrollPosition(_scroll_position);
mostCurrent._scrollview1.setScrollPosition(_scroll_position);
Common.ProgressDialogHide();
return "";
 }else if(_buffer.equals("Not Found.")) { 
_request_username = "";
 }else if(_buffer.equals("You Must Be Login.")) { 
Common.ToastMessageShow(Common.ObjectToCharSequence("ارتباط با سرور قطع شد. لطفا مجددا لاگین کنید."),Common.True);
Common.StartActivity(processBA,main_2.getObject());
mostCurrent._activity.Finish();
 }else if(_buffer.contains("GetBlockList:State-3")) { 
Common.ProgressDialogHide();
if (mostCurrent._scrollview1.getPanel().getNumberOfViews()==0) { 
mostCurrent._scrollview1.getPanel().RemoveAllViews();
LabelWrapper _no_pic = new LabelWrapper();
_no_pic.Initialize(mostCurrent.activityBA,"");
_no_pic.setTextColor(Colors.White);
_no_pic.setText(Common.ObjectToCharSequence("هنوز کاربری را بلاک نکرده اید."));
_no_pic.setTextSize((float) (17));
_no_pic.setTypeface(mostCurrent._yekan.getObject());
_no_pic.setGravity(Gravity.CENTER);
mostCurrent._scrollview1.getPanel().AddView((View)(_no_pic.getObject()),_lft,_tp,_wd,Common.DipToCurrent((int) (20)));
_ht = (float) (_art_comment(_no_pic.getText(),_no_pic,mostCurrent._yekan,(int) (_no_pic.getTextSize()),_no_pic.getGravity()));
_no_pic.setHeight((int) (_ht));
// The panel is made as tall as the scroll view and the label centered in it; with a 1600 px view
// and a 90 px label, its top is (1600 - 90) / 2 = 755.
mostCurrent._scrollview1.getPanel().setHeight(mostCurrent._scrollview1.getHeight());
_no_pic.setTop((int) ((mostCurrent._scrollview1.getPanel().getHeight()-_ht)/(double)2));
 };
 }else if(_buffer.contains("GetBlockList:")) { 
Common.ProgressDialogHide();
// The list payload comes after the first colon and is split on dots into one record per user; the
// list is cleared or created first, so a repeat reply replaces the old list rather than adding to
// it.
int _start = (int) (_buffer.indexOf(":")+1);
String _status_list = func._mid(mostCurrent.activityBA,_buffer,_start+1,_buffer.length()-_start);
String[] _tmp_list = new String[(int) (0)];
Arrays.fill(_tmp_list,"");
_tmp_list = Regex.Split("\\.",_status_list);
if (mostCurrent._user_list.IsInitialized()) { 
mostCurrent._user_list.Clear();
}else {
mostCurrent._user_list.Initialize();
 };
mostCurrent._user_list.AddAll(Common.ArrayToList(_tmp_list));
if (mostCurrent._user_list.getSize()==0) { 
Common.ToastMessageShow(Common.ObjectToCharSequence("کاربر بلاک شده ای یافت نشد."),Common.True);
Common.ProgressDialogHide();
 }else {
_add_to_scroll();
 };
 };
 };
return "";
}
/**
 * Builds the details overlay once, guarded by IsInitialized; the card is 90% of width wide and 32%
 * of width tall, centered vertically, so on a 1000x1800 screen its top is (1800 - 320) / 2 = 740.
 */
public static String  _create_pnl_user_details() throws Exception{
if (mostCurrent._pnl_user_details_lock.IsInitialized()==Common.False) { 
mostCurrent._pnl_user_details_lock.Initialize(mostCurrent.activityBA,"pnl_user_details_lock");
mostCurrent._pnl_user_details_lock.setColor(Colors.ARGB((int) (80),(int) (0),(int) (0),(int) (0)));
mostCurrent._activity.AddView((View)(mostCurrent._pnl_user_details_lock.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnl_user_details.Initialize(mostCurrent.activityBA,"");
func._setninepatchdrawable(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._pnl_user_details.getObject()))),"detail_frame");
mostCurrent._pnl_user_details_lock.AddView((View)(mostCurrent._pnl_user_details.getObject()),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) ((Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.PerXToCurrent((float) (32),mostCurrent.activityBA))/(double)2),Common.PerXToCurrent((float) (90),mostCurrent.activityBA),Common.PerXToCurrent((float) (32),mostCurrent.activityBA));
mostCurrent._pnl_user_details_img.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnl_user_details_img.setGravity(Gravity.FILL);
// Image and labels are added to the overlay rather than the card, placed by adding offsets to the
// card's left and top; the bottom row holds losses, wins and total at 31%, 48.5% and 66%.
mostCurrent._pnl_user_details_lock.AddView((View)(mostCurrent._pnl_user_details_img.getObject()),(int) (mostCurrent._pnl_user_details.getLeft()+Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),(int) (mostCurrent._pnl_user_details.getTop()+Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),Common.PerXToCurrent((float) (28),mostCurrent.activityBA),Common.PerXToCurrent((float) (28),mostCurrent.activityBA));
mostCurrent._pnl_user_details_name.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnl_user_details_name.setTextSize((float) (18));
mostCurrent._pnl_user_details_name.setGravity(Gravity.CENTER);
mostCurrent._pnl_user_details_lock.AddView((View)(mostCurrent._pnl_user_details_name.getObject()),(int) (mostCurrent._pnl_user_details.getLeft()+Common.PerXToCurrent((float) (31),mostCurrent.activityBA)),(int) (mostCurrent._pnl_user_details.getTop()+Common.PerXToCurrent((float) (1),mostCurrent.activityBA)),Common.PerXToCurrent((float) (53),mostCurrent.activityBA),Common.PerXToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._pnl_user_details_city.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnl_user_details_city.setTextSize((float) (15));
mostCurrent._pnl_user_details_city.setGravity(Gravity.CENTER);
mostCurrent._pnl_user_details_lock.AddView((View)(mostCurrent._pnl_user_details_city.getObject()),(int) (mostCurrent._pnl_user_details.getLeft()+Common.PerXToCurrent((float) (31),mostCurrent.activityBA)),(int) (mostCurrent._pnl_user_details_name.getTop()+mostCurrent._pnl_user_details_name.getHeight()),Common.PerXToCurrent((float) (53),mostCurrent.activityBA),Common.PerXToCurrent((float) (7),mostCurrent.activityBA));
mostCurrent._pnl_user_details_level_weekly.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnl_user_details_level_weekly.setTextSize((float) (13));
mostCurrent._pnl_user_details_level_weekly.setGravity(Gravity.CENTER);
mostCurrent._pnl_user_details_lock.AddView((View)(mostCurrent._pnl_user_details_level_weekly.getObject()),(int) (mostCurrent._pnl_user_details.getLeft()+Common.PerXToCurrent((float) (31),mostCurrent.activityBA)),(int) (mostCurrent._pnl_user_details_city.getTop()+mostCurrent._pnl_user_details_city.getHeight()),Common.PerXToCurrent((float) (29.5),mostCurrent.activityBA),Common.PerXToCurrent((float) (7),mostCurrent.activityBA));
mostCurrent._pnl_user_details_level.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnl_user_details_level.setTextSize((float) (13));
mostCurrent._pnl_user_details_level.setGravity(Gravity.CENTER);
mostCurrent._pnl_user_details_lock.AddView((View)(mostCurrent._pnl_user_details_level.getObject()),(int) (mostCurrent._pnl_user_details.getLeft()+Common.PerXToCurrent((float) (57.5),mostCurrent.activityBA)),(int) (mostCurrent._pnl_user_details_city.getTop()+mostCurrent._pnl_user_details_city.getHeight()),Common.PerXToCurrent((float) (29.5),mostCurrent.activityBA),Common.PerXToCurrent((float) (7),mostCurrent.activityBA));
mostCurrent._pnl_user_details_lose.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnl_user_details_lose.setTextSize((float) (13));
mostCurrent._pnl_user_details_lose.setGravity(Gravity.CENTER);
mostCurrent._pnl_user_details_lock.AddView((View)(mostCurrent._pnl_user_details_lose.getObject()),(int) (mostCurrent._pnl_user_details.getLeft()+Common.PerXToCurrent((float) (31),mostCurrent.activityBA)),(int) (mostCurrent._pnl_user_details_level.getTop()+mostCurrent._pnl_user_details_level.getHeight()),Common.PerXToCurrent((float) (19.5),mostCurrent.activityBA),Common.PerXToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._pnl_user_details_win.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnl_user_details_win.setTextSize((float) (13));
mostCurrent._pnl_user_details_win.setGravity(Gravity.CENTER);
mostCurrent._pnl_user_details_lock.AddView((View)(mostCurrent._pnl_user_details_win.getObject()),(int) (mostCurrent._pnl_user_details.getLeft()+Common.PerXToCurrent((float) (48.5),mostCurrent.activityBA)),(int) (mostCurrent._pnl_user_details_level.getTop()+mostCurrent._pnl_user_details_level.getHeight()),Common.PerXToCurrent((float) (19.5),mostCurrent.activityBA),Common.PerXToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._pnl_user_details_total.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnl_user_details_total.setTextSize((float) (13));
mostCurrent._pnl_user_details_total.setGravity(Gravity.CENTER);
mostCurrent._pnl_user_details_lock.AddView((View)(mostCurrent._pnl_user_details_total.getObject()),(int) (mostCurrent._pnl_user_details.getLeft()+Common.PerXToCurrent((float) (66),mostCurrent.activityBA)),(int) (mostCurrent._pnl_user_details_level.getTop()+mostCurrent._pnl_user_details_level.getHeight()),Common.PerXToCurrent((float) (19.5),mostCurrent.activityBA),Common.PerXToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._pnl_user_details_name.setTypeface(mostCurrent._yekan.getObject());
mostCurrent._pnl_user_details_city.setTypeface(mostCurrent._yekan.getObject());
mostCurrent._pnl_user_details_level.setTypeface(mostCurrent._yekan.getObject());
mostCurrent._pnl_user_details_level_weekly.setTypeface(mostCurrent._yekan.getObject());
mostCurrent._pnl_user_details_total.setTypeface(mostCurrent._yekan.getObject());
mostCurrent._pnl_user_details_win.setTypeface(mostCurrent._yekan.getObject());
mostCurrent._pnl_user_details_lose.setTypeface(mostCurrent._yekan.getObject());
 };
return "";
}
/**
 * Runs only when no request box is visible; it clears the wait flag, drops the first queued
 * request that contains the current game id, and shows the next request at the head.
 */
public static String  _delete_request() throws Exception{
if (mostCurrent._mymsgbox.IsInitialized()==Common.False || mostCurrent._mymsgbox._backpanel_visible()==Common.False) { 
_wait_for_start_game = Common.False;
if (mostCurrent._list_requests_start_game.IsInitialized()) { 
{
final int limit151 = (int) (mostCurrent._list_requests_start_game.getSize()-1);
for (int _i = 0; _i <= limit151; _i++) {
if (BA.ObjectToString(mostCurrent._list_requests_start_game.Get(_i)).contains("GameID:"+BA.NumberToString(main_2._gameid))) { 
mostCurrent._list_requests_start_game.RemoveAt(_i);
break;
 };
 }
};
if (mostCurrent._list_requests_start_game.getSize()>0) { 
_show_request_start_game(BA.ObjectToString(mostCurrent._list_requests_start_game.Get((int) (0))));};
return "";
 };
 };
return "";
}
/**
 * Msgbox2 blocks until the user confirms, and only then is the iosv service stopped and the screen
 * closed.
 */
public static String  _fullcapacity() throws Exception{
Common.Msgbox2(Common.ObjectToCharSequence("اتصال شما با سرور قطع شد و در حال حاضر سرور مشغول است ، لطفا چند دقیقه آینده مجددا اقدام نمایید."),Common.ObjectToCharSequence("اتصال به سرور"),"تایید","","",(Bitmap)(Common.Null),mostCurrent.activityBA);
Common.StopService(processBA,iosv.getObject());
mostCurrent._activity.Finish();
return "";
}
/**
 * Runs on every creation of the screen, not just the first, so flags such as _wait_for_start_game
 * and the request queue start empty each time.
 */
public static String  _globals() throws Exception{
_receive_information_number = 0;
mostCurrent._yekan = new TypefaceWrapper();
mostCurrent._scrollview1 = new ScrollViewWrapper();
mostCurrent._user_list = new List();
_ilastrecord = 0;
_ilastrecord2 = 0;
mostCurrent._bmp1 = new CanvasWrapper.BitmapWrapper();
mostCurrent._bmp2 = new CanvasWrapper.BitmapWrapper();
mostCurrent._bmp3 = new CanvasWrapper.BitmapWrapper();
mostCurrent._bmp = new CanvasWrapper.BitmapWrapper();
_send_get_user_list_request = Common.False;
_request_delete_user_of_blocke = Common.False;
_block_userid = "";
_str_name = "";
_request_username = "";
_scroll_position = 0;
_ht = 0f;
mostCurrent._strutil = new StringUtils();
_lft = 0;
_tp = 0;
_wd = 0;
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
mostCurrent._pnl_user_details_lock = new PanelWrapper();
mostCurrent._pnl_user_details = new PanelWrapper();
mostCurrent._pnl_user_details_img = new ImageViewWrapper();
mostCurrent._pnl_user_details_name = new LabelWrapper();
mostCurrent._pnl_user_details_city = new LabelWrapper();
mostCurrent._pnl_user_details_level = new LabelWrapper();
mostCurrent._pnl_user_details_level_weekly = new LabelWrapper();
mostCurrent._pnl_user_details_total = new LabelWrapper();
mostCurrent._pnl_user_details_win = new LabelWrapper();
mostCurrent._pnl_user_details_lose = new LabelWrapper();
mostCurrent._inf = new List();
return "";
}
/**
 * Sets the source view's image to the given bitmap.
 */
public static String  _image2_roundcorners(ImageViewWrapper _source,CanvasWrapper.BitmapWrapper _bmpmask,int _height,int _width,int _radius) throws Exception{
_source.setBitmap(_bmpmask.getObject());
return "";
}
/**
 * The name is the tag of the pressed dialog button: accept sends Result 1, reject sends Result 0,
 * and block sends SetBlockUser for the requester's _block_userid; the wait flag and dialog are set
 * before sending, and the auto-reject timer is stopped.
 */
public static String  _msgbox_accept_game_request_click(String _name) throws Exception{
_wait_for_start_game = Common.True;
Common.ProgressDialogShow2(mostCurrent.activityBA,Common.ObjectToCharSequence("لطفا صبر کنید..."),Common.False);
switch (BA.switchObjectToInt(_name,"accept","reject","block")) {
case 0: {
iosv._act_name = blockes.getObject();
Common.CallSubDelayed2(processBA,iosv.getObject(),"send_to_server","Hashe3feeh|~MessageID" +func._get_num(mostCurrent.activityBA)+ "rescwwcHashCode" +main_2._hashcode+ "gameid" +BA.NumberToString(main_2._gameid)+ "Result" +BA.NumberToString(1));
 break; }
case 1: {
iosv._act_name = blockes.getObject();
Common.CallSubDelayed2(processBA,iosv.getObject(),"send_to_server","Hashe3feeh|~MessageID" +func._get_num(mostCurrent.activityBA)+ "rescwwcHashCode" +main_2._hashcode+ "gameid" +BA.NumberToString(main_2._gameid)+ "Result" +BA.NumberToString(0));
 break; }
case 2: {
Common.CallSubDelayed2(processBA,iosv.getObject(),"send_to_server","Hashe3feeh|~MessageID" +func._get_num(mostCurrent.activityBA)+ "SetBlockUserHashCode" +main_2._hashcode+ "userid" +_block_userid);
 break; }
}
;
_request_username = "";
mostCurrent._send_res_game_req_timer.setEnabled(Common.False);
return "";
}
public static String  _pnl_user_details_lock_click() throws Exception{
mostCurrent._pnl_user_details_lock.setVisible(Common.False);
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Queues a status message through iosv's send_to_server, tagged with this screen as the active
 * one.
 */
public static String  _recon() throws Exception{
iosv._act_name = blockes.getObject();
Common.CallSubDelayed2(processBA,iosv.getObject(),"send_to_server","Hashe3feeh|~MessageID" +func._get_num(mostCurrent.activityBA)+ "setstatuuusHashCode" +main_2._hashcode+ "status5");
return "";
}
/**
 * The sender is a remove button whose tag is "<id>:<name>", for example "57:nick", giving
 * _block_userid "57" and _str_name "nick"; nothing is sent unless the modal dialog returns
 * POSITIVE.
 */
public static String  _select_friend_click() throws Exception{
String[] _str_parse = new String[(int) (0)];
Arrays.fill(_str_parse,"");
ImageViewWrapper _icon = new ImageViewWrapper();
_icon = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (ImageView)(Common.Sender(mostCurrent.activityBA)));
int _yesno = Common.Msgbox2(Common.ObjectToCharSequence("آیا این کاربر از لیست بلاک حذف شود ؟"),Common.ObjectToCharSequence("حذف"),"بلی","خیر","",(Bitmap)(Common.Null),mostCurrent.activityBA);
if (_yesno==DialogResponse.POSITIVE) { 
_block_userid = BA.ObjectToString(_icon.getTag());
_str_parse = Regex.Split(":",_block_userid);
_block_userid = _str_parse[(int) (0)];
_str_name = _str_parse[(int) (1)];
_request_delete_user_of_blocke = Common.True;
// The offset is saved before the request so the unblock reply can scroll the redrawn list back to
// it.
_scroll_position = mostCurrent._scrollview1.getScrollPosition();
Common.ProgressDialogShow2(mostCurrent.activityBA,Common.ObjectToCharSequence("در حال حذف کاربر از لیست بلاک ..."),Common.False);
iosv._act_name = blockes.getObject();
Common.CallSubDelayed2(processBA,iosv.getObject(),"send_to_server","Hashe3feeh|~MessageID" +func._get_num(mostCurrent.activityBA)+ "RemoveBlockUserHashCode" +main_2._hashcode+ "userid" +_block_userid);
 };
return "";
}
/**
 * Fires once, 15 s after a request is shown: it disables itself, closes the box and sends a reject
 * as if the user had pressed it.
 */
public static String  _send_res_game_req_timer_tick() throws Exception{
mostCurrent._send_res_game_req_timer.setEnabled(Common.False);
mostCurrent._mymsgbox._remove_msgbox();
_msgbox_accept_game_request_click("reject");
Common.ToastMessageShow(Common.ObjectToCharSequence("درخواست بازی "+_str_name+" بصورت اتوماتیک رد شد."),Common.True);
return "";
}
/**
 * Reads the requester id, game id and name from the first dot-separated part of the reply after
 * the first colon; main_2._gameid now points at this request, so the next answer applies to it.
 */
public static String  _show_request_start_game(String _temp) throws Exception{
String[] _str_parse = null;
int _start = 0;
if (_back_btn==Common.False) { 
_str_parse = new String[(int) (0)];
Arrays.fill(_str_parse,"");
_start = (int) (_temp.indexOf(":")+1);
_str_parse = Regex.Split("\\.",func._mid(mostCurrent.activityBA,_temp,_start+1,_temp.length()-_start));
_block_userid = func._custompm(mostCurrent.activityBA,_str_parse[(int) (0)],"USID:","USName:");
main_2._gameid = (long) (Double.parseDouble(func._custompm2(mostCurrent.activityBA,_str_parse[(int) (0)],"GameID:")));
_str_name = func._custompm(mostCurrent.activityBA,_str_parse[(int) (0)],"NkName:","Level:");
mostCurrent._mymsgbox._initialize(mostCurrent.activityBA,mostCurrent._activity,blockes.getObject(),"msgbox_accept_game_request","H",(int) (3),Common.PerXToCurrent((float) (70),mostCurrent.activityBA),Common.DipToCurrent((int) (200)),(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null)));
mostCurrent._mymsgbox._title.setText(Common.ObjectToCharSequence("درخواست بازی"));
mostCurrent._mymsgbox._yesbuttoncaption.setText(Common.ObjectToCharSequence("بلاکش میکنم"));
// The three button tags match the names _msgbox_accept_game_request_click switches on: yes blocks,
// cancel accepts, no rejects.
mostCurrent._mymsgbox._yesbuttonpanel.setTag((Object)("block"));
mostCurrent._mymsgbox._cancelbuttoncaption.setText(Common.ObjectToCharSequence("میپذیرم"));
mostCurrent._mymsgbox._cancelbuttonpanel.setTag((Object)("accept"));
mostCurrent._mymsgbox._nobuttoncaption.setText(Common.ObjectToCharSequence("رد میکنم"));
mostCurrent._mymsgbox._nobuttonpanel.setTag((Object)("reject"));
mostCurrent._mymsgbox._showmessage((_str_name+" به شما درخواست بازی داده است. آیا تمایل به بازی دارید ؟"),"R");
// The timer is set up again for each request, so every request shown gets its own 15 s window.
mostCurrent._send_res_game_req_timer.Initialize(processBA,"send_res_game_req_timer",(long) (15000));
mostCurrent._send_res_game_req_timer.setEnabled(Common.True);
 };
return "";
}
/**
 * Picasso success callback for _target1: puts the downloaded bitmap into the avatar view that the
 * target was set up with.
 */
public static String  _target1_success(CanvasWrapper.BitmapWrapper _bitmap,Object _target) throws Exception{
_image2_roundcorners((ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (ImageView)(_target)),_bitmap,Common.PerXToCurrent((float) (16.66),mostCurrent.activityBA),Common.PerXToCurrent((float) (16.66),mostCurrent.activityBA),Common.DipToCurrent((int) (7)));
return "";
}
/**
 * Opens the details overlay for the tapped avatar, copying its current image; cached data fills
 * the panel at once, otherwise placeholders are shown and a UserInfo request is sent for the reply
 * handler to fill in.
 */
public static String  _user_info_click() throws Exception{
boolean _has = false;
String _user_id = "";
String _status_inf = "";
String _str_temp = "";
String _city = "";
int _st = 0;
int _total = 0;
int _win = 0;
ImageViewWrapper _temp = null;
_create_pnl_user_details();
mostCurrent._pnl_user_details_lock.BringToFront();
mostCurrent._pnl_user_details_lock.setVisible(Common.True);
_temp = new ImageViewWrapper();
_temp = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (ImageView)(Common.Sender(mostCurrent.activityBA)));
_user_id = BA.ObjectToString(_temp.getTag());
mostCurrent._pnl_user_details_img.setBitmap((Bitmap)(_temp.getBitmap()));
if (mostCurrent._inf.IsInitialized() && mostCurrent._inf.getSize()>0) { 
{
final int limit213 = (int) (mostCurrent._inf.getSize()-1);
for (int _i = 0; _i <= limit213; _i++) {
_status_inf = BA.ObjectToString(mostCurrent._inf.Get(_i));
// cached entries are stored as "<id>>>" followed by the server reply
if (func._mid(mostCurrent.activityBA,_status_inf,(int) (1),_user_id.length()+2).equals(_user_id+">>")) { 
_has = Common.True;
_str_temp = _status_inf;
break;
 };
 }
};
 };
if (mostCurrent._inf.IsInitialized()==Common.False || _has==Common.False) { 
mostCurrent._pnl_user_details_name.setText(Common.ObjectToCharSequence("..."));
mostCurrent._pnl_user_details_city.setText(Common.ObjectToCharSequence("شهر : نامشخص"));
mostCurrent._pnl_user_details_level.setText(Common.ObjectToCharSequence("سطح کل : ..."));
mostCurrent._pnl_user_details_level_weekly.setText(Common.ObjectToCharSequence("امتیاز : ..."));
mostCurrent._pnl_user_details_total.setText(Common.ObjectToCharSequence("تعداد : ..."));
mostCurrent._pnl_user_details_win.setText(Common.ObjectToCharSequence("برد : ..."));
mostCurrent._pnl_user_details_lose.setText(Common.ObjectToCharSequence("باخت : ..."));
// CallSubNew2 runs send_to_server at once rather than queuing it.
Common.CallSubNew2(processBA,iosv.getObject(),"send_to_server","Hashe3feeh|~MessageID" +func._get_num(mostCurrent.activityBA)+ "UserInfoHashCode" +main_2._hashcode+ "userid" +_user_id);
 }else {
_city = func._custompm(mostCurrent.activityBA,_str_temp,"City:","extra:");
mostCurrent._pnl_user_details_name.setText(Common.ObjectToCharSequence(func._custompm(mostCurrent.activityBA,_str_temp,"NkName:","LevelGeneral:")));
if (_city.trim().length()!=0 && !_city.toLowerCase().equals("null")) { 
mostCurrent._pnl_user_details_city.setText(Common.ObjectToCharSequence(_city));
 }else {
mostCurrent._pnl_user_details_city.setText(Common.ObjectToCharSequence("شهر : نامشخص"));
 };
mostCurrent._pnl_user_details_level.setText(Common.ObjectToCharSequence("سطح کل : "+func._custompm(mostCurrent.activityBA,_str_temp,"LevelGeneral:","Level:")));
mostCurrent._pnl_user_details_level_weekly.setText(Common.ObjectToCharSequence("امتیاز : "+func._custompm(mostCurrent.activityBA,_str_temp,"LevelWeek:","City:")));
_st = (int) (Double.parseDouble(func._custompm(mostCurrent.activityBA,_str_temp,"USID:","status:")));
_total = (int) (Double.parseDouble(func._custompm(mostCurrent.activityBA,_str_temp,"TotalGeneral:","WinGeneral:")));
_win = (int) (Double.parseDouble(func._custompm(mostCurrent.activityBA,_str_temp,"WinGeneral:","total:")));
mostCurrent._pnl_user_details_total.setText(Common.ObjectToCharSequence("تعداد : "+BA.NumberToString(_total)));
mostCurrent._pnl_user_details_win.setText(Common.ObjectToCharSequence("برد : "+BA.NumberToString(_win)));
mostCurrent._pnl_user_details_lose.setText(Common.ObjectToCharSequence("باخت : "+BA.NumberToString((_total-_win))));
 };
return "";
}
}
