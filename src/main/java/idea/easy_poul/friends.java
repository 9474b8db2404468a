/*
 * Shows the player's friend list and handles the server traffic for it, along with incoming game
 * invitations. The Android callbacks at the top hand control to the BA runtime, which raises
 * activity_create, activity_resume and other events into the static underscore subs; those subs
 * reach views through mostCurrent and keep shared state in static fields. Requests go out through
 * _iosv's send_to_server sub, and each reply comes back into _astreams_newdata, which fills
 * _user_list, the user-info cache or the invitation queue. _add_to_scroll turns _user_list into
 * cards, and the card buttons start remove, block and detail requests whose replies rebuild the
 * list.
 */
package idea.easy_poul;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Activity shell that forwards lifecycle, key, menu and permission callbacks to processBA, so the
 * screen's behaviour lives in the static subs further down. Only the instance held in mostCurrent
 * is treated as live.
 */
public class friends extends Activity implements B4AActivity{
	/**
	 * Instance that is currently resumed; set in onCreate and onResume, cleared in onPause unless
	 * dontPause is set. The static subs read every view and helper field through it, so they
	 * assume some instance is current when they run.
	 */
	public static friends mostCurrent;
	/**
	 * Set once WaitForLayout has seen a measured layout and run afterFirstLayout; onCreate resets
	 * it so each new instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create event has been raised in this process; it is passed to
	 * that event as the first-time flag and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime object, created by the first onCreate while it is still null and reused
	 * by later instances because the field is static.
	 */
	public static BA processBA;
    /**
     * Per-instance runtime object bound to the layout. It stays null until afterFirstLayout, which
     * is why onResume only posts a ResumeMessage once it exists.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Items registered through addMenuItem, created lazily on the first add; onCreateOptionsMenu
     * turns each into a platform menu item.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	/**
	 * With includeTitle false, onCreate requests a window without a title bar before setting the
	 * content view.
	 */
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing. A later onCreate finishes
     * that instance if it is still alive and is not the new one; onDestroy clears the field.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the process marked as running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Cached result of looking up the activity_keypress sub; null means the lookup has not
     * happened yet, so it is done at most once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Set at the end of each card layout pass: false when _user_list holds fewer than 4 entries, true
 * otherwise.
 */
public static boolean _bloadpermission = false;
public static byte _receive_information_number = 0;
/**
 * Number of complete two-card rows laid out so far; the remove/block reply resets it to 0 before a
 * rebuild.
 */
public static int _ilastrecord = 0;
/**
 * Cards placed in the current row, 0 or 1 between cards: 0 sends the next card to the right
 * column, 1 to the left, and reaching 2 closes the row.
 */
public static int _ilastrecord2 = 0;
public static boolean _send_get_user_list_request = false;
/**
 * Set by the remove button handler and cleared when the server answers a remove or block request;
 * while true, activity_resume shows the removing dialog again.
 */
public static boolean _request_delete_user_of_blocke = false;
/**
 * Set by the block button handler and cleared by the same replies as the remove flag; while true,
 * activity_resume shows the blocking dialog again.
 */
public static boolean _request_block_user_of_blocke = false;
/**
 * User id shared by two flows: the friend chosen for remove or block, and the sender of the game
 * invitation on screen, whose id the block action of the invitation box sends.
 */
public static String _block_userid = "";
/**
 * Nickname paired with _block_userid; the auto-reject toast quotes it.
 */
public static String _str_name = "";
public static String _request_username = "";
/**
 * Scroll offset saved before a remove or block request and applied again once the list has been
 * rebuilt from the reply.
 */
public static int _scroll_position = 0;
/**
 * Page value sent as p1 in the friend list request; _globals starts it at 1.
 */
public static int _page_number = 0;
/**
 * Height from the most recent _art_comment call.
 */
public static float _ht = 0f;
/**
 * Layout cursor shared by activity_create, the card layout and the empty-list message: left edge,
 * top edge and usable width, all in pixels.
 */
public static int _lft = 0;
public static int _tp = 0;
public static int _wd = 0;
/**
 * While true, _show_request_start_game ignores invitations; a game start reply clears it.
 */
public static boolean _back_btn = false;
/**
 * True from the moment the user answers an invitation until a reply about it is handled. While
 * set, new invitations are queued but not shown, and activity_resume shows a wait dialog.
 */
public static boolean _wait_for_start_game = false;
/**
 * While false, a cancellation reply for the current game id hides the progress dialog and drops
 * that invitation from the queue.
 */
public static boolean _wait_for_recive_request_result = false;
public static boolean _run_act = false;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _yekan = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
/**
 * Raw friend records, one string per friend, produced by splitting the friend list reply on dots;
 * cards are built from it and the remove/block reply edits it.
 */
public anywheresoftware.b4a.objects.collections.List _user_list = null;
/**
 * Card artwork: bmp1 is the card frame, bmp2 the default avatar, bmp3 the remove button and bmp4
 * the block button; all are loaded in activity_create.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp1 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp2 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp3 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp4 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _led_off = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _led_on = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _led_bussy = null;
public anywheresoftware.b4a.objects.StringUtils _strutil = null;
/**
 * Dialog used for game invitations; its _backpanel_visible() result decides whether an invitation
 * is already on screen.
 */
public idea.easy_poul.custommsgbox _mymsgbox = null;
/**
 * Fires 15 seconds after an invitation is shown and rejects it automatically.
 */
public anywheresoftware.b4a.objects.Timer _send_res_game_req_timer = null;
public anywheresoftware.b4a.objects.Timer _recive_res_game_req_timer = null;
public anywheresoftware.b4a.objects.Timer _tm_exit = null;
/**
 * Queue of raw invitation replies in arrival order; the entry at index 0 is the one shown after
 * the current invitation is dealt with.
 */
public anywheresoftware.b4a.objects.collections.List _list_requests_start_game = null;
/**
 * Screen-filling dim overlay that holds the user details card and every details label; hiding it
 * hides the whole card.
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
 * Cache of UserInfo replies, each stored as the user id, then ">>", then the full reply, so a
 * second tap on the same avatar needs no request.
 */
public anywheresoftware.b4a.objects.collections.List _inf = null;
public b4a.example.dateutils _dateutils = null;
/**
 * References to the app's other modules; this class reads and writes fields on _main, _game and
 * _iosv, calls helpers on _func and starts the main and game activities.
 */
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
 * Returns this class; the subs store it in _iosv._act_name before requests and pass it to the
 * invitation dialog.
 */
public static Class<?> getObject() {
		return friends.class;
	}
	/**
	 * Key handling order: any registered onkeydown hook wins, then activity_keypress if that sub
	 * exists, and only then the default platform handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later the back key is handed to activity_keypress from a posted
			// message and consumed here at once; the sub then runs after this callback has
			// returned.
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys, and back on older releases, go to the sub synchronously so its
				// result decides whether the platform sees the key.
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress for one key code. A true or null result consumes the key; false on
	 * the back key finishes the activity here, and false on any other key returns false so
	 * onKeyDown falls back to the default.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
				return true;
			else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
	}
	/**
	 * Same pattern for key releases: hook first, then activity_keyup when it exists, where a true
	 * or null result consumes the key.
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
	 * Stores the new intent so later getIntent calls see it rather than the one that started the
	 * activity.
	 */
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Pause steps in order: dismiss open message boxes, raise activity_pause while mostCurrent
     * still points here, then mark the process paused and clear mostCurrent. Reversing the order
     * would let the pause sub run with mostCurrent null.
     */
    @Override 
	public void onPause() {
		super.onPause();
        // An instance that never reached afterFirstLayout, or one that is no longer current, has
        // raised no events to pause.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
        Msgbox.dismiss(true);
        if (!dontPause) {
            BA.LogInfo("** Activity (friends) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        }
        else {
            BA.LogInfo("** Activity (friends) Pause event (activity is not paused). **");
        }
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // A paused but unfinished instance is remembered so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Marks this instance current. When activityBA already exists the resume event is posted; on
     * the very first resume it does not exist yet, and afterFirstLayout raises activity_resume
     * itself.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) {
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted resume event. It holds the activity weakly so a pending message does not keep a
     * destroyed instance, and it drops out if another instance became current in the meantime.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            friends mc = mostCurrent;
			// Checked before unpausing and again before raising the event, since a newer instance
			// may take over between posting and running.
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (friends) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which runs _globals and resets every field of this module to its
	 * start value.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Creation order: make this instance current, build processBA on first use or finish a stale
     * instance, mark the process paused, install an empty BALayout, then wait for it to be
     * measured before any sub runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// First instance in the process: builds the shared runtime, loads its sub table and
		// records the screen density used for dip conversions.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "idea.easy_poul", "idea.easy_poul.friends");

			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// A leftover instance other than this one is finished so only one copy of the screen
			// stays alive.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (friends).");
				p.finish();
			}
		}
        // Kept paused until afterFirstLayout has run activity_create and activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        
		// The old activity runtime is dropped here and replaced in afterFirstLayout once the new
		// one exists.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When startFromActivity returns true, the layout wait is scheduled here to poll after 5
        // ms.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a non-zero width, then pins the layout params to the
	 * measured size and runs afterFirstLayout once. The percentage helpers used by the subs depend
	 * on those measured dimensions.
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
	 * Builds the per-instance runtime and activity wrapper, resets globals, then raises
	 * activity_create followed by activity_resume. Leaves early if another instance became current
	 * while it waited.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "idea.easy_poul", "idea.easy_poul.friends");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart from 0 for each new layout.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime is told about the new activity and the wrapper is bound again
        // before the events run.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "idea.easy_poul.friends", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals of main_2 are set up before this module's own globals, and both before
        // activity_create, so the create sub sees fresh state.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (friends) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared right after the first create so later instances get false.
		isFirst = false;
		// activity_create may finish this instance or start another; the resume steps are skipped
		// if this one is no longer current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (friends) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Rebuilds the options menu through reflection so items added during activity_create
        // appear; failures are only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Collects menu items added by the subs; they become real items when the options menu is next
	 * created.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action bar home button when activity_actionbarhomeclick exists, lets a hook take
	 * over, then adds each collected item with its icon, bar placement and a click listener.
	 * Returns false only when no items were ever added, which shows no menu.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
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
                    // Items flagged addToBar are asked to show on the action bar; the call goes
                    // through reflection and any failure is only printed.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The listener raises the item's event name in lower case followed by _click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // This id raises activity_actionbarhomeclick; other items fall through to the default
    // handling, as the collected items report clicks through their own listeners.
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
    /**
     * Raises activity_windowfocuschanged only when that sub exists.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Click listener for one collected menu item; raises eventName_click with the item title as
	 * sender and always consumes the click.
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
     * Raises one activity_permissionresult event per permission, with true when its grant result
     * equals PERMISSION_GRANTED (0). The permissions and results arrays are read at the same
     * index.
     */
    @Override
	public void onRequestPermissionsResult(int requestCode,
			String permissions[], int[] grantResults) {
		for (int i = 0;i < permissions.length;i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
			
	}

/**
 * Runs initializeProcessGlobals of the main_2 class through reflection; any failure, including a
 * missing class or method, is rethrown as a RuntimeException.
 */
public static void initializeProcessGlobals() {
    
    try {
		Class.forName(BA.applicationContext.getPackageName() + ".main_2").getMethod("initializeProcessGlobals").invoke(null, null);
	} catch (Exception e) {
		throw new RuntimeException(e);
	} 
    
}
/**
 * Builds the screen and starts the first request: records this activity in _iosv, sets the
 * background and title, adds the scroll view under the title, queues the friend list request and
 * shows a dialog that stays until a reply hides it. The card bitmaps are loaded later in the same
 * call, after the request has only been queued by CallSubDelayed2.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _title = null;
mostCurrent._iosv._last_run_activity /*String*/  = "friend";
mostCurrent._iosv._act_name /*Object*/  = friends.getObject();
mostCurrent._activity.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bg.jpg").getObject()));
mostCurrent._yekan = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), (android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("light.ttf")));
_title = new anywheresoftware.b4a.objects.LabelWrapper();
_title.Initialize(mostCurrent.activityBA,"");
_title.setTypeface((android.graphics.Typeface)(mostCurrent._yekan.getObject()));
_title.setText(BA.ObjectToCharSequence("لیست دوستان"));
_title.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_title.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"title_bar.png").getObject()));
_title.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_title.setTextSize((float) (22));
// The title is first added at 10% of the height and then resized below to its measured text
// height.
mostCurrent._activity.AddView((android.view.View)(_title.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
// Title height is the measured text height plus 2% of the activity height; the scroll view starts
// at this height and takes the rest of the screen.
_title.setHeight((int) (new anywheresoftware.b4a.objects.StringUtils().MeasureMultilineTextHeight((android.widget.TextView)(_title.getObject()),BA.ObjectToCharSequence(_title.getText()))+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)));
_title.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// Cursor for the empty-list message: a 2% margin on each side. For a 1000 px wide activity, _lft
// is 20 and _wd is 1000 - 40 = 960.
_lft = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA);
_tp = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15));
_wd = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-(_lft*2));
mostCurrent._scrollview1.Initialize2(mostCurrent.activityBA,(int) (0),"ScrollView1");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scrollview1.getObject()),(int) (0),(int) (_title.getHeight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_title.getHeight()));
mostCurrent._user_list.Initialize();
mostCurrent._iosv._act_name /*Object*/  = friends.getObject();
// Friend list request: the fixed prefix, a number from _func._get_num, the session hash from
// _main, the page in p1 and a count of 100.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,mostCurrent._iosv.getObject(),"send_to_server","Hashe3feeh|~MessageID"+mostCurrent._func._get_num(mostCurrent.activityBA)+"GetFriendListHashCode"+mostCurrent._main._hashcode /*String*/ +"p1"+BA.NumberToString(_page_number)+"count"+BA.NumberToString((int) (100)));
// The dialog cannot be cancelled, so it stays until a reply branch in _astreams_newdata or the end
// of the card layout hides it.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("در حال دریافت لیست دوستان..."),anywheresoftware.b4a.keywords.Common.False);
// Bitmaps are decoded sampled to roughly the size they are drawn at, a fraction of the activity
// width, so large images are not loaded at full resolution.
mostCurrent._bmp1.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"stick.png",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (46),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
// The default avatar comes from internal storage under avatars/0.png, the same folder the numbered
// avatars are loaded from.
mostCurrent._bmp2.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"avatars/0.png",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (18),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (18),mostCurrent.activityBA));
mostCurrent._bmp3.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"delete_friend_list.png",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA));
mostCurrent._bmp4.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"block-friend-list.png",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA));
mostCurrent._led_off.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"led_off.png",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA));
mostCurrent._led_on.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"led_on.png",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA));
mostCurrent._led_bussy.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"playing.png",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA));
// tm_exit is set to 2000 ms but not enabled here; game start replies disable it.
mostCurrent._tm_exit.Initialize(processBA,"tm_exit",(long) (2000));
return "";
}
/**
 * Back key priority: first hide an open user details overlay, then reject an invitation that is on
 * screen, and only then finish the activity. Any other key returns false so default handling
 * applies.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._pnl_user_details_lock.IsInitialized() && mostCurrent._pnl_user_details_lock.getVisible()) { 
mostCurrent._pnl_user_details_lock.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else if(mostCurrent._mymsgbox.IsInitialized() && mostCurrent._mymsgbox._backpanel_visible()) { 
mostCurrent._mymsgbox._remove_msgbox();
// Pressing back on an invitation is treated as the reject button, so the server still gets an
// answer.
_msgbox_accept_game_request_click("reject");
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
mostCurrent._activity.Finish();
 };
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Shows a non-cancelable dialog again for whatever is still pending. A lost connection
 * (_iosv._recon true) takes precedence; otherwise each pending remove, block or invitation answer
 * gets its own dialog.
 */
