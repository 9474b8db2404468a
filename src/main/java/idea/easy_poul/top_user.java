/*
 * Shows a league leaderboard for either the current or the previous league, and also handles
 * incoming game requests while it is open. The Android lifecycle methods create a shared processBA
 * and poll until the layout is measured. They then raise the globals, activity_create and
 * activity_resume events, which land on the static underscore subs that all act on mostCurrent.
 * Requests go out through the iosv service's send_to_server sub, and each text reply comes back
 * through _astreams_newdata, whose state machine routes it by substring to list building, user
 * details, block handling or game start. A wait overlay animated by a GIF timer covers the screen
 * while a reply is pending.
 */
package idea.easy_poul;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.agraham.gifdecoder.GifDecoder;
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
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;

import b4a.example.dateutils;

import com.persian.circle.MainCircleImg;

import java.lang.ref.WeakReference;
import java.util.Arrays;

import uk.co.martinpearman.b4a.squareup.picasso.DefaultTarget;
import uk.co.martinpearman.b4a.squareup.picasso.Picasso;

import viewhelper.CircleImageView;

/**
 * Most screen state is static and is reached through mostCurrent. When a new instance is created,
 * onCreate finishes the older paused one so it does not remain alongside it.
 */
public class top_user extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and cleared in onPause unless dontPause is set. The static
	 * event subs dereference it without a null check, so they rely on being called while an
	 * instance is current.
	 */
	public static top_user mostCurrent;
	/**
	 * Reset to false by each onCreate and set by WaitForLayout once the layout has a width. This
	 * stops a late poll from running afterFirstLayout a second time.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. It is passed as the
	 * FirstTime argument and then cleared, so later instances see false.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created on the first onCreate of the process and reused by every later instance;
	 * per-instance state lives in activityBA instead.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Holds the last instance that paused without finishing. onCreate finishes it when another
     * instance is created, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause still raises activity_pause but leaves the process marked active and keeps
     * mostCurrent pointing at this instance.
     */
    public static boolean dontPause;
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this; 
        
		// Only the first creation in the process builds processBA and loads the sub table. For
		// later creations the else branch finishes a stale instance instead.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "idea.easy_poul", "idea.easy_poul.top_user");
			processBA.loadHtSubs(this.getClass());
	        // The display density is stored so BALayout can convert dip values to pixels on this
	        // device.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (top_user).");
				p.finish();
			}
		}
        // The process stays marked paused from here until afterFirstLayout clears it, which
        // happens only after the layout has been measured.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// includeTitle is a false constant, so the title bar is removed here. This has to happen
		// before setContentView, because Android rejects requestFeature once content has been
		// added.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
   
		// The weak activityBA reference stays empty until afterFirstLayout installs this
		// instance's BA.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is also handed to the starter helper. Only when the helper returns true is the first
        // layout poll scheduled here, 5 ms later.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width, then pins the layout params to
	 * the measured size. It also sets the afterFirstLayout flag, so afterFirstLayout runs once per
	 * creation.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the layout has not been measured yet, so the poll is posted again
			// instead of building views against a zero size.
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
	 * Second half of creation: builds the per-activity BA and the activity wrapper, then runs the
	 * process and activity globals. It then raises activity_create with isFirst, followed by
	 * activity_resume.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current while this one waited for layout; in that case
        // the stale instance does no work.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "idea.easy_poul", "idea.easy_poul.top_user");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this activity creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "idea.easy_poul.top_user", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // The process globals of main_2 are initialized first. This screen's _globals then resets
        // every per-activity field before activity_create reads them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (top_user) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can finish this activity or start another, so currency is checked again
		// before resuming.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (top_user) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11 on and is called by reflection so the menu is
        // rebuilt from menuItems; failures are only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Items are only collected here; onCreateOptionsMenu turns each one into an Android menu item.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * A hook that returns true takes over the menu. With no collected items the method returns
	 * false and no menu is shown. Otherwise each item gets its title, optional icon, optional
	 * action-bar placement, and a listener that raises the lowercased event name plus "_click".
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when an activity_actionbarhomeclick sub exists,
            // since onOptionsItemSelected forwards home clicks to that sub.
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
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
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
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Selecting the item with this fixed id raises activity_actionbarhomeclick and consumes the
    // selection; all other items go to the default handler.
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
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
/**
 * The focus event is raised only when a matching sub exists.
 */
public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
	/**
	 * Each menu item gets its own listener carrying the event name. A click raises eventName_click
	 * from the UI thread, with the item title as sender.
	 */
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
    public static Class<?> getObject() {
		return top_user.class;
	}
    /**
     * Null means the sub has not been looked up yet. The first key event caches whether
     * activity_keypress exists, so later events skip the lookup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * A hook can consume the key first. With an activity_keypress sub, Back on API 18 and later is
	 * posted to the handler and reported as handled at once. Other keys are handled synchronously
	 * and fall through to the default only when the sub returns false. Example: pressing Back
	 * while the detail panel is open makes _activity_keypress hide the panel and return true, so
	 * the screen stays.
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
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	 /**
	  * Raises activity_keypress either later (run) or immediately (runDirectly). A null or true
	  * result counts as handled. A false result for Back finishes the activity here; for any other
	  * key it lets onKeyDown pass the key on.
	  */
	 private class HandleKeyDelayed implements Runnable {
		 int kc;
		public void run() {
			runDirectly(kc);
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
    /**
     * Same pattern as onKeyDown but for activity_keyup, and without deferring Back: a null or true
     * result consumes the event.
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
	 * setIntent makes getIntent return the newest intent instead of the one that started the
	 * activity.
	 */
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Returns early when creation has not finished (_activity still null) or a newer instance is
     * current. Otherwise it dismisses open message boxes and raises activity_pause with
     * isFinishing as UserClosed. Unless dontPause is set, it then marks the process paused and
     * clears mostCurrent.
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
            BA.LogInfo("** Activity (top_user) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (top_user) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is paused but not finishing is remembered so the next onCreate can
        // finish it.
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
    /**
     * The resume event is posted rather than raised directly. It therefore runs after this
     * lifecycle callback returns, and only if this instance is still current then.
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
      * Holds the activity weakly, so a queued resume neither keeps a destroyed activity alive nor
      * fires for an instance that has since been replaced.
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
            BA.LogInfo("** Activity (top_user) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Results go to processBA first and then to any onactivityresult hook, which receives only the
	 * two codes and not the data intent.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which runs _globals to recreate the per-activity view wrappers and
	 * reset the screen's fields.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * One activity_permissionresult event is raised per requested permission, carrying the
     * permission name and whether its grant result was 0, the value Android uses for granted.
     * Example: two permissions where only the first is granted give two events, (first, true) and
     * (second, false).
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
     * Calls main_2.initializeProcessGlobals by reflection, using the app's package name. Any
     * failure, including a missing class or method, is rethrown unchecked and stops creation.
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
 * Chooses the screen variant. The code compares it with "current" and "previous" to pick the
 * server request, the header card and the column header position.
 */
public static String _top_user_type = "";
/**
 * Shown as the user's own score in the header card of the current list.
 */
public static int _lvl = 0;
public static byte _receive_information_number = 0;
public TypefaceWrapper _yekan = null;
public ScrollViewWrapper _scrollview1 = null;
public List _user_list = null;
public CanvasWrapper.BitmapWrapper _bmp1 = null;
public CanvasWrapper.BitmapWrapper _bmp2 = null;
public CanvasWrapper.BitmapWrapper _led_off = null;
public CanvasWrapper.BitmapWrapper _led_on = null;
public CanvasWrapper.BitmapWrapper _led_bussy = null;
public static int _ilastrecord = 0;
public static int _ilastrecord2 = 0;
public CanvasWrapper.BitmapWrapper _bp = null;
public CanvasWrapper.BitmapWrapper _bmp = null;
public static boolean _send_get_user_list_request = false;
/**
 * True from a confirmed remove-from-block-list tap until the RemoveBlockUser reply arrives. While
 * it is set, resuming the screen shows the wait overlay again.
 */
public static boolean _request_delete_user_of_blocke = false;
/**
 * Holds a user id for two flows: the sender of the request shown in the game dialog (used by the
 * block choice), and the row chosen in _select_friend_click (used for removal).
 */
public static String _block_userid = "";
public static String _str_name = "";
public static String _request_username = "";
/**
 * Saved before a removal request and restored after the list is rebuilt, so the view returns to
 * where the user was.
 */
public static int _scroll_position = 0;
public ColorDrawable _cd = null;
/**
 * Last height computed by _art_comment, in pixels.
 */
public static float _ht = 0f;
public StringUtils _strutil = null;
/**
 * Left offset of each row in the scroll panel, set to 5% of the width.
 */
public static int _lft = 0;
/**
 * Running top of the next row. add_to_scroll starts it at 2% of the height and advances it after
 * each row.
 */
public static int _tp = 0;
public static int _wd = 0;
/**
 * Three-button dialog used for incoming game requests. Whether it is visible decides if a new
 * request is shown or only queued.
 */
public custommsgbox _mymsgbox = null;
/**
 * Gives the user 15 seconds to answer a game request before it is rejected automatically.
 */
public Timer _send_res_game_req_timer = null;
public Timer _recive_res_game_req_timer = null;
public Timer _tm_exit = null;
/**
 * While true, _show_request_start_game ignores requests; a game-start reply clears it.
 */
public static boolean _back_btn = false;
/**
 * Queue of raw incoming request messages. The first entry is shown, and the rest wait for
 * _delete_request.
 */
public List _list_requests_start_game = null;
/**
 * Set as soon as the user answers a request, and cleared when the game starts or _delete_request
 * runs. While it is set, new requests are only queued and resuming shows the wait overlay again.
 */
public static boolean _wait_for_start_game = false;
/**
 * When true, a cancel reply for the current game id leaves the wait overlay and the queue
 * untouched.
 */
public static boolean _wait_for_recive_request_result = false;
public static boolean _run_act = false;
public PanelWrapper _pnl_user_details_lock = null;
public PanelWrapper _pnl_user_details = null;
public MainCircleImg _pnl_user_details_img = null;
public LabelWrapper _pnl_user_details_name = null;
public LabelWrapper _pnl_user_details_city = null;
public LabelWrapper _pnl_user_details_level = null;
public LabelWrapper _pnl_user_details_level_weekly = null;
public LabelWrapper _pnl_user_details_total = null;
public LabelWrapper _pnl_user_details_win = null;
public LabelWrapper _pnl_user_details_lose = null;
/**
 * Cache of user-info replies, each stored as the user id, ">>", and the whole reply.
 * _panel_clip_click searches it before asking the server; _globals replaces it, so each instance
 * starts with an empty cache.
 */
public List _inf = null;
public PanelWrapper _waitboxpnl = null;
public Timer _gif_timer = null;
/**
 * Index of the GIF frame on screen, wrapped back to 0 after the last frame.
 */
public static int _frame_current = 0;
public GifDecoder _gif = null;
public ImageViewWrapper _gif_show = null;
/**
 * Row index taken from the tapped avatar overlay's tag. It is used to find the row panel when the
 * click sender is the overlay.
 */
public static int _iconclick = 0;
public dateutils _dateutils = null;
public main_2 _main = null;
public login _login = null;
public menu _menu = null;
public game _game = null;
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
 * Registers this screen in iosv as the last run activity, sets the background and font, and sends
 * the list request for the current or previous league. The wait overlay shown here stays until a
 * reply hides it; if _top_user_type matches neither value, no request is sent and the overlay
 * remains. bmp2 receives the default avatar, sampled to 16.66% of the width, which every row
 * starts with.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._iosv._last_run_activity = "top_user";
mostCurrent._iosv._act_name = getObject();
mostCurrent._activity.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(),"bg.jpg").getObject());
mostCurrent._yekan = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("medium.ttf"));
mostCurrent._iosv._act_name = getObject();
// The request text is, in order, the fixed prefix, a message number from _func._get_num, the
// command name and the hash code held by main_2. It is sent with a delayed call, so iosv handles
// it after the current event finishes.
if ((_top_user_type).equals("current")) { 
Common.CallSubDelayed2(processBA,mostCurrent._iosv.getObject(),"send_to_server",(Object)("Hashe3feeh|~MessageID"+mostCurrent._func._get_num(mostCurrent.activityBA)+"GetTopUserListHashCode"+mostCurrent._main._hashcode));
 };
