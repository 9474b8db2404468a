/*
 * Shows the signed-in user's wallet transactions as a paged, scrolling list of cards, and also
 * answers game invitations and block or unblock replies that the server pushes while the screen is
 * open. Android lifecycle callbacks build a BA context, wait for the first layout pass, then raise
 * named events ("globals", "activity_create", "activity_resume") that land in the static
 * underscore-prefixed handlers. A page is requested through the _iosv service's send_to_server
 * sub; replies come back through _astreams_newdata, which fills _user_list and calls
 * _add_to_scroll to draw cards. Reaching the bottom of the list requests the next page while
 * _bloadpermission is set. Handlers share static fields and instance fields reached through
 * mostCurrent, so they assume a live current instance, and _waitbox covers the screen with an
 * animated overlay while a request is pending.
 */
package idea.easy_poul;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class bagmoneydetails extends Activity  implements B4AActivity{
	/**
	 * The live instance. onCreate and onResume set it, and onPause clears it unless dontPause is
	 * set. Every static handler reaches the instance fields through it, so a handler that runs
	 * while it is null would throw.
	 */
	public static bagmoneydetails mostCurrent;
	/**
	 * Set once WaitForLayout sees a measured layout, and reset by each onCreate so that the new
	 * instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process; it is passed to that
	 * event as FirstTime and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide context, created on the first onCreate of the process and kept across activity
	 * instances; every event raise and hook call goes through it.
	 */
	public static BA processBA;
    /**
     * Per-instance context. It stays null until afterFirstLayout runs, and onResume uses that null
     * to tell the first creation apart from a later resume.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Menu items gathered by addMenuItem before onCreateOptionsMenu turns them into real menu
     * entries; the list is created on the first add.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing, so that the next onCreate can
     * finish it and leave only one instance alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause only raises the pause event: the activity is not marked paused and
     * mostCurrent is kept.
     */
    public static boolean dontPause;
    /**
     * Cached result of the activity_keypress lookup; null means the lookup has not run yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * Reaches the main_2 class by reflection, using the package name, and runs its process-globals
     * initializer. Any failure, such as a missing class, becomes a RuntimeException that stops
     * afterFirstLayout.
     */
    public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main_2").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
             
    }

    public Common __c = null;
public static byte _receive_information_number = 0;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _yekan = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
public anywheresoftware.b4a.objects.collections.List _user_list = null;
public static int _ilastrecord = 0;
public static int _ilastrecord2 = 0;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp1 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _addbag = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _addtocard = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _change = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _checkout = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bp = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
public static boolean _send_get_user_list_request = false;
public static boolean _request_delete_user_of_blocke = false;
/**
 * User id of the current invitation's sender or of the user picked for unblocking. It is sent with
 * SetBlockUser and RemoveBlockUser and compared with each entry's USID when an unblock reply
 * arrives.
 */
public static String _block_userid = "";
public static String _str_name = "";
public static String _request_username = "";
/**
 * Scroll offset saved before an unblock request and restored after the list is redrawn.
 */
public static int _scroll_position = 0;
/**
 * Scratch height written by _art_comment and read back by its callers.
 */
public static float _ht = 0f;
public anywheresoftware.b4a.objects.StringUtils _strutil = null;
/**
 * Left margin of the next card. _activity_create sets it from 2 percent of the width and
 * _add_to_scroll resets it to 3 percent.
 */
public static int _lft = 0;
/**
 * Running top for the next card. It grows with every drawn card and is never reset between pages,
 * so each new page is added below the cards already shown.
 */
public static int _tp = 0;
public static int _wd = 0;
/**
 * While true, _show_request_start_game ignores invitations. It is cleared when a match-start reply
 * arrives.
 */
public static boolean _back_btn = false;
/**
 * True from the moment an invitation is answered until the reply is handled. While it is set, new
 * invitations are queued but not shown, and _activity_resume shows the wait box again.
 */
public static boolean _wait_for_start_game = false;
/**
 * Read only by the Cancelled branch of _astreams_newdata: while it is false, a cancellation hides
 * the wait box and removes the invitation from the queue.
 */
public static boolean _wait_for_recive_request_result = false;
public static boolean _run_act = false;
public static int _frame_current = 0;
/**
 * Page number sent with each WDetails request. It is 1 on create and goes up by one for each
 * scroll-to-bottom load.
 */
public static byte _page = 0;
public custommsgbox _mymsgbox = null;
public anywheresoftware.b4a.objects.Timer _send_res_game_req_timer = null;
public anywheresoftware.b4a.objects.Timer _recive_res_game_req_timer = null;
public anywheresoftware.b4a.objects.Timer _tm_exit = null;
/**
 * Queue of raw invitation messages. The head is the one shown or next to show, and _delete_request
 * removes the answered one.
 */
public anywheresoftware.b4a.objects.collections.List _list_requests_start_game = null;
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
public anywheresoftware.b4a.objects.collections.List _inf = null;
/**
 * Gate for loading another page. _add_to_scroll sets it only when the last page held 50 or more
 * entries, and the scroll handler closes it as soon as it sends a request.
 */
public static boolean _bloadpermission = false;
/**
 * One drawable shared by all cards. It is initialized again before each card, which then takes the
 * current drawable object as its background.
 */
public anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
public anywheresoftware.b4a.objects.PanelWrapper _waitboxpnl = null;
/**
 * Drives the wait animation. Its interval is reset on every tick to the delay of the frame being
 * shown.
 */
public anywheresoftware.b4a.objects.Timer _gif_timer = null;
public anywheresoftware.b4a.agraham.gifdecoder.GifDecoder _gif = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _gif_show = null;
public b4a.example.dateutils _dateutils = null;
/**
 * Module references. The code here uses _main and _game for session and match state, _iosv for
 * talking to the server, and _func for string helpers.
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

/**
 * Runs on every creation: it prepares the process context once, finishes a leftover instance,
 * installs an empty BALayout and starts polling for the first layout, which does the rest of the
 * setup.
 */
@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first creation in the process builds processBA, loads the handler subs of this
		// class for name-based dispatch and records the screen density. Any later creation instead
		// finishes an older instance that is still alive.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "idea.easy_poul", "idea.easy_poul.bagmoneydetails");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (bagmoneydetails).");
				p.finish();
			}
		}
        // The context stays marked as paused until afterFirstLayout has raised the create and
        // resume events.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Android accepts requestFeature only before setContentView, so this step has to come
		// before the layout is set.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        // Drops the previous instance's shared activity context, so nothing can reach it while the
        // new one is being built.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that WaitForLayout runs again for this instance instead of returning at once.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // WaitForLayout is handed to the starter helper; only when the helper returns true is the
        // first poll also posted here, after 5 ms.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a width, then runs afterFirstLayout exactly once. It
	 * stops polling when the work is already done or no instance is current, for example after a
	 * pause.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the first measure pass has not happened yet, so the poll is
			// posted again.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured size into the layout params, so later child placement works
			// against fixed pixel sizes.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-instance context and raises the startup events in order: process globals,
	 * globals, activity_create, then activity_resume. A stale instance returns at once.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "idea.easy_poul", "idea.easy_poul.bagmoneydetails");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter, so views created for this instance are numbered from the
        // start.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the SHELL event is raised only on the first creation, CREATE on every
        // creation, and the activity wrapper is then set up again for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "idea.easy_poul.bagmoneydetails", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Globals are reset before activity_create, so the create handler starts from fresh
        // wrappers and zeroed layout fields.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (bagmoneydetails) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may finish this activity or hand over to another one, so mostCurrent is
		// checked again before the resume event.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (bagmoneydetails) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above the options menu is rebuilt by reflection, so items added during
        // activity_create appear. A failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Collects a menu item until onCreateOptionsMenu runs.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action-bar home button by reflection when an activity_actionbarhomeclick sub
	 * exists. Then either a hook claims the menu or each collected item becomes an entry. It
	 * returns false when there are no items, so no menu is shown.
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
		for (B4AMenuItem mi : menuItems) {
			MenuItem menuItem = menu.add(mi.title);
			if (mi.drawable != null)
				menuItem.setIcon(mi.drawable);
			// On API 11 and above, items flagged addToBar are shown in the action bar through
			// setShowAsAction with value 1, which is MenuItem.SHOW_AS_ACTION_IF_ROOM.
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (mi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased, so clicking an item raises "<eventname>_click"
			// whatever case it was declared in.
			menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(mi.eventName.toLowerCase(BA.cul)));
		}
        
		
		return true;
	}	 
 /**
  * The home button raises activity_actionbarhomeclick and consumes the selection. Any other item
  * falls through to the default handling.
  */
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    } else {
        return super.onOptionsItemSelected(item); 
    }
}
/**
 * Gives the hook a chance to change the menu and always returns true, so the menu is always shown.
 */
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    
    
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    
    return true;
 }
 /**
  * onStart and onStop only forward to the hooks.
  */
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
/**
 * Focus changes are raised only when a handler sub exists, so nothing is dispatched otherwise.
 */