public static String  _activity_resume() throws Exception{
if (mostCurrent._iosv._recon /*boolean*/ ==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("ارتباط با سرور قطع شد.\nبدون بستن بازی اینترنت خود را بررسی کرده و تا اتصال مجدد به سرور صبور باشید."),anywheresoftware.b4a.keywords.Common.False);
 }else {
if (_request_delete_user_of_blocke==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("در حال حذف کاربر از لیست دوستان"),anywheresoftware.b4a.keywords.Common.False);
 };
if (_request_block_user_of_blocke==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("در حال بلاک کردن کاربر"),anywheresoftware.b4a.keywords.Common.False);
 };
if (_wait_for_start_game==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("لطفا کمی صبر کنید..."),anywheresoftware.b4a.keywords.Common.False);
 };
 };
return "";
}
/**
 * Starts the card layout as a resumable sub. It returns to the caller as soon as the sub first
 * sleeps, which happens before the first card whenever the list is not empty, so callers continue
 * while cards are still being added.
 */
public static void  _add_to_scroll() throws Exception{
ResumableSub_add_to_scroll rsub = new ResumableSub_add_to_scroll(null);
rsub.resume(processBA, null);
}
// Lays out the friend cards two per row, yielding to the UI every fourth card.
public static class ResumableSub_add_to_scroll extends BA.ResumableSub {
/**
 * The parent argument is passed as null by _add_to_scroll; the body works only through static
 * fields and mostCurrent.
 */
public ResumableSub_add_to_scroll(idea.easy_poul.friends parent) {
this.parent = parent;
}
idea.easy_poul.friends parent;
/**
 * Loop bounds for the card index: _i runs from 0 to limit15, the list size minus one, in steps of
 * step15.
 */
int limit15;
int step15;
String _user_data = "";
anywheresoftware.b4a.objects.PanelWrapper _panel_clip = null;
anywheresoftware.b4a.objects.LabelWrapper _name = null;
anywheresoftware.b4a.objects.LabelWrapper _level = null;
anywheresoftware.b4a.objects.ImageViewWrapper _b_remove_friend = null;
anywheresoftware.b4a.objects.ImageViewWrapper _b_add_block = null;
anywheresoftware.b4a.objects.ImageViewWrapper _icon = null;
anywheresoftware.b4a.objects.ImageViewWrapper _frame = null;
String _extra = "";
byte _status = (byte)0;
anywheresoftware.b4a.objects.ImageViewWrapper _led = null;
uk.co.martinpearman.b4a.squareup.picasso.Picasso _picasso = null;
uk.co.martinpearman.b4a.squareup.picasso.DefaultTarget _target1 = null;
int _w = 0;
int _h = 0;
int _i = 0;
String _t = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // State machine: each case does one block of work, sets the next state and continues;
    // returning inside a case suspends the sub until Sleep resumes it at the stored state, and
    // state -1 ends it.
    while (true) {
        switch (state) {
            case -1:
return;
// State 0 creates the wrappers reused for every card and restarts _tp at 10 dip, so cards are
// always laid out from the top of the scroll panel. _ilastrecord2 is not reset here; the
// remove/block reply clears it before rebuilding.
case 0:
this.state = 1;
_user_data = "";
_panel_clip = new anywheresoftware.b4a.objects.PanelWrapper();
_name = new anywheresoftware.b4a.objects.LabelWrapper();
_level = new anywheresoftware.b4a.objects.LabelWrapper();
_b_remove_friend = new anywheresoftware.b4a.objects.ImageViewWrapper();
_b_add_block = new anywheresoftware.b4a.objects.ImageViewWrapper();
_icon = new anywheresoftware.b4a.objects.ImageViewWrapper();
_frame = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._scrollview1.getPanel().setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_extra = "";
_status = (byte)0;
_led = new anywheresoftware.b4a.objects.ImageViewWrapper();
_picasso = new uk.co.martinpearman.b4a.squareup.picasso.Picasso();
_target1 = new uk.co.martinpearman.b4a.squareup.picasso.DefaultTarget();
_w = 0;
_h = 0;
_tp = (int) (0);
_w = (int) (0);
_h = (int) (0);
_tp = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10));
continue;
// State 1 sets the loop from 0 to size - 1 and goes to the loop test in state 54; an empty list
// fails the test at once and goes straight to the tail in state 46.
case 1:
this.state = 46;
step15 = 1;
limit15 = (int) (mostCurrent._user_list.getSize()-1);
_i = (int) (0) ;
this.state = 54;
continue;
case 3:
this.state = 4;
continue;
// Every fourth card (indices 0, 4, 8, ...) first sleeps for 0 ms, handing control back to the
// message loop so the screen can draw; resumption comes back through state 56 to state 9.
case 4:
this.state = 9;
if (_i%4==0) { 
this.state = 6;
}
continue;
case 6:
this.state = 9;
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (0));
this.state = 56;
return;
case 9:
this.state = 10;
continue;
// Column choice: with no card yet in the row the card goes to 51% of the width, the right column;
// the second goes to 2%, the left one. With 5 friends, indices 0, 2 and 4 are on the right and 1
// and 3 on the left, the last one alone in its row.
case 10:
this.state = 17;
if (_ilastrecord2==0) { 
this.state = 12;
}else {
this.state = 14;
}
continue;
case 12:
this.state = 17;
_lft = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (51),mostCurrent.activityBA);
continue;
case 14:
this.state = 17;
_lft = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA);
continue;
// Builds one card: a panel 46% of the width wide and 35% of the width tall at (_lft, _tp), filled
// by the frame bitmap, with name and weekly level labels and a tappable avatar. Initialize on the
// same wrappers creates new views each pass, so earlier cards stay in the panel.
case 17:
this.state = 18;
_user_data = BA.ObjectToString(mostCurrent._user_list.Get(_i));
_panel_clip.Initialize(mostCurrent.activityBA,"");
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(_panel_clip.getObject()),_lft,_tp,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (46),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),mostCurrent.activityBA));
_frame.Initialize(mostCurrent.activityBA,"");
_frame.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_frame.setBitmap(mostCurrent._bmp1.getObject());
_panel_clip.AddView((android.view.View)(_frame.getObject()),(int) (0),(int) (0),_panel_clip.getWidth(),_panel_clip.getHeight());
_name.Initialize(mostCurrent.activityBA,"");
_level.Initialize(mostCurrent.activityBA,"");
_name.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_level.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_name.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_level.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_name.setText(BA.ObjectToCharSequence(mostCurrent._func._custompm(mostCurrent.activityBA,_user_data,"NkName:","Level:")));
// The card tag is the user id, a colon and the shown name; the remove and block handlers split it
// on the colon.
_panel_clip.setTag((Object)(mostCurrent._func._custompm2(mostCurrent.activityBA,_user_data,"USID:")+":"+_name.getText()));
_level.setText(BA.ObjectToCharSequence("سطح هفته : "+mostCurrent._func._custompm(mostCurrent.activityBA,_user_data,"Level:","City:")));
_extra = mostCurrent._func._custompm(mostCurrent.activityBA,_user_data,"extra:","USID:");
_name.setTypeface((android.graphics.Typeface)(mostCurrent._yekan.getObject()));
_name.setTextSize((float) (14));
_level.setTypeface((android.graphics.Typeface)(mostCurrent._yekan.getObject()));
_level.setTextSize((float) (14));
_icon.Initialize(mostCurrent.activityBA,"");
_icon.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// The avatar is initialized again with the user_info event, so taps on it run _user_info_click;
// its tag is just the user id, used to find or request details.
_icon.Initialize(mostCurrent.activityBA,"user_info");
_icon.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_icon.setTag((Object)(mostCurrent._func._custompm2(mostCurrent.activityBA,_user_data,"USID:")));
// The avatar sits 14% of the width in from the card's right edge and 1% down, 13% square.
_panel_clip.AddView((android.view.View)(_icon.getObject()),(int) (_panel_clip.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13),mostCurrent.activityBA));
_icon.setBitmap(mostCurrent._bmp2.getObject());
continue;
// Avatar source: the default avatar stays unless extra is non-blank, not "null" in any case, its
// _mid result for (1, 1) is not "!", and it is not "X" or "XX".
case 18:
this.state = 35;
if (_extra!= null && _extra.trim().length()!=0 && _extra.toLowerCase().equals("null") == false) { 
if (mostCurrent._func._mid(mostCurrent.activityBA,_extra,(int) (1),(int) (1)).equals("!") == false && _extra.equals("X") == false && _extra.equals("XX") == false) { 
this.state = 22;
continue;
}
}
this.state = 20;
continue;
case 20:
this.state = 35;
continue;
case 22:
this.state = 23;
continue;
// A numeric extra from 0 to 30 picks a local avatar file, for example extra 7 loads avatars/7.png;
// any other value is treated as the name of a remote picture.
case 23:
this.state = 34;
if (anywheresoftware.b4a.keywords.Common.IsNumber(_extra) && (double)(Double.parseDouble(_extra))>=0 && (double)(Double.parseDouble(_extra))<=30) { 
this.state = 25;
}else {
this.state = 27;
}
continue;
case 25:
this.state = 34;
_icon.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"avatars/"+_extra+".png",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (16),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (16),mostCurrent.activityBA)).getObject()));
continue;
case 27:
this.state = 28;
continue;
case 28:
this.state = 33;
// Picasso is created fresh for each layout pass and initialized the first time a remote avatar is
// needed in that pass.
if (_picasso.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 30;
}
continue;
case 30:
this.state = 33;
_picasso.Initialize(processBA);
continue;
// Target1 is bound to this card's avatar view, so its success event receives that view and
// _target1_success puts the loaded bitmap into it. The address is the text returned by
// _func._get_string for the fixed string, followed by extra and ".jpg".
case 33:
this.state = 34;
_target1.Initialize(processBA,"Target1",(android.widget.ImageView)(_icon.getObject()));
_picasso.LoadUrl(mostCurrent._func._get_string(mostCurrent.activityBA,"\uff79\uff7d\uff85\uff79\uff4b\uff38\uff40\uff6e\uff72\uff7c\uff8a\uff79\uff80\uff7e\uff7d\uff37\uff7a\uff7b\uff40\uff6a\uff74\uff6c\uff80\uff7e\uff7f\uff7d\uff70\uff7d\uff80\uff78\uff7d\uff7c\uff40\uff6a\uff81\uff79\uff46\uff38\uff72\uff6c\uff74\uff78\uff86\uff77\uff85\uff68\uff81\uff72\uff74\uff7d\uff86\uff7b\uff76\uff38")+_extra+".jpg").Fetch((android.widget.ImageView)(_target1.getObject()));
continue;
case 34:
this.state = 35;
continue;
// Name label at 1% from the card's top-left, 30% wide and 6.5% tall; the level label gets the same
// size directly beneath it.
case 35:
this.state = 36;
_panel_clip.AddView((android.view.View)(_name.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6.5),mostCurrent.activityBA));
_panel_clip.AddView((android.view.View)(_level.getObject()),_name.getLeft(),(int) (_name.getTop()+_name.getHeight()),_name.getWidth(),_name.getHeight());
_w = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (17.5),mostCurrent.activityBA);
continue;
// Button left offset, worked out once per pass: (30% - 17.5%) / 2 of the width, so 62 px for a
// 1000 px wide activity.
case 36:
this.state = 41;
if (_h==0) { 
this.state = 38;
}
continue;
case 38:
this.state = 41;
_h = (int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA)-_w)/(double)2);
continue;
// Adds the remove button below the level label and the block button just under it, each 20% by 11%
// of the width. Both carry the card's "id:name" tag, then the card count for the row goes up by
// one.
case 41:
this.state = 42;
_icon.Initialize(mostCurrent.activityBA,"select_remove_friend");
_icon.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_icon.setBitmap(mostCurrent._bmp3.getObject());
_icon.setTag(_panel_clip.getTag());
_panel_clip.AddView((android.view.View)(_icon.getObject()),_h,(int) (_level.getTop()+_level.getHeight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA));
// The remove button's bottom edge is kept as text in _t and parsed back for the block button,
// which overlaps it by 0.5% of the width.
_t = BA.NumberToString(_icon.getTop()+_icon.getHeight());
_icon.Initialize(mostCurrent.activityBA,"select_add_block");
_icon.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_icon.setBitmap(mostCurrent._bmp4.getObject());
_icon.setTag(_panel_clip.getTag());
_panel_clip.AddView((android.view.View)(_icon.getObject()),_h,(int) ((double)(Double.parseDouble(_t))-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0.5),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA));
_ilastrecord2 = (int) (_ilastrecord2+1);
continue;
// After the second card the row closes: _tp moves down by the card height plus 10 dip and the
// column counter restarts at 0.
case 42:
this.state = 45;
if (_ilastrecord2==2) { 
this.state = 44;
}
continue;
case 44:
this.state = 45;
_tp = (int) (_tp+_panel_clip.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_ilastrecord2 = (int) (0);
_ilastrecord = (int) (_ilastrecord+1);
continue;
// The scroll panel height is set after every card to that card's bottom plus 10 dip, so after the
// loop it covers the last row whether that row holds one card or two.
case 45:
this.state = 55;
mostCurrent._scrollview1.getPanel().setHeight((int) (_panel_clip.getTop()+_panel_clip.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
continue;
// Loop done: records whether fewer than 4 friends were laid out, then hides the progress dialog
// and ends with state -1.
case 46:
this.state = 53;
if (mostCurrent._user_list.getSize()<4) { 
this.state = 48;
}else {
this.state = 50;
}
continue;
case 48:
this.state = 53;
_bloadpermission = anywheresoftware.b4a.keywords.Common.False;
continue;
case 50:
this.state = 53;
_bloadpermission = anywheresoftware.b4a.keywords.Common.True;
continue;
case 53:
this.state = -1;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
continue;
// Loop test: with a positive step, continue while _i <= limit15, otherwise go to the tail in state
// 46.
case 54:
this.state = 46;
if ((step15 > 0 && _i <= limit15) || (step15 < 0 && _i >= limit15)) this.state = 3;
continue;
case 55:
this.state = 54;
_i = ((int)(0 + _i + step15)) ;
continue;
// Back from Sleep: carry on with the card that triggered it.
case 56:
this.state = 9;
continue;
default:
continue;
        }
    }
}
}
/**
 * Sets the label's text, size, gravity and typeface, measures the wrapped text height, then widens
 * line spacing (extra 0.1, multiplier 1.5) and rescales the height to match. The label is resized,
 * and the height is both stored in _ht and returned.
 */