if ((_top_user_type).equals("previous")) { 
Common.CallSubDelayed2(processBA,mostCurrent._iosv.getObject(),"send_to_server",(Object)("Hashe3feeh|~MessageID"+mostCurrent._func._get_num(mostCurrent.activityBA)+"GetTopUserPListHashCode"+mostCurrent._main._hashcode));
 };
_waitbox(true);
mostCurrent._bmp2.InitializeSample(File.getDirInternal(),"avatars/0.png",Common.PerXToCurrent((float) (16.66f),mostCurrent.activityBA),Common.PerXToCurrent((float) (16.66f),mostCurrent.activityBA));
// tm_exit gets a 2000 ms interval but is not enabled here; it is disabled again when a game-start
// reply arrives.
mostCurrent._tm_exit.Initialize(processBA,"tm_exit",(long) (2000));
return "";
}
/**
 * Pauses the menu music when iosv's pause flag is set. It also stops the GIF timer if the wait
 * overlay is on screen, so the timer does not tick while the screen is hidden; _activity_resume
 * restarts it.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (mostCurrent._iosv._bg_menu_music_pause) { 
mostCurrent._iosv._bg_menu_music.Pause();};
if (mostCurrent._waitboxpnl.IsInitialized()) { 
if (mostCurrent._waitboxpnl.getVisible()) { 
if (mostCurrent._gif_timer.IsInitialized()) { 
if (mostCurrent._gif_timer.getEnabled()) { 
mostCurrent._gif_timer.setEnabled(false);};
 };
 };
 };
return "";
}
/**
 * Music resumes only when the bg_music_status file exists, with one retry if the first Play
 * throws; otherwise it stays paused. The GIF timer restarts only if the overlay is visible and an
 * interval has been set, which happens once wait.gif has been loaded.
 */
public static String  _activity_resume() throws Exception{
if (mostCurrent._iosv._bg_menu_music_pause) { 
if (File.Exists(File.getDirInternal(),"bg_music_status")) { 
try { 
mostCurrent._iosv._bg_menu_music.Play();
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
try { 
mostCurrent._iosv._bg_menu_music.Play();
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);  };
 };
 }else {
mostCurrent._iosv._bg_menu_music.Pause();
 };
 };
mostCurrent._iosv._bg_menu_music_pause = true;
if (mostCurrent._waitboxpnl.IsInitialized()) { 
if (mostCurrent._waitboxpnl.getVisible()) { 
if (mostCurrent._gif_timer.IsInitialized()) { 
if (mostCurrent._gif_timer.getInterval()>0) { 
mostCurrent._gif_timer.setEnabled(true);};
 };
 };
 };
// An empty username is treated as a lost server connection, as the dialog text says. The GIF
// stops, iosv is started if paused and then stopped, and the screen finishes. Otherwise the
// overlay is shown again for a pending block-list removal or game start.
if (mostCurrent._main._username.trim().length()==0) { 
Common.Msgbox2(BA.ObjectToCharSequence("مشکلی در ارتباط با سرور بازی رخ داد!\nلطفا مجددا وارد بازی شوید."),BA.ObjectToCharSequence("خطا"),"تایید","","",(Bitmap)(Common.Null),mostCurrent.activityBA);
if (mostCurrent._gif_timer.IsInitialized()) { 
if (mostCurrent._gif_timer.getEnabled()) { 
mostCurrent._gif_timer.setEnabled(false);};
 };
if (Common.IsPaused(processBA,mostCurrent._iosv.getObject())) { 
Common.StartService(processBA,mostCurrent._iosv.getObject());
 };
Common.StopService(processBA,mostCurrent._iosv.getObject());
mostCurrent._activity.Finish();
 }else {
if (_request_delete_user_of_blocke) { 
_waitbox(true);};
if (_wait_for_start_game) { 
_waitbox(true);};
 };
return "";
}
/**
 * Only Back is handled, in priority order. An open detail panel is closed first; failing that, a
 * visible game-request dialog is removed and the request rejected; failing that, the GIF stops and
 * the screen finishes. The true results keep the key consumed, and the final false makes
 * runDirectly call finish as well.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._pnl_user_details_lock.IsInitialized()) { 
if (mostCurrent._pnl_user_details_lock.getVisible()) { 
mostCurrent._pnl_user_details_lock.setVisible(false);
if (true) return true;
 };
 };
if (mostCurrent._mymsgbox.IsInitialized()) { 
if (mostCurrent._mymsgbox._backpanel_visible()) { 
mostCurrent._mymsgbox._remove_msgbox();
// Closing the dialog with Back counts as rejecting, so the server gets a Result 0 reply for the
// current game id.
_msgbox_accept_game_request_click("reject");
if (true) return true;};};
if (mostCurrent._gif_timer.IsInitialized()) { 
if (mostCurrent._gif_timer.getEnabled()) { 
mostCurrent._gif_timer.setEnabled(false);};};
mostCurrent._activity.Finish();
 };
return false;
}
public static String  _astream_error() throws Exception{
return "";
}
public static String  _process_globals() throws Exception{
_top_user_type = "";
_lvl = (int) (0);
return "";
}
/**
 * Runs on every creation through initializeGlobals. It gives the instance fresh wrappers, timers
 * and lists and clears the per-screen flags, so no view from an earlier instance is reused.
 */
public static String  _globals() throws Exception{
_receive_information_number = (byte) (0);
mostCurrent._yekan = new TypefaceWrapper();
mostCurrent._scrollview1 = new ScrollViewWrapper();
mostCurrent._user_list = new List();
_ilastrecord = 0;
_ilastrecord2 = 0;
mostCurrent._bmp1 = new CanvasWrapper.BitmapWrapper();
mostCurrent._bmp2 = new CanvasWrapper.BitmapWrapper();
mostCurrent._led_off = new CanvasWrapper.BitmapWrapper();
mostCurrent._led_on = new CanvasWrapper.BitmapWrapper();
mostCurrent._led_bussy = new CanvasWrapper.BitmapWrapper();
mostCurrent._bp = new CanvasWrapper.BitmapWrapper();
mostCurrent._bmp = new CanvasWrapper.BitmapWrapper();
_send_get_user_list_request = false;
_request_delete_user_of_blocke = false;
_block_userid = "";
_str_name = "";
_request_username = "";
_scroll_position = (int) (0);
mostCurrent._cd = new ColorDrawable();
_ht = (float) (0);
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
mostCurrent._pnl_user_details_img = new MainCircleImg();
mostCurrent._pnl_user_details_name = new LabelWrapper();
mostCurrent._pnl_user_details_city = new LabelWrapper();
mostCurrent._pnl_user_details_level = new LabelWrapper();
mostCurrent._pnl_user_details_level_weekly = new LabelWrapper();
mostCurrent._pnl_user_details_total = new LabelWrapper();
mostCurrent._pnl_user_details_win = new LabelWrapper();
mostCurrent._pnl_user_details_lose = new LabelWrapper();
mostCurrent._inf = new List();
mostCurrent._waitboxpnl = new PanelWrapper();
mostCurrent._gif_timer = new Timer();
_frame_current = (int) (0);
mostCurrent._gif = new GifDecoder();
mostCurrent._gif_show = new ImageViewWrapper();
_iconclick = (int) (0);
return "";
}
/**
 * The sender is the transparent overlay placed over each row's avatar, whose tag is
 * "rowIndex#extra". Example: tag "3#12" gives _iconclick 3, and _panel_clip_click then opens the
 * details of the fourth row.
 */
public static String  _icon_click() throws Exception{
PanelWrapper _icon = null;
String _data = "";
_icon = new PanelWrapper();
_icon = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(Common.Sender(mostCurrent.activityBA)));
_data = BA.ObjectToString(_icon.getTag());
_iconclick = (int)(Double.parseDouble(Regex.Split("#",_data)[(int) (0)]));
_panel_clip_click();
return "";
}
public static String  _image2_roundcorners(ImageViewWrapper _iv,CanvasWrapper.BitmapWrapper _bitmap1,int _radius,int _width,int _height) throws Exception{
return "";
}
/**
 * The tag on the status image selects the toast: 1 says the user is offline, 2, 3 or 5 say online,
 * and 4 says the user is in a game. Any other value shows nothing.
 */
public static String  _led_click() throws Exception{
ImageViewWrapper _img = null;
byte _state = (byte)0;
_img = new ImageViewWrapper();
_img = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (ImageView)(Common.Sender(mostCurrent.activityBA)));
_state = (byte)(BA.ObjectToNumber(_img.getTag()));
if (_state==1) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("کاربر آفلاین است."),false);
 };
if (_state==2 || _state==3 || _state==5) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("کاربر آنلاین است."),false);
 };
if (_state==4) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("کاربر در حال بازی است."),false);
 };
return "";
}
/**
 * Receives the tag of the pressed dialog button. "accept" and "reject" send a rescwwc reply with
 * Result 1 or 0 for main_2's current game id, and "block" sends SetBlockUser for _block_userid.
 * Any other text sends nothing but still sets the waiting state. The overlay then stays until
 * _astreams_newdata sees the game start, a cancel, a State reply or the block confirmation.
 */
public static String  _msgbox_accept_game_request_click(String _which) throws Exception{
_wait_for_start_game = true;
_waitbox(true);
switch (BA.switchObjectToInt(_which,"accept","reject","block")) {
case 0: {
mostCurrent._iosv._act_name = getObject();
Common.CallSubDelayed2(processBA,mostCurrent._iosv.getObject(),"send_to_server",(Object)("Hashe3feeh|~MessageID"+mostCurrent._func._get_num(mostCurrent.activityBA)+"rescwwcHashCode"+mostCurrent._main._hashcode+"gameid"+BA.NumberToString(mostCurrent._main._gameid)+"Result"+BA.NumberToString(1)));
 break; }
case 1: {
mostCurrent._iosv._act_name = getObject();
Common.CallSubDelayed2(processBA,mostCurrent._iosv.getObject(),"send_to_server",(Object)("Hashe3feeh|~MessageID"+mostCurrent._func._get_num(mostCurrent.activityBA)+"rescwwcHashCode"+mostCurrent._main._hashcode+"gameid"+BA.NumberToString(mostCurrent._main._gameid)+"Result"+BA.NumberToString(0)));
 break; }
case 2: {
Common.CallSubDelayed2(processBA,mostCurrent._iosv.getObject(),"send_to_server",(Object)("Hashe3feeh|~MessageID"+mostCurrent._func._get_num(mostCurrent.activityBA)+"SetBlockUserHashCode"+mostCurrent._main._hashcode+"userid"+_block_userid));
 break; }
}
;
_request_username = "";
mostCurrent._send_res_game_req_timer.setEnabled(false);
return "";
}
/**
 * Entry point for server replies delivered to this screen. The resumable sub runs synchronously
 * until it returns or reaches a Sleep.
 */
public static void  _astreams_newdata(String _msg) throws Exception{
ResumableSub_AStreams_NewData rsub = new ResumableSub_AStreams_NewData(null,_msg);
rsub.resume(processBA, null);
}
/**
 * Routes one reply by its content, checked in a fixed order, and most branches return right after
 * handling it. Parse failures inside the user-info branch are caught through catchState 32 and
 * processing moves on to the next checks; other exceptions propagate to the caller.
 */
