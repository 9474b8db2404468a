/*
 * Shows the online friends list, lets the user send a game request to a friend, shows incoming
 * requests in a custom message box, and starts the game activity once the server pairs the two
 * players. Outgoing commands go to the iosv service's send_to_server through CallSubDelayed2. Each
 * reply comes back through _astreams_newdata, which runs a resumable state machine that tests the
 * message against a fixed, ordered series of markers. Static wait flags, the queue
 * _list_requests_start_game and three timers tie the message handler, the click handlers and the
 * timeouts together. The lifecycle code holds back the "activity_create" event until the layout
 * has been measured with a nonzero width.
 */
package idea.easy_poul;

import android.app.Activity;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

public class in_group extends Activity implements B4AActivity{
	/**
	 * The instance currently in front. It is set in onCreate and onResume and cleared in onPause
	 * unless dontPause is set. The static event subs below reach every view through it, so they
	 * always act on whichever instance resumed last.
	 */
	public static in_group mostCurrent;
	/**
	 * Set to true by WaitForLayout once the layout has a width. onCreate resets it to false, so
	 * each new instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as the first-time flag, then cleared, so only the first create in
	 * the process sees true.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, created by the first onCreate while it is null and reused by later
	 * instances; events are raised through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA, built in afterFirstLayout. It stays null until then, and onResume checks
	 * this to avoid raising a resume too early.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
    /**
     * Cached result of subExists("activity_keypress"); null means the lookup has not been done
     * yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it,
     * so only one instance stays alive. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the activity marked as running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    public static  byte _receive_information_number = (byte)(0);
/**
 * Layout counters for the friend cards: _ilastrecord counts completed rows and _ilastrecord2
 * counts cards in the current row (0 or 1 between entries). Both are reset on every list rebuild.
 */
public static  int _ilastrecord = 0;
public static  int _ilastrecord2 = 0;
public static  boolean _send_get_user_list_request = false;
/**
 * True from select_friend_click until the friend's answer, a refusal state, a cancellation or the
 * 20 s timeout. While it is true, incoming requests are queued instead of shown.
 */
public static  boolean _wait_for_recive_request_result = false;
/**
 * True once the user has answered an incoming request. _delete_request clears it, and so does a
 * game-start reply.
 */
public static  boolean _wait_for_start_game = false;
/**
 * Set only by the 20 s timeout. It suppresses the "expired" toast when a rescwwc:State-1 reply
 * follows, and that branch clears it again.
 */
public static  boolean _cancel_request_with_me = false;
/**
 * Id and display name of the friend last picked or of the last requester. The toasts and dialogs
 * use _str_name.
 */
public static  String _cwc_userid = "";
public static  String _str_name = "";
/**
 * USID of the requester whose request is on screen; it is sent if the user chooses block.
 */
public static  String _block_userid = "";
public static  String _request_username = "";
/**
 * Set when back is pressed with nothing open. Only while it is set does a setstatus:RequsetSend
 * reply start tm_exit.
 */
public static  boolean _back_btn = false;
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Queue of raw incoming request messages. Its head is shown whenever the previous request has been
 * dealt with.
 */
public anywheresoftware.b4a.objects.collections.List _list_requests_start_game = null;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _yekan = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _refresh = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
/**
 * One entry per user from the last GetUserList reply, split on '.'.
 */
public anywheresoftware.b4a.objects.collections.List _user_list = null;
/**
 * Card frame bitmap; bmp2 is the default avatar, bmp3 the play button and bmp the refresh icon.
 * All are loaded in _activity_create.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp1 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp2 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp3 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
/**
 * Timers: refresh_timer has a 3 s interval, send_res_game_req_timer auto-rejects an incoming
 * request after 15 s, recive_res_game_req_timer gives up on an outgoing request after 20 s, and
 * tm_exit delays the return to the menu by 2 s.
 */
public anywheresoftware.b4a.objects.Timer _refresh_timer = null;
public anywheresoftware.b4a.objects.Timer _send_res_game_req_timer = null;
public anywheresoftware.b4a.objects.Timer _recive_res_game_req_timer = null;
public anywheresoftware.b4a.objects.Timer _tm_exit = null;
/**
 * Dialog for incoming requests. Several places treat a visible back panel as "a request is on
 * screen".
 */
public idea.easy_poul.custommsgbox _mymsgbox = null;
/**
 * Full-screen dim overlay that holds the user details card. It is built once, on first use, by
 * _create_pnl_user_details.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnl_user_details_lock = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_user_details = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _pnl_user_details_img = null;
public anywheresoftware.b4a.objects.LabelWrapper _pnl_user_details_name = null;
public anywheresoftware.b4a.objects.LabelWrapper _pnl_user_details_city = null;
public anywheresoftware.b4a.objects.LabelWrapper _pnl_user_details_level = null;
public anywheresoftware.b4a.objects.LabelWrapper _pnl_user_details_level_weekly = null;
public anywheresoftware.b4a.objects.LabelWrapper _pnl_user_details_total = null;
public anywheresoftware.b4a.objects.LabelWrapper _pnl_user_details_win = null;
public anywheresoftware.b4a.objects.LabelWrapper _pnl_user_details_lose = null;
/**
 * Cache of "USID>>message" strings from UserInfo replies. It grows with each reply and is replaced
 * only by _globals.
 */
public anywheresoftware.b4a.objects.collections.List _inf = null;
/**
 * Module references. This file reads _iosv, _func, _main, _game and _menu.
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
 * Finds main_2 by reflection under the application's package name and calls its static
 * initializeProcessGlobals. Any failure is rethrown unchecked. afterFirstLayout calls this before
 * _globals.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main_2").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
/**
 * Returns this class. It is stored in iosv._act_name before each request and is used as the target
 * for StartActivity and the message box.
 */
public static Class<?> getObject() {
		return in_group.class;
	}
	@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "idea.easy_poul", "idea.easy_poul.in_group");
            processBA.loadHtSubs(this.getClass());
            // Screen density goes to BALayout so dip-based sizes scale on this device.
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (in_group).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout, so events raised before the layout
        // is ready see it as not running.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Android requires requestFeature to be called before setContentView, which is why this
		// step comes first.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		// Drops the old instance's activityBA until the new one exists in afterFirstLayout.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so the WaitForLayout posted below does not return at once on a stale true from a
		// previous instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout wait is posted here only when startFromActivity returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a width, then pins the layout params to the measured
	 * size and calls afterFirstLayout exactly once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// If the activity paused before its layout was measured, nothing is created.
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the layout has not been measured yet, so the check retries 5 ms
			// later.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured height and width into the layout params so the layout keeps that
			// size from now on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds activityBA and the ActivityWrapper, runs process globals and then _globals, and
	 * raises activity_create followed by activity_resume. Later steps rely on this order.
	 */
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout wait was pending.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "idea.easy_poul", "idea.easy_poul.in_group");
        
		// Held weakly so the process BA does not keep a finished activity alive.
		processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "idea.easy_poul.in_group", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // _globals must run before activity_create, because it allocates every wrapper and timer
        // that activity_create initializes.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (in_group) Create, isFirst = " + isFirst + " **");
        // activity_create may start another activity or finish this one, so mostCurrent is checked
        // again before resuming.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (in_group) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11+ the options menu is invalidated by reflection, so items added during create
        // are picked up.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}

	/**
	 * Collects menu items; onCreateOptionsMenu turns them into Android menu items.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	 @Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
        // Enables the action bar home button when an activity_actionbarhomeclick sub exists, lets
        // a hook take over, and otherwise adds each collected item with its icon, show-as-action
        // setting and click listener.
        super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true replaces the default menu building.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        // Returning false when no items were added means no menu is shown.
        if (menuItems == null)
			return false;
        for (B4AMenuItem bmi : menuItems) {
            android.view.MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // The event name is lowercased with BA.cul; a click raises "<name>_click" with the
            // item title as sender.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        
		return true;
	} 

	@Override
	public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // 0x102002c is android.R.id.home, the action bar home button.
        if (item.getItemId() == 0x102002c) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else {
            return super.onOptionsItemSelected(item); 
        }
}
    @Override
    public boolean onPrepareOptionsMenu(android.view.Menu menu) {
        super.onPrepareOptionsMenu(menu);
		// The hook's result is ignored; returning true keeps the menu visible.
		processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
		return true;
		
	}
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
	 public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when an activity_windowfocuschanged sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
	}
	/**
	 * Raises activity_keypress. A null or true result consumes the key. A false result for back
	 * finishes the activity; any other key falls through to default handling.
	 */
	private class HandleKeyDelayed implements Runnable {
		int keyCode;
		public void run() {
			runDirectly(keyCode);
		}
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
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.keyCode = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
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
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so getIntent returns the latest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null when afterFirstLayout never ran, so there is nothing to pause.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (in_group) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (in_group) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A paused but unfinished instance is recorded so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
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
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Holds the activity weakly and drops the resume if another instance became current, or this
      * one paused, before it ran.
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
            BA.LogInfo("** Activity (in_group) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result goes to processBA first; the hook receives only the request and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raising "globals" runs _globals below.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult per permission. The grant flag is true when the
        // result is 0, which is PackageManager.PERMISSION_GRANTED.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Registers this activity with iosv, then builds the title, the scroll view and the refresh
 * button. It sends the first GetUserList request, preloads the card bitmaps and creates the
 * timers. The list itself is drawn later, when _astreams_newdata receives the reply.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._iosv._last_run_activity = "in_group";
mostCurrent._iosv._act_name = getObject();
mostCurrent._yekan = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.LoadFromAssets("light.ttf")));
mostCurrent._activity.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bg.jpg").getObject()));
anywheresoftware.b4a.objects.LabelWrapper _title = new anywheresoftware.b4a.objects.LabelWrapper();
_title.Initialize(mostCurrent.activityBA,"");
_title.setTypeface((android.graphics.Typeface)(mostCurrent._yekan.getObject()));
_title.setText(BA.ObjectToCharSequence("\u062f\u0648\u0633\u062a\u0627\u0646 \u0622\u0646\u0644\u0627\u06cc\u0646"));
_title.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_title.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"title_bar.png").getObject()));
_title.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_title.setTextSize((float)(22));
// Added at 10%y first; the next line then resizes it to its measured text height.
mostCurrent._activity.AddView((android.view.View)(_title.getObject()),(int)(0),(int)(0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(10),mostCurrent.activityBA));
// the title grows to fit its text plus a 2%y margin
_title.setHeight((int)(new anywheresoftware.b4a.objects.StringUtils().MeasureMultilineTextHeight((android.widget.TextView)(_title.getObject()),BA.ObjectToCharSequence(_title.getText()))+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(2),mostCurrent.activityBA)));
_title.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// Inner panel height starts at 0; the list builder sets it after every card.
mostCurrent._scrollview1.Initialize2(mostCurrent.activityBA,(int)(0),"ScrollView1");
// Fills from the bottom of the title to the bottom of the screen. Example: on a 1000 px tall
// screen with a 120 px title, the top is 120 and the height is 880.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scrollview1.getObject()),(int)(0),_title.getHeight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(100),mostCurrent.activityBA),(int)(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(100),mostCurrent.activityBA)-_title.getHeight()));
mostCurrent._bmp.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"refresh.png");
mostCurrent._refresh.Initialize(mostCurrent.activityBA,"refresh");
mostCurrent._refresh.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._refresh.setBitmap((android.graphics.Bitmap)(mostCurrent._bmp.getObject()));
// The refresh icon is a 7%y square, with left at 1%y and top at 99%y − 7%y. Example on a 1000 px
// tall screen: a 70 px square at left 10, top 920.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._refresh.getObject()),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(1),mostCurrent.activityBA),(int)(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(99),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(7),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(7),mostCurrent.activityBA));
// The request is the fixed prefix, a message number from _func._get_num, the GetUserList command,
// the session hash code from _main and a fixed parameter tail. The reply is handled in state 212.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,mostCurrent._iosv.getObject(),"send_to_server","Hashe3feeh|~MessageID"+mostCurrent._func._get_num(mostCurrent.activityBA)+"GetUserListHashCode"+mostCurrent._main._hashcode+"p11count100state2");
// Not cancelable; it stays up until a GetUserList reply calls ProgressDialogHide.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u06cc\u0627\u0641\u062a\u0646 \u062f\u0648\u0633\u062a\u0627\u0646 \u0622\u0646\u0644\u0627\u06cc\u0646..."),anywheresoftware.b4a.keywords.Common.False);
// Bitmaps are loaded at a sample size for their display size, in percent of screen width. The
// default avatar comes from internal storage rather than assets.
mostCurrent._bmp1.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"stick.png",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(46),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(20),mostCurrent.activityBA));
mostCurrent._bmp2.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"avatars/0.png",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(18),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(18),mostCurrent.activityBA));
mostCurrent._bmp3.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"play_req.png",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(6),mostCurrent.activityBA));
// The refresh timer is created only once; tm_exit is re-created on every create.
if (mostCurrent._refresh_timer.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._refresh_timer.Initialize(processBA,"refresh_timer",(long)(3000));
 };