public static float  _art_comment(String _t,anywheresoftware.b4a.objects.LabelWrapper _lbk,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _cr,int _size,int _typ) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _mtxt = null;
float _s1 = 0f;
_mtxt = new anywheresoftware.b4a.agraham.reflection.Reflection();
_lbk.setText(BA.ObjectToCharSequence(_t));
_lbk.setTextSize((float) (_size));
_lbk.setGravity(_typ);
_lbk.setLeft(_lbk.getLeft());
_lbk.setTypeface((android.graphics.Typeface)(_cr.getObject()));
_ht = (float) (mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lbk.getObject()),BA.ObjectToCharSequence(_t)));
_mtxt.Target = (Object)(_lbk.getObject());
_s1 = (float) (BA.ObjectToNumber(_mtxt.RunMethod("getLineHeight")));
_mtxt.Target = (Object)(_lbk.getObject());
// Example: a measured height of 60 px with a line height of 20 px that becomes 30 px after the
// spacing change gives 60 × 30 / 20 = 90 px.
_mtxt.RunMethod3("setLineSpacing",BA.NumberToString(0)+".1","java.lang.float",BA.NumberToString(1)+".5","java.lang.float");
_mtxt.Target = (Object)(_lbk.getObject());
// scale the measured height by the ratio of the new line height to the old one
_ht = (float) ((double)((float) (BA.ObjectToNumber(_mtxt.RunMethod("getLineHeight")))*_ht)/_s1);
_lbk.setHeight((int) (_ht));
if (true) return _ht;
return 0f;
}
/**
 * Connection error: shows a dialog that cannot be cancelled, saying the server connection dropped
 * and asking the user to wait for reconnection without closing the game.
 */