public static class ResumableSub_AStreams_NewData extends BA.ResumableSub {
public ResumableSub_AStreams_NewData(top_user parent,String _msg) {
this.parent = parent;
this._msg = _msg;
}
top_user parent;
String _msg;
int _usid = 0;
int _total = 0;
int _win = 0;
String _city = "";
String _str_main = "";
String[] _user_information = null;
String[] _spl = null;
String _username_to_string = "";
String _user_data = "";
String _str2 = "";
int _i = 0;
LabelWrapper _lbl = null;
int _pos = 0;
String[] _str = null;
/**
 * Loop bounds for the scan of _user_list in the RemoveBlockUser branch.
 */
int step117;
int limit117;

// State machine: a "return" ends the sub, "break" moves on to the next state.
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {

        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 4;
// Any reply containing ":UnAuthorize" ends processing here without touching the screen.
if (_msg.contains(":UnAuthorize")) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) return;

case 4:
// From here until state 33, a thrown exception (for example Double.parseDouble on a missing id)
// sends control to state 32, which only resets catchState. Labels set before the failure keep
// their new values.
this.state = 33;
this.catchState = 32;
this.state = 6;
if (true) break;

case 6:
this.state = 7;
this.catchState = 32;
if (true) break;

case 7:
this.state = 30;
// A user-info reply fills the detail panel that _panel_clip_click created before requesting it.
// Each value comes from _custompm with the marker before it and the marker after it, e.g. "ct:"
// and "pc:" for the city.
if (_msg.contains("UserInfo:id:")) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
_usid = (int) (0);
_total = (int) (0);
_win = (int) (0);
_city = "";
_city = mostCurrent._func._custompm(mostCurrent.activityBA,_msg,"ct:","pc:");
mostCurrent._pnl_user_details_name.setText(BA.ObjectToCharSequence(mostCurrent._func._custompm(mostCurrent.activityBA,_msg,"nm:","gc:")));
if (true) break;

case 10:
this.state = 17;
// A blank city, or the literal text "null", shows the "City: unknown" placeholder instead.
if (_city.trim().length()!=0 && _city.toLowerCase().equals("null")==false) { 
this.state = 14;
}else {
this.state = 12;
}if (true) break;

case 12:
this.state = 17;
mostCurrent._pnl_user_details_city.setText(BA.ObjectToCharSequence("شهر : نامشخص"));
if (true) break;

case 14:
this.state = 17;
mostCurrent._pnl_user_details_city.setText(BA.ObjectToCharSequence(_city));
if (true) break;

case 17:
this.state = 18;
_usid = (int)(Double.parseDouble(mostCurrent._func._custompm(mostCurrent.activityBA,_msg,"id:","nm:")));
mostCurrent._pnl_user_details_level_weekly.setText(BA.ObjectToCharSequence("امتیاز : "+mostCurrent._func._custompm(mostCurrent.activityBA,_msg,"lvl:","ct:")));
_total = (int)(Double.parseDouble(mostCurrent._func._custompm(mostCurrent.activityBA,_msg,"gc:","wc:")));
_win = (int)(Double.parseDouble(mostCurrent._func._custompm(mostCurrent.activityBA,_msg,"wc:","lvl:")));
if (true) break;

case 18:
this.state = 23;
// Total games is raised to the win count when the server reports fewer games than wins; e.g. gc 5
// and wc 7 give a shown total of 7.
if (_total<_win) { 
this.state = 20;
}if (true) break;

case 20:
this.state = 23;
_total = _win;
if (true) break;

case 23:
this.state = 24;
mostCurrent._pnl_user_details_total.setText(BA.ObjectToCharSequence("تعداد بازی : "+BA.NumberToString(_total)));
mostCurrent._pnl_user_details_win.setText(BA.ObjectToCharSequence("تعداد پیروزی : "+BA.NumberToString(_win)));
if (true) break;

case 24:
this.state = 29;
if (mostCurrent._inf.IsInitialized()==false) { 
this.state = 26;
}if (true) break;

case 26:
this.state = 29;
mostCurrent._inf.Initialize();
if (true) break;

case 29:
this.state = 30;
// The reply is cached as id + ">>" + reply, e.g. "42>>UserInfo:id:42…", so a later tap on user 42
// finds it in _inf without another request. The return means a user-info reply is not checked
// against later branches.
mostCurrent._inf.Add((Object)(BA.NumberToString(_usid)+">>"+_msg));
if (true) return;

case 30:
this.state = 33;
if (true) break;

case 32:
this.state = 33;
this.catchState = 0;
if (true) break;

case 33:
this.state = 48;
this.catchState = 0;
// Incoming game requests are queued first. One is shown at once only when no request dialog is
// visible and no answer is pending; otherwise it waits for _delete_request.
if (_msg.contains("cwc:USID:")) { 
this.state = 35;
}if (true) break;

case 35:
this.state = 36;
if (true) break;

case 36:
this.state = 41;
if (mostCurrent._list_requests_start_game.IsInitialized()==false) { 
this.state = 38;
}if (true) break;

case 38:
this.state = 41;
mostCurrent._list_requests_start_game.Initialize();
if (true) break;

case 41:
this.state = 42;
mostCurrent._list_requests_start_game.Add((Object)(_msg));
if (true) break;

case 42:
this.state = 47;
if ((mostCurrent._mymsgbox.IsInitialized() && mostCurrent._mymsgbox._backpanel_visible()) || _wait_for_start_game) { 
this.state = 44;
}if (true) break;

case 44:
this.state = 47;
if (true) return;

case 47:
this.state = 48;
_show_request_start_game(_msg);
if (true) return;

case 48:
this.state = 51;
// Once the server confirms the block, the overlay is hidden, and _delete_request drops the
// answered request and shows the next queued one.
if (_msg.contains("SetBlockUser:added") || _msg.contains("SetBlockUser:State-3")) { 
this.state = 50;
}if (true) break;

case 50:
this.state = 51;
_waitbox(false);
_delete_request();
if (true) return;

case 51:
this.state = 60;
// A cancel for the game id now held in main_2 changes nothing while a result is awaited. Otherwise
// the overlay is hidden and the queue advances. Either way processing stops here.
if (_msg.contains("rescwwc:GameID:"+BA.NumberToString(mostCurrent._main._gameid)+".Cancelled")) { 
this.state = 53;
}if (true) break;

case 53:
this.state = 54;
if (true) break;

case 54:
this.state = 59;
if (_wait_for_recive_request_result) { 
this.state = 56;
}else {
this.state = 58;
}if (true) break;

case 56:
this.state = 59;
if (true) break;

case 58:
this.state = 59;
_waitbox(false);
_delete_request();
if (true) break;

case 59:
this.state = 60;
if (true) return;

case 60:
this.state = 100;
// The game-start reply is cut after "rescwwc:" and split on dots into records. Record 0 supplies
// First, GameID, USID and the first set of game fields; record 1 supplies the opponent fields.
// Example: "A.B" gives A at index 0 and B at index 1.
if (_msg.contains("rescwwc:USID:")) { 
this.state = 62;
}if (true) break;

case 62:
this.state = 63;
_waitbox(false);
_back_btn = false;
mostCurrent._tm_exit.setEnabled(false);
_str_main = mostCurrent._func._custompm2(mostCurrent.activityBA,_msg,"rescwwc:");
_user_information = new String[(int) (0)];
Arrays.fill(_user_information,"");
_user_information = Regex.Split("\\.",_str_main);
if (true) break;

case 63:
this.state = 68;
// "First:1" makes this device the Server side and "First:0" the Client side; any other value
// leaves main_2's _server as it was.
if ((mostCurrent._func._custompm2(mostCurrent.activityBA,_user_information[(int) (0)],"First:")).equals("1")) { 
this.state = 65;
}if (true) break;

case 65:
this.state = 68;
mostCurrent._main._server = "Server";
if (true) break;

case 68:
this.state = 69;
if (true) break;

case 69:
this.state = 74;
if ((mostCurrent._func._custompm2(mostCurrent.activityBA,_user_information[(int) (0)],"First:")).equals("0")) { 
this.state = 71;
}if (true) break;

case 71:
this.state = 74;
mostCurrent._main._server = "Client";
if (true) break;

case 74:
this.state = 75;
// GameID is read between "GameID:" and "ActiveChat:", and only the first comma-separated item of
// the USID value is kept.
mostCurrent._main._gameid = (long)(Double.parseDouble(mostCurrent._func._custompm(mostCurrent.activityBA,_user_information[(int) (0)],"GameID:","ActiveChat:")));
_spl = new String[(int) (0)];
Arrays.fill(_spl,"");
// The USID field holds the user id, as in the sibling screens' game-start replies.
_spl = Regex.Split(",",mostCurrent._func._custompm(mostCurrent.activityBA,_user_information[(int) (0)],"USID:","USName:"));
mostCurrent._main._userid = _spl[(int) (0)];
mostCurrent._game._lname_text = mostCurrent._func._custompm(mostCurrent.activityBA,_user_information[(int) (0)],"NkName:","Level:");
mostCurrent._game._level_text = mostCurrent._func._custompm(mostCurrent.activityBA,_user_information[(int) (0)],"Level:","City:");
mostCurrent._game._extra_text = mostCurrent._func._custompm(mostCurrent.activityBA,_user_information[(int) (0)],"extra:","GameID:");
mostCurrent._game._av_ct = (byte)(Double.parseDouble(mostCurrent._func._custompm(mostCurrent.activityBA,_user_information[(int) (0)],"ActiveChat:","First:")));
mostCurrent._game._city_text = mostCurrent._func._custompm(mostCurrent.activityBA,_user_information[(int) (0)],"City:","extra:");
if (true) break;

case 75:
this.state = 80;
// Each of the three timers is stopped behind an IsInitialized check, so neither the auto-reject
// timer nor tm_exit is left enabled once the game starts.
if (mostCurrent._send_res_game_req_timer.IsInitialized()) { 
this.state = 77;
}if (true) break;

case 77:
this.state = 80;
mostCurrent._send_res_game_req_timer.setEnabled(false);
if (true) break;

case 80:
this.state = 81;
if (true) break;

case 81:
this.state = 86;
if (mostCurrent._recive_res_game_req_timer.IsInitialized()) { 
this.state = 83;
}if (true) break;

case 83:
this.state = 86;
mostCurrent._recive_res_game_req_timer.setEnabled(false);
if (true) break;

case 86:
this.state = 87;
if (true) break;

case 87:
this.state = 92;
if (mostCurrent._tm_exit.IsInitialized()) { 
this.state = 89;
}if (true) break;

case 89:
this.state = 92;
mostCurrent._tm_exit.setEnabled(false);
if (true) break;

case 92:
this.state = 93;
_wait_for_start_game = false;
if (true) break;

case 93:
this.state = 96;
// The Server and Client branches do the same work: copy the opponent fields from record 1, mark
// the game as played with a friend, start the game activity and finish this one. If _server holds
// neither value, processing falls through to the later checks.
if (mostCurrent._main._server.equals("Server")) { 
this.state = 95;
}if (true) break;

case 95:
this.state = 96;
mostCurrent._main._userid_oponent = mostCurrent._func._custompm(mostCurrent.activityBA,_user_information[(int) (1)],"USID:","USName:");
mostCurrent._main._username_oponent = mostCurrent._func._custompm(mostCurrent.activityBA,_user_information[(int) (1)],"USName:","NkName:");
mostCurrent._game._lname2_text = mostCurrent._func._custompm(mostCurrent.activityBA,_user_information[(int) (1)],"NkName:","Level:");
mostCurrent._game._level2_text = mostCurrent._func._custompm(mostCurrent.activityBA,_user_information[(int) (1)],"Level:","City:");
mostCurrent._game._extra2_text = mostCurrent._func._custompm(mostCurrent.activityBA,_user_information[(int) (1)],"extra:","First:");
mostCurrent._game._city2_text = mostCurrent._func._custompm(mostCurrent.activityBA,_user_information[(int) (1)],"City:","extra:");
mostCurrent._main._form_active = "game";
mostCurrent._iosv._last_run_activity = "game";
mostCurrent._iosv._act_name = mostCurrent._game.getObject();
mostCurrent._game._game_with_friend = true;
mostCurrent._game._spg = false;
Common.StartActivity(processBA,(Object)(mostCurrent._game.getObject()));
mostCurrent._activity.Finish();
if (true) return;

case 96:
this.state = 99;
if (mostCurrent._main._server.equals("Client")) { 
this.state = 98;
}if (true) break;

case 98:
this.state = 99;
mostCurrent._main._userid_oponent = mostCurrent._func._custompm(mostCurrent.activityBA,_user_information[(int) (1)],"USID:","USName:");
mostCurrent._main._username_oponent = mostCurrent._func._custompm(mostCurrent.activityBA,_user_information[(int) (1)],"USName:","NkName:");
mostCurrent._game._lname2_text = mostCurrent._func._custompm(mostCurrent.activityBA,_user_information[(int) (1)],"NkName:","Level:");
mostCurrent._game._level2_text = mostCurrent._func._custompm(mostCurrent.activityBA,_user_information[(int) (1)],"Level:","City:");
mostCurrent._game._extra2_text = mostCurrent._func._custompm(mostCurrent.activityBA,_user_information[(int) (1)],"extra:","First:");
mostCurrent._game._city2_text = mostCurrent._func._custompm(mostCurrent.activityBA,_user_information[(int) (1)],"City:","extra:");
mostCurrent._main._form_active = "game";
mostCurrent._iosv._last_run_activity = "game";
mostCurrent._iosv._act_name = mostCurrent._game.getObject();
mostCurrent._game._game_with_friend = true;
mostCurrent._game._spg = false;
Common.StartActivity(processBA,(Object)(mostCurrent._game.getObject()));
mostCurrent._activity.Finish();
if (true) return;

case 99:
this.state = 100;
if (true) break;

case 100:
this.state = 109;
// State-1 first tells the user the time to answer had run out. Both State-1 and State-3 then hide
// the overlay and advance the request queue.
if (_msg.contains("rescwwc:State-1") || _msg.contains("rescwwc:State-3")) { 
this.state = 102;
}if (true) break;

case 102:
this.state = 103;
if (true) break;

case 103:
this.state = 108;
if (_msg.contains("rescwwc:State-1")) { 
this.state = 105;
}if (true) break;

case 105:
this.state = 108;
Common.ToastMessageShow(BA.ObjectToCharSequence("زمان پاسخ به درخواست بازی تمام شده بود."),true);
if (true) break;

case 108:
this.state = 109;
_waitbox(false);
_delete_request();
if (true) return;

case 109:
this.state = 114;
// An exact "Syntax Error." reply is ignored.
if ((_msg).equals("Syntax Error.")) { 
this.state = 111;
}if (true) break;

case 111:
this.state = 114;
if (true) return;

case 114:
this.state = 115;
if (true) break;

case 115:
this.state = 118;
// A list request rejected as unauthorized hides the overlay, shows a connection-problem toast and
// closes the screen.
if (_msg.contains("GetTopUserList:UnAuthorize") || _msg.contains("GetTopUserWeekList:UnAuthorize") || _msg.contains("GetTopUserStepList:UnAuthorize")) { 
this.state = 117;
}if (true) break;

case 117:
this.state = 118;
_waitbox(false);
Common.ToastMessageShow(BA.ObjectToCharSequence("ارتباط با سرور با مشکل مواجه شد."),false);
mostCurrent._activity.Finish();
if (true) return;

case 118:
this.state = 119;
_username_to_string = "";
_user_data = "";
if (true) break;

case 119:
this.state = 140;
// After a removal is confirmed, the first list entry whose USID equals _block_userid is removed
// and the scroll panel is emptied for a rebuild. States 171, 124 and 172 form the loop test, body
// and increment, and a match jumps straight to 129. Example: with three entries and the match at
// index 1, the body runs for 0 and 1, removes index 1, and leaves two entries.
if (_msg.contains("RemoveBlockUser:Removed") || _msg.contains("RemoveBlockUser:State-3")) { 
this.state = 121;
}if (true) break;

case 121:
this.state = 122;
_request_delete_user_of_blocke = false;
_str2 = "";
if (true) break;

case 122:
this.state = 129;
step117 = 1;
limit117 = (int) (mostCurrent._user_list.getSize()-1);
_i = (int) (0) ;
this.state = 171;
if (true) break;

case 124:
this.state = 125;
_user_data = BA.ObjectToString(mostCurrent._user_list.Get(_i));
_str2 = mostCurrent._func._custompm2(mostCurrent.activityBA,_user_data,"USID:");
if (true) break;

case 125:
this.state = 128;
if (_str2.equals(_block_userid)) { 
this.state = 127;
}if (true) break;

case 127:
this.state = 128;
mostCurrent._user_list.RemoveAt(_i);
this.state = 129;
if (true) break;

case 128:
this.state = 172;
if (true) break;

case 129:
this.state = 130;
mostCurrent._scrollview1.getPanel().RemoveAllViews();
_ilastrecord = (int) (0);
_ilastrecord2 = (int) (0);
if (true) break;

case 130:
this.state = 139;
// When no entries are left, the user is told no blocked user was found and the screen closes,
// unless a game-request dialog is open.
if (mostCurrent._user_list.getSize()==0) { 
this.state = 132;
}if (true) break;

case 132:
this.state = 133;
_waitbox(false);
Common.ToastMessageShow(BA.ObjectToCharSequence("کاربر بلاک شده ای یافت نشد."),true);
if (true) break;

case 133:
this.state = 138;
if (mostCurrent._mymsgbox.IsInitialized()==false || mostCurrent._mymsgbox._backpanel_visible()==false) { 
this.state = 135;
}if (true) break;

case 135:
this.state = 138;
mostCurrent._activity.Finish();
if (true) break;

case 138:
this.state = 139;
if (true) return;

case 139:
this.state = 140;
_add_to_scroll();
// Sleep(0) lets pending UI messages run before state 173 restores the saved scroll position and
// hides the overlay.
Common.Sleep(mostCurrent.activityBA,this,(int) (0));
this.state = 173;
return;

case 140:
this.state = 143;
// "Not Found." only clears the pending request user name.
if ((_msg).equals("Not Found.")) { 
this.state = 142;
}if (true) break;

case 142:
this.state = 143;
_request_username = "";
if (true) return;

case 143:
this.state = 146;
// "You Must Be Login." shows a toast asking the user to log in again, opens main_2 and closes this
// screen.
if ((_msg).equals("You Must Be Login.")) { 
this.state = 145;
}if (true) break;

case 145:
this.state = 146;
Common.ToastMessageShow(BA.ObjectToCharSequence("ارتباط با سرور قطع شد. لطفا مجددا لاگین کنید."),true);
Common.StartActivity(processBA,(Object)(mostCurrent._main.getObject()));
mostCurrent._activity.Finish();
if (true) return;

case 146:
this.state = 155;
// An empty list reply shows a centred label instead of rows, worded for the current or the
// previous league. Its top is (100%y − 20%y) / 2; e.g. a 200 px label on a 1000 px tall screen
// gets top 400.
if (_msg.contains("GetTopUserList:State-3") || _msg.contains("GetTopUserWeekList:State-3") || _msg.contains("GetTopUserStepList:State-3")) { 
this.state = 148;
}if (true) break;

case 148:
this.state = 149;
_waitbox(false);
_lbl = new LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"");
_lbl.setTextColor(Colors.White);
if (true) break;

