/*
 * Shows the entries of the static _user_list as two-column cards in a scroll view and lets the
 * user answer each with accept, reject or block through a ResReqFreind message; it also handles
 * game invitations that arrive while it is open. The Android lifecycle methods create a
 * process-wide BA once, wait through WaitForLayout for the first layout, then raise globals and
 * activity_create, whose handler draws the title and scroll view and starts
 * ResumableSub_add_to_scroll. Server replies arrive as text in _astreams_newdata, whose state
 * machine tests them by substring in a fixed order and acts on flags such as
 * _send_block_and_reject_request, _request_delete_user_of_blocke and _wait_for_start_game, which
 * the click handlers set before sending. Outgoing requests are built as strings and passed to the
 * send_to_server sub on iosv. The static UI subs reach the live instance only through mostCurrent,
 * so they expect an instance to be current when they run.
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
import anywheresoftware.b4a.keywords.Common;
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

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import uk.co.martinpearman.b4a.squareup.picasso.DefaultTarget;
import uk.co.martinpearman.b4a.squareup.picasso.Picasso;

/**
 * Implements B4AActivity so the BA runtime can register menu items through addMenuItem. Every UI
 * sub below is static and works on whichever instance mostCurrent holds, so two instances never
 * draw at the same time.
 */
public class answering_requests extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is true. WaitForLayout,
	 * afterFirstLayout and ResumeMessage compare against it to drop work meant for an instance
	 * that has since been replaced.
	 */
	public static answering_requests mostCurrent;
	/**
	 * Keeps WaitForLayout from running the first-layout setup twice; onCreate resets it to false
	 * for each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of this process has been raised, where it is passed as
	 * the FirstTime argument and then cleared, so later instances see false.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, built by the first onCreate and kept for later instances; onCreate uses a
	 * null value here to recognise the first creation in the process.
	 */
	public static BA processBA;
    /**
     * Per-instance BA created only in afterFirstLayout, so it is null from onCreate until the
     * first layout; onResume relies on that null to tell a fresh start from a real resume.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem; null means no items were added, and onCreateOptionsMenu then
     * returns false.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * so only one copy of this activity stays alive, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and mostCurrent
     * set.
     */
    public static boolean dontPause;

	@Override
	public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before any window or view call below.
        super.onCreate(savedInstanceState);
        // Assigned before anything else so WaitForLayout and afterFirstLayout recognise this
        // instance as current.
        mostCurrent = this;
		// First creation in the process: builds the shared BA, loads the hook subs of this class
		// and records the display density that BALayout uses to scale sizes.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "idea.easy_poul", "idea.easy_poul.answering_requests");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (answering_requests).");
				p.finish();
			}
		}
        // Keeps the activity marked paused until afterFirstLayout clears the flag, just before it
        // raises activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// 1 is Window.FEATURE_NO_TITLE; Android requires requestFeature before setContentView,
		// which is why it comes before the layout is set.
		getWindow().requestFeature(1);
        // Drops the shared reference to any older activityBA; afterFirstLayout stores the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so the WaitForLayout posted for this instance is not skipped by a flag left true
		// by an earlier instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The 5 ms layout poll is posted here only when startFromActivity returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width, then runs afterFirstLayout once
	 * on the current instance; it stops at once if setup already ran or no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// A width of 0 means Android has not measured the layout yet, so the check is posted
			// again 5 ms later.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the measured height and width into the layout params before any view is added,
			// so the layout keeps the size it was measured at.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Creates the per-instance BA and the activity wrapper, then raises globals, activity_create
	 * and activity_resume in that order; it does nothing if another instance became current while
	 * the layout poll waited.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		// The activity BA is tied to this instance's layout and to the shared processBA; the weak
		// reference stored next makes it reachable from the process side without keeping it alive.
		activityBA = new BA(this, layout, processBA, "idea.easy_poul", "idea.easy_poul.answering_requests");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance creates.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Extra SHELL and CREATE events are raised only when the BA runtime reports shell mode;
        // SHELL is raised just on the first creation.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "idea.easy_poul.answering_requests", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals come first, then this activity's globals; _globals builds the wrappers
        // that _activity_create initializes, so activity_create must not be raised before it.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (answering_requests) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can run long, so the instance is checked again before it is marked
		// resumed.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (answering_requests) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is invalidated by reflection so that
        // onCreateOptionsMenu runs again and picks up menu items added during activity_create.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Only collects items; they become real menu entries in onCreateOptionsMenu.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu1) {
		super.onCreateOptionsMenu(menu1);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu1}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu1.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so the item goes on the action bar
                    // only if it fits; reflection keeps this call off API levels below 11.
                    if (bmi.addToBar) {
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lowercased with BA.cul, and a click raises "<name>_click" through
			// B4AMenuItemsClickListener.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}

		return true;
	}
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the action bar home button; its press is turned into
        // activity_actionbarhomeclick and consumed.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item);
    }
    @Override
    public boolean onPrepareOptionsMenu(Menu menu1) {
        super.onPrepareOptionsMenu(menu1);
        processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu1});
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
       // The event is raised only if the sub exists, so focus changes cost nothing otherwise.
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
			// The menu item title is passed as the event sender, and returning true marks the
			// click as handled.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
	/**
	 * The class object serves as this activity's identity; it is stored in iosv._act_name and
	 * passed to custommsgbox.
	 */
	public static Class<?> getObject() {
		return answering_requests.class;
	}
    /**
     * Cached answers to subExists; null means not yet looked up, so each lookup runs at most once
     * per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The onkeydown hook gets the first chance. If an activity_keypress sub exists, the back
		// key on API 18 and later is posted to the handler and consumed at once, while other keys
		// are handled right away through runDirectly; keys it does not consume fall through to
		// Android's default handling.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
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
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Raises activity_keypress either posted (run) or immediately (runDirectly) and converts its
     * result into whether the key was consumed.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        @Override
        public void run() {
            runDirectly(kc);
        }
        /**
         * A null or true result consumes the key. A false result for the back key finishes the
         * activity here; a false result for any other key returns false so onKeyDown passes it to
         * the default handler.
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
		// Same pattern as onKeyDown: the hook first, then activity_keyup if it exists, whose null
		// or true result consumes the key.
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
		// Stores the new intent so later getIntent calls return it rather than the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
	@Override 
	public void onPause() {
		super.onPause();
        // Returns early when afterFirstLayout never ran for this instance (_activity still null)
        // or when a newer instance has taken over.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before activity_pause is raised.
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (answering_requests) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (answering_requests) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // With dontPause set the event above was still raised, but the process stays unpaused and
        // this instance stays current.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance paused without finishing is remembered so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Once destroyed there is no stale instance left to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
	@Override 
	public void onResume() {
		super.onResume();
        // Becomes current again so the static subs draw on this instance.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume after onResume has returned; it holds only a weak reference and does
     * nothing if the instance it was posted for is no longer current.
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
            BA.LogInfo("** Activity (answering_requests) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
        // The result goes to processBA first; the onactivityresult hook receives only the request
        // and result codes, not the data intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }
	/**
	 * Raising "globals" runs _globals below, which rebuilds this instance's wrappers and resets
	 * the static flags.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult per permission with its name and whether it was
     * granted; a grant result of 0 is PackageManager.PERMISSION_GRANTED, so a result of -1 yields
     * false.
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

public Common __c = null;
/**
 * Static list of request entries that outlives any single instance; _process_globals creates it
 * empty. Each entry is a text record whose labelled parts (NkName:, Level:, City:, extra:, USID:)
 * are read with func._custompm and func._custompm2.
 */
public static List _user_list = null;
public static byte _receive_information_number = 0;
public TypefaceWrapper _yekan = null;
public ScrollViewWrapper _scrollview1 = null;
/**
 * Count of card rows completed in the current rebuild; _ilastrecord2 below is the column (0 or 1)
 * the next card goes into.
 */
public static int _ilastrecord = 0;
public static int _ilastrecord2 = 0;
public CanvasWrapper.BitmapWrapper _bmp1 = null;
public CanvasWrapper.BitmapWrapper _bmp2 = null;
public CanvasWrapper.BitmapWrapper _bmp3 = null;
public CanvasWrapper.BitmapWrapper _bmp = null;
/**
 * Set when the user picks block for a request. It makes the ResReqFreind:RequsetSend reply trigger
 * a SetBlockUser message and keeps the early SetBlockUser branch of the data handler from
 * consuming that block reply.
 */
public static boolean _send_block_and_reject_request = false;
/**
 * True while an answer to a request is pending; _activity_resume then shows the progress dialog
 * again, and the data handler clears it when the reply arrives.
 */
public static boolean _request_delete_user_of_blocke = false;
/**
 * User id of the entry being answered, or the inviting user for a game request; it addresses
 * SetBlockUser messages and selects the entry the data handler removes from _user_list.
 */
public static String _block_userid = "";
public static String _str_name = "";
public static String _request_username = "";
/**
 * Scroll position saved before answering, restored after the list is rebuilt.
 */