mostCurrent._tm_exit.Initialize(processBA,"tm_exit",(long)(2000));
return "";
}
/**
 * Handles back in priority order: close the details overlay, otherwise close the shown request and
 * send a reject, otherwise show a wait dialog, set _back_btn and send a status change whose reply
 * starts tm_exit. Back always returns true, so HandleKeyDelayed does not finish the activity.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._pnl_user_details_lock.IsInitialized()==anywheresoftware.b4a.keywords.Common.True && mostCurrent._pnl_user_details_lock.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._pnl_user_details_lock.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else if(mostCurrent._mymsgbox.IsInitialized() && mostCurrent._mymsgbox._backpanel_visible()) { 
mostCurrent._mymsgbox._remove_msgbox();
_msgbox_accept_game_request_click("reject");
 }else {
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u06a9\u0645\u06cc \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f..."),anywheresoftware.b4a.keywords.Common.False);
_back_btn = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._iosv._act_name = getObject();
// The status command is sent with a different status value than the one _recon sends.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,mostCurrent._iosv.getObject(),"send_to_server","Hashe3feeh|~MessageID"+mostCurrent._func._get_num(mostCurrent.activityBA)+"setstatuuusHashCode"+mostCurrent._main._hashcode+"status2");
 };
return anywheresoftware.b4a.keywords.Common.True;
 }else {
// Any other key returns false, so it falls through to default handling.
return anywheresoftware.b4a.keywords.Common.False;
 }
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Shows the disconnection dialog when iosv._recon is set. Otherwise it shows the wait dialog for
 * each wait flag that is set.
 */