public static String  _astream_error() throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("ارتباط با سرور قطع شد.\nبدون بستن بازی اینترنت خود را بررسی کرده و تا اتصال مجدد به سرور صبور باشید."),anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _astreams_newdata(String _buffer) throws Exception{
String _city = "";
int _user_id = 0;
int _all_game = 0;
int _win_game = 0;
String[] _rescwwc = null;
String _c = "";
String[] _friend_list = null;
int _i = 0;
String _s = "";
String _n = "";
int _f = 0;
anywheresoftware.b4a.objects.LabelWrapper _l = null;
// Any reply containing ":UnAuthorize" is dropped by this handler, except the friend-list one. The
// checks below run in order and the first match wins.
if (!_buffer.contains(":UnAuthorize") || _buffer.contains("GetFriendList:UnAuthorize")) { 
// User details reply: fills the details labels and appends the reply to the _inf cache under the
// parsed user id, so the next tap on that user is served locally.
if (_buffer.contains("UserInfo:USName:")) { 
_city = mostCurrent._func._custompm(mostCurrent.activityBA,_buffer,"City:","extra:");
mostCurrent._pnl_user_details_name.setText(BA.ObjectToCharSequence(mostCurrent._func._custompm(mostCurrent.activityBA,_buffer,"NkName:","LevelGeneral:")));
// A blank or "null" city shows the unknown-city text.
if (_city.trim().length()==0 || _city.toLowerCase().equals("null")) { 
mostCurrent._pnl_user_details_city.setText(BA.ObjectToCharSequence("شهر : نامشخص"));
 }else {
mostCurrent._pnl_user_details_city.setText(BA.ObjectToCharSequence(_city));
 };
mostCurrent._pnl_user_details_level.setText(BA.ObjectToCharSequence("سطح کل : "+mostCurrent._func._custompm(mostCurrent.activityBA,_buffer,"LevelGeneral:","Level:")));
mostCurrent._pnl_user_details_level_weekly.setText(BA.ObjectToCharSequence("امتیاز : "+mostCurrent._func._custompm(mostCurrent.activityBA,_buffer,"LevelWeek:","City:")));
// The numeric fields go through Double.parseDouble, so a missing or non-numeric value throws
// NumberFormatException out of this handler.
_user_id = (int) (Double.parseDouble(mostCurrent._func._custompm(mostCurrent.activityBA,_buffer,"USID:","status:")));
_all_game = (int) (Double.parseDouble(mostCurrent._func._custompm(mostCurrent.activityBA,_buffer,"TotalGeneral:","WinGeneral:")));
_win_game = (int) (Double.parseDouble(mostCurrent._func._custompm(mostCurrent.activityBA,_buffer,"WinGeneral:","total:")));
mostCurrent._pnl_user_details_total.setText(BA.ObjectToCharSequence("تعداد : "+BA.NumberToString(_all_game)));
mostCurrent._pnl_user_details_win.setText(BA.ObjectToCharSequence("برد : "+BA.NumberToString(_win_game)));
// Losses are derived rather than sent: 12 games with 5 wins shows 7.
mostCurrent._pnl_user_details_lose.setText(BA.ObjectToCharSequence("باخت : "+BA.NumberToString((_all_game-_win_game))));
if (mostCurrent._inf.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._inf.Initialize();
 };
mostCurrent._inf.Add((Object)(BA.NumberToString(_user_id)+">>"+_buffer));
 }else if (_buffer.contains("cwc:USID:")) { 
if (mostCurrent._list_requests_start_game.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._list_requests_start_game.Initialize();
 };
mostCurrent._list_requests_start_game.Add((Object)(_buffer));
if ((mostCurrent._mymsgbox.IsInitialized()==anywheresoftware.b4a.keywords.Common.False || mostCurrent._mymsgbox._backpanel_visible()==anywheresoftware.b4a.keywords.Common.False) && _wait_for_start_game==anywheresoftware.b4a.keywords.Common.False) { 
_show_request_start_game(_buffer);
 };
 }else if (_buffer.contains("rescwwc:GameID:"+BA.NumberToString(mostCurrent._main._gameid /*long*/ )+".Cancelled")) { 
if (_wait_for_recive_request_result==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_delete_request();
 };
 }else {
// Game start reply: the payload after "rescwwc:" is split on dots; record 0 describes this player
// and record 1 the opponent. First:1 makes this device the Server and First:0 the Client.
if (_buffer.contains("rescwwc:USID:")) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_back_btn = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._tm_exit.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_c = mostCurrent._func._custompm2(mostCurrent.activityBA,_buffer,"rescwwc:");
_rescwwc = new String[(int) (0)];
java.util.Arrays.fill(_rescwwc,"");
_rescwwc = anywheresoftware.b4a.keywords.Common.Regex.Split("\\.",_c);
if ((mostCurrent._func._custompm2(mostCurrent.activityBA,_rescwwc[(int) (0)],"First:")).equals("1")) { 
mostCurrent._main._server /*String*/  = "Server";
 };
if ((mostCurrent._func._custompm2(mostCurrent.activityBA,_rescwwc[(int) (0)],"First:")).equals("0")) { 
mostCurrent._main._server /*String*/  = "Client";
 };
// The game id, own user id and own display fields are copied into _main and _game before the
// activity switch.
mostCurrent._main._gameid /*long*/  = (long) (Double.parseDouble(mostCurrent._func._custompm(mostCurrent.activityBA,_rescwwc[(int) (0)],"GameID:","ActiveChat:")));
mostCurrent._main._userid /*String*/  = mostCurrent._func._custompm(mostCurrent.activityBA,_rescwwc[(int) (0)],"USID:","USName:");
mostCurrent._game._lname_text /*String*/  = mostCurrent._func._custompm(mostCurrent.activityBA,_rescwwc[(int) (0)],"NkName:","Level:");
mostCurrent._game._level_text /*String*/  = mostCurrent._func._custompm(mostCurrent.activityBA,_rescwwc[(int) (0)],"Level:","City:");
mostCurrent._game._extra_text /*String*/  = mostCurrent._func._custompm(mostCurrent.activityBA,_rescwwc[(int) (0)],"extra:","GameID:");
mostCurrent._game._av_ct /*byte*/  = (byte) (Double.parseDouble(mostCurrent._func._custompm(mostCurrent.activityBA,_rescwwc[(int) (0)],"ActiveChat:","First:")));
mostCurrent._game._city_text /*String*/  = mostCurrent._func._custompm(mostCurrent.activityBA,_rescwwc[(int) (0)],"City:","extra:");
// All three timers are stopped so no auto-reject or exit tick fires after the game has started.
if (mostCurrent._send_res_game_req_timer.IsInitialized()) { 
mostCurrent._send_res_game_req_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
if (mostCurrent._recive_res_game_req_timer.IsInitialized()) { 
mostCurrent._recive_res_game_req_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
if (mostCurrent._tm_exit.IsInitialized()) { 
mostCurrent._tm_exit.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
_wait_for_start_game = anywheresoftware.b4a.keywords.Common.False;
// The Server and Client branches do the same work: copy the opponent fields from record 1, mark
// the game form active and played with a friend, start the game activity and finish this one.
// Record 1 must exist or the index throws.
if (mostCurrent._main._server /*String*/ .equals("Server")) { 
mostCurrent._main._userid_oponent /*String*/  = mostCurrent._func._custompm(mostCurrent.activityBA,_rescwwc[(int) (1)],"USID:","USName:");
mostCurrent._main._username_oponent /*String*/  = mostCurrent._func._custompm(mostCurrent.activityBA,_rescwwc[(int) (1)],"USName:","NkName:");
mostCurrent._game._lname2_text /*String*/  = mostCurrent._func._custompm(mostCurrent.activityBA,_rescwwc[(int) (1)],"NkName:","Level:");
mostCurrent._game._level2_text /*String*/  = mostCurrent._func._custompm(mostCurrent.activityBA,_rescwwc[(int) (1)],"Level:","City:");
mostCurrent._game._extra2_text /*String*/  = mostCurrent._func._custompm(mostCurrent.activityBA,_rescwwc[(int) (1)],"extra:","First:");
mostCurrent._game._city2_text /*String*/  = mostCurrent._func._custompm(mostCurrent.activityBA,_rescwwc[(int) (1)],"City:","extra:");
mostCurrent._main._form_active /*String*/  = "game";
mostCurrent._iosv._last_run_activity /*String*/  = "game";
mostCurrent._iosv._act_name /*Object*/  = game.getObject();
mostCurrent._game._game_with_friend /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._game._spg /*boolean*/  = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._game.getObject()));
mostCurrent._activity.Finish();
if (true) return "";
 };
if (mostCurrent._main._server /*String*/ .equals("Client")) { 
mostCurrent._main._userid_oponent /*String*/  = mostCurrent._func._custompm(mostCurrent.activityBA,_rescwwc[(int) (1)],"USID:","USName:");
mostCurrent._main._username_oponent /*String*/  = mostCurrent._func._custompm(mostCurrent.activityBA,_rescwwc[(int) (1)],"USName:","NkName:");
mostCurrent._game._lname2_text /*String*/  = mostCurrent._func._custompm(mostCurrent.activityBA,_rescwwc[(int) (1)],"NkName:","Level:");
mostCurrent._game._level2_text /*String*/  = mostCurrent._func._custompm(mostCurrent.activityBA,_rescwwc[(int) (1)],"Level:","City:");
mostCurrent._game._extra2_text /*String*/  = mostCurrent._func._custompm(mostCurrent.activityBA,_rescwwc[(int) (1)],"extra:","First:");
mostCurrent._game._city2_text /*String*/  = mostCurrent._func._custompm(mostCurrent.activityBA,_rescwwc[(int) (1)],"City:","extra:");
mostCurrent._main._form_active /*String*/  = "game";
mostCurrent._iosv._last_run_activity /*String*/  = "game";
mostCurrent._iosv._act_name /*Object*/  = game.getObject();
mostCurrent._game._game_with_friend /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._game._spg /*boolean*/  = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._game.getObject()));
mostCurrent._activity.Finish();
if (true) return "";
 };
 };
// If First is neither 0 nor 1, the start reply falls through to these checks. State-1 and State-3
// both close the dialog and drop the current invitation; State-1 also shows a toast that the time
// to answer had run out.
if (_buffer.contains("rescwwc:State-1") || _buffer.contains("rescwwc:State-3")) { 
if (_buffer.contains("rescwwc:State-1")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("زمان پاسخ به درخواست بازی تمام شده بود."),anywheresoftware.b4a.keywords.Common.True);
 };
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_delete_request();
 }else if (_buffer.equals("Syntax Error.")) { 
 }else if (_buffer.contains("GetFriendList:UnAuthorize")) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("ارتباط با سرور با مشکل مواجه شد."),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.Finish();
 }else if (_buffer.contains("GetFriendList:State-28")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("دریافت لیست دوستان با مشکل مواجه شد."),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.Finish();
 }else if (_buffer.contains("RemoveFriend:Removed") || _buffer.contains("SetBlockUser:added") || _buffer.contains("RemoveFriend:State-3") || _buffer.contains("SetBlockUser:State-3")) { 
_request_delete_user_of_blocke = anywheresoftware.b4a.keywords.Common.False;
_request_block_user_of_blocke = anywheresoftware.b4a.keywords.Common.False;
// a block from the game request box ends that request: the next queued one is shown
_delete_request();
{
final int step54 = 1;
final int limit54 = (int) (mostCurrent._user_list.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit54 ;_i = _i + step54 ) {
_s = BA.ObjectToString(mostCurrent._user_list.Get(_i));
_n = mostCurrent._func._custompm2(mostCurrent.activityBA,_s,"USID:");
// Ids are compared as strings taken from each record with _custompm2 and the USID: marker; only
// the first match is removed.
if (_n.equals(_block_userid)) { 
mostCurrent._user_list.RemoveAt(_i);
if (true) break;
 };
 }
};
// The rebuild starts from an empty panel with both row counters at 0, which _add_to_scroll relies
// on for column placement.
mostCurrent._scrollview1.getPanel().RemoveAllViews();
_ilastrecord = (int) (0);
_ilastrecord2 = (int) (0);
// Last friend gone: the list screen closes unless an invitation box is on screen.
if (mostCurrent._user_list.getSize()==0) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("کاربری در لیست دوستان یافت نشد."),anywheresoftware.b4a.keywords.Common.True);
if (mostCurrent._mymsgbox.IsInitialized()==anywheresoftware.b4a.keywords.Common.False || (mostCurrent._mymsgbox.IsInitialized()==anywheresoftware.b4a.keywords.Common.False || mostCurrent._mymsgbox._backpanel_visible()==anywheresoftware.b4a.keywords.Common.False)) { 
mostCurrent._activity.Finish();
 };