public static int _scroll_position = 0;
public custommsgbox _mymsgbox = null;
/**
 * Auto-reject timer for the open game invitation; its tick rejects the request.
 */
public Timer _send_res_game_req_timer = null;
public Timer _recive_res_game_req_timer = null;
/**
 * While true, _show_request_start_game ignores new invitations; the game-start branch of the data
 * handler clears it.
 */
public static boolean _back_btn = false;
public Timer _tm_exit = null;
/**
 * Queue of raw invitation messages; the head is shown in the message box, and _delete_request
 * removes the answered one by its game id and shows the next.
 */
public List _list_requests_start_game = null;
/**
 * True from the moment an invitation is answered until the reply is handled; while set, newly
 * arriving invitations are only queued and _activity_resume shows a waiting dialog.
 */
public static boolean _wait_for_start_game = false;
public static boolean _wait_for_recive_request_result = false;
public static boolean _run_act = false;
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
 * Cache of user-info replies stored as "<usid>>><message>", read by _user_info_click so repeated
 * taps do not ask the server again.
 */
public List _inf = null;
public dateutils _dateutils = null;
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
 * Finds main_2 by the application's package name and runs its initializeProcessGlobals by
 * reflection; any failure is rethrown as a RuntimeException, which stops the activity's creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main_2").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       
    }
/**
 * Records this activity on iosv, loads the background and font, adds a title label and a scroll
 * view that fills the screen below it, samples the three shared bitmaps and then starts building
 * the cards.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
iosv._last_run_activity = "answering_requests";
iosv._act_name = getObject();
mostCurrent._activity.SetBackgroundImageNew(Common.LoadBitmap(Common.File.getDirAssets(),"bg.jpg").getObject());
mostCurrent._yekan = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("light.ttf"));
// title bar label, sized to its text height plus a small margin
LabelWrapper _lbl_title = new LabelWrapper();
_lbl_title.Initialize(mostCurrent.activityBA,"");
_lbl_title.setTypeface(mostCurrent._yekan.getObject());
_lbl_title.setText(BA.ObjectToCharSequence("\u0644\u06cc\u0633\u062a \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u062f\u0648\u0633\u062a\u06cc"));
_lbl_title.setGravity(Common.Gravity.CENTER);
_lbl_title.SetBackgroundImageNew(Common.LoadBitmap(Common.File.getDirAssets(),"title_bar.png").getObject());
_lbl_title.setTextColor(Common.Colors.Black);
_lbl_title.setTextSize((float) (22));
// Added at 10% of screen height only to get a width; the next line resizes it to fit its text.
mostCurrent._activity.AddView((View)(_lbl_title.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
// Height is the measured text height plus 2% of screen height; for example, 60 px of text on a
// 1280 px tall screen gives 60 + 25 = 85 px.
_lbl_title.setHeight(new StringUtils().MeasureMultilineTextHeight(_lbl_title.getObject(),BA.ObjectToCharSequence(_lbl_title.getText()))+Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
_lbl_title.setGravity(Common.Gravity.CENTER);
mostCurrent._scrollview1.Initialize2(mostCurrent.activityBA,(int) (0),"ScrollView1");
// Placed at the title's bottom with height 100%y minus the title height, so title and list
// together fill the screen.
mostCurrent._activity.AddView((View)(mostCurrent._scrollview1.getObject()),(int) (0),_lbl_title.getHeight(),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_lbl_title.getHeight());
// Bitmaps are loaded at reduced size: the card frame near 46%x by 20%x, the default avatar at 18%x
// square, and the answer button at 15%x by 6%x.
mostCurrent._bmp1.InitializeSample(Common.File.getDirAssets(),"stick.png",Common.PerXToCurrent((float) (46),mostCurrent.activityBA),Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
mostCurrent._bmp2.InitializeSample(Common.File.getDirInternal(),"avatars/0.png",Common.PerXToCurrent((float) (18),mostCurrent.activityBA),Common.PerXToCurrent((float) (18),mostCurrent.activityBA));
mostCurrent._bmp3.InitializeSample(Common.File.getDirAssets(),"answering.png",Common.PerXToCurrent((float) (15),mostCurrent.activityBA),Common.PerXToCurrent((float) (6),mostCurrent.activityBA));
// The card list is built last because it uses the scroll view and the three bitmaps set up above.
_add_to_scroll();
return "";
}
/**
 * Back closes, in this order, the user-details overlay, then an open game invitation (which counts
 * as a reject), and otherwise finishes the activity; True consumes the key, while any other key
 * returns false.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._pnl_user_details_lock.IsInitialized() && mostCurrent._pnl_user_details_lock.getVisible()) { 
mostCurrent._pnl_user_details_lock.setVisible(Common.False);
return Common.True;
 }else {
if (mostCurrent._mymsgbox.IsInitialized() && mostCurrent._mymsgbox._backpanel_visible()) { 
mostCurrent._mymsgbox._remove_msgbox();
// Closing the invitation box with back still sends a reject, so the server is never left waiting
// for an answer.
_msgbox_accept_game_request_click("reject");
return Common.True;
 }else {
mostCurrent._activity.Finish();
 };
 };
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Dialogs are dismissed on pause, so the right waiting dialog is shown again on return: the
 * reconnect message if iosv._recon is set, otherwise a dialog for a pending answer or a pending
 * game start. None of them can be cancelled by the user.
 */
public static String  _activity_resume() throws Exception{
if (iosv._recon) { 
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631 \u0642\u0637\u0639 \u0634\u062f.\n\u0628\u062f\u0648\u0646 \u0628\u0633\u062a\u0646 \u0628\u0627\u0632\u06cc \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0631\u062f\u0647 \u0648 \u062a\u0627 \u0627\u062a\u0635\u0627\u0644 \u0645\u062c\u062f\u062f \u0628\u0647 \u0633\u0631\u0648\u0631 \u0635\u0628\u0648\u0631 \u0628\u0627\u0634\u06cc\u062f."),Common.False);
 }else {
if (_request_delete_user_of_blocke) { 
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u0627\u0631\u0633\u0627\u0644 \u067e\u0627\u0633\u062e \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u062f\u0648\u0633\u062a\u06cc"),Common.False);
 };
if (_wait_for_start_game) { 
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u06a9\u0645\u06cc \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f..."),Common.False);
 };
 };
return "";
}
/**
 * Starts a fresh ResumableSub_add_to_scroll at once; it runs until its first Sleep and is resumed
 * by the runtime afterwards.
 */
public static void  _add_to_scroll() throws Exception{
ResumableSub_add_to_scroll rsub = new ResumableSub_add_to_scroll(null);
rsub.resume(processBA, null);
}
/**
 * Rebuilds the scroll view from _user_list as a state machine. Cards go two per row: the first of
 * each row at 52%x and the second at 2%x, each 46%x wide and 24%x tall, with rows 10dip apart. It
 * sleeps for 0 ms before every fourth card so the UI thread can process other events between
 * batches.
 */