public static String  _activity_resume() throws Exception{
if (mostCurrent._iosv._recon==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631 \u0642\u0637\u0639 \u0634\u062f.\n\u0628\u062f\u0648\u0646 \u0628\u0633\u062a\u0646 \u0628\u0627\u0632\u06cc \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0631\u062f\u0647 \u0648 \u062a\u0627 \u0627\u062a\u0635\u0627\u0644 \u0645\u062c\u062f\u062f \u0628\u0647 \u0633\u0631\u0648\u0631 \u0635\u0628\u0648\u0631 \u0628\u0627\u0634\u06cc\u062f."),anywheresoftware.b4a.keywords.Common.False);
 }else {
if (_wait_for_recive_request_result==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u0645\u0646\u062a\u0638\u0631 \u067e\u0627\u0633\u062e \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0628\u0627\u0632\u06cc \u0628\u0627 "+_str_name+" \u0628\u0645\u0627\u0646\u06cc\u062f ..."),anywheresoftware.b4a.keywords.Common.False);
 };
if (_wait_for_start_game==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f..."),anywheresoftware.b4a.keywords.Common.False);};
 };
return "";
}
public static String  _astream_error() throws Exception{
// Shown as non-cancelable; it stays up until a later handler calls ProgressDialogHide.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631 \u0642\u0637\u0639 \u0634\u062f.\n\u0628\u062f\u0648\u0646 \u0628\u0633\u062a\u0646 \u0628\u0627\u0632\u06cc \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0631\u062f\u0647 \u0648 \u062a\u0627 \u0627\u062a\u0635\u0627\u0644 \u0645\u062c\u062f\u062f \u0628\u0647 \u0633\u0631\u0648\u0631 \u0635\u0628\u0648\u0631 \u0628\u0627\u0634\u06cc\u062f."),anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Each message starts a fresh state machine with a null parent. That works because every parent.x
 * access below reads a static field, and Java never dereferences the reference for static access.
 */
public static void  _astreams_newdata(String _msg) throws Exception{
ResumableSub_AStreams_NewData rsub = new ResumableSub_AStreams_NewData(null,_msg);
rsub.resume(processBA, null);
}
/**
 * Holds the locals of one message's handling. Each case is a step, starting at case 0, and _msg is
 * tested against one marker after another. A branch that ends with break stops handling, so a
 * message acts on at most one of the later, stopping branches.
 */
public static class ResumableSub_AStreams_NewData extends BA.ResumableSub {
public ResumableSub_AStreams_NewData(idea.easy_poul.in_group parent,String _msg) {
this.parent = parent;
this._msg = _msg;
}
idea.easy_poul.in_group parent;
String _msg;
/**
 * Bounds and step for the card loop in states 227, 274 and 275.
 */
int limit;
int step;
int _usid = 0;
int _total = 0;
int _win = 0;
String _city = "";
String _user_data = "";
String _username_to_string = "";
String[] _user_information = null;
String _str_main = "";
int _pos = 0;
long _int_temp = 0L;
String[] _str = null;
String _extra = "";
uk.co.martinpearman.b4a.squareup.picasso.Picasso _picasso = null;
uk.co.martinpearman.b4a.squareup.picasso.DefaultTarget _target1 = null;
anywheresoftware.b4a.objects.PanelWrapper _panel_clip = null;
anywheresoftware.b4a.objects.LabelWrapper _name = null;
anywheresoftware.b4a.objects.LabelWrapper _level = null;
anywheresoftware.b4a.objects.PanelWrapper _bplay = null;
anywheresoftware.b4a.objects.ImageViewWrapper _icon = null;
anywheresoftware.b4a.objects.ImageViewWrapper _frame = null;
int _w = 0;
int _h = 0;
/**
 * _tp is the top of the current row of cards, _w the play button offset basis and _h the play
 * button's left position.
 */
int _tp = 0;
int _i = 0;
/**
 * Left position of the current card, kept as text and parsed back when the card is added.
 */
String _lft = "";

// In this state machine "continue" moves on to the next state and "break" ends the current call.
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
break;

case 0:
this.state = 1;
continue;

case 1:
this.state = 4;
// Any message containing ":UnAuthorize" ends this call without any further handling.
if (_msg.contains((CharSequence)(":UnAuthorize"))) { 
this.state = 3;
}
continue;

case 3:
this.state = 4;
break;

case 4:
this.state = 21;
// The answer to a block ends the wait and shows the next queued request.
if (_msg.contains("SetBlockUser:added") || _msg.contains("SetBlockUser:State-3")) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
parent._delete_request();
 };
// A UserInfo reply fills the open details overlay and is cached in _inf.
if (_msg.contains((CharSequence)("UserInfo:USName:"))) { 
this.state = 6;
}
continue;

case 6:
this.state = 7;
_usid = 0;
_total = 0;
_win = 0;
_city = "";
// The City field is read from between "City:" and the following "extra:" marker.
_city = parent.mostCurrent._func._custompm(parent.mostCurrent.activityBA,_msg,"City:","extra:");
// The same card that _user_info_click shows with placeholders receives the real values here.
parent.mostCurrent._pnl_user_details_name.setText(BA.ObjectToCharSequence(parent.mostCurrent._func._custompm(parent.mostCurrent.activityBA,_msg,"NkName:","LevelGeneral:")));
continue;

case 7:
this.state = 14;
// An empty city, or the literal text "null" in any case, shows the fixed fallback text instead.
if (_city.trim().length()!=0 && _city.toLowerCase().equals("null")==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 11;
continue;
}
this.state = 9;
continue;

case 9:
this.state = 14;
parent.mostCurrent._pnl_user_details_city.setText(BA.ObjectToCharSequence("\u0634\u0647\u0631 : \u0646\u0627\u0645\u0634\u062e\u0635"));
continue;

case 11:
this.state = 14;
parent.mostCurrent._pnl_user_details_city.setText(BA.ObjectToCharSequence(_city));
continue;

case 14:
this.state = 15;
parent.mostCurrent._pnl_user_details_level.setText(BA.ObjectToCharSequence("\u0633\u0637\u062d \u06a9\u0644 : "+parent.mostCurrent._func._custompm(parent.mostCurrent.activityBA,_msg,"LevelGeneral:","Level:")));
parent.mostCurrent._pnl_user_details_level_weekly.setText(BA.ObjectToCharSequence("\u0627\u0645\u062a\u06cc\u0627\u0632 : "+parent.mostCurrent._func._custompm(parent.mostCurrent.activityBA,_msg,"LevelWeek:","City:")));
// Values are parsed as double and then cast, so "12.0" gives 12. A non-numeric field throws out of
// resume and stops handling this message.
_usid = (int)(Double.parseDouble(parent.mostCurrent._func._custompm(parent.mostCurrent.activityBA,_msg,"USID:","status:")));
_total = (int)(Double.parseDouble(parent.mostCurrent._func._custompm(parent.mostCurrent.activityBA,_msg,"TotalGeneral:","WinGeneral:")));
_win = (int)(Double.parseDouble(parent.mostCurrent._func._custompm(parent.mostCurrent.activityBA,_msg,"WinGeneral:","total:")));
parent.mostCurrent._pnl_user_details_total.setText(BA.ObjectToCharSequence("\u062a\u0639\u062f\u0627\u062f : "+BA.NumberToString(_total)));
parent.mostCurrent._pnl_user_details_win.setText(BA.ObjectToCharSequence("\u0628\u0631\u062f : "+BA.NumberToString(_win)));
// Losses are total minus wins. Example: total 10 and win 6 show 4.
parent.mostCurrent._pnl_user_details_lose.setText(BA.ObjectToCharSequence("\u0628\u0627\u062e\u062a : "+BA.NumberToString((_total-_win))));
continue;

case 15:
this.state = 20;
if (parent.mostCurrent._inf.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 17;
}
continue;

case 17:
this.state = 20;
parent.mostCurrent._inf.Initialize();
continue;

case 20:
this.state = 21;
// cache the details so user_info_click can show them without asking the server again
parent.mostCurrent._inf.Add((Object)(BA.NumberToString(_usid)+">>"+_msg));
// Handling of a UserInfo reply ends here.
break;

case 21:
this.state = 26;
// The exact text "Syntax Error." ends the call with no action.
if (_msg.equals("Syntax Error.")) { 
this.state = 23;
}
continue;

case 23:
this.state = 26;
break;

case 26:
this.state = 27;
_user_data = "";
_username_to_string = "";
continue;

case 27:
this.state = 30;
if (_msg.contains((CharSequence)("rescwwc:UnAuthorize"))) { 
this.state = 29;
}
continue;

case 29:
this.state = 30;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u067e\u0627\u0633\u062e \u0628\u0647 \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0628\u0627\u0632\u06cc \u0628\u0627 \u0645\u0634\u06a9\u0644 \u0645\u0648\u0627\u062c\u0647 \u0634\u062f."),anywheresoftware.b4a.keywords.Common.False);
break;

case 30:
this.state = 33;
// The exact busy reply hides the progress dialog and shows a modal message box.
if (_msg.equals("The Uuser Is Busy.")) { 
this.state = 32;
}
continue;

case 32:
this.state = 33;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("\u06a9\u0627\u0631\u0628\u0631 \u0627\u0646\u062a\u062e\u0627\u0628 \u0634\u062f\u0647 \u062f\u0631 \u062d\u0627\u0644 \u0628\u0627\u0632\u06cc \u0628\u0627 \u06a9\u0627\u0631\u0628\u0631 \u062f\u06cc\u06af\u0631\u06cc \u0627\u0633\u062a."),BA.ObjectToCharSequence("\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0628\u0627\u0632\u06cc"),"\u062a\u0627\u06cc\u06cc\u062f","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),parent.mostCurrent.activityBA);
break;

case 33:
this.state = 46;
// A refusal state for the user's own request. It hides the progress dialog, shows a toast and,
// when still waiting, runs the cleanup in states 36 to 44.
if (_msg.contains((CharSequence)("cwc:State-9"))) { 
this.state = 35;
}
continue;

case 35:
this.state = 36;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0627\u06cc\u0646 \u06a9\u0627\u0631\u0628\u0631 \u0634\u0645\u0627 \u0631\u0627 \u0627\u0632 \u0644\u06cc\u0633\u062a \u062f\u0648\u0633\u062a\u0627\u0646 \u062e\u0648\u062f \u062d\u0630\u0641 \u06a9\u0631\u062f\u0647 \u0627\u0633\u062a."),anywheresoftware.b4a.keywords.Common.False);
continue;

case 36:
this.state = 45;
// Only when an answer is still awaited: stop the 20 s timer, clear the flag and show the next
// queued request.
if (parent._wait_for_recive_request_result==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 38;
}
continue;

case 38:
this.state = 39;
continue;

case 39:
this.state = 44;
if (parent.mostCurrent._recive_res_game_req_timer.IsInitialized()) { 
this.state = 41;
}
continue;

case 41:
this.state = 44;
parent.mostCurrent._recive_res_game_req_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
continue;

case 44:
this.state = 45;
parent._wait_for_recive_request_result = anywheresoftware.b4a.keywords.Common.False;
parent._delete_request();
continue;

case 45:
this.state = 46;
break;

case 46:
this.state = 59;
// Same refusal handling as State-9, with a different toast.
if (_msg.contains((CharSequence)("cwc:State-8"))) { 
this.state = 48;
}
continue;

case 48:
this.state = 49;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0627\u06cc\u0646 \u06a9\u0627\u0631\u0628\u0631 \u0634\u0645\u0627 \u0631\u0627 \u0628\u0644\u0627\u06a9 \u06a9\u0631\u062f\u0647 \u0627\u0633\u062a."),anywheresoftware.b4a.keywords.Common.False);
continue;

case 49:
this.state = 58;
if (parent._wait_for_recive_request_result==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 51;
}
continue;

case 51:
this.state = 52;
continue;

case 52:
this.state = 57;
if (parent.mostCurrent._recive_res_game_req_timer.IsInitialized()) { 
this.state = 54;
}
continue;

case 54:
this.state = 57;
parent.mostCurrent._recive_res_game_req_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
continue;

case 57:
this.state = 58;
parent._wait_for_recive_request_result = anywheresoftware.b4a.keywords.Common.False;
parent._delete_request();
continue;

case 58:
this.state = 59;
break;

case 59:
this.state = 72;
// Same refusal handling for State-1 or State-3 after a plain "cwc:" prefix. "rescwwc:" does not
// contain "cwc:", so those replies reach state 146 instead.
if (_msg.contains((CharSequence)("cwc:State-1")) || _msg.contains((CharSequence)("cwc:State-3"))) { 
this.state = 61;
}
continue;

case 61:
this.state = 62;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u06a9\u0627\u0631\u0628\u0631 \u0627\u0646\u062a\u062e\u0627\u0628 \u0634\u062f\u0647 \u0627\u0632 \u0628\u0627\u0632\u06cc \u062e\u0627\u0631\u062c \u0634\u062f\u0647 \u0627\u0633\u062a."),anywheresoftware.b4a.keywords.Common.False);
continue;

case 62:
this.state = 71;
if (parent._wait_for_recive_request_result==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 64;
}
continue;

case 64:
this.state = 65;
continue;

case 65:
this.state = 70;
if (parent.mostCurrent._recive_res_game_req_timer.IsInitialized()) { 
this.state = 67;
}
continue;

case 67:
this.state = 70;
parent.mostCurrent._recive_res_game_req_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
continue;

case 70:
this.state = 71;
parent._wait_for_recive_request_result = anywheresoftware.b4a.keywords.Common.False;
parent._delete_request();
continue;

case 71:
this.state = 72;
break;

case 72:
this.state = 77;
// These exact acknowledgements end the call with no action.
if ((_msg.equals("Accept Your Request."))) { 
this.state = 74;
}
continue;

case 74:
this.state = 77;
break;

case 77:
this.state = 78;
continue;

case 78:
this.state = 83;
if ((_msg.equals("Response Sent."))) { 
this.state = 80;
}
continue;

case 80:
this.state = 83;
break;

case 83:
this.state = 84;
continue;

case 84:
this.state = 89;
if ((_msg.equals("Request Sent."))) { 
this.state = 86;
}
continue;

case 86:
this.state = 89;
break;

case 89:
this.state = 90;
continue;

case 90:
this.state = 93;
// "Not Found." clears _request_username and ends the call.
if ((_msg.equals("Not Found."))) { 
this.state = 92;
}
continue;

case 92:
this.state = 93;
parent.mostCurrent._request_username = "";
break;

case 93:
this.state = 102;
// Cancellation of the current game id. If the user's own request is still awaited, it runs the
// timeout path, which sends a reject and shows a toast. Otherwise it hides the progress dialog and
// shows the next queued request.
if ((_msg.contains((CharSequence)("rescwwc:GameID:"+BA.NumberToString(parent.mostCurrent._main._gameid)+".Cancelled")))) { 
this.state = 95;
}
continue;

case 95:
this.state = 96;
continue;

case 96:
this.state = 101;
if (parent._wait_for_recive_request_result) { 
this.state = 98;
continue;
}
this.state = 100;
continue;

case 98:
this.state = 101;
parent._recive_res_game_req_timer_tick();
continue;

case 100:
this.state = 101;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
parent._delete_request();
continue;

case 101:
this.state = 102;
break;

case 102:
this.state = 103;
_user_information = new String[(int) (0)];
java.util.Arrays.fill(_user_information,"");
_str_main = "";
_pos = 0;
continue;

case 103:
this.state = 106;
// Failure to send a request: hide the progress dialog, show a toast and stop.
if (_msg.contains((CharSequence)("cwc:State-28"))) { 
this.state = 105;
}
continue;

case 105:
this.state = 106;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0627\u0631\u0633\u0627\u0644 \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0628\u0627\u0632\u06cc \u0628\u0627 \u0645\u0634\u06a9\u0644 \u0645\u0648\u0627\u062c\u0647 \u0634\u062f."),anywheresoftware.b4a.keywords.Common.False);
break;

case 106:
this.state = 146;
// A game start reply. It stops every timer so none fires after the switch to the game, then splits
// the payload into two user records.
if (_msg.contains((CharSequence)("rescwwc:USID:"))) { 
this.state = 108;
}
continue;

case 108:
this.state = 109;
parent.mostCurrent._tm_exit.setEnabled(anywheresoftware.b4a.keywords.Common.False);
continue;

case 109:
this.state = 114;
if (parent.mostCurrent._refresh_timer.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 111;
}
continue;

case 111:
this.state = 114;
parent.mostCurrent._refresh_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
continue;

case 114:
this.state = 115;
continue;

case 115:
this.state = 120;
if (parent.mostCurrent._send_res_game_req_timer.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 117;
}
continue;

case 117:
this.state = 120;
parent.mostCurrent._send_res_game_req_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
continue;

case 120:
this.state = 121;
continue;

case 121:
this.state = 126;
if (parent.mostCurrent._recive_res_game_req_timer.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 123;
}
continue;

case 123:
this.state = 126;
parent.mostCurrent._recive_res_game_req_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
continue;

case 126:
this.state = 127;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// Everything after "rescwwc:" is taken.
_str_main = parent.mostCurrent._func._custompm2(parent.mostCurrent.activityBA,_msg,"rescwwc:");
_user_information = new String[(int) (0)];
java.util.Arrays.fill(_user_information,"");
// Split on a literal dot (escaped, since Split takes a regex). Record 0 describes this user and
// record 1 the opponent.
_user_information = anywheresoftware.b4a.keywords.Common.Regex.Split("\\.",_str_main);
continue;

case 127:
this.state = 132;
// First:1 makes this device the Server and First:0 the Client. Any other value leaves
// _main._server unchanged, and if it is then neither string, neither game branch runs and handling
// goes on to state 146.
if (parent.mostCurrent._func._custompm2(parent.mostCurrent.activityBA,_user_information[(int) (0)],"First:").equals("1")) { 
this.state = 129;
}
continue;

case 129:
this.state = 132;
parent.mostCurrent._main._server = "Server";
continue;

case 132:
this.state = 133;
continue;

case 133:
this.state = 138;
if (parent.mostCurrent._func._custompm2(parent.mostCurrent.activityBA,_user_information[(int) (0)],"First:").equals("0")) { 
this.state = 135;
}
continue;

case 135:
this.state = 138;
parent.mostCurrent._main._server = "Client";
continue;

case 138:
this.state = 139;
// The game id is parsed through double, so a non-numeric field throws here.
parent.mostCurrent._main._gameid = (long)(Double.parseDouble(parent.mostCurrent._func._custompm(parent.mostCurrent.activityBA,_user_information[(int) (0)],"GameID:","ActiveChat:")));
parent.mostCurrent._main._userid = parent.mostCurrent._func._custompm(parent.mostCurrent.activityBA,_user_information[(int) (0)],"USID:","USName:");
parent.mostCurrent._game._lname_text = parent.mostCurrent._func._custompm(parent.mostCurrent.activityBA,_user_information[(int) (0)],"NkName:","Level:");
parent.mostCurrent._game._level_text = parent.mostCurrent._func._custompm(parent.mostCurrent.activityBA,_user_information[(int) (0)],"Level:","City:");
parent.mostCurrent._game._extra_text = parent.mostCurrent._func._custompm(parent.mostCurrent.activityBA,_user_information[(int) (0)],"extra:","GameID:");
parent.mostCurrent._game._av_ct = (byte)(Double.parseDouble(parent.mostCurrent._func._custompm(parent.mostCurrent.activityBA,_user_information[(int) (0)],"ActiveChat:","First:")));
parent.mostCurrent._game._city_text = parent.mostCurrent._func._custompm(parent.mostCurrent.activityBA,_user_information[(int) (0)],"City:","extra:");
// The game is starting, so the wait for its start is over.
parent._wait_for_start_game = anywheresoftware.b4a.keywords.Common.False;
continue;

case 139:
this.state = 142;
// The Server and Client branches are identical. Each copies the opponent record into _main and
// _game, marks the game as one with a friend, starts the game activity, finishes this one and ends
// the call.
if (parent.mostCurrent._main._server.equals("Server")) { 
this.state = 141;
}
continue;

case 141:
this.state = 142;
parent.mostCurrent._main._userid_oponent = parent.mostCurrent._func._custompm(parent.mostCurrent.activityBA,_user_information[(int) (1)],"USID:","USName:");
parent.mostCurrent._main._username_oponent = parent.mostCurrent._func._custompm(parent.mostCurrent.activityBA,_user_information[(int) (1)],"USName:","NkName:");
parent.mostCurrent._game._lname2_text = parent.mostCurrent._func._custompm(parent.mostCurrent.activityBA,_user_information[(int) (1)],"NkName:","Level:");
parent.mostCurrent._game._level2_text = parent.mostCurrent._func._custompm(parent.mostCurrent.activityBA,_user_information[(int) (1)],"Level:","City:");
parent.mostCurrent._game._extra2_text = parent.mostCurrent._func._custompm(parent.mostCurrent.activityBA,_user_information[(int) (1)],"extra:","First:");
parent.mostCurrent._game._city2_text = parent.mostCurrent._func._custompm(parent.mostCurrent.activityBA,_user_information[(int) (1)],"City:","extra:");
parent.mostCurrent._main._form_active = "game";
parent.mostCurrent._iosv._last_run_activity = "game";
parent.mostCurrent._iosv._act_name = parent.mostCurrent._game.getObject();
parent.mostCurrent._game._game_with_friend = anywheresoftware.b4a.keywords.Common.True;
parent.mostCurrent._game._spg = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(parent.mostCurrent._game.getObject()));
parent.mostCurrent._activity.Finish();
break;

case 142:
this.state = 145;
if (parent.mostCurrent._main._server.equals("Client")) { 
this.state = 144;
}
continue;

case 144:
this.state = 145;
parent.mostCurrent._main._userid_oponent = parent.mostCurrent._func._custompm(parent.mostCurrent.activityBA,_user_information[(int) (1)],"USID:","USName:");
parent.mostCurrent._main._username_oponent = parent.mostCurrent._func._custompm(parent.mostCurrent.activityBA,_user_information[(int) (1)],"USName:","NkName:");
parent.mostCurrent._game._lname2_text = parent.mostCurrent._func._custompm(parent.mostCurrent.activityBA,_user_information[(int) (1)],"NkName:","Level:");
parent.mostCurrent._game._level2_text = parent.mostCurrent._func._custompm(parent.mostCurrent.activityBA,_user_information[(int) (1)],"Level:","City:");
parent.mostCurrent._game._extra2_text = parent.mostCurrent._func._custompm(parent.mostCurrent.activityBA,_user_information[(int) (1)],"extra:","First:");
parent.mostCurrent._game._city2_text = parent.mostCurrent._func._custompm(parent.mostCurrent.activityBA,_user_information[(int) (1)],"City:","extra:");
parent.mostCurrent._main._form_active = "game";
parent.mostCurrent._iosv._last_run_activity = "game";
parent.mostCurrent._iosv._act_name = parent.mostCurrent._game.getObject();
parent.mostCurrent._game._game_with_friend = anywheresoftware.b4a.keywords.Common.True;
parent.mostCurrent._game._spg = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(parent.mostCurrent._game.getObject()));
parent.mostCurrent._activity.Finish();
break;