if (true) return "";
 }else {
// _add_to_scroll returns at its first Sleep, so the panel may still be short here; the saved
// position is applied after each of two DoEvents calls.
_add_to_scroll();
anywheresoftware.b4a.keywords.Common.DoEvents();
mostCurrent._scrollview1.setScrollPosition(_scroll_position);
anywheresoftware.b4a.keywords.Common.DoEvents();
mostCurrent._scrollview1.setScrollPosition(_scroll_position);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (true) return "";
 };
 }else if (_buffer.equals("You Must Be Login.")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("ارتباط با سرور قطع شد. لطفا مجددا لاگین کنید."),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._main.getObject()));
mostCurrent._activity.Finish();
 }else if (_buffer.contains("GetFriendList:State-3")) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (mostCurrent._scrollview1.getPanel().getNumberOfViews()==0) { 
mostCurrent._scrollview1.getPanel().RemoveAllViews();
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.Initialize(mostCurrent.activityBA,"");
_l.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_l.setText(BA.ObjectToCharSequence("هنوز با کاربری دوست نشده اید."));
_l.setTextSize((float) (17));
_l.setTypeface((android.graphics.Typeface)(mostCurrent._yekan.getObject()));
_l.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(_l.getObject()),_lft,_tp,_wd,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
_ht = _art_comment(_l.getText(),_l,mostCurrent._yekan,(int) (_l.getTextSize()),_l.getGravity());
_l.setHeight((int) (_ht));
mostCurrent._scrollview1.getPanel().setHeight(mostCurrent._scrollview1.getHeight());
_l.setTop((int) ((mostCurrent._scrollview1.getPanel().getHeight()-_ht)/(double)2));
 };
 }else if (_buffer.contains("GetFriendList:")) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// _f is one past the index of the first colon; for "GetFriendList:" that colon is at index 13, so