public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
	/**
	 * Raises the item's click event with the menu title as the sender and always consumes the
	 * click.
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
     * The class object is used as this activity's identity: it is stored in _iosv._act_name and
     * handed to the message box.
     */
    public static Class<?> getObject() {
		return bagmoneydetails.class;
	}
    /**
     * A hook gets the key first. If an activity_keypress sub exists, Back on API 18 and above is
     * posted to run after this callback returns and is consumed at once. Other keys run the sub
     * right away and fall through to the default handling when it returns false.
     */
    private Boolean onKeyDownHandler(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		// The sub lookup runs once per instance and is cached in onKeySubExist.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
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
		return false;
	}
	/**
	 * Runs activity_keypress either later (run, for Back) or right away (runDirectly).
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null result or true consumes the key. False on Back finishes the activity and consumes
		 * it. False on any other key returns false, so Android handles the key.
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
	/**
	 * Routes key presses through onKeyDownHandler and passes unhandled ones to Android.
	 */
	@Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (onKeyDownHandler(keyCode, event))
            return true;
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Same pattern as key down, for activity_keyup: the hook first, then the cached sub lookup. A
     * null or true result consumes the key.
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
	 * Stores the new intent, so later getIntent calls return it, and hands it to the hook.
	 */
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Raises activity_pause with isFinishing as UserClosed. Unless dontPause is set, it then marks
     * the context paused and clears mostCurrent. An instance that is not finishing is remembered
     * in previousOne so the next onCreate can finish it.
     */
    @Override 
	public void onPause() {
		super.onPause();
        // Nothing to do if afterFirstLayout never ran, or if a newer instance is already current.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event, so none stays tied to a paused
		// activity.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (bagmoneydetails) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (bagmoneydetails) Pause event (activity is not paused). **");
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
	 * Clears previousOne, so the next onCreate does not try to finish a destroyed instance.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Makes this instance current again. The resume event is posted only after the first creation,
     * because on the first creation afterFirstLayout raises it itself.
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
     * Holds the activity weakly, so a queued resume does not keep a finished activity alive. It
     * does nothing when another instance has become current, and it checks again after unpausing,
     * in case that step swapped the instance.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            bagmoneydetails mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (bagmoneydetails) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
     /**
      * Hands the result to processBA first, then to the hook with only the request and result
      * codes.
      */
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises "globals", which reaches _globals and resets every field.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult event per permission, with the permission name and
     * whether grantResults was 0, which is PackageManager.PERMISSION_GRANTED.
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
 * Sets up the screen and sends the first page request. It shows the wait box, and the reply
 * handled in _astreams_newdata draws the list and hides the box. The four transaction icons and
 * the exit timer are prepared here, after the request is queued.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
// Records this activity in the service's fields, which the service reads when it routes replies
// and tracks the last screen.
mostCurrent._iosv._last_run_activity = "top_user";
mostCurrent._iosv._act_name = bagmoneydetails.getObject();
mostCurrent._activity.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bg.jpg").getObject()));
mostCurrent._yekan = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.LoadFromAssets("medium.ttf"));
// Page 1 is the first page asked for. The scroll handler asks for 2, 3 and so on.
_page = (byte)(1);
// Margins come from percentages of the current screen. On a screen 1000 px wide, _lft is 20, _tp
// is 15 dip and _wd is 1000 - 2 * 20 = 960.
_lft = (int) (0+(anywheresoftware.b4a.keywords.Common.PerXToCurrent(2f,mostCurrent.activityBA)));
_tp = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15));
_wd = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(100f,mostCurrent.activityBA)-_lft*2);
// The inner panel starts at height 0. _add_to_scroll sets its height to _tp after each card, and
// scrolling raises ScrollView1_ScrollChanged.
mostCurrent._scrollview1.Initialize2(mostCurrent.activityBA,(int) (0),"ScrollView1");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scrollview1.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(100f,mostCurrent.activityBA));
// The wait box covers the screen until the first reply is handled.
_waitbox(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._iosv._act_name = bagmoneydetails.getObject();
// Queued to the service's send_to_server: a fixed prefix, a message number from _func._get_num,
// the command, the session hash code, the page and a count of 50. The scroll handler sends the
// same format, and the 50 must match the size test in _add_to_scroll.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._iosv.getObject()),"send_to_server",(Object)("Hashe3feeh|~MessageID"+mostCurrent._func._get_num(mostCurrent.activityBA)+"WDetailsHashCode"+mostCurrent._main._hashcode+"pg:"+BA.NumberToString(_page)+"count:50"));
// Each icon is decoded as a sample sized to 12 percent of the screen width. _add_to_scroll picks
// one per card from the transaction type.
mostCurrent._addbag.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"transaction/addbag.png",anywheresoftware.b4a.keywords.Common.PerXToCurrent(12f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(12f,mostCurrent.activityBA));
mostCurrent._addtocard.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"transaction/addtocard.png",anywheresoftware.b4a.keywords.Common.PerXToCurrent(12f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(12f,mostCurrent.activityBA));
mostCurrent._change.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"transaction/change.png",anywheresoftware.b4a.keywords.Common.PerXToCurrent(12f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(12f,mostCurrent.activityBA));
mostCurrent._checkout.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"transaction/checkout.png",anywheresoftware.b4a.keywords.Common.PerXToCurrent(12f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(12f,mostCurrent.activityBA));
// The exit timer is set to 2000 ms but is not started here. A match-start reply disables it.
mostCurrent._tm_exit.Initialize(processBA,"tm_exit",(long) (2000));
return "";
}
/**
 * Handles Back in layers. It first hides the details overlay, then closes an open invitation box
 * and sends a rejection, and otherwise stops the animation and finishes. It returns true when an
 * overlay or box was closed. It returns false after finishing and for any other key, which lets
 * the default handling run.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._pnl_user_details_lock.IsInitialized() && mostCurrent._pnl_user_details_lock.getVisible()) { 
mostCurrent._pnl_user_details_lock.setVisible(anywheresoftware.b4a.keywords.Common.False);
return anywheresoftware.b4a.keywords.Common.True;
 }else 
{ if (mostCurrent._mymsgbox.IsInitialized() && mostCurrent._mymsgbox._backpanel_visible()) { 
// Closing the invitation with Back counts as rejecting it, so the server gets a reply.
mostCurrent._mymsgbox._remove_msgbox();
_msgbox_accept_game_request_click("reject");
return anywheresoftware.b4a.keywords.Common.True;
 }else 
{ if (mostCurrent._gif_timer.IsInitialized() && mostCurrent._gif_timer.getEnabled()) { 
// The animation timer is stopped before finishing, so no tick runs against views that are going
// away.
mostCurrent._gif_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._activity.Finish();
 };
 };
 };
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Pauses the menu music when the shared flag allows it, and stops the wait animation if the wait
 * box is showing, so its timer does not tick in the background.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (mostCurrent._iosv._bg_menu_music_pause==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._iosv._bg_menu_music.Pause();
 };
if (mostCurrent._waitboxpnl.IsInitialized()) { 
if (mostCurrent._waitboxpnl.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._gif_timer.IsInitialized()) { 
if (mostCurrent._gif_timer.getEnabled()) { 
mostCurrent._gif_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
 };
 };
 };
return "";
}
/**
 * Plays or pauses the menu music, starts the wait animation again, and checks the session. With no
 * user name it shows a blocking error and stops the service; otherwise it shows the wait box again
 * if an unblock or a game start is still pending.
 */
public static String  _activity_resume() throws Exception{
if (mostCurrent._iosv._bg_menu_music_pause==anywheresoftware.b4a.keywords.Common.True) { 
// Music plays only when the bg_music_status file exists in internal storage. Otherwise it is
// paused. A failed Play is retried once, and a second failure is only recorded.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"bg_music_status")) { 
try { mostCurrent._iosv._bg_menu_music.Play();
 } 
       catch (Exception e34) {
			processBA.setLastException(e34); try { mostCurrent._iosv._bg_menu_music.Play();
 } 
       catch (Exception e36) {
			processBA.setLastException(e36); };
 };
 }else {
mostCurrent._iosv._bg_menu_music.Pause();
 };
 };
// The flag is set again every time, so the next pause and resume handle the music again.
mostCurrent._iosv._bg_menu_music_pause = anywheresoftware.b4a.keywords.Common.True;
if (mostCurrent._waitboxpnl.IsInitialized()) { 
if (mostCurrent._waitboxpnl.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._gif_timer.IsInitialized()) { 
// The interval is 0 until _waitbox has loaded the animation, so this starts the timer only once
// frames exist.
if (mostCurrent._gif_timer.getInterval()>0) { 
mostCurrent._gif_timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 };
 };
 };
// An empty user name means the session is gone. Msgbox2 blocks until it is dismissed, and then the
// service is stopped (started first if it was paused) and the activity finishes.
if (mostCurrent._main._username.trim().length()==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("مشکلی در ارتباط با سرور بازی رخ داد!\nلطفا مجددا وارد بازی شوید."),BA.ObjectToCharSequence("خطا"),"تایید","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (mostCurrent._gif_timer.IsInitialized() && mostCurrent._gif_timer.getEnabled()) { 
mostCurrent._gif_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
if (anywheresoftware.b4a.keywords.Common.IsPaused(processBA,(Object)(mostCurrent._iosv.getObject()))) { 
anywheresoftware.b4a.keywords.Common.StartService(processBA,(Object)(mostCurrent._iosv.getObject()));};
anywheresoftware.b4a.keywords.Common.StopService(processBA,(Object)(mostCurrent._iosv.getObject()));
mostCurrent._activity.Finish();
 }else {
// A pending unblock or game start keeps the wait box up after the activity comes back.
if (_request_delete_user_of_blocke) { 
_waitbox(anywheresoftware.b4a.keywords.Common.True);};
if (_wait_for_start_game) { 
_waitbox(anywheresoftware.b4a.keywords.Common.True);};
 };
return "";
}
/**
 * Starts a fresh card-drawing sub. It runs synchronously until its first Sleep. The parent is
 * null; every parent access in the sub is to a static member, which Java reaches without
 * dereferencing that null.
 */
public static void _add_to_scroll() throws Exception{
ResumableSub_add_to_scroll rsub = new ResumableSub_add_to_scroll(null);
rsub.resume(processBA, null);
}
/**
 * Draws one card for each entry of _user_list, from index 0 to the last index, reading the type,
 * amount, date, time and comment fields of each. It yields every fourth row, and at the end
 * decides whether another page may be loaded and hides the wait box.
 */