case 145:
this.state = 146;
continue;

case 146:
this.state = 153;
// The answer to the user's own request timed out or was refused. Only State-1 shows the expired
// toast, and only if the user's own 20 s timeout did not cause it.
if ((_msg.contains((CharSequence)("rescwwc:State-1"))) || (_msg.contains((CharSequence)("rescwwc:State-3")))) { 
this.state = 148;
}
continue;

case 148:
this.state = 149;
continue;

case 149:
this.state = 152;
if (_msg.contains((CharSequence)("rescwwc:State-1")) && parent._cancel_request_with_me==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 151;
}
continue;

case 151:
this.state = 152;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0632\u0645\u0627\u0646 \u067e\u0627\u0633\u062e \u0628\u0647 \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0628\u0627\u0632\u06cc \u062a\u0645\u0627\u0645 \u0634\u062f\u0647 \u0628\u0648\u062f."),anywheresoftware.b4a.keywords.Common.True);
continue;

case 152:
this.state = 153;
// The flag is reset here, so a later State-1 reply shows the toast again.
parent._cancel_request_with_me = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
parent._delete_request();
break;

case 153:
this.state = 162;
// "rescwc:GameID:" contains "cwc:GameID:". The break in state 161 keeps this message from also
// reaching state 177.
if (_msg.contains((CharSequence)("rescwc:GameID:"))) { 
this.state = 155;
}
continue;

case 155:
this.state = 156;
continue;

case 156:
this.state = 161;
if (parent.mostCurrent._list_requests_start_game.IsInitialized()) { 
this.state = 158;
}
continue;

case 158:
this.state = 161;
parent.mostCurrent._list_requests_start_game.Clear();
continue;

case 161:
this.state = 162;
break;

case 162:
this.state = 177;
// An incoming request is always queued first. _delete_request later removes it by matching its
// game id.
if ((_msg.contains((CharSequence)("cwc:USID:")))) { 
this.state = 164;
}
continue;

case 164:
this.state = 165;
continue;

case 165:
this.state = 170;
if (parent.mostCurrent._list_requests_start_game.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 167;
}
continue;

case 167:
this.state = 170;
parent.mostCurrent._list_requests_start_game.Initialize();
continue;

case 170:
this.state = 171;
parent.mostCurrent._list_requests_start_game.Add((Object)(_msg));
continue;

case 171:
this.state = 176;
// a request already on screen or a pending game keeps the new request queued
if ((parent.mostCurrent._mymsgbox.IsInitialized() && parent.mostCurrent._mymsgbox._backpanel_visible()) || parent._wait_for_start_game || parent._wait_for_recive_request_result) { 
this.state = 173;
}
continue;

case 173:
this.state = 176;
break;

case 176:
this.state = 177;
// The request just queued is shown now. It stays in the queue until _delete_request removes it.
parent._show_request_start_game(_msg);
break;

case 177:
this.state = 195;
// The server's acknowledgement of the user's own request. It stores the game id when it is numeric
// and nonzero, then starts the 20 s wait for the answer. Example: "cwc:GameID:0" keeps the old
// _main._gameid but still starts the timer.
if (_msg.contains((CharSequence)("cwc:GameID:"))) { 
this.state = 179;
}
continue;

case 179:
this.state = 180;
continue;

case 180:
this.state = 189;
// Everything after "GameID:" must be numeric before it is parsed.
if (anywheresoftware.b4a.keywords.Common.IsNumber(parent.mostCurrent._func._custompm2(parent.mostCurrent.activityBA,_msg,"GameID:"))) { 
this.state = 182;
}
continue;

case 182:
this.state = 183;
_int_temp = (long) (0);
_int_temp = (long)(Double.parseDouble(parent.mostCurrent._func._custompm2(parent.mostCurrent.activityBA,_msg,"GameID:")));
continue;

case 183:
this.state = 188;
if (_int_temp==0L) { 
this.state = 185;
continue;
}
this.state = 187;
continue;