// _f is 14 and _mid is called from 15 for length - 14 characters.
_f = (int) (_buffer.indexOf(":")+1);
_c = mostCurrent._func._mid(mostCurrent.activityBA,_buffer,(int) (_f+1),(int) (_buffer.length()-_f));
_friend_list = new String[(int) (0)];
java.util.Arrays.fill(_friend_list,"");
_friend_list = anywheresoftware.b4a.keywords.Common.Regex.Split("\\.",_c);
if (mostCurrent._user_list.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._user_list.Initialize();
 }else {
mostCurrent._user_list.Clear();
 };
mostCurrent._user_list.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(_friend_list));
// An empty list shows the no-friends toast; otherwise the cards are built and the layout hides the
// dialog when it ends.
if (mostCurrent._user_list.getSize()==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("کاربری در لیست دوستان یافت نشد."),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 }else {
_add_to_scroll();
 };
 };
 };
 };
return "";
}
/**
 * Builds the user details overlay the first time it is needed and does nothing on later calls. The
 * dim layer fills the screen; the card is 90% of the width wide and 32% of the width tall, centred
 * vertically. Every label is added to the overlay, not the card, at positions computed from the
 * card's left and top.
 */
public static String  _create_pnl_user_details() throws Exception{
if (mostCurrent._pnl_user_details_lock.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._pnl_user_details_lock.Initialize(mostCurrent.activityBA,"pnl_user_details_lock");
// Black at alpha 80 out of 255, so the list stays faintly visible behind the card.
mostCurrent._pnl_user_details_lock.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (80),(int) (0),(int) (0),(int) (0)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnl_user_details_lock.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnl_user_details.Initialize(mostCurrent.activityBA,"");
mostCurrent._func._setninepatchdrawable(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._pnl_user_details.getObject()))),"detail_frame");
// Vertical centring: on a 1000 by 1800 px activity the card is 320 px tall and its top is (1800 -
// 320) / 2 = 740.
mostCurrent._pnl_user_details_lock.AddView((android.view.View)(mostCurrent._pnl_user_details.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (32),mostCurrent.activityBA))/(double)2),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (32),mostCurrent.activityBA));
mostCurrent._pnl_user_details_img.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnl_user_details_img.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// The picture sits 2% inside the card and is 28% square; the text column starts at 31%, just right
// of it.
mostCurrent._pnl_user_details_lock.AddView((android.view.View)(mostCurrent._pnl_user_details_img.getObject()),(int) (mostCurrent._pnl_user_details.getLeft()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),(int) (mostCurrent._pnl_user_details.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (28),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (28),mostCurrent.activityBA));
mostCurrent._pnl_user_details_name.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnl_user_details_name.setTextSize((float) (18));
mostCurrent._pnl_user_details_name.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._pnl_user_details_lock.AddView((android.view.View)(mostCurrent._pnl_user_details_name.getObject()),(int) (mostCurrent._pnl_user_details.getLeft()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (31),mostCurrent.activityBA)),(int) (mostCurrent._pnl_user_details.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (53),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._pnl_user_details_city.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnl_user_details_city.setTextSize((float) (15));
mostCurrent._pnl_user_details_city.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._pnl_user_details_lock.AddView((android.view.View)(mostCurrent._pnl_user_details_city.getObject()),(int) (mostCurrent._pnl_user_details.getLeft()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (31),mostCurrent.activityBA)),(int) (mostCurrent._pnl_user_details_name.getTop()+mostCurrent._pnl_user_details_name.getHeight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (53),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA));
mostCurrent._pnl_user_details_level_weekly.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnl_user_details_level_weekly.setTextSize((float) (13));
mostCurrent._pnl_user_details_level_weekly.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// Two-column row under the city: weekly score from 31% and overall level from 57.5%, each 29.5%
// wide.
mostCurrent._pnl_user_details_lock.AddView((android.view.View)(mostCurrent._pnl_user_details_level_weekly.getObject()),(int) (mostCurrent._pnl_user_details.getLeft()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (31),mostCurrent.activityBA)),(int) (mostCurrent._pnl_user_details_city.getTop()+mostCurrent._pnl_user_details_city.getHeight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (29.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA));
mostCurrent._pnl_user_details_level.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnl_user_details_level.setTextSize((float) (13));
mostCurrent._pnl_user_details_level.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._pnl_user_details_lock.AddView((android.view.View)(mostCurrent._pnl_user_details_level.getObject()),(int) (mostCurrent._pnl_user_details.getLeft()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (57.5),mostCurrent.activityBA)),(int) (mostCurrent._pnl_user_details_city.getTop()+mostCurrent._pnl_user_details_city.getHeight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (29.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA));
mostCurrent._pnl_user_details_lose.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnl_user_details_lose.setTextSize((float) (13));
mostCurrent._pnl_user_details_lose.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// Three-column row for losses, wins and total at 31%, 48.5% and 66%, each 19.5% wide.
mostCurrent._pnl_user_details_lock.AddView((android.view.View)(mostCurrent._pnl_user_details_lose.getObject()),(int) (mostCurrent._pnl_user_details.getLeft()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (31),mostCurrent.activityBA)),(int) (mostCurrent._pnl_user_details_level.getTop()+mostCurrent._pnl_user_details_level.getHeight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (19.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._pnl_user_details_win.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnl_user_details_win.setTextSize((float) (13));
mostCurrent._pnl_user_details_win.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._pnl_user_details_lock.AddView((android.view.View)(mostCurrent._pnl_user_details_win.getObject()),(int) (mostCurrent._pnl_user_details.getLeft()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (48.5),mostCurrent.activityBA)),(int) (mostCurrent._pnl_user_details_level.getTop()+mostCurrent._pnl_user_details_level.getHeight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (19.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._pnl_user_details_total.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnl_user_details_total.setTextSize((float) (13));
mostCurrent._pnl_user_details_total.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._pnl_user_details_lock.AddView((android.view.View)(mostCurrent._pnl_user_details_total.getObject()),(int) (mostCurrent._pnl_user_details.getLeft()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (66),mostCurrent.activityBA)),(int) (mostCurrent._pnl_user_details_level.getTop()+mostCurrent._pnl_user_details_level.getHeight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (19.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA));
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
 * Removes the current invitation from the queue and shows the next one, but only when no
 * invitation box is on screen; with one visible, nothing changes. Clearing _wait_for_start_game
 * here lets new invitations show again.
 */
public static String  _delete_request() throws Exception{
String _x_request_username = "";
int _i = 0;
if (mostCurrent._mymsgbox.IsInitialized()==anywheresoftware.b4a.keywords.Common.False || (mostCurrent._mymsgbox.IsInitialized()==anywheresoftware.b4a.keywords.Common.False || mostCurrent._mymsgbox._backpanel_visible()==anywheresoftware.b4a.keywords.Common.False)) { 
_wait_for_start_game = anywheresoftware.b4a.keywords.Common.False;
if (mostCurrent._list_requests_start_game.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";
 };
{
final int step6 = 1;
final int limit6 = (int) (mostCurrent._list_requests_start_game.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit6 ;_i = _i + step6 ) {
_x_request_username = BA.ObjectToString(mostCurrent._list_requests_start_game.Get(_i));
// The current invitation is found by its game id in the raw reply text; only the first match is
// removed.
if (_x_request_username.contains("GameID:"+BA.NumberToString(mostCurrent._main._gameid /*long*/ ))) { 
mostCurrent._list_requests_start_game.RemoveAt(_i);
if (true) break;
 };
 }
};
// The next invitation is taken from the head of the queue; _show_request_start_game then sets
// _main._gameid to its id.
if (mostCurrent._list_requests_start_game.getSize()>0) { 
_show_request_start_game(BA.ObjectToString(mostCurrent._list_requests_start_game.Get((int) (0))));
 };
 };
return "";
}
/**
 * Server full: shows a modal message, stops the _iosv service and closes this screen.
 */
public static String  _fullcapacity() throws Exception{
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("اتصال شما با سرور قطع شد و در حال حاضر سرور مشغول است ، لطفا چند دقیقه آینده مجددا اقدام نمایید."),BA.ObjectToCharSequence("اتصال به سرور"),"تایید","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.StopService(processBA,(Object)(mostCurrent._iosv.getObject()));
mostCurrent._activity.Finish();
return "";
}
/**
 * Start values for every module field, run through the globals event each time afterFirstLayout
 * runs, so a new instance begins with an empty list, cache and invitation queue and with page 1.
 */
public static String  _globals() throws Exception{
_bloadpermission = anywheresoftware.b4a.keywords.Common.False;
_receive_information_number = (byte) (0);
mostCurrent._yekan = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._user_list = new anywheresoftware.b4a.objects.collections.List();
_ilastrecord = (int) (0);
_ilastrecord2 = (int) (0);
mostCurrent._bmp1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bmp2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bmp3 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bmp4 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._led_off = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._led_on = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._led_bussy = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_send_get_user_list_request = false;
_request_delete_user_of_blocke = false;
_request_block_user_of_blocke = false;
_block_userid = "";
_str_name = "";
_request_username = "";
_scroll_position = (int) (0);
_page_number = (int) (1);
_ht = (float) (0);
mostCurrent._strutil = new anywheresoftware.b4a.objects.StringUtils();
_lft = (int) (0);
_tp = (int) (0);
_wd = (int) (0);
mostCurrent._mymsgbox = new idea.easy_poul.custommsgbox();
mostCurrent._send_res_game_req_timer = new anywheresoftware.b4a.objects.Timer();
mostCurrent._recive_res_game_req_timer = new anywheresoftware.b4a.objects.Timer();
mostCurrent._tm_exit = new anywheresoftware.b4a.objects.Timer();
mostCurrent._list_requests_start_game = new anywheresoftware.b4a.objects.collections.List();
_back_btn = anywheresoftware.b4a.keywords.Common.False;
_wait_for_start_game = anywheresoftware.b4a.keywords.Common.False;
_wait_for_recive_request_result = anywheresoftware.b4a.keywords.Common.False;
_run_act = anywheresoftware.b4a.keywords.Common.False;
_str_name = "";
_block_userid = "";
_request_username = "";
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
/**
 * Puts the loaded bitmap into the given image view; called from _target1_success for remote
 * avatars.
 */
public static String  _image2_roundcorners(anywheresoftware.b4a.objects.ImageViewWrapper _img1,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp1,int _w,int _h,int _r) throws Exception{
_img1.setBitmap(_bmp1.getObject());
return "";
}
/**
 * Answers the invitation on screen. The action is the tag of the pressed button: accept sends
 * Result 1 and reject Result 0 for _main._gameid, and block sends a block request for the inviter
 * in _block_userid. The wait flag and dialog are set first, and the auto-reject timer is stopped
 * at the end.
 */
public static String  _msgbox_accept_game_request_click(String _action) throws Exception{
_wait_for_start_game = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("لطفا صبر کنید..."),anywheresoftware.b4a.keywords.Common.False);
// An action other than the three known ones matches no case, so nothing is sent while the wait
// flag stays set.
switch (BA.switchObjectToInt(_action,"accept","reject","block")) {
case 0: {
mostCurrent._iosv._act_name /*Object*/  = friends.getObject();
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,mostCurrent._iosv.getObject(),"send_to_server","Hashe3feeh|~MessageID"+mostCurrent._func._get_num(mostCurrent.activityBA)+"rescwwcHashCode"+mostCurrent._main._hashcode /*String*/ +"gameid"+BA.NumberToString(mostCurrent._main._gameid /*long*/ )+"Result"+BA.NumberToString(1));
 break; }
case 1: {
mostCurrent._iosv._act_name /*Object*/  = friends.getObject();
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,mostCurrent._iosv.getObject(),"send_to_server","Hashe3feeh|~MessageID"+mostCurrent._func._get_num(mostCurrent.activityBA)+"rescwwcHashCode"+mostCurrent._main._hashcode /*String*/ +"gameid"+BA.NumberToString(mostCurrent._main._gameid /*long*/ )+"Result"+BA.NumberToString(0));
 break; }
case 2: {
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,mostCurrent._iosv.getObject(),"send_to_server","Hashe3feeh|~MessageID"+mostCurrent._func._get_num(mostCurrent.activityBA)+"SetBlockUserHashCode"+mostCurrent._main._hashcode /*String*/ +"userid"+_block_userid);
 break; }
}
;
_request_username = "";
mostCurrent._send_res_game_req_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Tapping the dim area hides the details overlay; the overlay and its labels are kept for reuse.
 */
public static String  _pnl_user_details_lock_click() throws Exception{
mostCurrent._pnl_user_details_lock.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Sends a status request through _iosv after recording this activity in _iosv._act_name.
 */
public static String  _recon() throws Exception{
mostCurrent._iosv._act_name /*Object*/  = friends.getObject();
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,mostCurrent._iosv.getObject(),"send_to_server","Hashe3feeh|~MessageID"+mostCurrent._func._get_num(mostCurrent.activityBA)+"setstatuuusHashCode"+mostCurrent._main._hashcode /*String*/ +"status5");
return "";
}
public static String  _scrollview1_scrollchanged(int _position) throws Exception{
return "";
}
/**
 * Block button on a card: asks for modal confirmation, then splits the card tag into id and name,
 * saves the scroll position, shows a dialog and sends the block request. The reply is handled in
 * _astreams_newdata, which rebuilds the list.
 */
public static String  _select_add_block_click() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _b = null;
int _a = 0;
String[] _parts = null;
_b = new anywheresoftware.b4a.objects.ImageViewWrapper();
_b = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_a = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("آیا این کاربر بلاک شود ؟"),BA.ObjectToCharSequence("بلاک"),"بلی","خیر","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_a==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_block_userid = BA.ObjectToString(_b.getTag());
// the tag holds "userid:name"
_parts = anywheresoftware.b4a.keywords.Common.Regex.Split(":",_block_userid);
_block_userid = _parts[(int) (0)];
// Only the text up to the next colon becomes the name, so a name containing a colon is cut short.
_str_name = _parts[(int) (1)];
_request_block_user_of_blocke = anywheresoftware.b4a.keywords.Common.True;
_scroll_position = mostCurrent._scrollview1.getScrollPosition();
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("در حال بلاک کردن کاربر..."),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._iosv._act_name /*Object*/  = friends.getObject();
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,mostCurrent._iosv.getObject(),"send_to_server","Hashe3feeh|~MessageID"+mostCurrent._func._get_num(mostCurrent.activityBA)+"SetBlockUserHashCode"+mostCurrent._main._hashcode /*String*/ +"userid"+_block_userid);
 };