case 149:
this.state = 154;
if (_top_user_type.equals("current")) { 
this.state = 151;
}else {
this.state = 153;
}if (true) break;

case 151:
this.state = 154;
_lbl.setText(BA.ObjectToCharSequence("لیست برندگان لیگ کنونی خالی است."));
if (true) break;

case 153:
this.state = 154;
_lbl.setText(BA.ObjectToCharSequence("لیست برندگان لیگ قبلی خالی است."));
if (true) break;

case 154:
this.state = 155;
_lbl.setTextSize((float) (17));
_lbl.setTypeface(mostCurrent._yekan.getObject());
_lbl.setGravity(Gravity.CENTER);
mostCurrent._activity.AddView((View)(_lbl.getObject()),(int) (0),(int) ((Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.PerYToCurrent((float) (20),mostCurrent.activityBA))/(double)2),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (20),mostCurrent.activityBA));
if (true) return;

case 155:
this.state = 170;
// A list reply is split into records after its first colon. _pos is the index just past that
// colon, e.g. 15 for "GetTopUserList:…", and it is passed to _mid together with the remaining
// length.
if (_msg.contains("GetTopUserList:") || _msg.contains("GetTopUserWeekList:") || _msg.contains("GetTopUserStepList:")) { 
this.state = 157;
}if (true) break;

case 157:
this.state = 158;
_waitbox(false);
_str_main = "";
_pos = (int) (0);
_pos = _msg.indexOf(":")+1;
_str_main = mostCurrent._func._mid(mostCurrent.activityBA,_msg,(int) (_pos+1),(int) (_msg.length()-_pos));
_str = new String[(int) (0)];
Arrays.fill(_str,"");
_str = Regex.Split("\\.",_str_main);
if (true) break;

case 158:
this.state = 165;
// The list object is kept across replies: it is initialized on first use and cleared afterwards,
// so the new records replace the old ones.
if (mostCurrent._user_list.IsInitialized()==false) { 
this.state = 160;
}else {
this.state = 162;
}if (true) break;

case 160:
this.state = 165;
mostCurrent._user_list.Initialize();
if (true) break;

case 162:
this.state = 165;
mostCurrent._user_list.Clear();
if (true) break;

case 165:
this.state = 166;
mostCurrent._user_list.AddAll(Common.ArrayToList((Object[])(_str)));
if (true) break;

case 166:
this.state = 169;
// An empty record list shows the empty-list toast and hides the overlay without building any rows.
if (mostCurrent._user_list.getSize()==0) { 
this.state = 168;
}if (true) break;

case 168:
this.state = 169;
Common.ToastMessageShow(BA.ObjectToCharSequence("لیست برندگان لیگ کنونی خالی است."),true);
_waitbox(false);
if (true) return;

case 169:
this.state = 170;
_add_to_scroll();
if (true) return;

case 170:
this.state = -1;
if (true) break;

case 171:
this.state = 129;
if ((step117 > 0 && _i <= limit117) || (step117 < 0 && _i >= limit117)) this.state = 124;
if (true) break;

case 172:
this.state = 171;
_i = ((int)(0 + _i + step117));
if (true) break;

case 173:
this.state = 140;
mostCurrent._scrollview1.setScrollPosition(_scroll_position);
_waitbox(false);
if (true) return;
}
} 
       catch (Exception e) {
              if (catchState == 0) 
                  throw e;
              else {
                  state = catchState;
                  processBA.setLastException(e);
              }
          }
    }

}
}
/**
 * Starts the row-building sub, which runs synchronously until its first Sleep and then continues
 * from the message loop.
 */
public static void  _add_to_scroll() throws Exception{
ResumableSub_add_to_scroll rsub = new ResumableSub_add_to_scroll(null);
rsub.resume(processBA, null);
}
/**
 * Builds the whole list screen from _user_list. For the current league it adds a header card with
 * the user's own rank, score and avatar; it then adds a column header, the scroll view and one row
 * per record. It yields every fourth row so a long list is not built in one pass on the UI thread,
 * and it hides the overlay at the end.
 */