case 185:
this.state = 188;
continue;

case 187:
this.state = 188;
parent.mostCurrent._main._gameid = _int_temp;
continue;

case 188:
this.state = 189;
continue;

case 189:
this.state = 194;
if (parent.mostCurrent._recive_res_game_req_timer.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 191;
}
continue;

case 191:
this.state = 194;
// Created once with a 20000 ms interval and then only re-enabled.
parent.mostCurrent._recive_res_game_req_timer.Initialize(processBA,"recive_res_game_req_timer",(long)(20000));
continue;

case 194:
this.state = 195;
parent.mostCurrent._recive_res_game_req_timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
break;

case 195:
this.state = 206;
// Reply to the status change sent on back (not the one sent on recon). It starts the 2 s exit delay. "setstatus:State-2" only
// ends the call.
if ((_msg.contains((CharSequence)("setstatus:RequsetSend"))) && parent._back_btn) { 
this.state = 197;
continue;
}
this.state = 199;
continue;

case 197:
this.state = 206;
parent.mostCurrent._tm_exit.setEnabled(anywheresoftware.b4a.keywords.Common.True);
break;

case 199:
this.state = 200;
continue;

case 200:
this.state = 205;
// Handling ends here without starting the exit timer.
if ((_msg.contains((CharSequence)("setstatus:State-2")))) { 
this.state = 202;
}
continue;

case 202:
this.state = 205;
break;

case 205:
this.state = 206;
continue;

case 206:
this.state = 209;
// The exact busy-or-missing reply hides the progress dialog and shows a toast naming the friend in
// _str_name.
if (_msg.equals("User Busy Or Not Found.")) { 
this.state = 208;
}
continue;

case 208:
this.state = 209;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(parent._str_name+" \u062f\u0631 \u062d\u0627\u0644 \u0628\u0627\u0632\u06cc \u0648 \u06cc\u0627 \u067e\u0627\u0633\u062e \u0628\u0647 \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u06a9\u0627\u0631\u0628\u0631 \u062f\u06cc\u06af\u0631\u06cc \u0627\u0633\u062a..."),anywheresoftware.b4a.keywords.Common.True);
break;

case 209:
this.state = 212;
// Must be tested before the generic "GetUserList:" branch below, which would otherwise try to
// parse this state as a user list.
if (_msg.contains((CharSequence)("GetUserList:State-3"))) { 
this.state = 211;
}
continue;

case 211:
this.state = 212;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062f\u0648\u0633\u062a \u0622\u0646\u0644\u0627\u06cc\u0646\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f."),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
parent.mostCurrent._scrollview1.getPanel().RemoveAllViews();
break;

case 212:
this.state = 273;
// The friend list payload. It rebuilds every card inside the scroll view.
if (_msg.contains((CharSequence)("GetUserList:"))) { 
this.state = 214;
}
continue;

case 214:
this.state = 215;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// _pos is the index just past the first ':'. _mid is called here with a start of _pos+1, the same
// 1-based convention the avatar check uses with start 1 for the first character. Example
// "GetUserList:A.B": indexOf gives 11, so _pos is 12, and _mid takes 3 characters from position
// 13, giving "A.B".
_pos = (int) (_msg.indexOf(":")+1);
_str_main = parent.mostCurrent._func._mid(parent.mostCurrent.activityBA,_msg,(int) (_pos+1),(int) (_msg.length()-_pos));
_str = new String[(int) (0)];
java.util.Arrays.fill(_str,"");
_str = anywheresoftware.b4a.keywords.Common.Regex.Split("\\.",_str_main);
continue;

case 215:
this.state = 222;
// Created on first use, otherwise emptied before the new entries are added.
if (parent.mostCurrent._user_list.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 217;
continue;
}
this.state = 219;
continue;

case 217:
this.state = 222;
parent.mostCurrent._user_list.Initialize();
continue;

case 219:
this.state = 222;
parent.mostCurrent._user_list.Clear();
continue;

case 222:
this.state = 223;
parent.mostCurrent._user_list.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(_str));
continue;

case 223:
this.state = 226;
// An empty list shows a toast, hides the progress dialog and stops.
if (parent.mostCurrent._user_list.getSize()==0) { 
this.state = 225;
}
continue;

case 225:
this.state = 226;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062f\u0648\u0633\u062a \u0622\u0646\u0644\u0627\u06cc\u0646\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f."),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
break;

case 226:
this.state = 227;
// Old cards are removed and the row counters reset, so every list reply redraws from the top.
parent.mostCurrent._scrollview1.getPanel().RemoveAllViews();
parent._ilastrecord = (int) (0);
parent._ilastrecord2 = (int) (0);
_extra = "";
// One wrapper of each kind is reused for every card. Each Initialize makes a new view, so earlier
// cards stay in the panel while the wrapper points to the newest one.
_picasso = new uk.co.martinpearman.b4a.squareup.picasso.Picasso();
_target1 = new uk.co.martinpearman.b4a.squareup.picasso.DefaultTarget();
_panel_clip = new anywheresoftware.b4a.objects.PanelWrapper();
_bplay = new anywheresoftware.b4a.objects.PanelWrapper();
_name = new anywheresoftware.b4a.objects.LabelWrapper();
_level = new anywheresoftware.b4a.objects.LabelWrapper();
_icon = new anywheresoftware.b4a.objects.ImageViewWrapper();
_frame = new anywheresoftware.b4a.objects.ImageViewWrapper();
_w = 0;
_h = 0;
_tp = 0;
_w = (int) (0);
_h = (int) (0);
// The first row starts 10 dip below the top of the panel.
_tp = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10));
parent.mostCurrent._scrollview1.getPanel().setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
continue;

case 227:
this.state = 272;
// The loop runs _i from 0 to size−1: state 274 tests, 229 is the body and 275 increments.
step = 1;
limit = (int) (parent.mostCurrent._user_list.getSize()-1);
_i = (int) (0) ;
this.state = 274;
continue;

case 229:
this.state = 230;
continue;

case 230:
this.state = 235;
// Example: at _i = 0, 4 and 8 the call yields, and resumes at state 276, which continues with
// state 235.
if (_i%4==0) { 
this.state = 232;
}
continue;

case 232:
this.state = 235;
// yield to the UI every fourth entry
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (0));
this.state = 276;
break;

case 235:
this.state = 236;
continue;

case 236:
this.state = 243;
// The first card of a row goes at 52%x and the second at 2%x, so rows fill from the right. Example
// at 1000 px wide: the first card spans 520–980 and the second 20–480.
if (parent._ilastrecord2==0) { 
this.state = 238;
continue;
}
this.state = 240;
continue;

case 238:
this.state = 243;
_lft = BA.NumberToString(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(52),parent.mostCurrent.activityBA));
continue;

case 240:
this.state = 243;
_lft = BA.NumberToString(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(2),parent.mostCurrent.activityBA));
continue;

case 243:
this.state = 244;
_user_data = BA.ObjectToString(parent.mostCurrent._user_list.Get(_i));
_panel_clip.Initialize(parent.mostCurrent.activityBA,"");
// Each card is 46%x wide and 24%x tall.
parent.mostCurrent._scrollview1.getPanel().AddView((android.view.View)(_panel_clip.getObject()),(int) (Double.parseDouble(_lft)),_tp,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(46),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(24),parent.mostCurrent.activityBA));
_frame.Initialize(parent.mostCurrent.activityBA,"");
_frame.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_frame.setBitmap((android.graphics.Bitmap)(parent.mostCurrent._bmp1.getObject()));
// The frame fills the card, using the size that AddView just gave the card.
_panel_clip.AddView((android.view.View)(_frame.getObject()),(int) (0),(int) (0),_panel_clip.getWidth(),_panel_clip.getHeight());
_name.Initialize(parent.mostCurrent.activityBA,"");
_level.Initialize(parent.mostCurrent.activityBA,"");
_name.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_level.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_name.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_level.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_name.setText(BA.ObjectToCharSequence(parent.mostCurrent._func._custompm(parent.mostCurrent.activityBA,_user_data,"NkName:","Level:")));
// The card tag is "USID:name". The play button copies it, and select_friend_click splits it on
// ':'.
_panel_clip.setTag((Object)(parent.mostCurrent._func._custompm2(parent.mostCurrent.activityBA,_user_data,"USID:")+":"+_name.getText()));
_level.setText(BA.ObjectToCharSequence("\u0633\u0637\u062d \u0647\u0641\u062a\u0647 : "+parent.mostCurrent._func._custompm(parent.mostCurrent.activityBA,_user_data,"Level:","City:")));
// The avatar field lies between "extra:" and "USID:".
_extra = parent.mostCurrent._func._custompm(parent.mostCurrent.activityBA,_user_data,"extra:","USID:");
_name.setTypeface((android.graphics.Typeface)(parent.mostCurrent._yekan.getObject()));
_name.setTextSize((float)(14));
_level.setTypeface((android.graphics.Typeface)(parent.mostCurrent._yekan.getObject()));
_level.setTextSize((float)(14));
// The info icon raises user_info and is tagged with the USID alone. It is a 13%x square, 14%x in
// from the card's right edge. Example at 1000 px: left 320 in a 460 px card, top 15, size 130.
_icon.Initialize(parent.mostCurrent.activityBA,"user_info");
_icon.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_icon.setTag((Object)(parent.mostCurrent._func._custompm2(parent.mostCurrent.activityBA,_user_data,"USID:")));
_panel_clip.AddView((android.view.View)(_icon.getObject()),(int) (_panel_clip.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(14),parent.mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(1.5),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(13),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(13),parent.mostCurrent.activityBA));
// The default avatar is set first, and the steps below may replace it.
_icon.setBitmap((android.graphics.Bitmap)(parent.mostCurrent._bmp2.getObject()));
continue;

case 244:
this.state = 261;
// "extra" holds the avatar: a local avatar number 0..30 or a picture name on the server
if (_extra!= null && _extra.trim().length()!=0 && !_extra.toLowerCase().equals("null") && !parent.mostCurrent._func._mid(parent.mostCurrent.activityBA,_extra,(int) (1),(int) (1)).equals("!") && !_extra.equals("X") && !_extra.equals("XX")) { 
this.state = 248;
continue;
}
this.state = 246;
continue;

case 246:
this.state = 261;
continue;

case 248:
this.state = 249;
continue;