public static class ResumableSub_add_to_scroll extends BA.ResumableSub {
public ResumableSub_add_to_scroll(bagmoneydetails parent) {
this.parent = parent;
}
bagmoneydetails parent;
uk.co.martinpearman.b4a.squareup.picasso.Picasso _picasso = null;
uk.co.martinpearman.b4a.squareup.picasso.DefaultTarget _target1 = null;
/**
 * Count of cards actually drawn. Its odd and even values alternate the card colours.
 */
int _level_temp = 0;
int _score_temp = 0;
int _score2_temp = 0;
int _total_temp = 0;
int _total2_temp = 0;
int _total_n = 0;
String _user_data = "";
anywheresoftware.b4a.objects.PanelWrapper _panel_clip = null;
anywheresoftware.b4a.objects.LabelWrapper _name = null;
anywheresoftware.b4a.objects.LabelWrapper _level = null;
anywheresoftware.b4a.objects.LabelWrapper _gt = null;
int _intgt = 0;
anywheresoftware.b4a.objects.ImageViewWrapper _icon = null;
String _extra = "";
boolean _error_been = false;
/**
 * Last index of _user_list, which is the loop limit.
 */
byte _mx = 0;
int _tt = 0;
double _at = 0;
String[] _topusertag = null;
int _i = 0;
/**
 * Bounds of the card loop. The step is always 1.
 */
int step20;
int limit20;

// State machine: "break" moves on to the next state, "return" suspends or ends the sub.
@Override
public void resume(BA ba, Object[] result) throws Exception{

    // The loop keeps moving between states until a state returns. An exception in a state that has
    // a catchState resumes at that state instead of leaving.
    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_picasso = new uk.co.martinpearman.b4a.squareup.picasso.Picasso();
_target1 = new uk.co.martinpearman.b4a.squareup.picasso.DefaultTarget();
_level_temp = 0;
_score_temp = 0;
_score2_temp = 0;
_total_temp = 0;
_total2_temp = 0;
_total_n = 0;
_user_data = "";
// The record counters are reset, and the left margin becomes 3 percent of the width for cards.
parent._ilastrecord = (int) (0);
parent._ilastrecord2 = (int) (0);
_panel_clip = new anywheresoftware.b4a.objects.PanelWrapper();
_name = new anywheresoftware.b4a.objects.LabelWrapper();
_level = new anywheresoftware.b4a.objects.LabelWrapper();
_gt = new anywheresoftware.b4a.objects.LabelWrapper();
_intgt = 0;
_icon = new anywheresoftware.b4a.objects.ImageViewWrapper();
_extra = "";
parent.mostCurrent._scrollview1.getPanel().setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
parent._lft = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(3f,parent.mostCurrent.activityBA));
_error_been = anywheresoftware.b4a.keywords.Common.False;
_mx = (byte) (0);
_tt = 0;
_at = 0;
// Size minus one, so an empty list gives -1 and the loop draws no rows.
_mx = (byte) (parent.mostCurrent._user_list.getSize()-1);
// Forty ordinal words, looked up with rank - 1 when a rank is shown. Rank 3 reads index 2.
_topusertag = new String[]{"اول","دوم","سوم","چهارم","پنجم","ششم","هفتم","هشتم","نهم","دهم","یازدهم","دوازدهم","سیزدهم","چهاردهم","پانزدهم","شانزدهم","هفدهم","هجدهم","نوزدهم","بیست اُم","بیست و یکم","بیست و دوم","بیست و سوم","بیست و چهارم","بیست و پنجم","بیست و ششم","بیست و هفتم","بیست و هشتم","بیست و نهم","سی اُم","سی و یکم","سی و دوم","سی و سوم","سی و چهارم","سی و پنجم","سی و ششم","سی و هفتم","سی و هشتم","سی و نهم","چهل اُم"};
if (true) break;

// Sets up the loop from index 0 to _mx. State 110 tests the bound before each row.
case 1:
this.state = 102;
step20 = 1;
limit20 = _mx;
_i = (int) (0) ;
this.state = 110;
if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 9;
// On rows 0, 4, 8 and so on the sub sleeps for 0 ms, which lets queued UI work run during a long
// list. It then resumes through state 112 into state 9.
if (_i%4==0) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 9;
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (0));
this.state = 112;
return;

// Builds the three labels of row _i. Each field is the text _func._custompm returns for a marker
// pair in the entry: tt:/at: for the type, at:/dt: for the amount, dt:/tm: and tm:/cm: for the two
// lines of the middle label, and the text after cm: for the comment.
case 9:
this.state = 10;
_user_data = BA.ObjectToString(parent.mostCurrent._user_list.Get(_i));
_panel_clip.Initialize(parent.mostCurrent.activityBA,"");
_panel_clip.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_name.Initialize(parent.mostCurrent.activityBA,"");
_level.Initialize(parent.mostCurrent.activityBA,"");
_gt.Initialize(parent.mostCurrent.activityBA,"");
_name.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_level.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_gt.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_name.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_level.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_gt.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// The type is parsed as a double and cut to int. A non-numeric field throws here while catchState
// is 0, so the exception leaves the sub.
_tt = (int) (Double.parseDouble(parent.mostCurrent._func._custompm(parent.mostCurrent.activityBA,_user_data,"tt:","at:")));
_at = (double)(Double.parseDouble(parent.mostCurrent._func._custompm(parent.mostCurrent.activityBA,_user_data,"at:","dt:")));
// The amount is multiplied by 1000 and shown with no decimals, followed by a currency word on a
// second line. An at field of 12.5 gives 12500 before formatting.
_name.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(_at*1000,(int) (0),(int) (0))+anywheresoftware.b4a.keywords.Common.CRLF+" تومان"));
_level.setText(BA.ObjectToCharSequence(parent.mostCurrent._func._custompm(parent.mostCurrent.activityBA,_user_data,"dt:","tm:")+anywheresoftware.b4a.keywords.Common.CRLF+parent.mostCurrent._func._custompm(parent.mostCurrent.activityBA,_user_data,"tm:","cm:")));
_gt.setText(BA.ObjectToCharSequence(parent.mostCurrent._func._custompm2(parent.mostCurrent.activityBA,_user_data,"cm:")));
if (true) break;

// An empty comment picks a fixed caption by type. A non-empty comment is worked into a caption
// that depends on the type.
case 10:
this.state = 66;
if (_gt.getText().trim().length()==0) { 
this.state = 12;
}else {
this.state = 38;
}if (true) break;

case 12:
this.state = 13;
if (true) break;

// States 13 to 36 set one fixed caption for each type from 1 to 4. Any other type leaves the
// comment label empty.
case 13:
this.state = 18;
if (_tt==1) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 18;
_gt.setText(BA.ObjectToCharSequence("اضافه به کیف پول"));
if (true) break;

case 18:
this.state = 19;
if (true) break;

case 19:
this.state = 24;
if (_tt==2) { 
this.state = 21;
}if (true) break;

case 21:
this.state = 24;
_gt.setText(BA.ObjectToCharSequence("تبدیل موجودی کیف پول به سکه"));
if (true) break;

case 24:
this.state = 25;
if (true) break;

case 25:
this.state = 30;
if (_tt==3) { 
this.state = 27;
}if (true) break;

case 27:
this.state = 30;
_gt.setText(BA.ObjectToCharSequence("درخواست تسویه"+anywheresoftware.b4a.keywords.Common.CRLF+"کیف پول"));
if (true) break;

case 30:
this.state = 31;
if (true) break;

case 31:
this.state = 36;
if (_tt==4) { 
this.state = 33;
}if (true) break;

case 33:
this.state = 36;
_gt.setText(BA.ObjectToCharSequence("واریز به حساب"));
if (true) break;

case 36:
this.state = 66;
if (true) break;

case 38:
this.state = 39;
if (true) break;

// A type-1 entry with a comment is either the error marker "X" or a league rank number.
case 39:
this.state = 54;
if (_tt==1) { 
this.state = 41;
}if (true) break;

case 41:
this.state = 42;
if (true) break;

case 42:
this.state = 53;
// "X" is replaced by a two-line caption about the settlement failing.
if ((_gt.getText()).equals("X")) { 
this.state = 44;
}else {
this.state = 46;
}if (true) break;

case 44:
this.state = 53;
_gt.setText(BA.ObjectToCharSequence("خطا در تسویه"+anywheresoftware.b4a.keywords.Common.CRLF+"به دلیل عدم تطابق اطلاعات حساب"));
if (true) break;

case 46:
this.state = 47;
if (true) break;

case 47:
this.state = 52;
// catchState 51 is set before the rank parse, so a bad rank goes to the fallback caption instead
// of ending the sub.
this.catchState = 51;
this.state = 49;
if (true) break;

case 49:
this.state = 52;
this.catchState = 51;
// A rank of 3 becomes the caption built around _topusertag[2]. A rank of 0, above 40, or not a
// number throws and goes on at state 51.
_gt.setText(BA.ObjectToCharSequence("کسب رتبه"+" "+_topusertag[(int) (Double.parseDouble(_gt.getText())-1)]+" لیگ"));
if (true) break;

case 51:
this.state = 52;
this.catchState = 0;
// Fallback: the raw comment text sits inside the same caption, without an ordinal word.
_gt.setText(BA.ObjectToCharSequence("کسب رتبه"+" "+_gt.getText()+" لیگ"));
if (true) break;

// The catch target is cleared again, so errors in later states leave the sub.
case 52:
this.state = 53;
this.catchState = 0;
if (true) break;

case 53:
this.state = 54;
if (true) break;

// For type 2 the comment is the coin count inside the caption. For type 4 it is appended as the
// tracking number on a third line. A type-3 comment is kept as it is.
case 54:
this.state = 59;
if (_tt==2) { 
this.state = 56;
}if (true) break;

case 56:
this.state = 59;
_gt.setText(BA.ObjectToCharSequence("خرید"+" "+_gt.getText()+" سکه با"+anywheresoftware.b4a.keywords.Common.CRLF+"موجودی کیف پول"));
if (true) break;