public static class ResumableSub_add_to_scroll extends BA.ResumableSub {
public ResumableSub_add_to_scroll(answering_requests parent) {
this.parent = parent;
}
answering_requests parent;
int limit16;
int step16;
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
int _tp = 0;
int _i = 0;
String _lft = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

while (true) {
switch (state) {
case -1:
return;
case 0:
this.state = 1;
_user_data = "";
// Everything is cleared and the row and column counters reset, so the list can be rebuilt any
// number of times.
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
_tp = 0;
_w = (int) (0);
_h = (int) (0);
// The first row starts 10dip below the top of the scroll panel.
_tp = Common.DipToCurrent((int) (10));
mostCurrent._scrollview1.getPanel().setColor(Common.Colors.Transparent);
break;

case 1:
//for
this.state = 46;
step16 = 1;
// For an empty list the limit is -1, so the loop test in case 47 fails at once and case 46 only
// hides the dialog.
limit16 = (int) (_user_list.getSize()-1);
_i = (int) (0) ;
this.state = 47;
break;

case 3:
this.state = 4;
break;

case 4:
//if
this.state = 9;
// i = 0, 4, 8 … yield once before that card is built.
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
//if
if (_ilastrecord2==0) { 
this.state = 12;
}else {
this.state = 14;
}
break;

case 12:
this.state = 17;
_lft = BA.NumberToString(Common.PerXToCurrent((float) (52),mostCurrent.activityBA));
break;

case 14:
this.state = 17;
_lft = BA.NumberToString(Common.PerXToCurrent((float) (2),mostCurrent.activityBA));
break;

case 17:
this.state = 18;
// Calling Initialize on the same wrappers creates new views for each card, so earlier cards keep
// their own views.
_user_data = BA.ObjectToString(_user_list.Get(_i));
_panel_clip.Initialize(mostCurrent.activityBA,"select_friend");
mostCurrent._scrollview1.getPanel().AddView((View)(_panel_clip.getObject()),(int)(Double.parseDouble(_lft)),_tp,Common.PerXToCurrent((float) (46),mostCurrent.activityBA),Common.PerXToCurrent((float) (24),mostCurrent.activityBA));
_frame.Initialize(mostCurrent.activityBA,"");
_frame.setGravity(Common.Gravity.FILL);
_frame.setBitmap(mostCurrent._bmp1.getObject());
_panel_clip.AddView((View)(_frame.getObject()),(int) (0),(int) (0),_panel_clip.getWidth(),_panel_clip.getHeight());
_name.Initialize(mostCurrent.activityBA,"");
_level.Initialize(mostCurrent.activityBA,"");
_name.setTextColor(Common.Colors.Black);
_level.setTextColor(Common.Colors.Black);
_name.setGravity(Common.Gravity.CENTER);
_level.setGravity(Common.Gravity.CENTER);
_name.setText(BA.ObjectToCharSequence(func._custompm(mostCurrent.activityBA,_user_data,"NkName:","Level:")));
// The tag is "<USID>:<name>", which _select_friend_click splits on ":".
_panel_clip.setTag((Object)(func._custompm2(mostCurrent.activityBA,_user_data,"USID:")+":"+_name.getText()));
_level.setText(BA.ObjectToCharSequence("\u0633\u0637\u062d \u0647\u0641\u062a\u0647 : "+func._custompm(mostCurrent.activityBA,_user_data,"Level:","City:")));
_extra = func._custompm(mostCurrent.activityBA,_user_data,"extra:","USID:");
_name.setTypeface(mostCurrent._yekan.getObject());
_name.setTextSize((float) (14));
_level.setTypeface(mostCurrent._yekan.getObject());
_level.setTextSize((float) (14));
_icon.Initialize(mostCurrent.activityBA,"user_info");
_icon.setGravity(Common.Gravity.FILL);
// The avatar carries only the user id, which _user_info_click uses to look up or request that
// user's details.
_icon.setTag((Object)(func._custompm2(mostCurrent.activityBA,_user_data,"USID:")));
// The avatar sits 14%x in from the card's right edge and 1.5%x from its top, 13%x square, showing
// the default avatar until case 25 or the Picasso target replaces it.
_panel_clip.AddView((View)(_icon.getObject()),(int) (_panel_clip.getWidth()-Common.PerXToCurrent((float) (14),mostCurrent.activityBA)),Common.PerXToCurrent((float) (1.5),mostCurrent.activityBA),Common.PerXToCurrent((float) (13),mostCurrent.activityBA),Common.PerXToCurrent((float) (13),mostCurrent.activityBA));
_icon.setBitmap(mostCurrent._bmp2.getObject());
break;

case 18:
//if
this.state = 20;
// An avatar is loaded only when extra is non-empty, is not "null" in any case, does not start with
// "!" and is not "X" or "XX"; otherwise the default bitmap stays.
if (_extra != null && _extra.trim().length()!=0 && !_extra.toLowerCase().equals("null") && !func._mid(mostCurrent.activityBA,_extra,(int) (1),(int) (1)).equals("!") && !_extra.equals("X") && !_extra.equals("XX")) { 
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
//if
if (Common.IsNumber(_extra) && Double.parseDouble(_extra)>=0 && Double.parseDouble(_extra)<=30) { 
this.state = 25;
}else {
this.state = 27;
}
break;

case 25:
this.state = 34;
_icon.setBitmap(Common.LoadBitmapSample(Common.File.getDirInternal(),"avatars/"+_extra+".png",Common.PerXToCurrent((float) (16),mostCurrent.activityBA),Common.PerXToCurrent((float) (16),mostCurrent.activityBA)).getObject());
break;

case 27:
this.state = 28;
break;

case 28:
//if
this.state = 33;
// The Picasso instance is initialized once per rebuild and reused for later cards.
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
// The target is bound to this card's avatar view, and the Target1 success event (_target1_success)
// later sets the downloaded bitmap on it.
_target1.Initialize(processBA,"Target1",(Object)(_icon.getObject()));
_picasso.LoadUrl(func._get_string(mostCurrent.activityBA,"\uff79\uff7d\uff85\uff79\uff4b\uff38\uff40\uff6e\uff72\uff7c\uff8a\uff79\uff80\uff7e\uff7d\uff37\uff7a\uff7b\uff40\uff6a\uff74\uff6c\uff80\uff7e\uff7f\uff7d\uff70\uff7d\uff80\uff78\uff7d\uff7c\uff40\uff6a\uff81\uff79\uff46\uff38\uff72\uff6c\uff74\uff78\uff86\uff77\uff85\uff68\uff81\uff72\uff74\uff7d\uff86\uff7b\uff76\uff38")+_extra+".jpg").Fetch(_target1.getObject());
break;

case 34:
this.state = 35;
break;

case 35:
this.state = 36;
// Name at 1%x from the card's left and top, 30%x by 6.5%x; the level label goes directly beneath
// with the same size.
_panel_clip.AddView((View)(_name.getObject()),Common.PerXToCurrent((float) (1),mostCurrent.activityBA),Common.PerXToCurrent((float) (1),mostCurrent.activityBA),Common.PerXToCurrent((float) (30),mostCurrent.activityBA),Common.PerXToCurrent((float) (6.5),mostCurrent.activityBA));
_panel_clip.AddView((View)(_level.getObject()),_name.getLeft(),_name.getTop()+_name.getHeight(),_name.getWidth(),_name.getHeight());
_w = Common.PerXToCurrent((float) (17.5),mostCurrent.activityBA);
break;

case 36:
//if
this.state = 41;
if (_h==0) { 
this.state = 38;
}
break;

case 38:
this.state = 41;
// Computed once per rebuild as (30%x − 17.5%x) / 2 = 6.25%x, the left offset of the answer button;
// on a 720 px wide screen that is (216 − 126) / 2 = 45 px.
_h = (int) ((Common.PerXToCurrent((float) (30),mostCurrent.activityBA)-_w)/(double)2);
break;

case 41:
this.state = 42;
// The avatar wrapper is reused for the answer button, raising select_friend with the same
// "<USID>:<name>" tag as the card.
_icon.Initialize(mostCurrent.activityBA,"select_friend");
_icon.setGravity(Common.Gravity.FILL);
_icon.setBitmap(mostCurrent._bmp3.getObject());
_icon.setTag(_panel_clip.getTag());
_panel_clip.AddView((View)(_icon.getObject()),_h,_level.getTop()+_level.getHeight(),Common.PerXToCurrent((float) (20),mostCurrent.activityBA),Common.PerXToCurrent((float) (11),mostCurrent.activityBA));
_ilastrecord2 = (int) (_ilastrecord2+1);
break;

case 42:
//if
this.state = 45;
// After the second card of a row, _tp moves down one card height plus 10dip and the column resets
// to 0.
if (_ilastrecord2==2) { 
this.state = 44;
}
break;

case 44:
this.state = 45;
// two items per row: move down to the next row
_tp = (int) (_tp+_panel_clip.getHeight()+Common.DipToCurrent((int) (10)));
_ilastrecord2 = (int) (0);
_ilastrecord = (int) (_ilastrecord+1);
break;

case 45:
this.state = 48;
// After each card, the scroll panel height is set to the card's bottom plus 10dip, so the scroll
// range always reaches the last card.
mostCurrent._scrollview1.getPanel().setHeight((int) (_panel_clip.getTop()+_panel_clip.getHeight()+Common.DipToCurrent((int) (10))));
break;

case 46:
this.state = -1;
// Hides the waiting dialog shown while an answer was being sent.
Common.ProgressDialogHide();
break;

case 47:
this.state = 46;
// The step is always 1 here, so only the first half of the test applies: the loop runs while _i ≤
// size − 1.
if ((step16 > 0 && _i <= limit16) || (step16 < 0 && _i >= limit16)) this.state = 3;
break;

case 48:
this.state = 47;
_i = (int) (_i + step16);
break;
}
}
}
}
/**
 * Shows the non-cancellable connection-lost dialog; it stays up until a later ProgressDialogHide.
 */
public static String  _astream_error() throws Exception{
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631 \u0642\u0637\u0639 \u0634\u062f.\n\u0628\u062f\u0648\u0646 \u0628\u0633\u062a\u0646 \u0628\u0627\u0632\u06cc \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0631\u062f\u0647 \u0648 \u062a\u0627 \u0627\u062a\u0635\u0627\u0644 \u0645\u062c\u062f\u062f \u0628\u0647 \u0633\u0631\u0648\u0631 \u0635\u0628\u0648\u0631 \u0628\u0627\u0634\u06cc\u062f."),Common.False);
return "";
}
/**
 * Entry point for every server message; the text is handled by ResumableSub_AStreams_NewData.
 */
public static void  _astreams_newdata(String _msg) throws Exception{
ResumableSub_AStreams_NewData rsub = new ResumableSub_AStreams_NewData(null,_msg);
rsub.resume(processBA, null);
}
/**
 * Tests the message against these cases in order, and most matches return: unauthorized, user
 * info, game invitation, block reply, cancelled game, game start, game request state, syntax
 * error, block follow-up, request replies and login required. The ResReqFreind State-6 and State-8
 * toasts do not return but fall through to the shared removal step, and a game-start reply whose
 * First field is neither "1" nor "0" also falls through.
 */