public static class ResumableSub_add_to_scroll extends BA.ResumableSub {
public ResumableSub_add_to_scroll(top_user parent) {
this.parent = parent;
}
top_user parent;
Picasso _picasso = null;
DefaultTarget _target1 = null;
int _level_temp = 0;
int _score_temp = 0;
int _score2_temp = 0;
int _total_temp = 0;
int _total2_temp = 0;
int _total_n = 0;
String _user_data = "";
PanelWrapper _panel_clip = null;
PanelWrapper _panel_clip2 = null;
LabelWrapper _name = null;
LabelWrapper _city = null;
LabelWrapper _level = null;
LabelWrapper _gt = null;
int _intgt = 0;
MainCircleImg _icon = null;
LabelWrapper _lbl_rank = null;
String _extra = "";
boolean _error_been = false;
byte _mx = 0;
int _rank = 0;
String[] _split = null;
LabelWrapper _comment = null;
PanelWrapper _pnlfieldtag = null;
LabelWrapper _tag1 = null;
LabelWrapper _tag2 = null;
LabelWrapper _tag3 = null;
int _i = 0;
/**
 * Loop bounds for the row loop; limit21 comes from _mx.
 */
int step21;
int limit21;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {

            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
_picasso = new Picasso();
_target1 = new DefaultTarget();
_level_temp = (int) (0);
_score_temp = (int) (0);
_score2_temp = (int) (0);
_total_temp = (int) (0);
_total2_temp = (int) (0);
_total_n = (int) (0);
_user_data = "";
_ilastrecord = (int) (0);
_ilastrecord2 = (int) (0);
_panel_clip = new PanelWrapper();
_panel_clip2 = new PanelWrapper();
_name = new LabelWrapper();
_city = new LabelWrapper();
_level = new LabelWrapper();
_gt = new LabelWrapper();
_intgt = 0;
_icon = new MainCircleImg();
_lbl_rank = new LabelWrapper();
_extra = "";
_lft = Common.PerXToCurrent((float) (5),mostCurrent.activityBA);
_tp = Common.PerYToCurrent((float) (2),mostCurrent.activityBA);
_error_been = false;
_mx = (byte) (0);
_rank = (int) (0);
if (true) break;

case 1:
this.state = 12;
// For the previous league every record becomes a row. For the current league the last record is
// "rank#extra" for the user, so the rows stop one record earlier. Example: 11 records give rows 0
// to 9, and a last record "57#12" gives rank 57 and extra "12". A malformed last record is caught,
// leaving rank 0 and extra empty.
if ((_top_user_type).equals("current") == false) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 12;
_mx = (byte) (mostCurrent._user_list.getSize()-1);
 if (true) break;

case 5:
this.state = 6;
if (true) break;

case 6:
this.state = 11;
this.catchState = 10;
this.state = 8;
if (true) break;

case 8:
this.state = 11;
this.catchState = 10;
_mx = (byte) (mostCurrent._user_list.getSize()-2);
_split = new String[(int) (0)];
Arrays.fill(_split,"");
_split = Regex.Split("#",BA.ObjectToString(mostCurrent._user_list.Get((int) (mostCurrent._user_list.getSize()-1))));
_rank = (int)(Double.parseDouble(_split[(int) (0)]));
_extra = _split[(int) (1)];
 if (true) break;

case 10:
this.state = 11;
this.catchState = 0;
 if (true) break;

case 11:
this.state = 12;
this.catchState = 0;
 if (true) break;

case 12:
this.state = 39;
if ((_top_user_type).equals("current")) { 
this.state = 14;
}if (true) break;

case 14:
this.state = 15;
_panel_clip.Initialize(mostCurrent.activityBA,"");
_name.Initialize(mostCurrent.activityBA,"");
_level.Initialize(mostCurrent.activityBA,"");
_name.setTextColor(Colors.Black);
_level.setTextColor(Colors.Black);
_name.setGravity(Gravity.RIGHT + Gravity.CENTER_VERTICAL);
_level.setGravity(Gravity.RIGHT + Gravity.CENTER_VERTICAL);
_name.setText(BA.ObjectToCharSequence("رتبه شما : "+BA.NumberToString(_rank)));
_level.setText(BA.ObjectToCharSequence("امتیاز شما : "+BA.NumberToString(_lvl)));
_name.setTypeface(mostCurrent._yekan.getObject());
_name.setTextSize((float) (14));
_level.setTypeface(mostCurrent._yekan.getObject());
_level.setTextSize((float) (14));
_icon.Initialize(processBA,"");
_icon.setImageBitmap(mostCurrent._bmp2.getObject());
 if (true) break;

case 15:
this.state = 32;
// Extra values treated as no picture are null, blank, "null", "X", "XX", or any value whose _mid
// at position 1 with length 1 is "!"; these keep the default bmp2. A number from 1 to 30 loads
// avatars/<n>.png from internal storage. Anything else is fetched through Picasso from
// _get_string's text plus extra plus ".jpg", and _target1_success sets the bitmap.
if (_extra==null || _extra.trim().length()==0 || _extra.toLowerCase().equals("null") || (mostCurrent._func._mid(mostCurrent.activityBA,_extra,(int) (1),(int) (1))).equals("!") || _extra.equals("X") || _extra.equals("XX")) { 
this.state = 17;
}else {
this.state = 19;
}if (true) break;

case 17:
this.state = 32;
 if (true) break;

case 19:
this.state = 20;
if (true) break;

case 20:
this.state = 31;
if (Common.IsNumber(_extra) && Double.parseDouble(_extra)>=1 && Double.parseDouble(_extra)<=30) { 
this.state = 22;
}else {
this.state = 24;
}if (true) break;

case 22:
this.state = 31;
_icon.setImageBitmap(Common.LoadBitmapSample(File.getDirInternal(),"avatars/"+_extra+".png",Common.PerXToCurrent((float) (16.66f),mostCurrent.activityBA),Common.PerXToCurrent((float) (16.66f),mostCurrent.activityBA)).getObject());
 if (true) break;

case 24:
this.state = 25;
if (true) break;

case 25:
this.state = 30;
if (_picasso.IsInitialized()==false) { 
this.state = 27;
}if (true) break;

case 27:
this.state = 30;
_picasso.Initialize(processBA);
 if (true) break;

case 30:
this.state = 31;
_target1.Initialize(processBA,"Target1",_icon.getObject());
_picasso.LoadUrl(mostCurrent._func._get_string(mostCurrent.activityBA,"\uff79\uff7d\uff85\uff79\uff4b\uff38\uff40\uff6e\uff72\uff7c\uff8a\uff79\uff80\uff7e\uff7d\uff37\uff7a\uff7b\uff40\uff6a\uff74\uff6c\uff80\uff7e\uff7f\uff7d\uff70\uff7d\uff80\uff78\uff7d\uff7c\uff40\uff6a\uff81\uff79\uff46\uff38\uff72\uff6c\uff74\uff78\uff86\uff77\uff85\uff68\uff81\uff72\uff74\uff7d\uff86\uff7b\uff76\uff38")+_extra+".jpg").Fetch(_target1.getObject());
 if (true) break;

case 31:
this.state = 32;
 if (true) break;

case 32:
this.state = 33;
// The header card is 60% of the width wide, placed at 20% from the left, and 42% of the width
// tall, with a rounded green background. Its avatar sits at the right edge: on a 1080 px wide
// screen the card is 648 px and the icon's left is about 648 − 227 = 421.
mostCurrent._activity.AddView((View)(_panel_clip.getObject()),Common.PerXToCurrent((float) (20),mostCurrent.activityBA),(int) (0),Common.PerXToCurrent((float) (60),mostCurrent.activityBA),Common.PerXToCurrent((float) (42),mostCurrent.activityBA));
mostCurrent._cd.Initialize(Colors.RGB((int) (120),(int) (192),(int) (168)),Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
_panel_clip.setBackground(mostCurrent._cd.getObject());
_panel_clip.AddView((View)(_icon.getObject()),(int) (_panel_clip.getWidth()-Common.PerXToCurrent((float) (21),mostCurrent.activityBA)),Common.PerXToCurrent((float) (3),mostCurrent.activityBA),Common.PerXToCurrent((float) (18),mostCurrent.activityBA),Common.PerXToCurrent((float) (18),mostCurrent.activityBA));
_panel_clip.AddView((View)(_level.getObject()),(int) (0),Common.PerXToCurrent((float) (3),mostCurrent.activityBA),(int) (_icon.getLeft()-Common.PerXToCurrent((float) (3),mostCurrent.activityBA)),Common.PerXToCurrent((float) (9),mostCurrent.activityBA));
_panel_clip.AddView((View)(_name.getObject()),_level.getLeft(),(int) (_level.getTop()+_level.getHeight()),_level.getWidth(),Common.PerXToCurrent((float) (9),mostCurrent.activityBA));
_comment = new LabelWrapper();
_comment.Initialize(mostCurrent.activityBA,"");
_comment.setTypeface(mostCurrent._yekan.getObject());
_comment.setTextSize((float) (14));
_comment.setTextColor(Colors.Yellow);
_comment.setGravity(Gravity.CENTER);
_comment.setText(BA.ObjectToCharSequence("پس از اتمام لیگ اگر جز نفرات برنده باشید ، جایزه شما به کیف پولتان اضافه می شود."));
if (true) break;

case 33:
this.state = 38;
// When main_2's _nogift is set, the prize note is emptied, but its label is still added.
if (mostCurrent._main._nogift) { 
this.state = 35;
}if (true) break;

case 35:
this.state = 38;
_comment.setText(BA.ObjectToCharSequence(""));
 if (true) break;

case 38:
this.state = 39;
_panel_clip.AddView((View)(_comment.getObject()),Common.PerXToCurrent((float) (3),mostCurrent.activityBA),Common.PerXToCurrent((float) (24),mostCurrent.activityBA),(int) (_panel_clip.getWidth()-Common.PerXToCurrent((float) (6),mostCurrent.activityBA)),Common.PerXToCurrent((float) (16),mostCurrent.activityBA));
 if (true) break;

case 39:
this.state = 40;
_pnlfieldtag = new PanelWrapper();
_pnlfieldtag.Initialize(mostCurrent.activityBA,"");
_pnlfieldtag.setColor(Colors.White);
 if (true) break;

case 40:
this.state = 45;
// The column header sits just under the header card for the current league, and at 2% of the
// height for the previous league.
if ((_top_user_type).equals("current")) { 
this.state = 42;
}if (true) break;

case 42:
this.state = 45;
mostCurrent._activity.AddView((View)(_pnlfieldtag.getObject()),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (_panel_clip.getTop()+_panel_clip.getHeight()+Common.PerYToCurrent((float) (2),mostCurrent.activityBA)),Common.PerXToCurrent((float) (90),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
 if (true) break;

case 45:
this.state = 46;
if (true) break;

case 46:
this.state = 51;
if ((_top_user_type).equals("current") == false) { 
this.state = 48;
}if (true) break;

case 48:
this.state = 51;
mostCurrent._activity.AddView((View)(_pnlfieldtag.getObject()),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),Common.PerYToCurrent((float) (2),mostCurrent.activityBA),Common.PerXToCurrent((float) (90),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
 if (true) break;

case 51:
this.state = 52;
mostCurrent._cd.Initialize(Colors.RGB((int) (240),(int) (163),(int) (10)),Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
_pnlfieldtag.setBackground(mostCurrent._cd.getObject());
_tag1 = new LabelWrapper();
_tag2 = new LabelWrapper();
_tag3 = new LabelWrapper();
_tag1.Initialize(mostCurrent.activityBA,"");
_tag1.setText(BA.ObjectToCharSequence("جایزه"));
_tag1.setGravity(Gravity.CENTER);
_tag1.setTypeface(mostCurrent._yekan.getObject());
_tag1.setTextSize((float) (14));
_tag1.setTextColor(Colors.Black);
// The column widths here (21% and 12%, then a 25% name column after a 2% gap) repeat the label
// positions used in each row, so the headers line up with the row contents.
_pnlfieldtag.AddView((View)(_tag1.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (21),mostCurrent.activityBA),_pnlfieldtag.getHeight());
_tag2.Initialize(mostCurrent.activityBA,"");
_tag2.setText(BA.ObjectToCharSequence("امتیاز"));
_tag2.setGravity(Gravity.CENTER);
_tag2.setTypeface(mostCurrent._yekan.getObject());
_tag2.setTextSize((float) (14));
_tag2.setTextColor(Colors.Black);
_pnlfieldtag.AddView((View)(_tag2.getObject()),(int) (_tag1.getLeft()+_tag1.getWidth()),(int) (0),Common.PerXToCurrent((float) (12),mostCurrent.activityBA),_pnlfieldtag.getHeight());
_tag3.Initialize(mostCurrent.activityBA,"");
_tag3.setText(BA.ObjectToCharSequence("نام"));
_tag3.setGravity(Gravity.CENTER);
_tag3.setTypeface(mostCurrent._yekan.getObject());
_tag3.setTextSize((float) (14));
_tag3.setTextColor(Colors.Black);
_pnlfieldtag.AddView((View)(_tag3.getObject()),(int) (_tag2.getLeft()+_tag2.getWidth()+Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),(int) (0),Common.PerXToCurrent((float) (25),mostCurrent.activityBA),_pnlfieldtag.getHeight());
if (true) break;

case 52:
this.state = 55;
// The scroll view is created once and fills the space from under the column header to the bottom
// of the screen; later calls only empty its panel.
if (mostCurrent._scrollview1.IsInitialized()==false) { 
this.state = 54;
}if (true) break;

case 54:
this.state = 55;
mostCurrent._scrollview1.Initialize2(mostCurrent.activityBA,(int) (0),"ScrollView1");
mostCurrent._activity.AddView((View)(mostCurrent._scrollview1.getObject()),(int) (0),(int) (_pnlfieldtag.getTop()+_pnlfieldtag.getHeight()),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-(_pnlfieldtag.getTop()+_pnlfieldtag.getHeight())));
 if (true) break;

case 55:
this.state = 56;
mostCurrent._scrollview1.getPanel().RemoveAllViews();
mostCurrent._scrollview1.getPanel().setColor(Colors.Transparent);
 if (true) break;

case 56:
this.state = 119;
step21 = 1;
limit21 = _mx;
_i = (int) (0) ;
this.state = 120;
if (true) break;

case 58:
this.state = 59;
 if (true) break;

case 59:
this.state = 64;
// Rows 0, 4, 8 and so on first call Sleep(0). State 122 resumes at state 64, so the same row is
// built after the yield rather than skipped.
if ((_i%4==0)) { 
this.state = 61;
}if (true) break;

case 61:
this.state = 64;
Common.Sleep(mostCurrent.activityBA,this,(int) (0));
this.state = 122;
return;

case 64:
this.state = 65;
// Each record yields the row tag (taken between "ID:" and "nm:"), name, city, score, extra and
// prize value gt; the row tag is the user id later read by _panel_clip_click. The shared wrappers
// are initialized again for every row, so each row has its own views.
_user_data = BA.ObjectToString(mostCurrent._user_list.Get(_i));
_panel_clip.Initialize(mostCurrent.activityBA,"panel_clip");
_name.Initialize(mostCurrent.activityBA,"");
_city.Initialize(mostCurrent.activityBA,"");
_level.Initialize(mostCurrent.activityBA,"");
_gt.Initialize(mostCurrent.activityBA,"");
_name.setTextColor(Colors.Black);
_city.setTextColor(Colors.Black);
_level.setTextColor(Colors.Black);
_gt.setTextColor(Colors.Black);
_name.setGravity(Gravity.CENTER);
_city.setGravity(Gravity.CENTER);
_level.setGravity(Gravity.CENTER);
_gt.setGravity(Gravity.CENTER);
_panel_clip.setTag(mostCurrent._func._custompm(mostCurrent.activityBA,_user_data,"ID:","nm:"));
_name.setText(BA.ObjectToCharSequence(mostCurrent._func._custompm(mostCurrent.activityBA,_user_data,"nm:","lv:")));
_city.setText(BA.ObjectToCharSequence(mostCurrent._func._custompm(mostCurrent.activityBA,_user_data,"ct:","pc:")));
_level.setText(BA.ObjectToCharSequence(mostCurrent._func._custompm(mostCurrent.activityBA,_user_data,"lv:","ct:")));
_extra = mostCurrent._func._custompm(mostCurrent.activityBA,_user_data,"pc:","gt:");
_intgt = (int)(Double.parseDouble(mostCurrent._func._custompm2(mostCurrent.activityBA,_user_data,"gt:")));
// _level_temp counts rows from 1 and is shown as the rank number on each row.
_level_temp = (int) (_level_temp+1);
_name.setSingleLine(true);
_name.setEllipsize("END");
_city.setSingleLine(true);
_city.setEllipsize("END");
_name.setTypeface(mostCurrent._yekan.getObject());
_name.setTextSize((float) (14));
_city.setTypeface(mostCurrent._yekan.getObject());
_city.setTextSize((float) (14));
_level.setTypeface(mostCurrent._yekan.getObject());
_level.setTextSize((float) (14));
_gt.setTypeface(mostCurrent._yekan.getObject());
_gt.setTextSize((float) (13));
_icon.Initialize(processBA,"");
_icon.setImageBitmap(mostCurrent._bmp2.getObject());
 if (true) break;

case 65:
this.state = 70;
// A blank extra becomes "0" before it goes into the icon tag.
if (_extra.trim().length()==0) { 
this.state = 67;
}if (true) break;

case 67:
this.state = 70;
_extra = BA.NumberToString(0);
 if (true) break;

case 70:
this.state = 71;
// The tag "rowIndex#extra", e.g. "2#7", is copied to the tap overlay, so _icon_click and
// _panel_clip_click can recover both parts.
_icon.setTag((Object)(BA.NumberToString(_i)+"#"+_extra));
if (true) break;

case 71:
this.state = 88;
if (_extra!= null && _extra.trim().length()!=0 && _extra.toLowerCase().equals("null") == false && (mostCurrent._func._mid(mostCurrent.activityBA,_extra,(int) (1),(int) (1))).equals("!") == false && _extra.equals("X") == false && _extra.equals("XX") == false) { 
this.state = 75;
}else {
this.state = 73;
}if (true) break;

case 73:
this.state = 88;
 if (true) break;

case 75:
this.state = 76;
if (true) break;

case 76:
this.state = 87;
if (Common.IsNumber(_extra) && Double.parseDouble(_extra)>=1 && Double.parseDouble(_extra)<=30) { 
this.state = 78;
}else {
this.state = 80;
}if (true) break;

case 78:
this.state = 87;
_icon.setImageBitmap(Common.LoadBitmapSample(File.getDirInternal(),"avatars/"+_extra+".png",Common.PerXToCurrent((float) (16.66f),mostCurrent.activityBA),Common.PerXToCurrent((float) (16.66f),mostCurrent.activityBA)).getObject());
 if (true) break;

case 80:
this.state = 81;
if (true) break;

case 81:
this.state = 86;
if (_picasso.IsInitialized()==false) { 
this.state = 83;
}if (true) break;

case 83:
this.state = 86;
_picasso.Initialize(processBA);
 if (true) break;

case 86:
this.state = 87;
_target1.Initialize(processBA,"Target1",_icon.getObject());
_picasso.LoadUrl(mostCurrent._func._get_string(mostCurrent.activityBA,"\uff79\uff7d\uff85\uff79\uff4b\uff38\uff40\uff6e\uff72\uff7c\uff8a\uff79\uff80\uff7e\uff7d\uff37\uff7a\uff7b\uff40\uff6a\uff74\uff6c\uff80\uff7e\uff7f\uff7d\uff70\uff7d\uff80\uff78\uff7d\uff7c\uff40\uff6a\uff81\uff79\uff46\uff38\uff72\uff6c\uff74\uff78\uff86\uff77\uff85\uff68\uff81\uff72\uff74\uff7d\uff86\uff7b\uff76\uff38")+_extra+".jpg").Fetch(_target1.getObject());
 if (true) break;

case 87:
this.state = 88;
 if (true) break;

case 88:
this.state = 89;
mostCurrent._scrollview1.getPanel().AddView((View)(_panel_clip.getObject()),_lft,_tp,Common.PerXToCurrent((float) (90),mostCurrent.activityBA),Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
if (true) break;

case 89:
this.state = 94;
// Rows with a prize get the strong orange background, and rows without one get the paler shade.
if (_intgt>0) { 
this.state = 91;
}else {
this.state = 93;
}if (true) break;

case 91:
this.state = 94;
mostCurrent._cd.Initialize(Colors.RGB((int) (240),(int) (163),(int) (10)),Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
_panel_clip.setBackground(mostCurrent._cd.getObject());
 if (true) break;

case 93:
this.state = 94;
mostCurrent._cd.Initialize(Colors.RGB((int) (248),(int) (201),(int) (108)),Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
_panel_clip.setBackground(mostCurrent._cd.getObject());
 if (true) break;

case 94:
this.state = 95;
_lbl_rank.Initialize(mostCurrent.activityBA,"");
_lbl_rank.setGravity(Gravity.CENTER);
_lbl_rank.setText(BA.ObjectToCharSequence(_level_temp));
_lbl_rank.setTextSize((float) (14));
_lbl_rank.setTextColor(Colors.Black);
_lbl_rank.setTypeface(mostCurrent._yekan.getObject());
if (true) break;

case 95:
this.state = 112;
// Prize values below 900 are multiplied by 1000 and shown in tomans; values of 900 or more are
// shown unchanged. For example, 50 becomes "50,000" and 2500 stays "2,500". When gifts are off the
// value is shown in coins instead: 50 stays 50, while 2500 is divided by 1000 to give 2.5.
if (_intgt<900) { 
this.state = 97;
}else {
this.state = 105;
}if (true) break;

case 97:
this.state = 98;
_gt.setText(BA.ObjectToCharSequence(Common.NumberFormat(_intgt*1000,(int) (0),(int) (0))+" تومان"));
if (true) break;

case 98:
this.state = 103;
if (mostCurrent._main._nogift) { 
this.state = 100;
}if (true) break;

case 100:
this.state = 103;
_gt.setText(BA.ObjectToCharSequence(BA.NumberToString(_intgt)+" سکه"));
 if (true) break;

case 103:
this.state = 112;
 if (true) break;

case 105:
this.state = 106;
_gt.setText(BA.ObjectToCharSequence(Common.NumberFormat(_intgt,(int) (0),(int) (0))+" تومان"));
if (true) break;

case 106:
this.state = 111;
if (mostCurrent._main._nogift) { 
this.state = 108;
}if (true) break;

case 108:
this.state = 111;
_gt.setText(BA.ObjectToCharSequence(BA.NumberToString(_intgt/(double)1000)+" سکه"));
 if (true) break;

case 111:
this.state = 112;
 if (true) break;

case 112:
this.state = 113;
_panel_clip.AddView((View)(_gt.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (21),mostCurrent.activityBA),_panel_clip.getHeight());
_panel_clip.AddView((View)(_level.getObject()),(int) (_gt.getLeft()+_gt.getWidth()),(int) (0),Common.PerXToCurrent((float) (12),mostCurrent.activityBA),_panel_clip.getHeight());
if (true) break;

case 113:
this.state = 118;
// Without a city, the name fills the row height; with one, the name takes the upper half and the
// city the half below it.
if (_city.getText().trim().length()==0 || _city.getText().toLowerCase().equals("null")) { 
this.state = 115;
}else {
this.state = 117;
}if (true) break;

case 115:
this.state = 118;
_panel_clip.AddView((View)(_name.getObject()),(int) (_level.getLeft()+_level.getWidth()+Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),(int) (0),Common.PerXToCurrent((float) (25),mostCurrent.activityBA),_panel_clip.getHeight());
 if (true) break;

case 117:
this.state = 118;
_panel_clip.AddView((View)(_name.getObject()),(int) (_level.getLeft()+_level.getWidth()+Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),Common.PerXToCurrent((float) (2),mostCurrent.activityBA),Common.PerXToCurrent((float) (25),mostCurrent.activityBA),(int) (_panel_clip.getHeight()/(double)2));
_panel_clip.AddView((View)(_city.getObject()),_name.getLeft(),_name.getHeight(),_name.getWidth(),_name.getHeight());
 if (true) break;

case 118:
this.state = 121;
// The transparent "icon" panel is added last, over the avatar and with the same tag. It raises
// icon_click on tap, and because it is the last child, it is what _panel_clip_click reads through
// GetView(NumberOfViews − 1).
_panel_clip.AddView((View)(_icon.getObject()),(int) (_name.getLeft()+_name.getWidth()+Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),Common.PerXToCurrent((float) (1),mostCurrent.activityBA),Common.PerXToCurrent((float) (18),mostCurrent.activityBA),Common.PerXToCurrent((float) (18),mostCurrent.activityBA));
_panel_clip.AddView((View)(_lbl_rank.getObject()),(int) (_icon.getLeft()+_icon.getWidth()+Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),(int) (0),Common.PerXToCurrent((float) (6),mostCurrent.activityBA),_panel_clip.getHeight());
_panel_clip2.Initialize(mostCurrent.activityBA,"icon");
_panel_clip2.setTag(_icon.getTag());
_panel_clip.AddView((View)(_panel_clip2.getObject()),(int) (_name.getLeft()+_name.getWidth()+Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),Common.PerXToCurrent((float) (1),mostCurrent.activityBA),Common.PerXToCurrent((float) (18),mostCurrent.activityBA),Common.PerXToCurrent((float) (18),mostCurrent.activityBA));
// Each row advances _tp by its height plus 2% of the screen height, e.g. 216 + 38 = 254 px per row
// on a 1080×1920 screen. The panel height follows, so the scroll range covers every row.
_tp = (int) (_tp+_panel_clip.getHeight()+Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
mostCurrent._scrollview1.getPanel().setHeight(_tp);
 if (true) break;

case 119:
this.state = -1;
// Reached when the loop ends, including when there are no rows.
_waitbox(false);
 if (true) break;

case 120:
this.state = 119;
if ((step21 > 0 && _i <= limit21) || (step21 < 0 && _i >= limit21)) this.state = 58;
if (true) break;

case 121:
this.state = 120;
_i = ((int)(0 + _i + step21));
if (true) break;

case 122:
this.state = 64;
 if (true) break;
}
} 
       catch (Exception e) {
              if (catchState == 0) 
                  throw e;
              else {
                  state = catchState;
                  processBA.setLastException(e);
              }
          }
    }

}
}
/**
 * Sets the text and style on the label and measures its multiline height. It then applies line
 * spacing through reflection: 0.1 added and a 1.5 multiplier. Example: a measured height of 100 px
 * with a 20 px line height that becomes 30 px after spacing gives 150 px, which is set on the
 * label and returned.
 */
public static float  _art_comment(String _text,LabelWrapper _lbl,TypefaceWrapper _typeface,int _size,int _gravity) throws Exception{
Reflection _ref = null;
float _lineheight = 0f;
_ref = new Reflection();
_lbl.setText(BA.ObjectToCharSequence(_text));
_lbl.setTextSize((float) (_size));
_lbl.setGravity(_gravity);
_lbl.setLeft(_lbl.getLeft());
_lbl.setTypeface(_typeface.getObject());
_ht = mostCurrent._strutil.MeasureMultilineTextHeight(_lbl.getObject(),BA.ObjectToCharSequence(_text));
_ref.Target = _lbl.getObject();
_lineheight = (float)(BA.ObjectToNumber(_ref.RunMethod("getLineHeight")));
_ref.Target = _lbl.getObject();
_ref.RunMethod3("setLineSpacing",BA.NumberToString(0.1),"java.lang.float",BA.NumberToString(1.5),"java.lang.float");
_ref.Target = _lbl.getObject();
// scale the measured height by the line height ratio after the new spacing
_ht = (float) ((double) ((float) BA.ObjectToNumber(_ref.RunMethod("getLineHeight")) * _ht) / _lineheight);
_lbl.setHeight((int) (_ht));
return _ht;
}
/**
 * After a modal yes/no, a positive answer takes the user id from the tapped panel's tag and the
 * name from its first child's tag. It then saves the scroll position and sends RemoveBlockUser;
 * the reply is handled in the RemoveBlockUser branch of _astreams_newdata. Any other answer does
 * nothing.
 */
public static String  _select_friend_click() throws Exception{
PanelWrapper _item = null;
int _result = 0;
_item = new PanelWrapper();
_item = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(Common.Sender(mostCurrent.activityBA)));
_result = 0;
_result = Common.Msgbox2(BA.ObjectToCharSequence("آیا این کاربر از لیست بلاک ها حذف شود ؟"),BA.ObjectToCharSequence("حذف"),"بلی","خیر","",(Bitmap)(Common.Null),mostCurrent.activityBA);
switch (BA.switchObjectToInt(_result,DialogResponse.POSITIVE)) {
case 0: {
_block_userid = BA.ObjectToString(_item.getTag());
_str_name = BA.ObjectToString(_item.GetView((int) (0)).getTag());
_request_delete_user_of_blocke = true;
_scroll_position = mostCurrent._scrollview1.getScrollPosition();
_waitbox(true);
mostCurrent._iosv._act_name = getObject();
Common.CallSubDelayed2(processBA,mostCurrent._iosv.getObject(),"send_to_server",(Object)("Hashe3feeh|~MessageID"+mostCurrent._func._get_num(mostCurrent.activityBA)+"RemoveBlockUserHashCode"+mostCurrent._main._hashcode+"userid"+_block_userid));
 break; }
default: {
 break; }
}
;
return "";
}
/**
 * Opens the detail popup, but only on the current-league screen. The sender is normally a row
 * panel; when it is narrower than half the screen it is the avatar overlay, and the row at
 * _iconclick is used instead. The same fallback applies if the cast throws.
 */
public static String  _panel_clip_click() throws Exception{
PanelWrapper _panel_clip = null;
String _clip_tag = "";
PanelWrapper _icon_item = null;
Picasso _picasso = null;
DefaultTarget _target = null;
String _extra = "";
String[] _spl = null;
String _data = "";
boolean _find = false;
String _city = "";
int _uid = 0;
int _total = 0;
int _win = 0;
int _i = 0;
if ((_top_user_type).equals("current")) { 
_create_pnl_user_details();
mostCurrent._pnl_user_details_lock.BringToFront();
mostCurrent._pnl_user_details_lock.setVisible(true);
_panel_clip = new PanelWrapper();
try { 
_panel_clip = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(Common.Sender(mostCurrent.activityBA)));
if (_panel_clip.getWidth()<Common.PerXToCurrent((float) (50),mostCurrent.activityBA)) { 
_panel_clip = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(mostCurrent._scrollview1.getPanel().GetView(_iconclick).getObject()));};
 } 
       catch (Exception e495) {
			processBA.setLastException(e495);
_panel_clip = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(mostCurrent._scrollview1.getPanel().GetView(_iconclick).getObject()));
 };
_clip_tag = BA.ObjectToString(_panel_clip.getTag());
// The last child of a row is the avatar overlay, whose "index#extra" tag supplies the picture key;
// a tag without "#" leaves extra empty. Here, numbers from 0 to 30 load the local avatar file.
_icon_item = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_panel_clip.GetView((int) (_panel_clip.getNumberOfViews()-1)).getObject()));
_picasso = new Picasso();
_target = new DefaultTarget();
_extra = BA.ObjectToString(_icon_item.getTag());
_spl = Regex.Split("#",_extra);
try { 
_extra = _spl[(int) (1)];
 } 
       catch (Exception e508) {
			processBA.setLastException(e508);
_extra = "";
 };
mostCurrent._pnl_user_details_img.setImageBitmap(mostCurrent._bmp2.getObject());
if (_extra== null || _extra.trim().length()==0 || _extra.toLowerCase().equals("null") || (mostCurrent._func._mid(mostCurrent.activityBA,_extra,(int) (1),(int) (1))).equals("!") || _extra.equals("X") || _extra.equals("XX")) { 
 }else 
if (Common.IsNumber(_extra) && Double.parseDouble(_extra)>=0 && Double.parseDouble(_extra)<=30) { 
mostCurrent._pnl_user_details_img.setImageBitmap(Common.LoadBitmapSample(File.getDirInternal(),"avatars/"+_extra+".png",Common.PerXToCurrent((float) (16.66f),mostCurrent.activityBA),Common.PerXToCurrent((float) (16.66f),mostCurrent.activityBA)).getObject());
 }else {
if (_picasso.IsInitialized()==false) { 
_picasso.Initialize(processBA);};
_target.Initialize(processBA,"Target1",mostCurrent._pnl_user_details_img.getObject());
_picasso.LoadUrl(mostCurrent._func._get_string(mostCurrent.activityBA,"\uff79\uff7d\uff85\uff79\uff4b\uff38\uff40\uff6e\uff72\uff7c\uff8a\uff79\uff80\uff7e\uff7d\uff37\uff7a\uff7b\uff40\uff6a\uff74\uff6c\uff80\uff7e\uff7f\uff7d\uff70\uff7d\uff80\uff78\uff7d\uff7c\uff40\uff6a\uff81\uff79\uff46\uff38\uff72\uff6c\uff74\uff78\uff86\uff77\uff85\uff68\uff81\uff72\uff74\uff7d\uff86\uff7b\uff76\uff38")+_extra+".jpg").Fetch(_target.getObject());
 };
_data = "";
_find = false;
// Each cached entry is compared by taking _mid at position 1 with length tag length + 2 and
// checking it against tag + ">>"; e.g. tag "42" is checked against "42>>". The loop stops at the
// first match.
if (mostCurrent._inf.IsInitialized()==false || mostCurrent._inf.getSize()==0) { 
_find = false;}
else {
{
final int step542 = 1;
final int limit542 = (int) (mostCurrent._inf.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit542 ;_i = _i + step542 ) {
_data = BA.ObjectToString(mostCurrent._inf.Get(_i));
if ((mostCurrent._func._mid(mostCurrent.activityBA,_data,(int) (1),(int) (_clip_tag.length()+2))).equals(_clip_tag+">>")) { 
_find = true;
if (true) break;
 };
 }
};
 };
// A cached entry fills the labels directly. Otherwise placeholders are shown and a UserInfo
// request is sent with CallSubNew2, which calls iosv at once; the reply later fills the same
// labels.
if (mostCurrent._inf.IsInitialized() && _find) { 
try { 
if (_find) { 
_city = mostCurrent._func._custompm(mostCurrent.activityBA,_data,"ct:","pc:");
mostCurrent._pnl_user_details_name.setText(BA.ObjectToCharSequence(mostCurrent._func._custompm(mostCurrent.activityBA,_data,"nm:","gc:")));
if (_city.trim().length()==0 || _city.toLowerCase().equals("null")) { 
mostCurrent._pnl_user_details_city.setText(BA.ObjectToCharSequence("شهر : نامشخص"));
 }else {
mostCurrent._pnl_user_details_city.setText(BA.ObjectToCharSequence(_city));
 };
_uid = (int)(Double.parseDouble(mostCurrent._func._custompm(mostCurrent.activityBA,_data,"id:","nm:")));
mostCurrent._pnl_user_details_level_weekly.setText(BA.ObjectToCharSequence("امتیاز : "+mostCurrent._func._custompm(mostCurrent.activityBA,_data,"lvl:","ct:")));
_total = (int)(Double.parseDouble(mostCurrent._func._custompm(mostCurrent.activityBA,_data,"gc:","wc:")));
// As in the reply handler, total is raised to at least the win count before the loss count is
// computed.
_win = (int)(Double.parseDouble(mostCurrent._func._custompm(mostCurrent.activityBA,_data,"wc:","lvl")));
if (_total<_win) { 
_total = _win;};
mostCurrent._pnl_user_details_total.setText(BA.ObjectToCharSequence("تعداد بازی : "+BA.NumberToString(_total)));
mostCurrent._pnl_user_details_win.setText(BA.ObjectToCharSequence("تعداد پیروزی : "+BA.NumberToString(_win)));
mostCurrent._pnl_user_details_lose.setText(BA.ObjectToCharSequence("باخت : "+BA.NumberToString(_total-_win)));
 }else {
mostCurrent._pnl_user_details_name.setText(BA.ObjectToCharSequence("..."));
mostCurrent._pnl_user_details_city.setText(BA.ObjectToCharSequence("شهر : نامشخص"));
mostCurrent._pnl_user_details_level_weekly.setText(BA.ObjectToCharSequence("امتیاز : ..."));
mostCurrent._pnl_user_details_total.setText(BA.ObjectToCharSequence("تعداد بازی : ..."));
mostCurrent._pnl_user_details_win.setText(BA.ObjectToCharSequence("تعداد پیروزی : ..."));
mostCurrent._pnl_user_details_lose.setText(BA.ObjectToCharSequence("باخت : ..."));
 };
 } 
       catch (Exception e562) {
			processBA.setLastException(e562);
 };
 }else {
mostCurrent._pnl_user_details_name.setText(BA.ObjectToCharSequence("..."));
mostCurrent._pnl_user_details_city.setText(BA.ObjectToCharSequence("شهر : نامشخص"));
mostCurrent._pnl_user_details_level_weekly.setText(BA.ObjectToCharSequence("امتیاز : ..."));
mostCurrent._pnl_user_details_total.setText(BA.ObjectToCharSequence("تعداد بازی : ..."));
mostCurrent._pnl_user_details_win.setText(BA.ObjectToCharSequence("تعداد پیروزی : ..."));
mostCurrent._pnl_user_details_lose.setText(BA.ObjectToCharSequence("باخت : ..."));
Common.CallSubNew2(processBA,mostCurrent._iosv.getObject(),"send_to_server",(Object)("Hashe3feeh|~MessageID"+mostCurrent._func._get_num(mostCurrent.activityBA)+"UserInfoHashCode"+mostCurrent._main._hashcode+"userid"+_clip_tag));
 };
 };