case 59:
this.state = 60;
if (true) break;

case 60:
this.state = 65;
if (_tt==4) { 
this.state = 62;
}if (true) break;

case 62:
this.state = 65;
_gt.setText(BA.ObjectToCharSequence("واریز به حساب بانکی"+anywheresoftware.b4a.keywords.Common.CRLF+"شماره پیگیری:"+anywheresoftware.b4a.keywords.Common.CRLF+_gt.getText()));
if (true) break;

case 65:
this.state = 66;
if (true) break;

// A middle label that is blank after trimming, or exactly "0", jumps to state 102. The loop ends
// there, and this entry and every later one stay undrawn.
case 66:
this.state = 71;
if (_level.getText().trim().length()==0 || (_level.getText()).equals("0")) { 
this.state = 68;
}if (true) break;

case 68:
this.state = 102;
if (true) break;

// The card is counted before drawing, so the first drawn card has _level_temp 1.
case 71:
this.state = 72;
_level_temp = (int) (_level_temp+1);
_name.setTypeface(parent.mostCurrent._yekan.getObject());
_name.setTextSize((float) (13));
_level.setTypeface(parent.mostCurrent._yekan.getObject());
_level.setTextSize((float) (13));
_gt.setTypeface(parent.mostCurrent._yekan.getObject());
_gt.setTextSize((float) (13));
_icon.Initialize(parent.mostCurrent.activityBA,"");
_icon.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
if (true) break;

// States 72 to 92 pick the icon by type: 1 uses addbag, 2 change, 3 checkout and 4 addtocard. Any
// other type leaves the icon without a bitmap.
case 72:
this.state = 77;
if (_tt==1) { 
this.state = 74;
}if (true) break;

case 74:
this.state = 77;
_icon.setBitmap(parent.mostCurrent._addbag.getObject());
if (true) break;

case 77:
this.state = 78;
if (true) break;

case 78:
this.state = 83;
if (_tt==2) { 
this.state = 80;
}if (true) break;

case 80:
this.state = 83;
_icon.setBitmap(parent.mostCurrent._change.getObject());
if (true) break;

case 83:
this.state = 84;
if (true) break;

case 84:
this.state = 89;
if (_tt==3) { 
this.state = 86;
}if (true) break;

case 86:
this.state = 89;
_icon.setBitmap(parent.mostCurrent._checkout.getObject());
if (true) break;

case 89:
this.state = 90;
if (true) break;

case 90:
this.state = 95;
if (_tt==4) { 
this.state = 92;
}if (true) break;

case 92:
this.state = 95;
_icon.setBitmap(parent.mostCurrent._addtocard.getObject());
if (true) break;

// The card is placed at the current cursor, 94 percent of the width wide and 18 percent of the
// width tall. On a screen 1000 px wide that is 940 by 180 at left 30.
case 95:
this.state = 96;
parent.mostCurrent._scrollview1.getPanel().AddView((android.view.View)(_panel_clip.getObject()),parent._lft,parent._tp,anywheresoftware.b4a.keywords.Common.PerXToCurrent(94f,parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(18f,parent.mostCurrent.activityBA));
if (true) break;

// Odd counts get the lighter colour and even counts the darker one, both with a corner radius of 2
// percent of the screen height.
case 96:
this.state = 101;
if (_level_temp%2!=0) { 
this.state = 98;
}else {
this.state = 100;
}if (true) break;

case 98:
this.state = 101;
parent.mostCurrent._cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (252),(int) (235),(int) (182)),anywheresoftware.b4a.keywords.Common.PerYToCurrent(2f,parent.mostCurrent.activityBA));
if (true) break;

case 100:
this.state = 101;
parent.mostCurrent._cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (227),(int) (201),(int) (147)),anywheresoftware.b4a.keywords.Common.PerYToCurrent(2f,parent.mostCurrent.activityBA));
if (true) break;

// Child heights are read from the card just added, so every label fills the card's full height.
case 101:
this.state = 111;
_panel_clip.setBackground(parent.mostCurrent._cd.getObject());
// The row runs left to right: caption at 2 percent (32 wide), middle label after a 2 percent gap
// (24 wide), amount after another gap (18 wide), and the icon after a gap (10 by 10). That is 92
// percent of the width in total, inside the 94 percent card.
_panel_clip.AddView((android.view.View)(_gt.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(2f,parent.mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent(32f,parent.mostCurrent.activityBA),_panel_clip.getHeight());
_panel_clip.AddView((android.view.View)(_level.getObject()),_gt.getLeft()+_gt.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent(2f,parent.mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent(24f,parent.mostCurrent.activityBA),_panel_clip.getHeight());
_panel_clip.AddView((android.view.View)(_name.getObject()),_level.getLeft()+_level.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent(2f,parent.mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent(18f,parent.mostCurrent.activityBA),_panel_clip.getHeight());
// The icon's top is (18% - 10%) / 2 of the width, which centres it vertically. At 1000 px wide
// that is 40.
_panel_clip.AddView((android.view.View)(_icon.getObject()),_name.getLeft()+_name.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent(2f,parent.mostCurrent.activityBA),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent(18f,parent.mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent(10f,parent.mostCurrent.activityBA))/(double)2),anywheresoftware.b4a.keywords.Common.PerXToCurrent(10f,parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(10f,parent.mostCurrent.activityBA));
// The cursor moves past the card plus a gap of 2 percent of the height. At 1000 by 2000 each card
// adds 180 + 40 = 220. The inner panel grows to match, so the new card can be scrolled to.
parent._tp = (int) (parent._tp+_panel_clip.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent(2f,parent.mostCurrent.activityBA));
parent.mostCurrent._scrollview1.getPanel().setHeight(parent._tp);
if (true) break;

// A page of 50 or more entries opens the gate for one more request when scrolling hits the bottom.
// A shorter page is treated as the last one.
case 102:
this.state = 109;
if (parent.mostCurrent._user_list.getSize()<50) { 
this.state = 104;
}else {
this.state = 106;
}if (true) break;

case 104:
this.state = 109;
parent._bloadpermission = anywheresoftware.b4a.keywords.Common.False;
if (true) break;

case 106:
this.state = 109;
parent._bloadpermission = anywheresoftware.b4a.keywords.Common.True;
if (true) break;

// The sub ends here after hiding the wait box.
case 109:
this.state = -1;
parent._waitbox(anywheresoftware.b4a.keywords.Common.False);
if (true) break;

// Goes on to state 3 while _i is at most limit20, and otherwise leaves the loop through state 102.
case 110:
this.state = 102;
if ((step20 > 0 && _i <= limit20) || (step20 < 0 && _i >= limit20)) this.state = 3;
if (true) break;

case 111:
this.state = 110;
_i = ((int)(0 + _i + step20)) ;
if (true) break;

// Resume point after the periodic sleep; it carries on building the same row.
case 112:
this.state = 9;
if (true) break;
            }
        }
        catch (Exception e0) {
            // With no catch target the exception leaves resume. Otherwise it is recorded and the
            // sub goes on from catchState.
            if (catchState == 0)
                throw e0;
            else {
                state = catchState;
                processBA.setLastException(e0);
            }
        }
    }
}
}
/**
 * Fills a label and sets its height from its text. It measures the multiline height, reads the
 * line height before and after setting line spacing to add 0.1 and multiply 1.5, and scales the
 * height by that ratio. The result is stored in _ht and returned. For example, a measured height
 * of 100 with a line height of 40 before and 60 after gives 150.
 */
public static float  _art_comment(String _txt,anywheresoftware.b4a.objects.LabelWrapper _v,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _tf,int _fs,int _g) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _obj = null;
float _d = 0f;
_obj = new anywheresoftware.b4a.agraham.reflection.Reflection();
_v.setText(BA.ObjectToCharSequence(_txt));
_v.setTextSize((float) (_fs));
_v.setGravity(_g);
_v.setLeft(_v.getLeft());
_v.setTypeface(_tf.getObject());
_ht = mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(_v.getObject()),BA.ObjectToCharSequence(_txt));
_obj.Target = (Object)(_v.getObject());
// The line height has to be read before the spacing changes, because the scale is the new line
// height over this one.
_d = (float) (BA.ObjectToNumber(_obj.RunMethod("getLineHeight")));
_obj.Target = (Object)(_v.getObject());
_obj.RunMethod3("setLineSpacing",BA.NumberToString(0.1),"java.lang.float",BA.NumberToString(1.5),"java.lang.float");
_obj.Target = (Object)(_v.getObject());
// Scale the measured height by the change in line height after the new spacing
_ht = (float) ((double) ((float) BA.ObjectToNumber(_obj.RunMethod("getLineHeight"))*_ht)/_d);
_v.setHeight((int) (_ht));
return _ht;
}
/**
 * Receives stream errors and does nothing with them.
 */
public static String  _astream_error() throws Exception{
return "";
}
/**
 * Entry point for every server reply. Each call starts its own sub with a null parent, and every
 * parent access inside it is to a static member.
 */
public static void _astreams_newdata(String _msg) throws Exception{
ResumableSub_AStreams_NewData rsub = new ResumableSub_AStreams_NewData(null,_msg);
rsub.resume(processBA, null);
}
/**
 * Sorts one server message by checking substrings in a fixed order. In most branches the first
 * matching branch handles the message and returns. The order matters: a message that contains
 * several markers is handled only by the earliest one.
 */