case 249:
this.state = 260;
// Example: "12" loads avatars/12.png from internal storage, while "abc" is fetched from the server
// as "abc.jpg".
if (anywheresoftware.b4a.keywords.Common.IsNumber(_extra) && (double)(Double.parseDouble(_extra))>=0 && (double)(Double.parseDouble(_extra))<=30) { 
this.state = 251;
continue;
}
this.state = 253;
continue;

case 251:
this.state = 260;
_icon.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"avatars/"+_extra+".png",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(16),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(16),parent.mostCurrent.activityBA)).getObject()));
continue;

case 253:
this.state = 254;
continue;

case 254:
this.state = 259;
if (_picasso.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 256;
}
continue;

case 256:
this.state = 259;
// A new Picasso object is made per message, so it is initialized on the first remote avatar of
// each list.
_picasso.Initialize(processBA);
continue;

case 259:
this.state = 260;
_target1.Initialize(processBA,"Target1",(android.widget.ImageView)(_icon.getObject()));
// The base address comes from _func._get_string on the stored text. Picasso loads the picture into
// the icon through Target1, which then raises Target1_Success.
_picasso.LoadUrl(parent.mostCurrent._func._get_string(parent.mostCurrent.activityBA,"\uff79\uff7d\uff85\uff79\uff4b\uff38\uff40\uff6e\uff72\uff7c\uff8a\uff79\uff80\uff7e\uff7d\uff37\uff7a\uff7b\uff40\uff6a\uff74\uff6c\uff80\uff7e\uff7f\uff7d\uff70\uff7d\uff80\uff78\uff7d\uff7c\uff40\uff6a\uff81\uff79\uff46\uff38\uff72\uff6c\uff74\uff78\uff86\uff77\uff85\uff68\uff81\uff72\uff74\uff7d\uff86\uff7b\uff76\uff38")+_extra+".jpg").Fetch(_target1.getObject());
continue;

case 260:
this.state = 261;
continue;

case 261:
this.state = 262;
// The name sits top-left at 1%x, 30%x by 6.5%x. The level label goes directly below it with the
// same size.
_panel_clip.AddView((android.view.View)(_name.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(1),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(1),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(30),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(6.5),parent.mostCurrent.activityBA));
_panel_clip.AddView((android.view.View)(_level.getObject()),_name.getLeft(),(int) (_name.getTop()+_name.getHeight()),_name.getWidth(),_name.getHeight());
_w = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(17.5),parent.mostCurrent.activityBA);
continue;

case 262:
this.state = 267;
if (_h==0) { 
this.state = 264;
}
continue;

case 264:
this.state = 267;
// Computed once per list: (30%x − 17.5%x) / 2 = 6.25%x. Example at 1000 px: (300 − 175) / 2 = 62.
// This is the play button's left offset.
_h = (int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(30),parent.mostCurrent.activityBA)-_w)/2.0);
continue;

case 267:
this.state = 268;
// Reinitializing the same wrapper creates a new view, so the info icon stays in the card. The play
// button raises select_friend and carries the "USID:name" tag.
_icon.Initialize(parent.mostCurrent.activityBA,"select_friend");
_icon.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_icon.setBitmap((android.graphics.Bitmap)(parent.mostCurrent._bmp3.getObject()));
_icon.setTag(_panel_clip.getTag());
_panel_clip.AddView((android.view.View)(_icon.getObject()),_h,(int) (_level.getTop()+_level.getHeight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(20),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(11),parent.mostCurrent.activityBA));
parent._ilastrecord2 = (int) (parent._ilastrecord2+1);
continue;

case 268:
this.state = 271;
// two cards per row
if (parent._ilastrecord2==2) { 
this.state = 270;
}
continue;

case 270:
this.state = 271;
// The next row starts one card height plus 10 dip lower. Example: a 240 px card at density 2 moves
// _tp down by 260.
_tp = (int) (_tp+_panel_clip.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
parent._ilastrecord2 = (int) (0);
parent._ilastrecord = (int) (parent._ilastrecord+1);
continue;

case 271:
this.state = 275;
// The inner panel grows to the bottom of the newest card plus 10 dip, so the scroll range covers
// every card drawn so far.
parent.mostCurrent._scrollview1.getPanel().setHeight((int) (_panel_clip.getTop()+_panel_clip.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
continue;

case 272:
this.state = 273;
// Every card is drawn, so the list's progress dialog is hidden.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
break;

case 273:
this.state = -1;
continue;

case 274:
this.state = 272;
// The generic test also handles a negative step, though step here is 1.
if (step > 0 && _i <= limit || step < 0 && _i >= limit) this.state = 229;
continue;

case 275:
this.state = 274;
_i = _i + 0 + step;
continue;

case 276:
this.state = 235;
continue;

default:
continue;
            }
        return;
        }
    }
}
/**
 * Builds the details overlay once, guarded by IsInitialized. The dim lock panel covers the screen,
 * the card is 90%x by 32%x and vertically centered, and every label is added to the lock panel,
 * positioned relative to the card's left and top.
 */
public static String  _create_pnl_user_details() throws Exception{
if (mostCurrent._pnl_user_details_lock.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._pnl_user_details_lock.Initialize(mostCurrent.activityBA,"pnl_user_details_lock");
mostCurrent._pnl_user_details_lock.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (80),(int) (0),(int) (0),(int) (0)));
// Tapping the dim area raises pnl_user_details_lock_click, which hides the overlay.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnl_user_details_lock.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(100),mostCurrent.activityBA));
mostCurrent._pnl_user_details.Initialize(mostCurrent.activityBA,"");
mostCurrent._func._setninepatchdrawable(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._pnl_user_details.getObject()))),"detail_frame");
// Vertical centering. Example on a 1000×1600 px screen: card height 320, so top = (1600 − 320) / 2
// = 640.
mostCurrent._pnl_user_details_lock.AddView((android.view.View)(mostCurrent._pnl_user_details.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(5),mostCurrent.activityBA),(int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(32),mostCurrent.activityBA))/(double)2),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(32),mostCurrent.activityBA));
mostCurrent._pnl_user_details_img.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnl_user_details_img.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
// The picture is a 28%x square inset 2%x from the card's top-left corner.
mostCurrent._pnl_user_details_lock.AddView((android.view.View)(mostCurrent._pnl_user_details_img.getObject()),(int) (mostCurrent._pnl_user_details.getLeft()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(2),mostCurrent.activityBA)),(int) (mostCurrent._pnl_user_details.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(2),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(28),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(28),mostCurrent.activityBA));
mostCurrent._pnl_user_details_name.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnl_user_details_name.setTextSize((float)(18));
mostCurrent._pnl_user_details_name.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// The text column starts 31%x right of the card's left edge. City goes below the name, and the
// weekly and general levels go below that, side by side.
mostCurrent._pnl_user_details_lock.AddView((android.view.View)(mostCurrent._pnl_user_details_name.getObject()),(int) (mostCurrent._pnl_user_details.getLeft()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(31),mostCurrent.activityBA)),(int) (mostCurrent._pnl_user_details.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(1),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(53),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(8),mostCurrent.activityBA));
mostCurrent._pnl_user_details_city.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnl_user_details_city.setTextSize((float)(15));
mostCurrent._pnl_user_details_city.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._pnl_user_details_lock.AddView((android.view.View)(mostCurrent._pnl_user_details_city.getObject()),(int) (mostCurrent._pnl_user_details.getLeft()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(31),mostCurrent.activityBA)),(int) (mostCurrent._pnl_user_details_name.getTop()+mostCurrent._pnl_user_details_name.getHeight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(53),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(7),mostCurrent.activityBA));
mostCurrent._pnl_user_details_level_weekly.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnl_user_details_level_weekly.setTextSize((float)(13));
mostCurrent._pnl_user_details_level_weekly.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._pnl_user_details_lock.AddView((android.view.View)(mostCurrent._pnl_user_details_level_weekly.getObject()),(int) (mostCurrent._pnl_user_details.getLeft()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(31),mostCurrent.activityBA)),(int) (mostCurrent._pnl_user_details_city.getTop()+mostCurrent._pnl_user_details_city.getHeight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(29.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(7),mostCurrent.activityBA));
mostCurrent._pnl_user_details_level.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnl_user_details_level.setTextSize((float)(13));
mostCurrent._pnl_user_details_level.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._pnl_user_details_lock.AddView((android.view.View)(mostCurrent._pnl_user_details_level.getObject()),(int) (mostCurrent._pnl_user_details.getLeft()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(57.5),mostCurrent.activityBA)),(int) (mostCurrent._pnl_user_details_city.getTop()+mostCurrent._pnl_user_details_city.getHeight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(29.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(7),mostCurrent.activityBA));
mostCurrent._pnl_user_details_lose.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnl_user_details_lose.setTextSize((float)(13));
mostCurrent._pnl_user_details_lose.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// Losses, wins and total share one row in three 19.5%x cells, at 31%x, 48.5%x and 66%x from the
// card's left edge.
mostCurrent._pnl_user_details_lock.AddView((android.view.View)(mostCurrent._pnl_user_details_lose.getObject()),(int) (mostCurrent._pnl_user_details.getLeft()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(31),mostCurrent.activityBA)),(int) (mostCurrent._pnl_user_details_level.getTop()+mostCurrent._pnl_user_details_level.getHeight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(19.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(8),mostCurrent.activityBA));
mostCurrent._pnl_user_details_win.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnl_user_details_win.setTextSize((float)(13));
mostCurrent._pnl_user_details_win.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._pnl_user_details_lock.AddView((android.view.View)(mostCurrent._pnl_user_details_win.getObject()),(int) (mostCurrent._pnl_user_details.getLeft()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(48.5),mostCurrent.activityBA)),(int) (mostCurrent._pnl_user_details_level.getTop()+mostCurrent._pnl_user_details_level.getHeight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(19.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(8),mostCurrent.activityBA));
mostCurrent._pnl_user_details_total.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnl_user_details_total.setTextSize((float)(13));
mostCurrent._pnl_user_details_total.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._pnl_user_details_lock.AddView((android.view.View)(mostCurrent._pnl_user_details_total.getObject()),(int) (mostCurrent._pnl_user_details.getLeft()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(66),mostCurrent.activityBA)),(int) (mostCurrent._pnl_user_details_level.getTop()+mostCurrent._pnl_user_details_level.getHeight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(19.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(8),mostCurrent.activityBA));
mostCurrent._pnl_user_details_name.setTypeface((android.graphics.Typeface)(mostCurrent._yekan.getObject()));
mostCurrent._pnl_user_details_city.setTypeface((android.graphics.Typeface)(mostCurrent._yekan.getObject()));
mostCurrent._pnl_user_details_level.setTypeface((android.graphics.Typeface)(mostCurrent._yekan.getObject()));
mostCurrent._pnl_user_details_level_weekly.setTypeface((android.graphics.Typeface)(mostCurrent._yekan.getObject()));
mostCurrent._pnl_user_details_total.setTypeface((android.graphics.Typeface)(mostCurrent._yekan.getObject()));
mostCurrent._pnl_user_details_win.setTypeface((android.graphics.Typeface)(mostCurrent._yekan.getObject()));
mostCurrent._pnl_user_details_lose.setTypeface((android.graphics.Typeface)(mostCurrent._yekan.getObject()));
 };