public static class ResumableSub_AStreams_NewData extends BA.ResumableSub {
public ResumableSub_AStreams_NewData(answering_requests parent,String _msg) {
this.parent = parent;
this._msg = _msg;
}
answering_requests parent;
String _msg;
int limit117;
int step117;
int _usid = 0;
int _total = 0;
int _win = 0;
String _city = "";
String _str_main = "";
String[] _user_information = null;
String _user_data = "";
String _str = "";
int _i = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

while (true) {
switch (state) {
case -1:
return;
case 0:
this.state = 1;
break;

case 1:
//if
this.state = 4;
// Messages containing ":UnAuthorize" are ignored completely.
if (_msg.contains(":UnAuthorize")) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
return;

case 4:
//if
this.state = 21;
// A user-info reply fills the details overlay and is cached in _inf for _user_info_click.
if (_msg.contains("UserInfo:USName:")) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
_usid = (int) (0);
_total = (int) (0);
_win = (int) (0);
_city = "";
_city = func._custompm(mostCurrent.activityBA,_msg,"City:","extra:");
mostCurrent._pnl_user_details_name.setText(BA.ObjectToCharSequence(func._custompm(mostCurrent.activityBA,_msg,"NkName:","LevelGeneral:")));
break;

case 7:
//if
if (_city.trim().length()!=0 && !_city.toLowerCase().equals("null")) { 
this.state = 11;
}else {
this.state = 9;
}
break;

case 9:
this.state = 14;
mostCurrent._pnl_user_details_city.setText(BA.ObjectToCharSequence("\u0634\u0647\u0631 : \u0646\u0627\u0645\u0634\u062e\u0635"));
break;

case 11:
this.state = 14;
mostCurrent._pnl_user_details_city.setText(BA.ObjectToCharSequence(_city));
break;

case 14:
this.state = 15;
mostCurrent._pnl_user_details_level.setText(BA.ObjectToCharSequence("\u0633\u0637\u062d \u06a9\u0644 : "+func._custompm(mostCurrent.activityBA,_msg,"LevelGeneral:","Level:")));
mostCurrent._pnl_user_details_level_weekly.setText(BA.ObjectToCharSequence("\u0627\u0645\u062a\u06cc\u0627\u0632 : "+func._custompm(mostCurrent.activityBA,_msg,"LevelWeek:","City:")));
// The numeric fields are parsed with Double.parseDouble, so a non-numeric field throws
// NumberFormatException out of the sub.
_usid = (int)(Double.parseDouble(func._custompm(mostCurrent.activityBA,_msg,"USID:","status:")));
_total = (int)(Double.parseDouble(func._custompm(mostCurrent.activityBA,_msg,"TotalGeneral:","WinGeneral:")));
_win = (int)(Double.parseDouble(func._custompm(mostCurrent.activityBA,_msg,"WinGeneral:","total:")));
mostCurrent._pnl_user_details_total.setText(BA.ObjectToCharSequence("\u062a\u0639\u062f\u0627\u062f : "+BA.NumberToString(_total)));
mostCurrent._pnl_user_details_win.setText(BA.ObjectToCharSequence("\u0628\u0631\u062f : "+BA.NumberToString(_win)));
// Losses are total minus wins, for example 10 games with 7 wins shows 3.
mostCurrent._pnl_user_details_lose.setText(BA.ObjectToCharSequence("\u0628\u0627\u062e\u062a : "+BA.NumberToString((_total-_win))));
break;

case 15:
//if
this.state = 20;
if (!mostCurrent._inf.IsInitialized()) { 
this.state = 17;
}
break;

case 17:
this.state = 20;
mostCurrent._inf.Initialize();
break;

case 20:
this.state = 21;
// cache the user info so user_info_Click can reuse it
mostCurrent._inf.Add(BA.NumberToString(_usid)+">>"+_msg);
return;

case 21:
//if
this.state = 36;
// A game invitation is always queued first, then shown right away only if no invitation box is
// open and no answer is pending; otherwise _delete_request shows it later.
if (_msg.contains("cwc:USID:")) { 
this.state = 23;
}
break;

case 23:
this.state = 24;
break;

case 24:
//if
this.state = 29;
if (!mostCurrent._list_requests_start_game.IsInitialized()) { 
this.state = 26;
}
break;

case 26:
this.state = 29;
mostCurrent._list_requests_start_game.Initialize();
break;

case 29:
this.state = 30;
mostCurrent._list_requests_start_game.Add((Object)(_msg));
break;

case 30:
//if
this.state = 35;
if ((mostCurrent._mymsgbox.IsInitialized() && mostCurrent._mymsgbox._backpanel_visible()) || _wait_for_start_game) { 
this.state = 32;
}
break;

case 32:
this.state = 35;
return;

case 35:
this.state = 36;
_show_request_start_game(_msg);
return;

case 36:
//if
this.state = 39;
// A block reply from the game request box returns here and ends that request; the block that
// finishes a friend request answer goes on to the branch further down, which removes the entry.
if ((_msg.contains("SetBlockUser:added") || _msg.contains("SetBlockUser:State-3")) && !_send_block_and_reject_request) { 
this.state = 38;
}
break;

case 38:
this.state = 39;
Common.ProgressDialogHide();
_delete_request();
return;

case 39:
//if
this.state = 48;
// Only a cancel for the game currently shown (main_2._gameid) closes the box and moves on to the
// next queued invitation.
if (_msg.contains("rescwwc:GameID:"+BA.NumberToString(main_2._gameid)+".Cancelled")) { 
this.state = 41;
}
break;

case 41:
this.state = 42;
break;

case 42:
//if
if (_wait_for_recive_request_result) { 
this.state = 44;
}else {
this.state = 46;
}
break;

case 44:
this.state = 47;
break;

case 46:
this.state = 47;
Common.ProgressDialogHide();
_delete_request();
break;

case 47:
this.state = 48;
return;

case 48:
//if
this.state = 88;
// Game start: the part after "rescwwc:" is split on literal dots, record 0 describes this user and
// the game, and record 1 describes the opponent.
if (_msg.contains("rescwwc:USID:")) { 
this.state = 50;
}
break;

case 50:
this.state = 51;
Common.ProgressDialogHide();
_back_btn = Common.False;
mostCurrent._tm_exit.setEnabled(Common.False);
_str_main = func._custompm2(mostCurrent.activityBA,_msg,"rescwwc:");
_user_information = Common.Regex.Split("\\.",_str_main);
break;

case 51:
//if
this.state = 56;
// First "1" sets main_2._server to Server and "0" sets it to Client; both branches below then set
// the same opponent fields and start the game activity.
if (func._custompm2(mostCurrent.activityBA,_user_information[(int) (0)],"First:").equals("1")) { 
this.state = 53;
}
break;

case 53:
this.state = 56;
main_2._server = "Server";
break;

case 56:
this.state = 57;
break;

case 57:
//if
this.state = 62;
if (func._custompm2(mostCurrent.activityBA,_user_information[(int) (0)],"First:").equals("0")) { 
this.state = 59;
}
break;

case 59:
this.state = 62;
main_2._server = "Client";
break;

case 62:
this.state = 63;
// The game id lies between the GameID: and ActiveChat: labels and is parsed through a double into
// a long.
main_2._gameid = (long)(Double.parseDouble(func._custompm(mostCurrent.activityBA,_user_information[(int) (0)],"GameID:","ActiveChat:")));
main_2._userid = func._custompm(mostCurrent.activityBA,_user_information[(int) (0)],"USID:","USName:");
game._lname_text = func._custompm(mostCurrent.activityBA,_user_information[(int) (0)],"NkName:","Level:");
game._level_text = func._custompm(mostCurrent.activityBA,_user_information[(int) (0)],"Level:","City:");
game._extra_text = func._custompm(mostCurrent.activityBA,_user_information[(int) (0)],"extra:","GameID:");
game._av_ct = (byte)(int)(Double.parseDouble(func._custompm(mostCurrent.activityBA,_user_information[(int) (0)],"ActiveChat:","First:")));
game._city_text = func._custompm(mostCurrent.activityBA,_user_information[(int) (0)],"City:","extra:");
break;

case 63:
//if
this.state = 68;
// All three timers are stopped so none fires on the activity that is about to finish.
if (mostCurrent._send_res_game_req_timer.IsInitialized()) { 
this.state = 65;
}
break;

case 65:
this.state = 68;
mostCurrent._send_res_game_req_timer.setEnabled(Common.False);
break;

case 68:
this.state = 69;
break;

case 69:
//if
this.state = 74;
if (mostCurrent._recive_res_game_req_timer.IsInitialized()) { 
this.state = 71;
}
break;

case 71:
this.state = 74;
mostCurrent._recive_res_game_req_timer.setEnabled(Common.False);
break;

case 74:
this.state = 75;
break;

case 75:
//if
this.state = 80;
if (mostCurrent._tm_exit.IsInitialized()) { 
this.state = 77;
}
break;

case 77:
this.state = 80;
mostCurrent._tm_exit.setEnabled(Common.False);
break;

case 80:
this.state = 81;
// Cleared so a later creation of this screen does not show the waiting dialog again.
_wait_for_start_game = Common.False;
break;

case 81:
//if
this.state = 84;
if (main_2._server.equals("Server")) { 
this.state = 83;
}
break;

case 83:
this.state = 84;
main_2._userid_oponent = func._custompm(mostCurrent.activityBA,_user_information[(int) (1)],"USID:","USName:");
main_2._username_oponent = func._custompm(mostCurrent.activityBA,_user_information[(int) (1)],"USName:","NkName:");
game._lname2_text = func._custompm(mostCurrent.activityBA,_user_information[(int) (1)],"NkName:","Level:");
game._level2_text = func._custompm(mostCurrent.activityBA,_user_information[(int) (1)],"Level:","City:");
game._extra2_text = func._custompm(mostCurrent.activityBA,_user_information[(int) (1)],"extra:","First:");
game._city2_text = func._custompm(mostCurrent.activityBA,_user_information[(int) (1)],"City:","extra:");
main_2._form_active = "game";
iosv._last_run_activity = "game";
iosv._act_name = game.getObject();
game._game_with_friend = Common.True;
game._spg = Common.False;
// Starts the game activity and finishes this one; the return ends message handling.
Common.StartActivity(processBA,(Object)(game.getObject()));
mostCurrent._activity.Finish();
return;

case 84:
//if
this.state = 87;
if (main_2._server.equals("Client")) { 
this.state = 86;
}
break;

case 86:
this.state = 87;
main_2._userid_oponent = func._custompm(mostCurrent.activityBA,_user_information[(int) (1)],"USID:","USName:");
main_2._username_oponent = func._custompm(mostCurrent.activityBA,_user_information[(int) (1)],"USName:","NkName:");
game._lname2_text = func._custompm(mostCurrent.activityBA,_user_information[(int) (1)],"NkName:","Level:");
game._level2_text = func._custompm(mostCurrent.activityBA,_user_information[(int) (1)],"Level:","City:");
game._extra2_text = func._custompm(mostCurrent.activityBA,_user_information[(int) (1)],"extra:","First:");
game._city2_text = func._custompm(mostCurrent.activityBA,_user_information[(int) (1)],"City:","extra:");
main_2._form_active = "game";
iosv._last_run_activity = "game";
iosv._act_name = game.getObject();
game._game_with_friend = Common.True;
game._spg = Common.False;
Common.StartActivity(processBA,(Object)(game.getObject()));
mostCurrent._activity.Finish();
return;

case 87:
this.state = 88;
break;

case 88:
//if
this.state = 97;
// State-1 also shows a toast before the invitation is closed; State-3 only closes it and moves to
// the next queued invitation.
if (_msg.contains("rescwwc:State-1") || _msg.contains("rescwwc:State-3")) { 
this.state = 90;
}
break;

case 90:
this.state = 91;
break;

case 91:
//if
this.state = 96;
if (_msg.contains("rescwwc:State-1")) { 
this.state = 93;
}
break;

case 93:
this.state = 96;
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0632\u0645\u0627\u0646 \u067e\u0627\u0633\u062e \u0628\u0647 \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0628\u0627\u0632\u06cc \u062a\u0645\u0627\u0645 \u0634\u062f\u0647 \u0628\u0648\u062f."),Common.True);
break;

case 96:
this.state = 97;
Common.ProgressDialogHide();
_delete_request();
return;

case 97:
//if
this.state = 102;
if (_msg.equals("Syntax Error.")) { 
this.state = 99;
}
break;

case 99:
this.state = 102;
return;

case 102:
this.state = 103;
_user_data = "";
break;

case 103:
//if
this.state = 106;
// Second step of a block: once the reject has been accepted, a SetBlockUser message for
// _block_userid is queued, and its reply comes back through this handler.
if (_send_block_and_reject_request && _msg.contains("ResReqFreind:RequsetSend")) { 
this.state = 105;
}
break;

case 105:
this.state = 106;
iosv._act_name = getObject();
Common.CallSubDelayed2(processBA,(Object)(iosv.getObject()),"send_to_server","Hashe3feeh|~MessageID"+func._get_num(mostCurrent.activityBA)+"SetBlockUserHashCode"+main_2._hashcode+"userid"+_block_userid);
return;

case 106:
//if
this.state = 109;
if (_msg.contains("ResReqFreind:State-6")) { 
this.state = 108;
}
break;

case 108:
this.state = 109;
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0634\u0645\u0627 \u0627\u06cc\u0646 \u06a9\u0627\u0631\u0628\u0631 \u0631\u0627 \u0628\u0644\u0627\u06a9 \u06a9\u0631\u062f\u0647 \u0627\u06cc\u062f.\n\u0627\u0628\u062a\u062f\u0627 \u0627\u06cc\u0646 \u06a9\u0627\u0631\u0628\u0631 \u0631\u0627 \u0627\u0632 \u0644\u06cc\u0633\u062a \u0628\u0644\u0627\u06a9 \u0634\u062f\u0647 \u0647\u0627 \u062d\u0630\u0641 \u06a9\u0646\u06cc\u062f."),Common.True);
break;

case 109:
//if
this.state = 112;
if (_msg.contains("ResReqFreind:State-8")) { 
this.state = 111;
}
break;

case 111:
this.state = 112;
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0627\u06cc\u0646 \u06a9\u0627\u0631\u0628\u0631 \u0634\u0645\u0627 \u0631\u0627 \u0628\u0644\u0627\u06a9 \u06a9\u0631\u062f\u0647 \u0627\u0633\u062a."),Common.False);
break;

case 112:
//if
this.state = 132;
// Any final reply to a request answer clears both flags and removes the answered entry from
// _user_list.
if (_msg.contains("SetBlockUser:State-3") || _msg.contains("SetBlockUser:added") || _msg.contains("ResReqFreind:State-3") || _msg.contains("ResReqFreind:RequsetSend") || _msg.contains("ResReqFreind:State-6") || _msg.contains("ResReqFreind:State-8")) { 
this.state = 114;
}
break;

case 114:
this.state = 115;
_send_block_and_reject_request = Common.False;
_request_delete_user_of_blocke = Common.False;
_str = "";
break;

case 115:
//for
this.state = 122;
step117 = 1;
limit117 = (int) (_user_list.getSize()-1);
_i = (int) (0) ;
this.state = 136;
break;

case 117:
this.state = 118;
_user_data = BA.ObjectToString(_user_list.Get(_i));
_str = func._custompm2(mostCurrent.activityBA,_user_data,"USID:");
break;

case 118:
//if
this.state = 121;
// Only the first entry with a matching USID is removed; case 120 leaves the loop right after
// RemoveAt, so no index shift affects the loop.
if (_str.equals(_block_userid)) { 
this.state = 120;
}
break;

case 120:
this.state = 121;
_user_list.RemoveAt(_i);
this.state = 122;
break;

case 121:
this.state = 137;
break;

case 122:
//if
this.state = 131;
// With no entries left, the list is cleared and the activity finishes, unless an invitation box is
// open.
if (_user_list.getSize()==0) { 
this.state = 124;
}
break;

case 124:
this.state = 125;
mostCurrent._scrollview1.getPanel().RemoveAllViews();
Common.ProgressDialogHide();
break;

case 125:
//if
this.state = 130;
if (!mostCurrent._mymsgbox.IsInitialized() || !mostCurrent._mymsgbox._backpanel_visible()) { 
this.state = 127;
}
break;

case 127:
this.state = 130;
mostCurrent._activity.Finish();
break;

case 130:
this.state = 131;
return;

case 131:
this.state = 132;
// With entries left, the cards are rebuilt, and after one 0 ms sleep case 138 restores the saved
// scroll position and hides the dialog.
_add_to_scroll();
Common.Sleep(mostCurrent.activityBA,this,(int) (0));
this.state = 138;
return;

case 132:
//if
this.state = 135;
// This exact reply sends the user back to main_2 and finishes this activity.
if (_msg.equals("You Must Be Login.")) { 
this.state = 134;
}
break;

case 134:
this.state = 135;
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631 \u0642\u0637\u0639 \u0634\u062f. \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u0644\u0627\u06af\u06cc\u0646 \u06a9\u0646\u06cc\u062f."),Common.True);
Common.StartActivity(processBA,(Object)(main_2.getObject()));
mostCurrent._activity.Finish();
return;

case 135:
this.state = -1;
break;

case 136:
this.state = 122;
// The step is 1, so the loop visits indexes 0 to size − 1 unless case 120 ends it early.
if ((step117 > 0 && _i <= limit117) || (step117 < 0 && _i >= limit117)) this.state = 117;
break;

case 137:
this.state = 136;
_i = _i + step117;
break;

case 138:
this.state = 132;
mostCurrent._scrollview1.setScrollPosition(_scroll_position);
Common.ProgressDialogHide();
return;
}
}
}
}
/**
 * Builds the user-details overlay only once per instance, guarded by IsInitialized: a full-screen
 * panel darkened with black at alpha 80 of 255, holding a card 90%x wide and 32%x tall that is
 * centred vertically.
 */