public static class ResumableSub_AStreams_NewData extends BA.ResumableSub {
public ResumableSub_AStreams_NewData(bagmoneydetails parent,String _msg) {
this.parent = parent;
this._msg = _msg;
}
bagmoneydetails parent;
String _msg;
String _str_main = "";
String[] _user_information = null;
String _username_to_string = "";
String _user_data = "";
String _str2 = "";
int _i = 0;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
int _pos = 0;
String[] _str = null;
int step94;
int limit94;

// State machine: "break" moves on to the next state, "return" suspends or ends the sub.
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 4;
// A message that contains ":UnAuthorize" ends processing here with no action.
if (_msg.contains(":UnAuthorize")) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
return;

case 4:
this.state = 19;
// An invitation is always queued first. It is shown right away unless an invitation box is already
// visible or a game start is pending, and in that case _delete_request shows it later. The test
// groups as (box initialized and visible) or waiting.
if (_msg.contains("cwc:USID:")) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 12;
if (parent.mostCurrent._list_requests_start_game.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 12;
parent.mostCurrent._list_requests_start_game.Initialize();
 if (true) break;

case 12:
this.state = 13;
parent.mostCurrent._list_requests_start_game.Add((Object)(_msg));
if (true) break;

case 13:
this.state = 18;
if (parent.mostCurrent._mymsgbox.IsInitialized() && parent.mostCurrent._mymsgbox._backpanel_visible() || parent._wait_for_start_game==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 18;
return;

case 18:
this.state = 19;
parent._show_request_start_game(_msg);
return;

case 19:
this.state = 22;
// A block that was confirmed or rejected with State-3 ends the invitation: the wait box hides and
// the queue moves to the next request.
if (_msg.contains("SetBlockUser:added") || _msg.contains("SetBlockUser:State-3")) { 
this.state = 21;
}if (true) break;

case 21:
this.state = 22;
parent._waitbox(anywheresoftware.b4a.keywords.Common.False);
parent._delete_request();
return;

case 22:
this.state = 31;
// A cancellation counts only for the current game id. While _wait_for_recive_request_result is set
// it is ignored; otherwise it hides the wait box and moves the queue on. The sub returns in both
// cases.
if (_msg.contains("rescwwc:GameID:"+BA.NumberToString(parent.mostCurrent._main._gameid)+".Cancelled")) { 
this.state = 24;
}if (true) break;

case 24:
this.state = 25;
if (true) break;

case 25:
this.state = 30;
if (parent._wait_for_recive_request_result) { 
this.state = 27;
}else {
this.state = 29;
}if (true) break;

case 27:
this.state = 30;
if (true) break;

case 29:
this.state = 30;
parent._waitbox(anywheresoftware.b4a.keywords.Common.False);
parent._delete_request();
 if (true) break;

case 30:
this.state = 31;
return;

case 31:
this.state = 71;
// A match-start reply. The text after "rescwwc:" is split on dots: element 0 holds this player's
// record and element 1 the opponent's. Timers are stopped and the flags cleared before the game
// screen opens.
if (_msg.contains("rescwwc:USID:")) { 
this.state = 33;
}if (true) break;

case 33:
this.state = 34;
parent._waitbox(anywheresoftware.b4a.keywords.Common.False);
parent._back_btn = anywheresoftware.b4a.keywords.Common.False;
parent.mostCurrent._tm_exit.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// Any pending back-press flag and the exit timer are cleared as soon as a match starts.
_str_main = parent.mostCurrent._func._custompm2(parent.mostCurrent.activityBA,_msg,"rescwwc:");
_user_information = new String[(int) (0)];
java.util.Arrays.fill(_user_information,"");
_user_information = anywheresoftware.b4a.keywords.Common.Regex.Split("\\.",_str_main);
 if (true) break;

case 34:
this.state = 39;
// First:1 makes this device the server and First:0 the client. Any other value leaves
// _main._server as it was.
if (parent.mostCurrent._func._custompm2(parent.mostCurrent.activityBA,_user_information[(int) (0)],"First:").equals("1")) { 
this.state = 36;
}if (true) break;

case 36:
this.state = 39;
parent.mostCurrent._main._server = "Server";
 if (true) break;

case 39:
this.state = 40;
if (true) break;

case 40:
this.state = 45;
if (parent.mostCurrent._func._custompm2(parent.mostCurrent.activityBA,_user_information[(int) (0)],"First:").equals("0")) { 
this.state = 42;
}if (true) break;

case 42:
this.state = 45;
parent.mostCurrent._main._server = "Client";
 if (true) break;

case 45:
this.state = 46;
// Game id, user id and this player's display fields are copied into _main and _game, which the
// game screen reads. A game id that is not a number throws, and nothing catches it.
parent.mostCurrent._main._gameid = (long)(Double.parseDouble(parent.mostCurrent._func._custompm(parent.mostCurrent.activityBA,_user_information[(int) (0)],"GameID:","ActiveChat:")));
parent.mostCurrent._main._userid = parent.mostCurrent._func._custompm(parent.mostCurrent.activityBA,_user_information[(int) (0)],"USID:","USName:");
parent.mostCurrent._game._lname_text = parent.mostCurrent._func._custompm(parent.mostCurrent.activityBA,_user_information[(int) (0)],"NkName:","Level:");
parent.mostCurrent._game._level_text = parent.mostCurrent._func._custompm(parent.mostCurrent.activityBA,_user_information[(int) (0)],"Level:","City:");
parent.mostCurrent._game._extra_text = parent.mostCurrent._func._custompm(parent.mostCurrent.activityBA,_user_information[(int) (0)],"extra:","GameID:");
// ActiveChat is parsed as a double and narrowed to a byte.
parent.mostCurrent._game._av_ct = (byte)(int)(Double.parseDouble(parent.mostCurrent._func._custompm(parent.mostCurrent.activityBA,_user_information[(int) (0)],"ActiveChat:","First:")));
parent.mostCurrent._game._city_text = parent.mostCurrent._func._custompm(parent.mostCurrent.activityBA,_user_information[(int) (0)],"City:","extra:");
if (true) break;

case 46:
this.state = 51;
// All three timers are stopped, if they were set up, so no auto-reject or exit fires after the
// match begins.
if (parent.mostCurrent._send_res_game_req_timer.IsInitialized()) { 
this.state = 48;
}if (true) break;

case 48:
this.state = 51;
parent.mostCurrent._send_res_game_req_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 51:
this.state = 52;
if (true) break;

case 52:
this.state = 57;
if (parent.mostCurrent._recive_res_game_req_timer.IsInitialized()) { 
this.state = 54;
}if (true) break;

case 54:
this.state = 57;
parent.mostCurrent._recive_res_game_req_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 57:
this.state = 58;
if (true) break;

case 58:
this.state = 63;
if (parent.mostCurrent._tm_exit.IsInitialized()) { 
this.state = 60;
}if (true) break;

case 60:
this.state = 63;
parent.mostCurrent._tm_exit.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 63:
this.state = 64;
parent._wait_for_start_game = anywheresoftware.b4a.keywords.Common.False;
if (true) break;

case 64:
this.state = 67;
// The server branch and the client branch store the same opponent fields and both start the game
// activity and finish this one. If _main._server is neither value, processing falls through to the
// next check.
if (parent.mostCurrent._main._server.equals("Server")) { 
this.state = 66;
}if (true) break;

case 66:
this.state = 67;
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
return;

case 67:
this.state = 70;
if (parent.mostCurrent._main._server.equals("Client")) { 
this.state = 69;
}if (true) break;

case 69:
this.state = 70;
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
return;

case 70:
this.state = 71;
if (true) break;

case 71:
this.state = 80;
// State-1 (the response came too late, which is reported in a toast) and State-3 both close out
// the current invitation and show the next queued one.
if (_msg.contains("rescwwc:State-1") || _msg.contains("rescwwc:State-3")) { 
this.state = 73;
}if (true) break;

case 73:
this.state = 74;
if (true) break;

case 74:
this.state = 79;
if (_msg.contains("rescwwc:State-1")) { 
this.state = 76;
}if (true) break;

case 76:
this.state = 79;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("زمان پاسخ به درخواست بازی تمام شده بود."),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 79:
this.state = 80;
parent._waitbox(anywheresoftware.b4a.keywords.Common.False);
parent._delete_request();
return;

case 80:
this.state = 85;
// A syntax-error reply is ignored.
if (_msg.equals("Syntax Error.")) { 
this.state = 82;
}if (true) break;

case 82:
this.state = 85;
return;

case 85:
this.state = 86;
if (true) break;

case 86:
this.state = 89;
if (_msg.contains(":UnAuthorize")) { 
this.state = 88;
}if (true) break;

case 88:
this.state = 89;
parent._waitbox(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("ارتباط با سرور با مشکل مواجه شد."),anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._activity.Finish();
return;

case 89:
this.state = 90;
_username_to_string = "";
_user_data = "";
if (true) break;

case 90:
this.state = 111;
// An unblock reply. The first entry whose USID equals _block_userid is removed, the cards are
// cleared, and the list is either redrawn or, when nothing is left, the activity closes after a
// toast.
if (_msg.contains("RemoveBlockUser:Removed") || _msg.contains("RemoveBlockUser:State-3")) { 
this.state = 92;
}if (true) break;

case 92:
this.state = 93;
parent._request_delete_user_of_blocke = anywheresoftware.b4a.keywords.Common.False;
_str2 = "";
if (true) break;

case 93:
this.state = 100;
step94 = 1;
// The loop bounds are taken once, before any removal. The removal then jumps straight out of the
// loop.
limit94 = (int) (parent.mostCurrent._user_list.getSize()-1);
_i = (int) (0) ;
this.state = 140;
if (true) break;

case 95:
this.state = 96;
_user_data = BA.ObjectToString(parent.mostCurrent._user_list.Get(_i));
_str2 = parent.mostCurrent._func._custompm2(parent.mostCurrent.activityBA,_user_data,"USID:");
if (true) break;

case 96:
this.state = 99;
if (_str2.equals(parent.mostCurrent._block_userid)) { 
this.state = 98;
}if (true) break;

case 98:
this.state = 99;
parent.mostCurrent._user_list.RemoveAt(_i);
this.state = 100;
 if (true) break;

case 99:
this.state = 141;
if (true) break;

case 100:
this.state = 101;
// All cards are removed before redrawing. _tp is not reset here, so redrawn cards start below the
// old cursor.
parent.mostCurrent._scrollview1.getPanel().RemoveAllViews();
parent._ilastrecord = (int) (0);
parent._ilastrecord2 = (int) (0);
if (true) break;

case 101:
this.state = 110;
// With no entries left the wait box hides and a toast reports the empty result. The activity
// finishes unless an invitation box is showing.
if (parent.mostCurrent._user_list.getSize()==0) { 
this.state = 103;
}if (true) break;

case 103:
this.state = 104;
parent._waitbox(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("کاربر بلاک شده ای یافت نشد."),anywheresoftware.b4a.keywords.Common.True);
if (true) break;

case 104:
this.state = 109;
if (parent.mostCurrent._mymsgbox.IsInitialized()==anywheresoftware.b4a.keywords.Common.False || (parent.mostCurrent._mymsgbox.IsInitialized() && parent.mostCurrent._mymsgbox._backpanel_visible()==anywheresoftware.b4a.keywords.Common.False)) { 
this.state = 106;
}if (true) break;

case 106:
this.state = 109;
parent.mostCurrent._activity.Finish();
 if (true) break;

case 109:
this.state = 110;
return;

case 110:
this.state = 111;
// The list is redrawn and this sub yields once, so the saved scroll position is restored after the
// new views have been added.
_add_to_scroll();
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (0));
this.state = 142;
return;

case 111:
this.state = 114;
// A not-found reply clears the requested user name and stops.
if (_msg.equals("Not Found.")) { 
this.state = 113;
}if (true) break;

case 113:
this.state = 114;
parent.mostCurrent._request_username = "";
return;

case 114:
this.state = 117;
// A logged-out reply sends the user to the main activity and closes this one.
if (_msg.equals("You Must Be Login.")) { 
this.state = 116;
}if (true) break;

case 116:
this.state = 117;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("ارتباط با سرور قطع شد. لطفا مجددا لاگین کنید."),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(parent.mostCurrent._main.getObject()));
parent.mostCurrent._activity.Finish();
return;

case 117:
this.state = 124;
// A failed list request hides the wait box. If no cards exist yet, a single centred label saying
// there are no transactions fills the view. Cards that are already drawn stay as they are.
if (_msg.contains("GetTopUserList:State-3") || _msg.contains("GetTopUserWeekList:State-3") || _msg.contains("WDetails:State-3")) { 
this.state = 119;
}if (true) break;

case 119:
this.state = 120;
parent._waitbox(anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 120:
this.state = 123;
if (parent.mostCurrent._scrollview1.getPanel().getNumberOfViews()==0) { 
this.state = 122;
}if (true) break;

case 122:
this.state = 123;
parent.mostCurrent._scrollview1.getPanel().RemoveAllViews();
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(parent.mostCurrent.activityBA,"");
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lbl.setText(BA.ObjectToCharSequence("تراکنشی در کیف پول شما ثبت نشده است."));
_lbl.setTextSize((float) (17));
_lbl.setTypeface(parent.mostCurrent._yekan.getObject());
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
parent.mostCurrent._scrollview1.getPanel().AddView((android.view.View)(_lbl.getObject()),parent._lft,parent._tp,parent._wd,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
// The label's height is taken from its text, and then the inner panel is made as tall as the
// viewport, so the label can be centred in it.
_ht = _art_comment(_lbl.getText(),_lbl,parent.mostCurrent._yekan,(int) (_lbl.getTextSize()),_lbl.getGravity());
_lbl.setHeight((int) (_ht));
parent.mostCurrent._scrollview1.getPanel().setHeight(parent.mostCurrent._scrollview1.getHeight());
// Vertical centring: with a viewport of 1800 and a text height of 100 the label's top is (1800 -
// 100) / 2 = 850.
_lbl.setTop((int) ((parent.mostCurrent._scrollview1.getPanel().getHeight()-_ht)/(double)2));
 if (true) break;

case 123:
this.state = 124;
return;

case 124:
this.state = 139;
// A list reply. The payload is taken from the message with _func._mid, starting at _pos + 1 for
// _msg.length() - _pos characters, where _pos is one past the first colon. It is split into
// entries on "^~".
if (_msg.contains("GetTopUserList:") || _msg.contains("GetTopUserWeekList:") || _msg.contains("WDetails:")) { 
this.state = 126;
}if (true) break;

case 126:
this.state = 127;
parent._waitbox(anywheresoftware.b4a.keywords.Common.False);
_str_main = "";
_pos = (int) (0);
_pos = (int) (_msg.indexOf(":")+1);
_str_main = parent.mostCurrent._func._mid(parent.mostCurrent.activityBA,_msg,_pos+1,_msg.length()-_pos);
_str = new String[(int) (0)];
java.util.Arrays.fill(_str,"");
_str = anywheresoftware.b4a.keywords.Common.Regex.Split("\\^~",_str_main);
if (true) break;

case 127:
this.state = 134;
// The list holds only the newest page. The cards of earlier pages stay on screen, because _tp
// keeps growing.
if (parent.mostCurrent._user_list.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 129;
}else {
this.state = 131;
}if (true) break;

case 129:
this.state = 134;
parent.mostCurrent._user_list.Initialize();
if (true) break;

case 131:
this.state = 134;
parent.mostCurrent._user_list.Clear();
if (true) break;

case 134:
this.state = 135;
parent.mostCurrent._user_list.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(_str));
if (true) break;

case 135:
this.state = 138;
// An empty page shows a toast and hides the wait box without drawing.
if (parent.mostCurrent._user_list.getSize()==0) { 
this.state = 137;
}if (true) break;

case 137:
this.state = 138;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تراکنشی در کیف پول شما ثبت نشده است."),anywheresoftware.b4a.keywords.Common.True);
parent._waitbox(anywheresoftware.b4a.keywords.Common.False);
return;

case 138:
this.state = 139;
// Draws the new page. _add_to_scroll hides the wait box and sets the load gate itself.
_add_to_scroll();
return;

case 139:
this.state = -1;
if (true) break;

case 140:
this.state = 100;
// Same loop test as in _add_to_scroll: states 95 to 99 run for each _i up to limit94.
if ((step94 > 0 && _i <= limit94) || (step94 < 0 && _i >= limit94)) this.state = 95;
if (true) break;

case 141:
this.state = 140;
_i = ((int)(0 + _i + step94)) ;
if (true) break;

case 142:
this.state = 111;
// The scroll position saved before the unblock request is restored, and the wait box is hidden.
parent.mostCurrent._scrollview1.setScrollPosition(parent._scroll_position);
parent._waitbox(anywheresoftware.b4a.keywords.Common.False);
return;
            }
        }
    }
}
/**
 * Builds the user-details overlay only once. A full-screen, dimmed panel holds a framed box and
 * its image and labels. Each label is placed relative to the frame or to the label above it, so
 * the build order matters.
 */