return "";
}
/**
 * Remove button on a card: same steps as block, but it sets the remove flag and sends RemoveFriend
 * with now0.
 */
public static String  _select_remove_friend_click() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _b = null;
int _a = 0;
String[] _parts = null;
_b = new anywheresoftware.b4a.objects.ImageViewWrapper();
_b = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_a = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("آیا این کاربر از لیست دوستان حذف شود ؟"),BA.ObjectToCharSequence("حذف"),"بلی","خیر","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_a==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_block_userid = BA.ObjectToString(_b.getTag());
// the tag holds "userid:name"
_parts = anywheresoftware.b4a.keywords.Common.Regex.Split(":",_block_userid);
_block_userid = _parts[(int) (0)];
_str_name = _parts[(int) (1)];
_request_delete_user_of_blocke = anywheresoftware.b4a.keywords.Common.True;
_scroll_position = mostCurrent._scrollview1.getScrollPosition();
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("در حال حذف کاربر از لیست دوستان..."),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._iosv._act_name /*Object*/  = friends.getObject();
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,mostCurrent._iosv.getObject(),"send_to_server","Hashe3feeh|~MessageID"+mostCurrent._func._get_num(mostCurrent.activityBA)+"RemoveFriendHashCode"+mostCurrent._main._hashcode /*String*/ +"userid"+_block_userid+"now"+BA.NumberToString(0));
 };
return "";
}
/**
 * Fires once: the timer is disabled first, then the box is removed, a reject is sent and a toast
 * names the inviter.
 */