public static String  _create_pnl_user_details() throws Exception{
if (!mostCurrent._pnl_user_details_lock.IsInitialized()) { 
mostCurrent._pnl_user_details_lock.Initialize(mostCurrent.activityBA,"pnl_user_details_lock");
mostCurrent._pnl_user_details_lock.setColor(Common.Colors.ARGB((int) (80),(int) (0),(int) (0),(int) (0)));
mostCurrent._activity.AddView((View)(mostCurrent._pnl_user_details_lock.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnl_user_details.Initialize(mostCurrent.activityBA,"");
func._setninepatchdrawable(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._pnl_user_details.getObject())),"detail_frame");
// Card top is (100%y − 32%x) / 2; on a 720 by 1280 screen, (1280 − 230) / 2 = 525 px.
mostCurrent._pnl_user_details_lock.AddView((View)(mostCurrent._pnl_user_details.getObject()),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) ((Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.PerXToCurrent((float) (32),mostCurrent.activityBA))/(double)2),Common.PerXToCurrent((float) (90),mostCurrent.activityBA),Common.PerXToCurrent((float) (32),mostCurrent.activityBA));
mostCurrent._pnl_user_details_img.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnl_user_details_img.setGravity(Common.Gravity.FILL);
// Children are added to the dark panel, not to the card, offset from the card's left and top: a
// 28%x square image at a 2%x inset, and a text column starting 31%x in.
mostCurrent._pnl_user_details_lock.AddView((View)(mostCurrent._pnl_user_details_img.getObject()),mostCurrent._pnl_user_details.getLeft()+Common.PerXToCurrent((float) (2),mostCurrent.activityBA),mostCurrent._pnl_user_details.getTop()+Common.PerXToCurrent((float) (2),mostCurrent.activityBA),Common.PerXToCurrent((float) (28),mostCurrent.activityBA),Common.PerXToCurrent((float) (28),mostCurrent.activityBA));
mostCurrent._pnl_user_details_name.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnl_user_details_name.setTextSize((float) (18));
mostCurrent._pnl_user_details_name.setGravity(Common.Gravity.CENTER);
mostCurrent._pnl_user_details_lock.AddView((View)(mostCurrent._pnl_user_details_name.getObject()),mostCurrent._pnl_user_details.getLeft()+Common.PerXToCurrent((float) (31),mostCurrent.activityBA),mostCurrent._pnl_user_details.getTop()+Common.PerXToCurrent((float) (1),mostCurrent.activityBA),Common.PerXToCurrent((float) (53),mostCurrent.activityBA),Common.PerXToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._pnl_user_details_city.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnl_user_details_city.setTextSize((float) (15));
mostCurrent._pnl_user_details_city.setGravity(Common.Gravity.CENTER);
mostCurrent._pnl_user_details_lock.AddView((View)(mostCurrent._pnl_user_details_city.getObject()),mostCurrent._pnl_user_details.getLeft()+Common.PerXToCurrent((float) (31),mostCurrent.activityBA),mostCurrent._pnl_user_details_name.getTop()+mostCurrent._pnl_user_details_name.getHeight(),Common.PerXToCurrent((float) (53),mostCurrent.activityBA),Common.PerXToCurrent((float) (7),mostCurrent.activityBA));
mostCurrent._pnl_user_details_level_weekly.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnl_user_details_level_weekly.setTextSize((float) (13));
mostCurrent._pnl_user_details_level_weekly.setGravity(Common.Gravity.CENTER);
// The weekly and general labels share one row of two 29.5%x cells, and lose, win and total share
// the next row in three 19.5%x cells at 31%x, 48.5%x and 66%x.
mostCurrent._pnl_user_details_lock.AddView((View)(mostCurrent._pnl_user_details_level_weekly.getObject()),mostCurrent._pnl_user_details.getLeft()+Common.PerXToCurrent((float) (31),mostCurrent.activityBA),mostCurrent._pnl_user_details_city.getTop()+mostCurrent._pnl_user_details_city.getHeight(),Common.PerXToCurrent((float) (29.5),mostCurrent.activityBA),Common.PerXToCurrent((float) (7),mostCurrent.activityBA));
mostCurrent._pnl_user_details_level.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnl_user_details_level.setTextSize((float) (13));
mostCurrent._pnl_user_details_level.setGravity(Common.Gravity.CENTER);
mostCurrent._pnl_user_details_lock.AddView((View)(mostCurrent._pnl_user_details_level.getObject()),mostCurrent._pnl_user_details.getLeft()+Common.PerXToCurrent((float) (57.5),mostCurrent.activityBA),mostCurrent._pnl_user_details_city.getTop()+mostCurrent._pnl_user_details_city.getHeight(),Common.PerXToCurrent((float) (29.5),mostCurrent.activityBA),Common.PerXToCurrent((float) (7),mostCurrent.activityBA));
mostCurrent._pnl_user_details_lose.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnl_user_details_lose.setTextSize((float) (13));
mostCurrent._pnl_user_details_lose.setGravity(Common.Gravity.CENTER);
mostCurrent._pnl_user_details_lock.AddView((View)(mostCurrent._pnl_user_details_lose.getObject()),mostCurrent._pnl_user_details.getLeft()+Common.PerXToCurrent((float) (31),mostCurrent.activityBA),mostCurrent._pnl_user_details_level.getTop()+mostCurrent._pnl_user_details_level.getHeight(),Common.PerXToCurrent((float) (19.5),mostCurrent.activityBA),Common.PerXToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._pnl_user_details_win.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnl_user_details_win.setTextSize((float) (13));
mostCurrent._pnl_user_details_win.setGravity(Common.Gravity.CENTER);
mostCurrent._pnl_user_details_lock.AddView((View)(mostCurrent._pnl_user_details_win.getObject()),mostCurrent._pnl_user_details.getLeft()+Common.PerXToCurrent((float) (48.5),mostCurrent.activityBA),mostCurrent._pnl_user_details_level.getTop()+mostCurrent._pnl_user_details_level.getHeight(),Common.PerXToCurrent((float) (19.5),mostCurrent.activityBA),Common.PerXToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._pnl_user_details_total.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnl_user_details_total.setTextSize((float) (13));
mostCurrent._pnl_user_details_total.setGravity(Common.Gravity.CENTER);
mostCurrent._pnl_user_details_lock.AddView((View)(mostCurrent._pnl_user_details_total.getObject()),mostCurrent._pnl_user_details.getLeft()+Common.PerXToCurrent((float) (66),mostCurrent.activityBA),mostCurrent._pnl_user_details_level.getTop()+mostCurrent._pnl_user_details_level.getHeight(),Common.PerXToCurrent((float) (19.5),mostCurrent.activityBA),Common.PerXToCurrent((float) (8),mostCurrent.activityBA));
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
 * Runs only when no invitation box is visible: clears the waiting flag, removes the first queued
 * invitation whose text contains the current game id, and shows the next queued one, which sets a
 * new main_2._gameid. For example, with a queue of GameID:5 and GameID:9 and a current id of 5,
 * the first is removed and the second is shown.
 */
public static String  _delete_request() throws Exception{
if (!mostCurrent._mymsgbox.IsInitialized() || !mostCurrent._mymsgbox._backpanel_visible()) { 
_wait_for_start_game = Common.False;
if (mostCurrent._list_requests_start_game.IsInitialized()) { 
final int limit = (int) (mostCurrent._list_requests_start_game.getSize()-1);
for (int _i = 0; _i <= limit; _i++) {
String _req = BA.ObjectToString(mostCurrent._list_requests_start_game.Get(_i));
if (_req.contains("GameID:"+BA.NumberToString(main_2._gameid))) { 
mostCurrent._list_requests_start_game.RemoveAt(_i);
break;
 };
 }
// show the next pending game request, if any
if (mostCurrent._list_requests_start_game.getSize()>0) { 
_show_request_start_game(BA.ObjectToString(mostCurrent._list_requests_start_game.Get((int) (0))));
 };
 };
 };
return "";
}
/**
 * A modal box with one button is shown first; only after it closes is the iosv service stopped and
 * the activity finished.
 */
public static String  _fullcapacity() throws Exception{
Common.Msgbox2(BA.ObjectToCharSequence("\u0627\u062a\u0635\u0627\u0644 \u0634\u0645\u0627 \u0628\u0627 \u0633\u0631\u0648\u0631 \u0642\u0637\u0639 \u0634\u062f \u0648 \u062f\u0631 \u062d\u0627\u0644 \u062d\u0627\u0636\u0631 \u0633\u0631\u0648\u0631 \u0645\u0634\u063a\u0648\u0644 \u0627\u0633\u062a \u060c \u0644\u0637\u0641\u0627 \u0686\u0646\u062f \u062f\u0642\u06cc\u0642\u0647 \u0622\u06cc\u0646\u062f\u0647 \u0645\u062c\u062f\u062f\u0627 \u0627\u0642\u062f\u0627\u0645 \u0646\u0645\u0627\u06cc\u06cc\u062f."),BA.ObjectToCharSequence("\u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631"),"\u062a\u0627\u06cc\u06cc\u062f","","",(Bitmap)(Common.Null),mostCurrent.activityBA);
Common.StopService(processBA,(Object)(iosv.getObject()));
mostCurrent._activity.Finish();
return "";
}
/**
 * Runs on every creation through the "globals" event, so the flags and wrappers start fresh for
 * each new instance, while _user_list (a process global) keeps its entries.
 */
public static String  _globals() throws Exception{
_receive_information_number = (byte) 0;
mostCurrent._yekan = new TypefaceWrapper();
mostCurrent._scrollview1 = new ScrollViewWrapper();
_ilastrecord = 0;
_ilastrecord2 = 0;
mostCurrent._bmp1 = new CanvasWrapper.BitmapWrapper();
mostCurrent._bmp2 = new CanvasWrapper.BitmapWrapper();
mostCurrent._bmp3 = new CanvasWrapper.BitmapWrapper();
mostCurrent._bmp = new CanvasWrapper.BitmapWrapper();
_send_block_and_reject_request = false;
_request_delete_user_of_blocke = false;
_block_userid = "";
_str_name = "";
_request_username = "";
_scroll_position = 0;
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
 * Receives the tag of the pressed invitation button, or "reject" from the back key and the
 * auto-reject timer. It sets the waiting flag and dialog first, then sends rescwwc with Result 1
 * for accept or 0 for reject for the current game id, or SetBlockUser for _block_userid for block,
 * and finally stops the auto-reject timer.
 */
public static String  _msgbox_accept_game_request_click(String _str) throws Exception{
try { _wait_for_start_game = Common.True;
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f..."),Common.False);
// Any other string matches no case, so nothing is sent while the wait flag and dialog remain set.
switch (BA.switchObjectToInt(_str,"accept","reject","block")) {
case 0: {
iosv._act_name = getObject();
Common.CallSubDelayed2(processBA,(Object)(iosv.getObject()),"send_to_server","Hashe3feeh|~MessageID"+func._get_num(mostCurrent.activityBA)+"rescwwc"+"HashCode"+main_2._hashcode+"gameid"+BA.NumberToString(main_2._gameid)+"Result"+BA.NumberToString(1));
 break; }
case 1: {
iosv._act_name = getObject();
Common.CallSubDelayed2(processBA,(Object)(iosv.getObject()),"send_to_server","Hashe3feeh|~MessageID"+func._get_num(mostCurrent.activityBA)+"rescwwc"+"HashCode"+main_2._hashcode+"gameid"+BA.NumberToString(main_2._gameid)+"Result"+BA.NumberToString(0));
 break; }
case 2: {
Common.CallSubDelayed2(processBA,(Object)(iosv.getObject()),"send_to_server","Hashe3feeh|~MessageID"+func._get_num(mostCurrent.activityBA)+"SetBlockUser"+"HashCode"+main_2._hashcode+"userid"+_block_userid);
 break; }
}
;
_request_username = "";
mostCurrent._send_res_game_req_timer.setEnabled(Common.False);
 } 
       catch (Exception e15) {
			// Errors are stored as the last exception and the sub returns normally.
			processBA.setLastException(e15);
return "";
}
return "";
}
/**
 * Tapping the dark overlay hides the user-details panel; the panel is kept and reused on the next
 * tap.
 */
public static String  _pnl_user_details_lock_click() throws Exception{
mostCurrent._pnl_user_details_lock.setVisible(Common.False);
return "";
}
/**
 * Runs once per process, so _user_list is created empty only then and keeps its entries when the
 * activity is recreated.
 */
public static String  _process_globals() throws Exception{
_user_list = new List();
return "";
}
/**
 * Queues a setstatuuus message carrying status value 5 for the current hash code.
 */
public static String  _recon() throws Exception{
iosv._act_name = getObject();
Common.CallSubDelayed2(processBA,(Object)(iosv.getObject()),"send_to_server","Hashe3feeh|~MessageID"+func._get_num(mostCurrent.activityBA)+"setstatuuus"+"HashCode"+main_2._hashcode+"status"+BA.NumberToString(5));
return "";
}
/**
 * Handles a tap on an answer button. The tag "<USID>:<name>" gives the user id and display name,
 * for example "42:Name" gives 42 and Name. The choice from the three-button dialog is then sent as
 * a ResReqFreind answer.
 */
public static String  _select_friend_click() throws Exception{
try { ImageViewWrapper _img = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (ImageView)(Common.Sender(mostCurrent.activityBA)));
// the tag holds "userid:name"
_block_userid = BA.ObjectToString(_img.getTag());
String[] _user_data = Common.Regex.Split(":",_block_userid);
_block_userid = _user_data[(int) (0)];
_str_name = _user_data[(int) (1)];
_request_delete_user_of_blocke = Common.True;
// Saved so that case 138 of the data handler can restore the scroll position after the rebuild.
_scroll_position = mostCurrent._scrollview1.getScrollPosition();
String _result = BA.NumberToString(Common.Msgbox2(BA.ObjectToCharSequence("\u06af\u0632\u06cc\u0646\u0647 \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u062e\u0648\u062f \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f :"),BA.ObjectToCharSequence("\u067e\u0627\u0633\u062e \u0628\u0647 \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u062f\u0648\u0633\u062a\u06cc"),"\u0645\u06cc \u067e\u0630\u06cc\u0631\u0645","\u0631\u062f \u0645\u06cc\u06a9\u0646\u0645","\u0628\u0644\u0627\u06a9\u0634 \u0645\u06cc \u06a9\u0646\u0645",(Bitmap)(Common.Null),mostCurrent.activityBA));
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u0627\u0631\u0633\u0627\u0644 \u067e\u0627\u0633\u062e \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u062f\u0648\u0633\u062a\u06cc"),Common.False);
iosv._act_name = getObject();
// Msgbox2 returns -1 for the first caption (sends result 1), -3 for the second (result 0) and -2
// for the third, which sends result 0 with _send_block_and_reject_request set so that the data
// handler follows up with a block.
if ((_result).equals(BA.NumberToString(-1))) { 
Common.CallSubDelayed2(processBA,(Object)(iosv.getObject()),"send_to_server","Hashe3feeh|~MessageID"+func._get_num(mostCurrent.activityBA)+"ResReqFreind"+"HashCode"+main_2._hashcode+"userid"+_block_userid+"result"+BA.NumberToString(1));
 };
if ((_result).equals(BA.NumberToString(-3))) { 
Common.CallSubDelayed2(processBA,(Object)(iosv.getObject()),"send_to_server","Hashe3feeh|~MessageID"+func._get_num(mostCurrent.activityBA)+"ResReqFreind"+"HashCode"+main_2._hashcode+"userid"+_block_userid+"result"+BA.NumberToString(0));
 };
if ((_result).equals(BA.NumberToString(-2))) { 
_send_block_and_reject_request = Common.True;
Common.CallSubDelayed2(processBA,(Object)(iosv.getObject()),"send_to_server","Hashe3feeh|~MessageID"+func._get_num(mostCurrent.activityBA)+"ResReqFreind"+"HashCode"+main_2._hashcode+"userid"+_block_userid+"result"+BA.NumberToString(0));
 };
 } 
       catch (Exception e42) {
			processBA.setLastException(e42);
return "";
}
return "";
}
/**
 * After 15 s without an answer, the timer stops itself, closes the box, sends a reject and shows a
 * toast with the inviter's name.
 */
public static String  _send_res_game_req_timer_tick() throws Exception{
mostCurrent._send_res_game_req_timer.setEnabled(Common.False);
mostCurrent._mymsgbox._remove_msgbox();
_msgbox_accept_game_request_click("reject");
Common.ToastMessageShow(BA.ObjectToCharSequence("\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0628\u0627\u0632\u06cc "+_str_name+" \u0628\u0635\u0648\u0631\u062a \u0627\u062a\u0648\u0645\u0627\u062a\u06cc\u06a9 \u0631\u062f \u0634\u062f."),Common.True);
return "";
}
/**
 * Does nothing while _back_btn is set. Otherwise it reads the inviter's id, name and game id from
 * the first dot-separated record after the first colon, opens a three-button box and starts the 15
 * s auto-reject timer.
 */
public static String  _show_request_start_game(String _msg) throws Exception{
if (!_back_btn) { 
int _start = _msg.indexOf(":")+1;
String _str_main = func._mid(mostCurrent.activityBA,_msg,_start+1,_msg.length()-_start);
String _user_info = Common.Regex.Split("\\.",_str_main)[(int) (0)];
_block_userid = func._custompm(mostCurrent.activityBA,_user_info,"USID:","USName:");
// The shown invitation's game id becomes main_2._gameid, and the accept, reject and cancel
// handling all work on that id.
main_2._gameid = (long)(Double.parseDouble(func._custompm2(mostCurrent.activityBA,_user_info,"GameID:")));
_str_name = func._custompm(mostCurrent.activityBA,_user_info,"NkName:","Level:");
mostCurrent._mymsgbox._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"msgbox_accept_game_request","H",(int) (3),Common.PerXToCurrent((float) (70),mostCurrent.activityBA),Common.DipToCurrent((int) (200)),(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null)));
mostCurrent._mymsgbox._title.setText(BA.ObjectToCharSequence("\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0628\u0627\u0632\u06cc"));
mostCurrent._mymsgbox._yesbuttoncaption.setText(BA.ObjectToCharSequence("\u0628\u0644\u0627\u06a9\u0634 \u0645\u06cc\u06a9\u0646\u0645"));
// These tags are exactly the strings that _msgbox_accept_game_request_click switches on.
mostCurrent._mymsgbox._yesbuttonpanel.setTag((Object)("block"));
mostCurrent._mymsgbox._cancelbuttoncaption.setText(BA.ObjectToCharSequence("\u0645\u06cc\u067e\u0630\u06cc\u0631\u0645"));
mostCurrent._mymsgbox._cancelbuttonpanel.setTag((Object)("accept"));
mostCurrent._mymsgbox._nobuttoncaption.setText(BA.ObjectToCharSequence("\u0631\u062f \u0645\u06cc\u06a9\u0646\u0645"));
mostCurrent._mymsgbox._nobuttonpanel.setTag((Object)("reject"));
mostCurrent._mymsgbox._showmessage(_str_name+" \u0628\u0647 \u0634\u0645\u0627 \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0628\u0627\u0632\u06cc \u062f\u0627\u062f\u0647 \u0627\u0633\u062a. \u0622\u06cc\u0627 \u062a\u0645\u0627\u06cc\u0644 \u0628\u0647 \u0628\u0627\u0632\u06cc \u062f\u0627\u0631\u06cc\u062f \u061f","R");
// unanswered requests are rejected automatically after 15 seconds
mostCurrent._send_res_game_req_timer.Initialize(processBA,"send_res_game_req_timer",(long) (15000));
mostCurrent._send_res_game_req_timer.setEnabled(Common.True);
 };
return "";
}
/**
 * Success event of the Picasso target bound in case 33; the downloaded bitmap goes to the avatar
 * view that the target was tied to.
 */
public static String  _target1_success(CanvasWrapper.BitmapWrapper _bitmap1,Object _imageview1) throws Exception{
_image2_roundcorners((ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (ImageView)(_imageview1)),_bitmap1,Common.PerXToCurrent((float) (16.66),mostCurrent.activityBA),Common.PerXToCurrent((float) (16.66),mostCurrent.activityBA),Common.DipToCurrent((int) (7)));
return "";
}
/**
 * Shows the details overlay for the tapped avatar and fills it from the _inf cache when an entry
 * exists. Otherwise it shows placeholders and sends a UserInfo request, whose reply the data
 * handler writes into the same labels and caches.
 */
public static String  _user_info_click() throws Exception{
try { _create_pnl_user_details();
mostCurrent._pnl_user_details_lock.BringToFront();
mostCurrent._pnl_user_details_lock.setVisible(Common.True);
boolean _found = false;
String _msg = "";
ImageViewWrapper _img = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (ImageView)(Common.Sender(mostCurrent.activityBA)));
String _userid_oponent = BA.ObjectToString(_img.getTag());
// The overlay image reuses the bitmap already shown on the tapped avatar, so no extra load is
// needed.
mostCurrent._pnl_user_details_img.setBitmap(_img.getBitmap());
if (mostCurrent._inf.IsInitialized() && mostCurrent._inf.getSize()>0) { 
// look for cached info, stored as "userid>>message"
final int limit7 = (int) (mostCurrent._inf.getSize()-1);
for (int _i = 0; _i <= limit7; _i++) {
_msg = BA.ObjectToString(mostCurrent._inf.Get(_i));
// Cache entries begin with "<id>>>" (written in case 20 of the data handler); the slice length
// passed is the id length plus 2, so for id 42 the four characters compared are "42>>", and an
// entry for 421 does not match.
if (func._mid(mostCurrent.activityBA,_msg,(int) (1),_userid_oponent.length()+2).equals(_userid_oponent+">>")) { 
_found = Common.True;
break;
 };
 }
 };
if (mostCurrent._inf.IsInitialized() && _found) { 
if (_found) { 
String _city = func._custompm(mostCurrent.activityBA,_msg,"City:","extra:");
mostCurrent._pnl_user_details_name.setText(BA.ObjectToCharSequence(func._custompm(mostCurrent.activityBA,_msg,"NkName:","LevelGeneral:")));
if (_city.trim().length()!=0 && !_city.toLowerCase().equals("null")) { 
mostCurrent._pnl_user_details_city.setText(BA.ObjectToCharSequence(_city));
 }else {
mostCurrent._pnl_user_details_city.setText(BA.ObjectToCharSequence("\u0634\u0647\u0631 : \u0646\u0627\u0645\u0634\u062e\u0635"));
 };
mostCurrent._pnl_user_details_level.setText(BA.ObjectToCharSequence("\u0633\u0637\u062d \u06a9\u0644 : "+func._custompm(mostCurrent.activityBA,_msg,"LevelGeneral:","Level:")));
mostCurrent._pnl_user_details_level_weekly.setText(BA.ObjectToCharSequence("\u0627\u0645\u062a\u06cc\u0627\u0632 : "+func._custompm(mostCurrent.activityBA,_msg,"LevelWeek:","City:")));
int _usid = (int)(Double.parseDouble(func._custompm(mostCurrent.activityBA,_msg,"USID:","status:")));
int _total = (int)(Double.parseDouble(func._custompm(mostCurrent.activityBA,_msg,"TotalGeneral:","WinGeneral:")));
int _win = (int)(Double.parseDouble(func._custompm(mostCurrent.activityBA,_msg,"WinGeneral:","total:")));
mostCurrent._pnl_user_details_total.setText(BA.ObjectToCharSequence("\u062a\u0639\u062f\u0627\u062f : "+BA.NumberToString(_total)));
mostCurrent._pnl_user_details_win.setText(BA.ObjectToCharSequence("\u0628\u0631\u062f : "+BA.NumberToString(_win)));
mostCurrent._pnl_user_details_lose.setText(BA.ObjectToCharSequence("\u0628\u0627\u062e\u062a : "+BA.NumberToString((_total-_win))));
 }else {
mostCurrent._pnl_user_details_name.setText(BA.ObjectToCharSequence("..."));
mostCurrent._pnl_user_details_city.setText(BA.ObjectToCharSequence("\u0634\u0647\u0631 : \u0646\u0627\u0645\u0634\u062e\u0635"));
mostCurrent._pnl_user_details_level.setText(BA.ObjectToCharSequence("\u0633\u0637\u062d \u06a9\u0644 : ..."));
mostCurrent._pnl_user_details_level_weekly.setText(BA.ObjectToCharSequence("\u0627\u0645\u062a\u06cc\u0627\u0632 : ..."));
mostCurrent._pnl_user_details_total.setText(BA.ObjectToCharSequence("\u062a\u0639\u062f\u0627\u062f : ..."));
mostCurrent._pnl_user_details_win.setText(BA.ObjectToCharSequence("\u0628\u0631\u062f : ..."));
mostCurrent._pnl_user_details_lose.setText(BA.ObjectToCharSequence("\u0628\u0627\u062e\u062a : ..."));
 };
 }else {
mostCurrent._pnl_user_details_name.setText(BA.ObjectToCharSequence("..."));
mostCurrent._pnl_user_details_city.setText(BA.ObjectToCharSequence("\u0634\u0647\u0631 : \u0646\u0627\u0645\u0634\u062e\u0635"));
mostCurrent._pnl_user_details_level.setText(BA.ObjectToCharSequence("\u0633\u0637\u062d \u06a9\u0644 : ..."));
mostCurrent._pnl_user_details_level_weekly.setText(BA.ObjectToCharSequence("\u0627\u0645\u062a\u06cc\u0627\u0632 : ..."));
mostCurrent._pnl_user_details_total.setText(BA.ObjectToCharSequence("\u062a\u0639\u062f\u0627\u062f : ..."));
mostCurrent._pnl_user_details_win.setText(BA.ObjectToCharSequence("\u0628\u0631\u062f : ..."));
mostCurrent._pnl_user_details_lose.setText(BA.ObjectToCharSequence("\u0628\u0627\u062e\u062a : ..."));
// CallSubNew2 calls send_to_server directly rather than queuing it like the other sends in this
// file.
Common.CallSubNew2(processBA,(Object)(iosv.getObject()),"send_to_server","Hashe3feeh|~MessageID"+func._get_num(mostCurrent.activityBA)+"UserInfo"+"HashCode"+main_2._hashcode+"userid"+_userid_oponent);
 };
 } 
       catch (Exception e36) {
			processBA.setLastException(e36);
return "";
}
return "";
}
/**
 * Sets _bmp as the image of _iv.
 */
public static String  _image2_roundcorners(ImageViewWrapper _iv,CanvasWrapper.BitmapWrapper _bmp,int _w,int _h,int _radius) throws Exception{
_iv.setBitmap(_bmp.getObject());
return "";
}
}