public static String  _create_pnl_user_details() throws Exception{
if (mostCurrent._pnl_user_details_lock.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._pnl_user_details_lock.Initialize(mostCurrent.activityBA,"pnl_user_details_lock");
// Black at alpha 80 out of 255, which dims the screen behind the box. Tapping it raises
// pnl_user_details_lock_click, which hides the overlay.
mostCurrent._pnl_user_details_lock.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (80),(int) (0),(int) (0),(int) (0)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnl_user_details_lock.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(100f,mostCurrent.activityBA));
mostCurrent._pnl_user_details.Initialize(mostCurrent.activityBA,"");
mostCurrent._func._setninepatchdrawable(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._pnl_user_details.getObject()))),"detail_frame");
// The frame is 90 percent of the width wide and 32 percent tall, and centred vertically. At 1000
// by 2000 its top is (2000 - 320) / 2 = 840.
mostCurrent._pnl_user_details_lock.AddView((android.view.View)(mostCurrent._pnl_user_details.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(5f,mostCurrent.activityBA),(int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent(100f,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent(32f,mostCurrent.activityBA))/(double)2),anywheresoftware.b4a.keywords.Common.PerXToCurrent(90f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(32f,mostCurrent.activityBA));
mostCurrent._pnl_user_details_img.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnl_user_details_img.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// A square image, 28 percent of the width, inset 2 percent from the frame's top-left corner.
mostCurrent._pnl_user_details_lock.AddView((android.view.View)(mostCurrent._pnl_user_details_img.getObject()),(int) (mostCurrent._pnl_user_details.getLeft()+anywheresoftware.b4a.keywords.Common.PerXToCurrent(2f,mostCurrent.activityBA)),(int) (mostCurrent._pnl_user_details.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent(2f,mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent(28f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(28f,mostCurrent.activityBA));
mostCurrent._pnl_user_details_name.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnl_user_details_name.setTextSize((float) (18));
mostCurrent._pnl_user_details_name.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// The text column starts 31 percent of the width right of the frame's left edge, just past the
// image, and each row is placed below the one before.
mostCurrent._pnl_user_details_lock.AddView((android.view.View)(mostCurrent._pnl_user_details_name.getObject()),(int) (mostCurrent._pnl_user_details.getLeft()+anywheresoftware.b4a.keywords.Common.PerXToCurrent(31f,mostCurrent.activityBA)),(int) (mostCurrent._pnl_user_details.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent(1f,mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent(53f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(8f,mostCurrent.activityBA));
mostCurrent._pnl_user_details_city.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnl_user_details_city.setTextSize((float) (15));
mostCurrent._pnl_user_details_city.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._pnl_user_details_lock.AddView((android.view.View)(mostCurrent._pnl_user_details_city.getObject()),(int) (mostCurrent._pnl_user_details.getLeft()+anywheresoftware.b4a.keywords.Common.PerXToCurrent(31f,mostCurrent.activityBA)),(int) (mostCurrent._pnl_user_details_name.getTop()+mostCurrent._pnl_user_details_name.getHeight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(53f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(7f,mostCurrent.activityBA));
mostCurrent._pnl_user_details_level_weekly.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnl_user_details_level_weekly.setTextSize((float) (13));
mostCurrent._pnl_user_details_level_weekly.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._pnl_user_details_lock.AddView((android.view.View)(mostCurrent._pnl_user_details_level_weekly.getObject()),(int) (mostCurrent._pnl_user_details.getLeft()+anywheresoftware.b4a.keywords.Common.PerXToCurrent(31f,mostCurrent.activityBA)),(int) (mostCurrent._pnl_user_details_city.getTop()+mostCurrent._pnl_user_details_city.getHeight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(29.5f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(7f,mostCurrent.activityBA));
mostCurrent._pnl_user_details_level.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnl_user_details_level.setTextSize((float) (13));
mostCurrent._pnl_user_details_level.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._pnl_user_details_lock.AddView((android.view.View)(mostCurrent._pnl_user_details_level.getObject()),(int) (mostCurrent._pnl_user_details.getLeft()+anywheresoftware.b4a.keywords.Common.PerXToCurrent(57.5f,mostCurrent.activityBA)),(int) (mostCurrent._pnl_user_details_city.getTop()+mostCurrent._pnl_user_details_city.getHeight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(29.5f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(7f,mostCurrent.activityBA));
mostCurrent._pnl_user_details_lose.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnl_user_details_lose.setTextSize((float) (13));
mostCurrent._pnl_user_details_lose.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._pnl_user_details_lock.AddView((android.view.View)(mostCurrent._pnl_user_details_lose.getObject()),(int) (mostCurrent._pnl_user_details.getLeft()+anywheresoftware.b4a.keywords.Common.PerXToCurrent(31f,mostCurrent.activityBA)),(int) (mostCurrent._pnl_user_details_level.getTop()+mostCurrent._pnl_user_details_level.getHeight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(19.5f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(8f,mostCurrent.activityBA));
mostCurrent._pnl_user_details_win.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnl_user_details_win.setTextSize((float) (13));
mostCurrent._pnl_user_details_win.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._pnl_user_details_lock.AddView((android.view.View)(mostCurrent._pnl_user_details_win.getObject()),(int) (mostCurrent._pnl_user_details.getLeft()+anywheresoftware.b4a.keywords.Common.PerXToCurrent(48.5f,mostCurrent.activityBA)),(int) (mostCurrent._pnl_user_details_level.getTop()+mostCurrent._pnl_user_details_level.getHeight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(19.5f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(8f,mostCurrent.activityBA));
mostCurrent._pnl_user_details_total.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnl_user_details_total.setTextSize((float) (13));
mostCurrent._pnl_user_details_total.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._pnl_user_details_lock.AddView((android.view.View)(mostCurrent._pnl_user_details_total.getObject()),(int) (mostCurrent._pnl_user_details.getLeft()+anywheresoftware.b4a.keywords.Common.PerXToCurrent(66f,mostCurrent.activityBA)),(int) (mostCurrent._pnl_user_details_level.getTop()+mostCurrent._pnl_user_details_level.getHeight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(19.5f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(8f,mostCurrent.activityBA));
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
 * Runs only when no invitation box is showing. It clears the game-start wait, removes the first
 * queued invitation whose text contains the current GameID, then shows whatever invitation is now
 * at the head of the queue.
 */
public static String  _delete_request() throws Exception{
int _i = 0;
String _data = "";
if (mostCurrent._mymsgbox.IsInitialized()==anywheresoftware.b4a.keywords.Common.False || mostCurrent._mymsgbox._backpanel_visible()==anywheresoftware.b4a.keywords.Common.False) { 
_wait_for_start_game = anywheresoftware.b4a.keywords.Common.False;
if (mostCurrent._list_requests_start_game.IsInitialized()) { 
{
final int step1 = 1;
final int limit1 = (int) (mostCurrent._list_requests_start_game.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit1 ;_i = _i + step1 ) {
_data = BA.ObjectToString(mostCurrent._list_requests_start_game.Get(_i));
// Only the first match is removed, and then the loop stops.
if (_data.contains("GameID:"+BA.NumberToString(mostCurrent._main._gameid))) { 
mostCurrent._list_requests_start_game.RemoveAt(_i);
if (true) break;
 };
 }
};
if (mostCurrent._list_requests_start_game.getSize()>0) { 
_show_request_start_game(BA.ObjectToString(mostCurrent._list_requests_start_game.Get((int) (0))));
 };
 };
 };
return "";
}
/**
 * Blocks on a notice that the server is busy, then stops the service and closes the activity.
 */
public static String  _fullcapacity() throws Exception{
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("اتصال شما با سرور قطع شد و در حال حاضر سرور مشغول است ، لطفا چند دقیقه آینده مجددا اقدام نمایید."),BA.ObjectToCharSequence("اتصال به سرور"),"تایید","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.StopService(processBA,(Object)(mostCurrent._iosv.getObject()));
mostCurrent._activity.Finish();
return "";
}
/**
 * Shows the next animation frame. The timer is stopped, the index moves on and wraps to 0, the
 * interval becomes that frame's delay, and the timer starts again. With 8 frames, index 7 is
 * followed by 0. An exception is recorded and leaves the timer stopped.
 */
public static String  _gif_timer_tick() throws Exception{
try { mostCurrent._gif_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_frame_current = (int) (_frame_current+1);
if (_frame_current>=mostCurrent._gif.getFrameCount()) { 
_frame_current = (int) (0);};
mostCurrent._gif_timer.setInterval((long) (mostCurrent._gif.Delay(_frame_current)));
mostCurrent._gif_show.setBitmap(mostCurrent._gif.Frame(_frame_current));
mostCurrent._gif_timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 } 
       catch (Exception e85) {
			processBA.setLastException(e85); };
return "";
}
/**
 * Replaces every view, list, timer and bitmap with a fresh uninitialized wrapper and zeroes the
 * flags and counters. It runs on every activity creation, before activity_create.
 */
public static String  _globals() throws Exception{
_receive_information_number = (byte) (0);
mostCurrent._yekan = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._user_list = new anywheresoftware.b4a.objects.collections.List();
_ilastrecord = 0;
_ilastrecord2 = 0;
mostCurrent._bmp1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._addbag = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._addtocard = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._change = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._checkout = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_send_get_user_list_request = anywheresoftware.b4a.keywords.Common.False;
_request_delete_user_of_blocke = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._block_userid = "";
mostCurrent._str_name = "";
mostCurrent._request_username = "";
_scroll_position = (int) (0);
_ht = (float) (0);
mostCurrent._strutil = new anywheresoftware.b4a.objects.StringUtils();
_lft = 0;
_tp = 0;
_wd = 0;
mostCurrent._mymsgbox = new custommsgbox();
mostCurrent._send_res_game_req_timer = new anywheresoftware.b4a.objects.Timer();
mostCurrent._recive_res_game_req_timer = new anywheresoftware.b4a.objects.Timer();
mostCurrent._tm_exit = new anywheresoftware.b4a.objects.Timer();
mostCurrent._list_requests_start_game = new anywheresoftware.b4a.objects.collections.List();
_back_btn = anywheresoftware.b4a.keywords.Common.False;
_wait_for_start_game = anywheresoftware.b4a.keywords.Common.False;
_wait_for_recive_request_result = anywheresoftware.b4a.keywords.Common.False;
_run_act = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._str_name = "";
mostCurrent._block_userid = "";
mostCurrent._request_username = "";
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
_bloadpermission = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
mostCurrent._waitboxpnl = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._gif_timer = new anywheresoftware.b4a.objects.Timer();
_frame_current = 0;
mostCurrent._gif = new anywheresoftware.b4a.agraham.gifdecoder.GifDecoder();
mostCurrent._gif_show = new anywheresoftware.b4a.objects.ImageViewWrapper();
// _page is reset to 0 here; _activity_create then sets it to 1.
_page = (byte) (0);
return "";
}
public static String  _image2_roundcorners(anywheresoftware.b4a.objects.ImageViewWrapper _iv,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _img,int _width,int _height,int _radius) throws Exception{
return "";
}
/**
 * Reads the tapped image's tag as a status code and shows a toast. Code 1 means offline, codes 2,
 * 3 and 5 mean online, and code 4 means in a game. Any other code shows nothing.
 */
public static String  _led_click() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _obimview = null;
byte _status = 0;
_obimview = new anywheresoftware.b4a.objects.ImageViewWrapper();
_obimview = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_status = (byte)(BA.ObjectToNumber(_obimview.getTag()));
if ((_status==1)) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("کاربر آفلاین است."),anywheresoftware.b4a.keywords.Common.False);
 };
if ((_status==2) || (_status==3) || (_status==5)) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("کاربر آنلاین است."),anywheresoftware.b4a.keywords.Common.False);
 };
if ((_status==4)) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("کاربر در حال بازی است."),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Sends the answer to the current invitation. It first marks the game start as pending and shows
 * the wait box. "accept" sends Result 1 for the current game id, "reject" sends Result 0, and
 * "block" sends SetBlockUser with _block_userid. Any other value sends nothing but still leaves
 * the wait state set. The auto-reject timer is stopped afterwards.
 */
public static String  _msgbox_accept_game_request_click(String _returned_status) throws Exception{
_wait_for_start_game = anywheresoftware.b4a.keywords.Common.True;
_waitbox(anywheresoftware.b4a.keywords.Common.True);
// Only accept and reject store this activity in _iosv._act_name before sending.
switch (BA.switchObjectToInt(_returned_status,"accept","reject","block")) {
case 0: {
mostCurrent._iosv._act_name = getObject();
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._iosv.getObject()),"send_to_server",(Object)("Hashe3feeh|~MessageID"+mostCurrent._func._get_num(mostCurrent.activityBA)+"rescwwcHashCode"+mostCurrent._main._hashcode+"gameid"+BA.NumberToString(mostCurrent._main._gameid)+"Result"+BA.NumberToString(1)));
 break; }
case 1: {
mostCurrent._iosv._act_name = getObject();
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._iosv.getObject()),"send_to_server",(Object)("Hashe3feeh|~MessageID"+mostCurrent._func._get_num(mostCurrent.activityBA)+"rescwwcHashCode"+mostCurrent._main._hashcode+"gameid"+BA.NumberToString(mostCurrent._main._gameid)+"Result"+BA.NumberToString(0)));
 break; }
case 2: {
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._iosv.getObject()),"send_to_server",(Object)("Hashe3feeh|~MessageID"+mostCurrent._func._get_num(mostCurrent.activityBA)+"SetBlockUserHashCode"+mostCurrent._main._hashcode+"userid"+mostCurrent._block_userid));
 break; }
}
;
mostCurrent._request_username = "";
mostCurrent._send_res_game_req_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _panel_clip_click() throws Exception{
return "";
}
/**
 * Tapping the dimmed overlay hides it.
 */
public static String  _pnl_user_details_lock_click() throws Exception{
mostCurrent._pnl_user_details_lock.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _recon() throws Exception{
return "";
}
/**
 * Requests the next page once the scroll offset reaches the bottom, that is the content height
 * minus the viewport height, while the gate is open. With content 5000 and viewport 1800 it fires
 * at 3200. The gate closes at once, so repeated scroll events do not send duplicates, and
 * _add_to_scroll opens it again after a full page.
 */
public static String  _scrollview1_scrollchanged(int _position) throws Exception{
if (_position>=mostCurrent._scrollview1.getPanel().getHeight()-mostCurrent._scrollview1.getHeight() && _bloadpermission) { 
_bloadpermission = anywheresoftware.b4a.keywords.Common.False;
_waitbox(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._iosv._act_name = bagmoneydetails.getObject();
_page = (byte) (_page+1);
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._iosv.getObject()),"send_to_server",(Object)("Hashe3feeh|~MessageID"+mostCurrent._func._get_num(mostCurrent.activityBA)+"WDetailsHashCode"+mostCurrent._main._hashcode+"pg:"+BA.NumberToString(_page)+"count:50"));
 };
return "";
}
/**
 * Asks for confirmation before unblocking. On yes, the user id comes from the tapped panel's tag
 * and the name from its first child's tag. The scroll position is saved so it can be restored
 * after the redraw, and RemoveBlockUser is sent.
 */
public static String  _select_friend_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _this = null;
int _ans = 0;
_this = new anywheresoftware.b4a.objects.PanelWrapper();
_this = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// Msgbox2 blocks until the user answers. Only the positive button goes on.
_ans = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("آیا این کاربر از لیست بلاک ها حذف شود ؟"),BA.ObjectToCharSequence("حذف"),"بلی","خیر","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_ans==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
mostCurrent._block_userid = BA.ObjectToString(_this.getTag());
mostCurrent._str_name = BA.ObjectToString(_this.GetView((int) (0)).getTag());
_request_delete_user_of_blocke = anywheresoftware.b4a.keywords.Common.True;
_scroll_position = mostCurrent._scrollview1.getScrollPosition();
_waitbox(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._iosv._act_name = bagmoneydetails.getObject();
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._iosv.getObject()),"send_to_server",(Object)("Hashe3feeh|~MessageID"+mostCurrent._func._get_num(mostCurrent.activityBA)+"RemoveBlockUserHashCode"+mostCurrent._main._hashcode+"userid"+mostCurrent._block_userid));
 };
return "";
}
/**
 * Fires 15 seconds after an invitation is shown with no answer. It closes the box, sends a
 * rejection and reports the automatic rejection, naming the sender.
 */
public static String  _send_res_game_req_timer_tick() throws Exception{
mostCurrent._send_res_game_req_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._mymsgbox._remove_msgbox();
_msgbox_accept_game_request_click("reject");
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("درخواست بازی "+mostCurrent._str_name+" بصورت اتوماتیک رد شد."),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Shows an invitation unless _back_btn is set. The sender's id, the game id and the nickname are
 * parsed from the first dot-separated segment after the first colon. A three-button box then
 * routes its clicks to msgbox_accept_game_request_click.
 */
public static String  _show_request_start_game(String _msg) throws Exception{
String[] _sp = null;
int _pos = 0;
String _str_main = "";
if (_back_btn==anywheresoftware.b4a.keywords.Common.False) { 
_sp = new String[(int) (0)];
java.util.Arrays.fill(_sp,"");
_pos = (int) (_msg.indexOf(":")+1);
_str_main = mostCurrent._func._mid(mostCurrent.activityBA,_msg,_pos+1,_msg.length()-_pos);
_sp = anywheresoftware.b4a.keywords.Common.Regex.Split("\\.",_str_main);
mostCurrent._block_userid = mostCurrent._func._custompm(mostCurrent.activityBA,_sp[(int) (0)],"USID:","USName:");
// This overwrites the shared game id. The cancellation check and _delete_request both compare
// against it.
mostCurrent._main._gameid = (long)(Double.parseDouble(mostCurrent._func._custompm2(mostCurrent.activityBA,_sp[(int) (0)],"GameID:")));
mostCurrent._str_name = mostCurrent._func._custompm(mostCurrent.activityBA,_sp[(int) (0)],"NkName:","Level:");
mostCurrent._mymsgbox._initialize(mostCurrent.activityBA,mostCurrent._activity,bagmoneydetails.getObject(),"msgbox_accept_game_request","H",(int) (3),anywheresoftware.b4a.keywords.Common.PerXToCurrent(70f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)),(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))));
mostCurrent._mymsgbox._title.setText(BA.ObjectToCharSequence("درخواست بازی"));
mostCurrent._mymsgbox._yesbuttoncaption.setText(BA.ObjectToCharSequence("بلاکش میکنم"));
// The button tags are the strings that reach msgbox_accept_game_request_click: the yes button
// blocks, cancel accepts and no rejects.
mostCurrent._mymsgbox._yesbuttonpanel.setTag((Object)("block"));
mostCurrent._mymsgbox._cancelbuttoncaption.setText(BA.ObjectToCharSequence("میپذیرم"));
mostCurrent._mymsgbox._cancelbuttonpanel.setTag((Object)("accept"));
mostCurrent._mymsgbox._nobuttoncaption.setText(BA.ObjectToCharSequence("رد میکنم"));
mostCurrent._mymsgbox._nobuttonpanel.setTag((Object)("reject"));
mostCurrent._mymsgbox._showmessage(mostCurrent._str_name+" به شما درخواست بازی داده است. آیا تمایل به بازی دارید ؟","R");
// Starts the 15000 ms auto-reject countdown, which ends in send_res_game_req_timer_tick.
mostCurrent._send_res_game_req_timer.Initialize(processBA,"send_res_game_req_timer",(long) (15000));
mostCurrent._send_res_game_req_timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Picasso success callback: passes the loaded bitmap and its target image view to
 * _image2_roundcorners, with a size of 16.66 percent of the width and a 7 dip radius.
 */
public static String  _target1_success(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap,Object _obimage) throws Exception{
_image2_roundcorners((anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(_obimage)),_bitmap,anywheresoftware.b4a.keywords.Common.PerXToCurrent(16.66f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(16.66f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7)));
return "";
}
/**
 * Shows or hides the full-screen wait overlay. A show request while it is already visible does
 * nothing. The first show builds the panel and loads the animation. Every show starts the
 * animation timer, and every hide stops it before hiding the panel.
 */
public static String  _waitbox(boolean _show) throws Exception{
if (mostCurrent._waitboxpnl.IsInitialized() && mostCurrent._waitboxpnl.getVisible()==anywheresoftware.b4a.keywords.Common.True && _show==anywheresoftware.b4a.keywords.Common.True) { 
 }else 
{ if (_show) { 
if (mostCurrent._waitboxpnl.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._waitboxpnl.Initialize(mostCurrent.activityBA,"waitBoxPnl");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._waitboxpnl.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(100f,mostCurrent.activityBA));
mostCurrent._gif_timer.Initialize(processBA,"Gif_Timer",(long) (0));
mostCurrent._gif_show.Initialize(mostCurrent.activityBA,"");
mostCurrent._gif_show.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// The animation view is 25 percent of the width square and centred. At 1000 by 2000 it sits at
// (375, 875) and is 250 px square.
mostCurrent._waitboxpnl.AddView((android.view.View)(mostCurrent._gif_show.getObject()),(int) ((mostCurrent._waitboxpnl.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent(25f,mostCurrent.activityBA))/(double)2),(int) ((mostCurrent._waitboxpnl.getHeight()-anywheresoftware.b4a.keywords.Common.PerXToCurrent(25f,mostCurrent.activityBA))/(double)2),anywheresoftware.b4a.keywords.Common.PerXToCurrent(25f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(25f,mostCurrent.activityBA));
mostCurrent._gif.DisposeFrames();
// The animation is read from wait.gif in internal storage. The old frames are released first, and
// the first frame's delay becomes the timer interval.
mostCurrent._gif.Load(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"wait.gif");
_frame_current = (int) (0);
mostCurrent._gif_timer.setInterval((long) (mostCurrent._gif.Delay(_frame_current)));
mostCurrent._gif_show.setBitmap(mostCurrent._gif.Frame(_frame_current));
 };
mostCurrent._gif_timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._waitboxpnl.setVisible(_show);
 }else {
if (mostCurrent._gif_timer.IsInitialized()) { 
mostCurrent._gif_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._waitboxpnl.setVisible(_show);
 };
 };
return "";
}
public static String  _waitboxpnl_click() throws Exception{
return "";
}
}