return "";
}
/**
 * Picasso success callback: the target view is wrapped as a circular image and given the bitmap.
 * If the view is not that type, the exception is recorded and ignored.
 */
public static String  _target1_success(CanvasWrapper.BitmapWrapper _bitmap,Object _view) throws Exception{
MainCircleImg _circle = null;
try { 
_circle = new MainCircleImg();
_circle = (MainCircleImg) AbsObjectWrapper.ConvertToWrapper(new MainCircleImg(), (CircleImageView)(_view));
_circle.setImageBitmap(_bitmap.getObject());
 } 
       catch (Exception e691) {
			processBA.setLastException(e691);
if (true) return "";
 };
return "";
}
/**
 * Builds the popup once, guarded by the lock panel's IsInitialized check. The lock panel dims the
 * whole screen and closes the popup on tap. The framed panel is 90% of the width wide and 32% of
 * the width tall, vertically centred; e.g. its top is about (1920 − 346) / 2 = 787 px on a
 * 1080×1920 screen. The other views are added to the lock panel and positioned relative to the
 * frame.
 */
public static String  _create_pnl_user_details() throws Exception{
if (mostCurrent._pnl_user_details_lock.IsInitialized()==false) { 
mostCurrent._pnl_user_details_lock.Initialize(mostCurrent.activityBA,"pnl_user_details_lock");
mostCurrent._pnl_user_details_lock.setColor(Colors.ARGB((int) (80),(int) (0),(int) (0),(int) (0)));
mostCurrent._activity.AddView((View)(mostCurrent._pnl_user_details_lock.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnl_user_details.Initialize(mostCurrent.activityBA,"");
mostCurrent._func._setninepatchdrawable(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._pnl_user_details.getObject()))),"detail_frame");
mostCurrent._pnl_user_details_lock.AddView((View)(mostCurrent._pnl_user_details.getObject()),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) ((Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.PerXToCurrent((float) (32),mostCurrent.activityBA))/(double)2),Common.PerXToCurrent((float) (90),mostCurrent.activityBA),Common.PerXToCurrent((float) (32),mostCurrent.activityBA));
mostCurrent._pnl_user_details_img.Initialize(processBA,"");
mostCurrent._pnl_user_details_lock.AddView((View)(mostCurrent._pnl_user_details_img.getObject()),(int) (mostCurrent._pnl_user_details.getLeft()+Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),(int) (mostCurrent._pnl_user_details.getTop()+Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),Common.PerXToCurrent((float) (28),mostCurrent.activityBA),Common.PerXToCurrent((float) (28),mostCurrent.activityBA));
mostCurrent._pnl_user_details_name.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnl_user_details_name.setTextSize((float) (18));
mostCurrent._pnl_user_details_name.setGravity(Gravity.CENTER);
mostCurrent._pnl_user_details_lock.AddView((View)(mostCurrent._pnl_user_details_name.getObject()),(int) (mostCurrent._pnl_user_details.getLeft()+Common.PerXToCurrent((float) (30),mostCurrent.activityBA)),(int) (mostCurrent._pnl_user_details.getTop()+Common.PerXToCurrent((float) (1),mostCurrent.activityBA)),Common.PerXToCurrent((float) (60),mostCurrent.activityBA),Common.PerXToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._pnl_user_details_city.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnl_user_details_city.setSingleLine(true);
mostCurrent._pnl_user_details_city.setEllipsize("END");
mostCurrent._pnl_user_details_city.setTextSize((float) (15));
mostCurrent._pnl_user_details_city.setGravity(Gravity.CENTER);
mostCurrent._pnl_user_details_lock.AddView((View)(mostCurrent._pnl_user_details_city.getObject()),mostCurrent._pnl_user_details_name.getLeft(),(int) (mostCurrent._pnl_user_details_name.getTop()+mostCurrent._pnl_user_details_name.getHeight()),mostCurrent._pnl_user_details_name.getWidth(),Common.PerXToCurrent((float) (7),mostCurrent.activityBA));
mostCurrent._pnl_user_details_level_weekly.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnl_user_details_level_weekly.setTextSize((float) (13));
mostCurrent._pnl_user_details_level_weekly.setGravity(Gravity.CENTER);
mostCurrent._pnl_user_details_lock.AddView((View)(mostCurrent._pnl_user_details_level_weekly.getObject()),mostCurrent._pnl_user_details_city.getLeft(),(int) (mostCurrent._pnl_user_details_city.getTop()+mostCurrent._pnl_user_details_city.getHeight()),mostCurrent._pnl_user_details_city.getWidth(),mostCurrent._pnl_user_details_city.getHeight());
mostCurrent._pnl_user_details_lose.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnl_user_details_lose.setVisible(false);
mostCurrent._pnl_user_details_lose.setTextSize((float) (13));
mostCurrent._pnl_user_details_lose.setGravity(Gravity.CENTER);
// The loss label is hidden and 0 px wide; its top still sets the row used by the win and total
// labels.
mostCurrent._pnl_user_details_lock.AddView((View)(mostCurrent._pnl_user_details_lose.getObject()),(int) (mostCurrent._pnl_user_details.getLeft()+Common.PerXToCurrent((float) (31),mostCurrent.activityBA)),(int) (mostCurrent._pnl_user_details_level_weekly.getTop()+mostCurrent._pnl_user_details_level_weekly.getHeight()),(int) (0),Common.PerXToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._pnl_user_details_win.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnl_user_details_win.setTextSize((float) (13));
mostCurrent._pnl_user_details_win.setGravity(Gravity.CENTER);
mostCurrent._pnl_user_details_lock.AddView((View)(mostCurrent._pnl_user_details_win.getObject()),mostCurrent._pnl_user_details_name.getLeft(),mostCurrent._pnl_user_details_lose.getTop(),Common.PerXToCurrent((float) (30),mostCurrent.activityBA),Common.PerXToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._pnl_user_details_total.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnl_user_details_total.setTextSize((float) (13));
mostCurrent._pnl_user_details_total.setGravity(Gravity.CENTER);
mostCurrent._pnl_user_details_lock.AddView((View)(mostCurrent._pnl_user_details_total.getObject()),(int) (mostCurrent._pnl_user_details_win.getLeft()+mostCurrent._pnl_user_details_win.getWidth()),mostCurrent._pnl_user_details_lose.getTop(),mostCurrent._pnl_user_details_win.getWidth(),Common.PerXToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._pnl_user_details_name.setTypeface(mostCurrent._yekan.getObject());
mostCurrent._pnl_user_details_city.setTypeface(mostCurrent._yekan.getObject());
mostCurrent._pnl_user_details_level_weekly.setTypeface(mostCurrent._yekan.getObject());
mostCurrent._pnl_user_details_total.setTypeface(mostCurrent._yekan.getObject());
mostCurrent._pnl_user_details_win.setTypeface(mostCurrent._yekan.getObject());
mostCurrent._pnl_user_details_lose.setTypeface(mostCurrent._yekan.getObject());
 };
return "";
}
/**
 * Hiding the lock panel also hides the frame, image and labels, since they are its children.
 */
public static String  _pnl_user_details_lock_click() throws Exception{
mostCurrent._pnl_user_details_lock.setVisible(false);
return "";
}
/**
 * Acts only when no request dialog is visible. It clears the waiting flag, removes the first
 * queued request containing "GameID:" plus the current game id, and shows the next one in line.
 * Example: with the queue [GameID:7…, GameID:9…] and game id 7, the first entry is removed and the
 * second is shown.
 */
public static String  _delete_request() throws Exception{
int _i = 0;
String _data = "";
if (mostCurrent._mymsgbox.IsInitialized()==false || mostCurrent._mymsgbox._backpanel_visible()==false) { 
_wait_for_start_game = false;
if (mostCurrent._list_requests_start_game.IsInitialized()) { 
{
final int step1 = 1;
final int limit1 = (int) (mostCurrent._list_requests_start_game.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit1 ;_i = _i + step1 ) {
_data = BA.ObjectToString(mostCurrent._list_requests_start_game.Get(_i));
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
 * Tells the user the server is busy, stops the iosv service and closes the screen.
 */
public static String  _fullcapacity() throws Exception{
Common.Msgbox2(BA.ObjectToCharSequence("اتصال شما با سرور قطع شد و در حال حاضر سرور مشغول است ، لطفا چند دقیقه آینده مجددا اقدام نمایید."),BA.ObjectToCharSequence("اتصال به سرور"),"تایید","","",(Bitmap)(Common.Null),mostCurrent.activityBA);
Common.StopService(processBA,mostCurrent._iosv.getObject());
mostCurrent._activity.Finish();
return "";
}
public static String  _recon() throws Exception{
return "";
}
/**
 * Does nothing while _back_btn is set. Otherwise the first record after the first colon supplies
 * the sender's id, the game id and the nickname. The three-button dialog is then shown with the
 * tags "block", "accept" and "reject", the values _msgbox_accept_game_request_click switches on,
 * and a 15-second timer starts.
 */
public static String  _show_request_start_game(String _data) throws Exception{
int _pos = 0;
String _data2 = "";
String _first = "";
if (_back_btn==false) { 
Arrays.fill(new String[(int) (0)],"");
_pos = _data.indexOf(":")+1;
_data2 = mostCurrent._func._mid(mostCurrent.activityBA,_data,(int) (_pos+1),(int) (_data.length()-_pos));
_first = Regex.Split("\\.",_data2)[(int) (0)];
_block_userid = mostCurrent._func._custompm(mostCurrent.activityBA,_first,"USID:","USName:");
mostCurrent._main._gameid = (long)(Double.parseDouble(mostCurrent._func._custompm2(mostCurrent.activityBA,_first,"GameID:")));
_str_name = mostCurrent._func._custompm(mostCurrent.activityBA,_first,"NkName:","Level:");
mostCurrent._mymsgbox._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"msgbox_accept_game_request","H",(int) (3),Common.PerXToCurrent((float) (70),mostCurrent.activityBA),Common.DipToCurrent((int) (200)),(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null))));
mostCurrent._mymsgbox._title.setText(BA.ObjectToCharSequence("درخواست بازی"));
mostCurrent._mymsgbox._yesbuttoncaption.setText(BA.ObjectToCharSequence("بلاکش میکنم"));
mostCurrent._mymsgbox._yesbuttonpanel.setTag((Object)("block"));
mostCurrent._mymsgbox._cancelbuttoncaption.setText(BA.ObjectToCharSequence("میپذیرم"));
mostCurrent._mymsgbox._cancelbuttonpanel.setTag((Object)("accept"));
mostCurrent._mymsgbox._nobuttoncaption.setText(BA.ObjectToCharSequence("رد میکنم"));
mostCurrent._mymsgbox._nobuttonpanel.setTag((Object)("reject"));
mostCurrent._mymsgbox._showmessage(_str_name+" به شما درخواست بازی داده است. آیا تمایل به بازی دارید ؟","R");
mostCurrent._send_res_game_req_timer.Initialize(processBA,"send_res_game_req_timer",(long) (15000));
mostCurrent._send_res_game_req_timer.setEnabled(true);
 };
return "";
}
/**
 * Runs 15 s after a request was shown without an answer: the dialog is removed, the request is
 * rejected, and a toast says it was rejected automatically.
 */
public static String  _send_res_game_req_timer_tick() throws Exception{
mostCurrent._send_res_game_req_timer.setEnabled(false);
mostCurrent._mymsgbox._remove_msgbox();
_msgbox_accept_game_request_click("reject");
Common.ToastMessageShow(BA.ObjectToCharSequence("درخواست بازی "+_str_name+" بصورت اتوماتیک رد شد."),true);
return "";
}
/**
 * The timer is disabled while the next frame is prepared, and its interval is set to that frame's
 * delay, so each frame plays for its own duration. Example: with 10 frames, frame 9 advances to
 * 10, which wraps to 0. If any step throws, the timer stays disabled.
 */
public static String  _gif_timer_tick() throws Exception{
try { 
mostCurrent._gif_timer.setEnabled(false);
_frame_current = (int) (_frame_current+1);
if (_frame_current>=mostCurrent._gif.getFrameCount()) { 
_frame_current = (int) (0);};
mostCurrent._gif_timer.setInterval(mostCurrent._gif.Delay(_frame_current));
mostCurrent._gif_show.setBitmap(mostCurrent._gif.Frame(_frame_current));
mostCurrent._gif_timer.setEnabled(true);
 } 
       catch (Exception e529) {
			processBA.setLastException(e529); };
return "";
}
public static String  _waitboxpnl_click() throws Exception{
return "";
}
/**
 * Showing an overlay that is already visible changes nothing. The first show creates the
 * full-screen panel, the timer (interval 0) and a 25%-wide image view centred on the panel, e.g.
 * left (1080 − 270) / 2 = 405 px; it then loads wait.gif and displays frame 0 with that frame's
 * delay. Hiding stops the timer before hiding the panel.
 */
public static String  _waitbox(boolean _value) throws Exception{
if (mostCurrent._waitboxpnl.IsInitialized() && mostCurrent._waitboxpnl.getVisible() && _value) { 
 }else {
if (_value) { 
if (mostCurrent._waitboxpnl.IsInitialized()==false) { 
mostCurrent._waitboxpnl.Initialize(mostCurrent.activityBA,"waitBoxPnl");
mostCurrent._activity.AddView((View)(mostCurrent._waitboxpnl.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._gif_timer.Initialize(processBA,"Gif_Timer",(long) (0));
mostCurrent._gif_show.Initialize(mostCurrent.activityBA,"");
mostCurrent._gif_show.setGravity(Gravity.FILL);
mostCurrent._waitboxpnl.AddView((View)(mostCurrent._gif_show.getObject()),(int) ((mostCurrent._waitboxpnl.getWidth()-Common.PerXToCurrent((float) (25),mostCurrent.activityBA))/(double)2),(int) ((mostCurrent._waitboxpnl.getHeight()-Common.PerXToCurrent((float) (25),mostCurrent.activityBA))/(double)2),Common.PerXToCurrent((float) (25),mostCurrent.activityBA),Common.PerXToCurrent((float) (25),mostCurrent.activityBA));
mostCurrent._gif.DisposeFrames();
mostCurrent._gif.Load(File.getDirInternal(),"wait.gif");
_frame_current = (int) (0);
mostCurrent._gif_timer.setInterval(mostCurrent._gif.Delay(_frame_current));
mostCurrent._gif_show.setBitmap(mostCurrent._gif.Frame(_frame_current));
 };
mostCurrent._gif_timer.setEnabled(true);
mostCurrent._waitboxpnl.setVisible(_value);
 }else {
if (mostCurrent._gif_timer.IsInitialized()) { 
mostCurrent._gif_timer.setEnabled(false);};
mostCurrent._waitboxpnl.setVisible(_value);
 }}
;
return "";
}
}