return "";
}
/**
 * Does nothing while a request dialog is visible. Otherwise it clears the start wait, removes the
 * first queued message for the current game id and shows the new head, if any.
 */
public static String  _delete_request() throws Exception{
if (mostCurrent._mymsgbox.IsInitialized()==anywheresoftware.b4a.keywords.Common.True && mostCurrent._mymsgbox._backpanel_visible()==anywheresoftware.b4a.keywords.Common.True) { 
return "";
 };
_wait_for_start_game = anywheresoftware.b4a.keywords.Common.False;
if (mostCurrent._list_requests_start_game.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
{
final int step6 = 1;
final int limit6 = (int) (mostCurrent._list_requests_start_game.getSize()-1);
int _i = (int) (0) ;
// Only the first match is removed. Example: with queue [game 5, game 7] and _main._gameid 5, game
// 5 is removed and game 7 is shown, which sets _main._gameid to 7.
for (;_i <= limit6 ;_i = _i + step6 ) {
if (BA.ObjectToString(mostCurrent._list_requests_start_game.Get(_i)).contains((CharSequence)("GameID:"+BA.NumberToString(mostCurrent._main._gameid)))) { 
mostCurrent._list_requests_start_game.RemoveAt(_i);
break;
 };
 }
};
// The request shown stays queued until a later call removes it by its game id.
if (mostCurrent._list_requests_start_game.getSize()>0) { 
_show_request_start_game(BA.ObjectToString(mostCurrent._list_requests_start_game.Get((int) (0))));
 };
 };
return "";
}
public static String  _fullcapacity() throws Exception{
// After the modal box, the iosv service is stopped and this activity is finished.
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("\u0627\u062a\u0635\u0627\u0644 \u0634\u0645\u0627 \u0628\u0627 \u0633\u0631\u0648\u0631 \u0642\u0637\u0639 \u0634\u062f \u0648 \u062f\u0631 \u062d\u0627\u0644 \u062d\u0627\u0636\u0631 \u0633\u0631\u0648\u0631 \u0645\u0634\u063a\u0648\u0644 \u0627\u0633\u062a \u060c \u0644\u0637\u0641\u0627 \u0686\u0646\u062f \u062f\u0642\u06cc\u0642\u0647 \u0622\u06cc\u0646\u062f\u0647 \u0645\u062c\u062f\u062f\u0627 \u0627\u0642\u062f\u0627\u0645 \u0646\u0645\u0627\u06cc\u06cc\u062f."),BA.ObjectToCharSequence("\u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631"),"\u062a\u0627\u06cc\u06cc\u062f","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.StopService(processBA,(Object)(mostCurrent._iosv.getObject()));
mostCurrent._activity.Finish();
return "";
}
/**
 * Allocates fresh wrappers, queues and timers and resets the flags. It runs on every create before
 * activity_create, so each instance starts with an empty queue and uninitialized timers.
 */
public static String  _globals() throws Exception{
mostCurrent._list_requests_start_game = new anywheresoftware.b4a.objects.collections.List();
_receive_information_number = (byte)(0);
mostCurrent._yekan = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
mostCurrent._refresh = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._user_list = new anywheresoftware.b4a.objects.collections.List();
_ilastrecord = 0;
_ilastrecord2 = 0;
mostCurrent._bmp1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bmp2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bmp3 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._refresh_timer = new anywheresoftware.b4a.objects.Timer();
_send_get_user_list_request = false;
mostCurrent._send_res_game_req_timer = new anywheresoftware.b4a.objects.Timer();
mostCurrent._recive_res_game_req_timer = new anywheresoftware.b4a.objects.Timer();
mostCurrent._tm_exit = new anywheresoftware.b4a.objects.Timer();
_wait_for_recive_request_result = false;
_wait_for_start_game = false;
_cancel_request_with_me = false;
mostCurrent._cwc_userid = "";
mostCurrent._str_name = "";
mostCurrent._block_userid = "";
mostCurrent._request_username = "";
mostCurrent._mymsgbox = new idea.easy_poul.custommsgbox();
_back_btn = false;
mostCurrent._pnl_user_details_lock = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnl_user_details = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnl_user_details_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._pnl_user_details_name = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnl_user_details_city = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnl_user_details_level = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnl_user_details_level_weekly = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnl_user_details_total = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnl_user_details_win = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnl_user_details_lose = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._inf = new anywheresoftware.b4a.objects.collections.List();
return "";
}
// Does nothing: loaded pictures are not given rounded corners.
public static String  _image2_roundcorners(anywheresoftware.b4a.objects.ImageViewWrapper _icon,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap,int _width,int _height,int _cornercradius) throws Exception{
return "";
}
/**
 * Called by the message box with the tag of the button pressed, and internally with "reject" from
 * back, the 15 s timeout and the 20 s timeout. "accept" sends result 1 and "reject" sends result 0
 * for _main._gameid. "block" sends SetBlockUser for _block_userid, and its answer ends the wait in
 * state 4.
 */
public static String  _msgbox_accept_game_request_click(String _action) throws Exception{
// Set before the switch, so even an unknown action leaves the wait flag set and the progress
// dialog showing.
_wait_for_start_game = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f..."),anywheresoftware.b4a.keywords.Common.False);
switch (BA.switchObjectToInt(_action,"accept","reject","block")) {
case 0: {
mostCurrent._iosv._act_name = getObject();
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,mostCurrent._iosv.getObject(),"send_to_server","Hashe3feeh|~MessageID"+mostCurrent._func._get_num(mostCurrent.activityBA)+"rescwwcHashCode"+mostCurrent._main._hashcode+"gameid"+BA.NumberToString(mostCurrent._main._gameid)+"Result"+BA.NumberToString(1));
 break; }
case 1: {
mostCurrent._iosv._act_name = getObject();
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,mostCurrent._iosv.getObject(),"send_to_server","Hashe3feeh|~MessageID"+mostCurrent._func._get_num(mostCurrent.activityBA)+"rescwwcHashCode"+mostCurrent._main._hashcode+"gameid"+BA.NumberToString(mostCurrent._main._gameid)+"Result"+BA.NumberToString(0));
 break; }
case 2: {
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,mostCurrent._iosv.getObject(),"send_to_server","Hashe3feeh|~MessageID"+mostCurrent._func._get_num(mostCurrent.activityBA)+"SetBlockUserHashCode"+mostCurrent._main._hashcode+"userid"+mostCurrent._block_userid);
 break; }
}
;
mostCurrent._request_username = "";
// The request has been answered, so the 15 s auto-reject must not fire as well.
mostCurrent._send_res_game_req_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _pnl_user_details_lock_click() throws Exception{
// Hides the overlay; the cached details and the built views stay for the next open.
mostCurrent._pnl_user_details_lock.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Fires 20 s after the server acknowledged the user's request. If no answer has come, it marks the
 * request as cancelled, sends a reject and shows a toast. It then clears the wait and shows the
 * next queued request.
 */
public static String  _recive_res_game_req_timer_tick() throws Exception{
if (mostCurrent._recive_res_game_req_timer.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._recive_res_game_req_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
if (_wait_for_recive_request_result==anywheresoftware.b4a.keywords.Common.True) { 
_cancel_request_with_me = anywheresoftware.b4a.keywords.Common.True;
// The reject sets _wait_for_start_game, and _delete_request below clears it again when no dialog
// is visible.
_msgbox_accept_game_request_click("reject");
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._str_name+" \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0628\u0627\u0632\u06cc \u0634\u0645\u0627 \u0631\u0627 \u0631\u062f \u06a9\u0631\u062f."),anywheresoftware.b4a.keywords.Common.True);
 };
_wait_for_recive_request_result = anywheresoftware.b4a.keywords.Common.False;
_delete_request();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
public static String  _recon() throws Exception{
mostCurrent._iosv._act_name = getObject();
// Sends a status change with a different status value than the back key. A "setstatus:RequsetSend"
// reply only starts tm_exit while _back_btn is set.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,mostCurrent._iosv.getObject(),"send_to_server","Hashe3feeh|~MessageID"+mostCurrent._func._get_num(mostCurrent.activityBA)+"setstatuuusHashCode"+mostCurrent._main._hashcode+"status5");
return "";
}
public static String  _refresh_click() throws Exception{
_refresh_timer_tick();
return "";
}
/**
 * Disables the timer so it fires once per enable, then requests the list again and shows a
 * progress dialog until the reply arrives.
 */
public static String  _refresh_timer_tick() throws Exception{
if (mostCurrent._refresh_timer.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._refresh_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);};
_send_get_user_list_request = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._iosv._act_name = getObject();
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,mostCurrent._iosv.getObject(),"send_to_server","Hashe3feeh|~MessageID"+mostCurrent._func._get_num(mostCurrent.activityBA)+"GetUserListHashCode"+mostCurrent._main._hashcode+"p11count100state2");
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0627\u0631\u0628\u0631\u0627\u0646 \u0622\u0646\u0644\u0627\u06cc\u0646..."),anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * The sender is the play button, whose tag is "USID:name". Example: "42:nick" sets _cwc_userid to
 * "42" and _str_name to "nick". It then starts waiting and sends the cwc request for that user.
 */