public static String  _send_res_game_req_timer_tick() throws Exception{
mostCurrent._send_res_game_req_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._mymsgbox._remove_msgbox();
_msgbox_accept_game_request_click("reject");
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("درخواست بازی "+_str_name+" بصورت اتوماتیک رد شد."),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Shows one invitation unless _back_btn is set. The text after the first colon is cut at the first
 * dot to get the inviter's record; its id, game id and name go into _block_userid, _main._gameid
 * and _str_name, which the answer and timer subs read. The box offers block, accept and reject
 * with matching tags and starts a 15 s auto-reject timer.
 */
public static String  _show_request_start_game(String _s) throws Exception{
int _f = 0;
String _game = "";
if (_back_btn==anywheresoftware.b4a.keywords.Common.False) { 
_f = (int) (_s.indexOf(":")+1);
_game = mostCurrent._func._mid(mostCurrent.activityBA,_s,(int) (_f+1),(int) (_s.length()-_f));
_game = anywheresoftware.b4a.keywords.Common.Regex.Split("\\.",_game)[(int) (0)];
_block_userid = mostCurrent._func._custompm(mostCurrent.activityBA,_game,"USID:","USName:");
mostCurrent._main._gameid /*long*/  = (long) (Double.parseDouble(mostCurrent._func._custompm2(mostCurrent.activityBA,_game,"GameID:")));
_str_name = mostCurrent._func._custompm(mostCurrent.activityBA,_game,"NkName:","Level:");
// The event prefix passed here matches _msgbox_accept_game_request_click, which receives the
// pressed button's tag.
mostCurrent._mymsgbox._initialize(mostCurrent.activityBA,mostCurrent._activity,friends.getObject(),"msgbox_accept_game_request","H",(int) (3),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)),(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null)));
mostCurrent._mymsgbox._title.setText(BA.ObjectToCharSequence("درخواست بازی"));
mostCurrent._mymsgbox._yesbuttoncaption.setText(BA.ObjectToCharSequence("بلاکش میکنم"));
mostCurrent._mymsgbox._yesbuttonpanel.setTag((Object)("block"));
mostCurrent._mymsgbox._cancelbuttoncaption.setText(BA.ObjectToCharSequence("میپذیرم"));
mostCurrent._mymsgbox._cancelbuttonpanel.setTag((Object)("accept"));
mostCurrent._mymsgbox._nobuttoncaption.setText(BA.ObjectToCharSequence("رد میکنم"));
mostCurrent._mymsgbox._nobuttonpanel.setTag((Object)("reject"));
mostCurrent._mymsgbox._showmessage(_str_name+" به شما درخواست بازی داده است. آیا تمایل به بازی دارید ؟","R");
// Initialized again for every invitation; 15000 ms gives the user 15 seconds to answer.
mostCurrent._send_res_game_req_timer.Initialize(processBA,"send_res_game_req_timer",(long) (15000));
mostCurrent._send_res_game_req_timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Picasso success for an avatar: the target is the card's avatar view and receives the downloaded
 * bitmap.
 */
public static String  _target1_success(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap,Object _target) throws Exception{
_image2_roundcorners((anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(_target)),_bitmap,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (16.66),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (16.66),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7)));
return "";
}
/**
 * Avatar tap: shows the details overlay with the tapped picture, then fills it from the _inf cache
 * when this user was looked up before; otherwise shows placeholders and asks the server, whose
 * reply fills the labels and is cached.
 */
public static String  _user_info_click() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _b = null;
String _user_id = "";
String _sk = "";
boolean _find = false;
int _i = 0;
String _city = "";
int _uid = 0;
int _all_game = 0;
int _win_game = 0;
_create_pnl_user_details();
mostCurrent._pnl_user_details_lock.BringToFront();
mostCurrent._pnl_user_details_lock.setVisible(anywheresoftware.b4a.keywords.Common.True);
_b = new anywheresoftware.b4a.objects.ImageViewWrapper();
// The sender is the avatar view; its tag holds the user id set when the card was built.
_b = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_user_id = BA.ObjectToString(_b.getTag());
mostCurrent._pnl_user_details_img.setBitmap(_b.getBitmap());
_sk = "";
_find = anywheresoftware.b4a.keywords.Common.False;
// Linear search of the cache that stops at the first entry for this id.
if (mostCurrent._inf.IsInitialized()==anywheresoftware.b4a.keywords.Common.True && mostCurrent._inf.getSize()>0) { 
{
final int step6 = 1;
final int limit6 = (int) (mostCurrent._inf.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit6 ;_i = _i + step6 ) {
_sk = BA.ObjectToString(mostCurrent._inf.Get(_i));
// cached entries are stored as "userid>>data"
if (mostCurrent._func._mid(mostCurrent.activityBA,_sk,(int) (1),_user_id.length()+(int) (2)).equals(_user_id+">>")==anywheresoftware.b4a.keywords.Common.True) { 
_find = anywheresoftware.b4a.keywords.Common.True;
if (true) break;
 };
 }
};
 };
if (mostCurrent._inf.IsInitialized()==anywheresoftware.b4a.keywords.Common.True && _find==anywheresoftware.b4a.keywords.Common.True) { 
if (_find==anywheresoftware.b4a.keywords.Common.True) { 
_city = mostCurrent._func._custompm(mostCurrent.activityBA,_sk,"City:","extra:");
mostCurrent._pnl_user_details_name.setText(BA.ObjectToCharSequence(mostCurrent._func._custompm(mostCurrent.activityBA,_sk,"NkName:","LevelGeneral:")));
if (_city.trim().length()==0 || _city.toLowerCase().equals("null")) { 
mostCurrent._pnl_user_details_city.setText(BA.ObjectToCharSequence("شهر : نامشخص"));
 }else {
mostCurrent._pnl_user_details_city.setText(BA.ObjectToCharSequence(_city));
 };
mostCurrent._pnl_user_details_level.setText(BA.ObjectToCharSequence("سطح کل : "+mostCurrent._func._custompm(mostCurrent.activityBA,_sk,"LevelGeneral:","Level:")));
mostCurrent._pnl_user_details_level_weekly.setText(BA.ObjectToCharSequence("امتیاز : "+mostCurrent._func._custompm(mostCurrent.activityBA,_sk,"LevelWeek:","City:")));
_uid = (int) (Double.parseDouble(mostCurrent._func._custompm(mostCurrent.activityBA,_sk,"USID:","status:")));
_all_game = (int) (Double.parseDouble(mostCurrent._func._custompm(mostCurrent.activityBA,_sk,"TotalGeneral:","WinGeneral:")));
_win_game = (int) (Double.parseDouble(mostCurrent._func._custompm(mostCurrent.activityBA,_sk,"WinGeneral:","total:")));
mostCurrent._pnl_user_details_total.setText(BA.ObjectToCharSequence("تعداد : "+BA.NumberToString(_all_game)));
mostCurrent._pnl_user_details_win.setText(BA.ObjectToCharSequence("برد : "+BA.NumberToString(_win_game)));
mostCurrent._pnl_user_details_lose.setText(BA.ObjectToCharSequence("باخت : "+BA.NumberToString((_all_game-_win_game))));
 }else {
mostCurrent._pnl_user_details_name.setText(BA.ObjectToCharSequence("..."));
mostCurrent._pnl_user_details_city.setText(BA.ObjectToCharSequence("شهر : نامشخص"));
mostCurrent._pnl_user_details_level.setText(BA.ObjectToCharSequence("سطح کل : ..."));
mostCurrent._pnl_user_details_level_weekly.setText(BA.ObjectToCharSequence("امتیاز : ..."));
mostCurrent._pnl_user_details_total.setText(BA.ObjectToCharSequence("تعداد : ..."));
mostCurrent._pnl_user_details_win.setText(BA.ObjectToCharSequence("برد : ..."));
mostCurrent._pnl_user_details_lose.setText(BA.ObjectToCharSequence("باخت : ..."));
 };
 }else {
mostCurrent._pnl_user_details_name.setText(BA.ObjectToCharSequence("..."));
mostCurrent._pnl_user_details_city.setText(BA.ObjectToCharSequence("شهر : نامشخص"));
mostCurrent._pnl_user_details_level.setText(BA.ObjectToCharSequence("سطح کل : ..."));
mostCurrent._pnl_user_details_level_weekly.setText(BA.ObjectToCharSequence("امتیاز : ..."));
mostCurrent._pnl_user_details_total.setText(BA.ObjectToCharSequence("تعداد : ..."));
mostCurrent._pnl_user_details_win.setText(BA.ObjectToCharSequence("برد : ..."));
mostCurrent._pnl_user_details_lose.setText(BA.ObjectToCharSequence("باخت : ..."));
// CallSubNew2 calls send_to_server right away rather than posting it.
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,mostCurrent._iosv.getObject(),"send_to_server","Hashe3feeh|~MessageID"+mostCurrent._func._get_num(mostCurrent.activityBA)+"UserInfoHashCode"+mostCurrent._main._hashcode /*String*/ +"userid"+_user_id);
 };
return "";
}
}