public static String  _select_friend_click() throws Exception{
String[] _str = new String[(int) (0)];
java.util.Arrays.fill(_str,"");
anywheresoftware.b4a.objects.ImageViewWrapper _icon = new anywheresoftware.b4a.objects.ImageViewWrapper();
_icon.setObject((android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// the tag holds "userid:name"
mostCurrent._cwc_userid = BA.ObjectToString(_icon.getTag());
_str = anywheresoftware.b4a.keywords.Common.Regex.Split(":",mostCurrent._cwc_userid);
mostCurrent._cwc_userid = _str[(int) (0)];
mostCurrent._str_name = _str[(int) (1)];
_wait_for_recive_request_result = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u0645\u0646\u062a\u0638\u0631 \u067e\u0627\u0633\u062e \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0628\u0627\u0632\u06cc \u0628\u0627 "+mostCurrent._str_name+" \u0628\u0645\u0627\u0646\u06cc\u062f ..."),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._iosv._act_name = getObject();
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,mostCurrent._iosv.getObject(),"send_to_server","Hashe3feeh|~MessageID"+mostCurrent._func._get_num(mostCurrent.activityBA)+"cwcHashCode"+mostCurrent._main._hashcode+"userid"+mostCurrent._cwc_userid);
return "";
}
/**
 * No answer to an incoming request within 15 s: close the dialog, send a reject and show a toast.
 */
public static String  _send_res_game_req_timer_tick() throws Exception{
mostCurrent._send_res_game_req_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._mymsgbox._remove_msgbox();
_msgbox_accept_game_request_click("reject");
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0628\u0627\u0632\u06cc "+mostCurrent._str_name+" \u0628\u0635\u0648\u0631\u062a \u0627\u062a\u0648\u0645\u0627\u062a\u06cc\u06a9 \u0631\u062f \u0634\u062f."),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Parses a raw request the same way as the list: the text after the first ':' is split on '.', and
 * record 0 gives the block id, the game id and the name. Overwriting _main._gameid here is what
 * lets _delete_request find this request in the queue later.
 */
public static String  _show_request_start_game(String _request) throws Exception{
String _str_main = "";
int _pos = 0;
String[] _user_information = new String[(int) (0)];
java.util.Arrays.fill(_user_information,"");
_pos = (int) (_request.indexOf(":")+1);
_str_main = mostCurrent._func._mid(mostCurrent.activityBA,_request,(int) (_pos+1),(int) (_request.length()-_pos));
_user_information = anywheresoftware.b4a.keywords.Common.Regex.Split("\\.",_str_main);
mostCurrent._block_userid = mostCurrent._func._custompm(mostCurrent.activityBA,_user_information[(int) (0)],"USID:","USName:");
mostCurrent._main._gameid = (long)(Double.parseDouble(mostCurrent._func._custompm2(mostCurrent.activityBA,_user_information[(int) (0)],"GameID:")));
mostCurrent._str_name = mostCurrent._func._custompm(mostCurrent.activityBA,_user_information[(int) (0)],"NkName:","Level:");
// The message box raises events named msgbox_accept_game_request and is 70%x wide by 200 dip tall.
mostCurrent._mymsgbox._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"msgbox_accept_game_request","H",(int) (3),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(70),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)),(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))));
mostCurrent._mymsgbox._title.setText(BA.ObjectToCharSequence("\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0628\u0627\u0632\u06cc"));
// The yes button carries "block", the cancel button "accept" and the no button "reject", matching
// the actions _msgbox_accept_game_request_click switches on.
mostCurrent._mymsgbox._yesbuttoncaption.setText(BA.ObjectToCharSequence("\u0628\u0644\u0627\u06a9\u0634 \u0645\u06cc\u06a9\u0646\u0645"));
mostCurrent._mymsgbox._yesbuttonpanel.setTag((Object)("block"));
mostCurrent._mymsgbox._cancelbuttoncaption.setText(BA.ObjectToCharSequence("\u0645\u06cc\u067e\u0630\u06cc\u0631\u0645"));
mostCurrent._mymsgbox._cancelbuttonpanel.setTag((Object)("accept"));
mostCurrent._mymsgbox._nobuttoncaption.setText(BA.ObjectToCharSequence("\u0631\u062f \u0645\u06cc\u06a9\u0646\u0645"));
mostCurrent._mymsgbox._nobuttonpanel.setTag((Object)("reject"));
mostCurrent._mymsgbox._showmessage(mostCurrent._str_name+" \u0628\u0647 \u0634\u0645\u0627 \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0628\u0627\u0632\u06cc \u062f\u0627\u062f\u0647 \u0627\u0633\u062a. \u0622\u06cc\u0627 \u062a\u0645\u0627\u06cc\u0644 \u0628\u0647 \u0628\u0627\u0632\u06cc \u062f\u0627\u0631\u06cc\u062f \u061f","R");
// an unanswered request is rejected automatically after 15 seconds
mostCurrent._send_res_game_req_timer.Initialize(processBA,"send_res_game_req_timer",(long)(15000));
mostCurrent._send_res_game_req_timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _target1_success(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap,Object _imageview) throws Exception{
// Raised for Target1 when Picasso has loaded a remote avatar. The bitmap goes to
// _image2_roundcorners with a 16%x size and a 7 dip radius.
_image2_roundcorners((anywheresoftware.b4a.objects.ImageViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(_imageview))),_bitmap,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(16),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(16),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7)));
return "";
}
public static String  _tm_exit_tick() throws Exception{
// Acts only while enabled, then opens the menu and finishes. It is enabled only by the
// setstatus:RequsetSend reply after back.
if (mostCurrent._tm_exit.getEnabled()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._tm_exit.setEnabled(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._menu.getObject()));
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Opens the details overlay with the tapped icon's picture, then fills it from the _inf cache when
 * that user is cached. Otherwise it shows placeholders and requests UserInfo at once through
 * CallSubNew2, and the reply fills the card in state 6.
 */
public static String  _user_info_click() throws Exception{
_create_pnl_user_details();
mostCurrent._pnl_user_details_lock.BringToFront();
mostCurrent._pnl_user_details_lock.setVisible(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.objects.ImageViewWrapper _sender_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_sender_img.setObject((android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
String _usersel = "";
_usersel = BA.ObjectToString(_sender_img.getTag());
mostCurrent._pnl_user_details_img.setBitmap(_sender_img.getBitmap());
String _i_temp = "";
boolean _user_find = false;
// look for cached details stored as "userid>>message"
if (mostCurrent._inf.IsInitialized()==anywheresoftware.b4a.keywords.Common.True && mostCurrent._inf.getSize()>0) { 
{
final int step5 = 1;
final int limit5 = (int) (mostCurrent._inf.getSize()-1);
int _i = (int) (0) ;
for (;_i <= limit5 ;_i = _i + step5 ) {
_i_temp = BA.ObjectToString(mostCurrent._inf.Get(_i));
// Prefix match on "USID>>". Example: for "42", the first 4 characters must equal "42>>", so an
// entry starting "420>>" does not match.
if (mostCurrent._func._mid(mostCurrent.activityBA,_i_temp,(int) (1),(int) (_usersel.length()+2)).equals(_usersel+">>")) { 
_user_find = anywheresoftware.b4a.keywords.Common.True;
break;
 };
 }
};
 };
// The else branch runs only when a cached entry was found, so the inner checks for _user_find pass
// there.
if (mostCurrent._inf.IsInitialized()==anywheresoftware.b4a.keywords.Common.False || _user_find==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._pnl_user_details_name.setText(BA.ObjectToCharSequence("..."));
mostCurrent._pnl_user_details_city.setText(BA.ObjectToCharSequence("\u0634\u0647\u0631 : \u0646\u0627\u0645\u0634\u062e\u0635"));
mostCurrent._pnl_user_details_level.setText(BA.ObjectToCharSequence("\u0633\u0637\u062d \u06a9\u0644 : ..."));
mostCurrent._pnl_user_details_level_weekly.setText(BA.ObjectToCharSequence("\u0627\u0645\u062a\u06cc\u0627\u0632 : ..."));
mostCurrent._pnl_user_details_total.setText(BA.ObjectToCharSequence("\u062a\u0639\u062f\u0627\u062f : ..."));
mostCurrent._pnl_user_details_win.setText(BA.ObjectToCharSequence("\u0628\u0631\u062f : ..."));
mostCurrent._pnl_user_details_lose.setText(BA.ObjectToCharSequence("\u0628\u0627\u062e\u062a : ..."));
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,mostCurrent._iosv.getObject(),"send_to_server","Hashe3feeh|~MessageID"+mostCurrent._func._get_num(mostCurrent.activityBA)+"UserInfoHashCode"+mostCurrent._main._hashcode+"userid"+_usersel);
 }else {
String _city = "";
if (_user_find==anywheresoftware.b4a.keywords.Common.True) { 
_city = mostCurrent._func._custompm(mostCurrent.activityBA,_i_temp,"City:","extra:");
mostCurrent._pnl_user_details_name.setText(BA.ObjectToCharSequence(mostCurrent._func._custompm(mostCurrent.activityBA,_i_temp,"NkName:","LevelGeneral:")));
if (_city.trim().length()!=0 && _city.toLowerCase().equals("null")==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._pnl_user_details_city.setText(BA.ObjectToCharSequence(_city));
 }else {
mostCurrent._pnl_user_details_city.setText(BA.ObjectToCharSequence("\u0634\u0647\u0631 : \u0646\u0627\u0645\u0634\u062e\u0635"));
 };
mostCurrent._pnl_user_details_level.setText(BA.ObjectToCharSequence("\u0633\u0637\u062d \u06a9\u0644 : "+mostCurrent._func._custompm(mostCurrent.activityBA,_i_temp,"LevelGeneral:","Level:")));
mostCurrent._pnl_user_details_level_weekly.setText(BA.ObjectToCharSequence("\u0627\u0645\u062a\u06cc\u0627\u0632 : "+mostCurrent._func._custompm(mostCurrent.activityBA,_i_temp,"LevelWeek:","City:")));
 };
int _total = 0;
int _usid = 0;
int _win = 0;
_usid = (int)(Double.parseDouble(mostCurrent._func._custompm(mostCurrent.activityBA,_i_temp,"USID:","status:")));
if (_user_find==anywheresoftware.b4a.keywords.Common.True) { 
_total = (int)(Double.parseDouble(mostCurrent._func._custompm(mostCurrent.activityBA,_i_temp,"TotalGeneral:","WinGeneral:")));
_win = (int)(Double.parseDouble(mostCurrent._func._custompm(mostCurrent.activityBA,_i_temp,"WinGeneral:","total:")));
 };
// Losses are total minus wins. Example: 7 games and 3 wins show 4.
mostCurrent._pnl_user_details_total.setText(BA.ObjectToCharSequence("\u062a\u0639\u062f\u0627\u062f : "+BA.NumberToString(_total)));
mostCurrent._pnl_user_details_win.setText(BA.ObjectToCharSequence("\u0628\u0631\u062f : "+BA.NumberToString(_win)));
mostCurrent._pnl_user_details_lose.setText(BA.ObjectToCharSequence("\u0628\u0627\u062e\u062a : "+BA.NumberToString((_total-_win))));
 };
return "";
}
}
