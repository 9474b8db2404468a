/*
 * Shows a rules screen: on creation it downloads a text file over HTTP into internal storage, then
 * turns it line by line into a scrolling column of styled labels and asset images. While the
 * screen is up, server messages handed to _astreams_newdata drive game invitations: they are
 * queued, shown one at a time in a three-button dialog, answered through the iosv service, and a
 * confirmed match starts the game activity and closes this one. Android lifecycle calls are passed
 * to BA events: onCreate polls until the first layout, then afterFirstLayout runs _globals and
 * _activity_create, and later pauses and resumes raise activity_pause and activity_resume. A
 * full-screen wait box with a timer-driven GIF covers the screen during the download and while a
 * request is pending. The event subs are static and reach the UI through mostCurrent, so they act
 * on whichever instance is current.
 */
package idea.easy_poul;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

public class rules_form extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set; every static
	 * event sub reads its views through this reference.
	 */
	public static rules_form mostCurrent;
	/**
	 * Stops WaitForLayout from acting twice; onCreate resets it so each new instance gets its own
	 * first-layout pass.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has run, and passed to it as the
	 * firsttime flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide event dispatcher; it is created only by the first onCreate and then reused by
	 * later instances.
	 */
	public static BA processBA;
	/**
	 * Per-instance dispatcher built in afterFirstLayout; while it is still null, onResume knows
	 * the first resume has not been raised yet.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to the last instance that paused without finishing, so the next onCreate can
     * finish it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause still raises activity_pause but keeps the activity marked as running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
        
    public static Class<?> getObject() {
		return rules_form.class;
	}
    @Override
	public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			// Created only while null, so every later instance in the same process shares this
			// dispatcher; loadHtSubs reads this class's subs so events can be raised by name.
			processBA = new BA(this.getApplicationContext(), null, null, "idea.easy_poul", "idea.easy_poul.rules_form");
			processBA.loadHtSubs(this.getClass());
	        // The display density is passed to BALayout once, when the process dispatcher is first
	        // built.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// A second instance started while an earlier one was kept after pause finishes the
			// older one, so only one copy stays on screen.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (rules_form).");
				p.finish();
			}
		}
        // Events treat the activity as paused until afterFirstLayout clears the flag, because no
        // views exist yet.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	// Android requires requestFeature before any content is set, so this has to come
        	// before setContentView below or it throws.
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
		
        // The shared reference to the activity dispatcher stays empty until afterFirstLayout
        // builds the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so the WaitForLayout poll of this instance is allowed to run.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // Only when startFromActivity returns true is the layout poll posted here, 5 ms later.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width, then runs afterFirstLayout on
	 * the current instance.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops if the layout pass already ran or no instance is current.
			if (afterFirstLayout || mostCurrent == null)
				return;
            // A width of zero means Android has not measured the layout yet, so the check is
            // posted again.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// Pins the root layout's parameters to the measured pixel size before any views are
			// added.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have become current while the poll waited; only the current one
        // builds its UI.
        if (this != mostCurrent)
			return;
		// Views created from here on are tied to this layout through the activity dispatcher.
		activityBA = new BA(this, layout, processBA, "idea.easy_poul", "idea.easy_poul.rules_form");
        
        // Stored as a weak reference so the shared process state does not hold this activity
        // alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the SHELL and CREATE events go to the shell before the normal create
        // sequence.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "idea.easy_poul.rules_form", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals load first and _globals then resets every per-activity field, so
        // activity_create always starts from fresh wrappers.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (rules_form) Create, isFirst = " + isFirst + " **");
        // Raises _activity_create with isFirst; isFirst is cleared afterwards so later instances
        // see false.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// mostCurrent can change while activity_create runs; resume is raised only if this
		// instance is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (rules_form) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is rebuilt through reflection, so items added
        // during activity_create appear.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
		// The list is made on first use; a null list means no items were added and no menu is
		// shown.
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
        // The home button is enabled only if an activity_actionbarhomeclick sub exists to receive
        // the click.
        if (processBA.subExists("activity_actionbarhomeclick")) {
            Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                getClass().getMethod("getActionBar").invoke(this), true);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the menu entirely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false tells Android not to show a menu.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Items marked addToBar are asked to show in the action bar; failures only
                    // print a stack trace.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The event name is lower-cased with BA.cul so it matches sub names, and the click
			// raises name_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // 16908332 is android.R.id.home, the action bar home button, which is turned into the
    // activity_actionbarhomeclick event.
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
    // The prepare hook's result is ignored; the menu is always shown.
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
       // The focus event is raised only when a matching sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The item title is passed as the event sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    @Override
	 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// A key-down hook returning true consumes the key before any sub is asked.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		// Whether activity_keypress exists is looked up once and cached; null means not looked up
		// yet.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later the back key is handled on a later handler turn and reported as
			// consumed right away, so the default back action never runs here.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys are handled at once, and only a consumed result stops the default
				// handling.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Cached answers to whether the key subs exist; both start unknown.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A null result or true counts as consumed; false lets the key continue.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
     public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        // Key-up follows the same order as key-down: hook first, then the cached check for
        // activity_keyup.
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// As with key-down, null or true from the sub consumes the key.
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes getIntent return the newest intent rather than the one that started the
		// activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Nothing is raised before afterFirstLayout has built _activity, or for an instance that
        // is no longer current.
        if (_activity == null || this != mostCurrent)
            return;
		// Any open message box is dismissed before the pause event runs.
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (rules_form) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (rules_form) Pause event (activity is not paused). **");
        // activity_pause gets true as userclosed when the activity is finishing.
        if (rules_form.mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Unless dontPause is set, events are marked paused and mostCurrent is cleared, so static
        // subs run later find no current activity.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A paused activity that is not finishing is remembered so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clearing the reference lets a later onCreate skip the finish step.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // The first resume is raised by afterFirstLayout instead; later ones are posted so they
        // run after the rest of onResume.
        if (activityBA != null) { //will skip once
	        ResumeMessage rm = new ResumeMessage(mostCurrent);
	        BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly so a queued resume does not keep a closed activity alive.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			rules_form current = rules_form.mostCurrent;
		    	// The resume is dropped if another instance became current or none is current when
		    	// the message runs.
		    	if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (rules_form) Resume **");
		    if (current == rules_form.mostCurrent)
		    	processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
        // The dispatcher gets the result first, then the hook sees only the two codes.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals event, which runs _globals and resets the per-activity fields.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
		// Raises one activity_permissionresult event per permission; a grant result of 0 is
		// PERMISSION_GRANTED, sent as true.
		for (int i = 0;i < permissions.length;i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
			
	}

public static void initializeProcessGlobals() {
             try {
                // Looks up main_2 in the app's package by reflection; any failure is rethrown
                // unchecked and stops creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main_2").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * True while the download is pending; activity_resume shows the wait box again if it is still set.
 */
public static boolean _progrees_wait_show = false;
public anywheresoftware.b4h.okhttp.OkHttpClientWrapper _hc = null;
public anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _target = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_help = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scvmain = null;
/**
 * Running y position, in pixels, of the next view placed in the scroll panel by _sc.
 */
public static int _panelheight = 0;
public anywheresoftware.b4a.objects.collections.List _lst = null;
public static String _text = "";
public anywheresoftware.b4a.objects.StringUtils _strutil = null;
/**
 * Last measured text height, shared by _sc and the three _art subs.
 */
public static float _ht = 0f;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap1 = null;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _text_font = null;
/**
 * Base text size for rule lines, set to 18 in activity_create.
 */
public static int _text_size_title = 0;
public idea.easy_poul.custommsgbox _mymsgbox = null;
/**
 * Timer that rejects an invitation left unanswered for 15 seconds.
 */
public anywheresoftware.b4a.objects.Timer _send_res_game_req_timer = null;
public anywheresoftware.b4a.objects.Timer _recive_res_game_req_timer = null;
public anywheresoftware.b4a.objects.Timer _tm_exit = null;
/**
 * Queue of raw invitation messages; index 0 is shown next.
 */
public anywheresoftware.b4a.objects.collections.List _list_requests_start_game = null;
/**
 * When true, _show_request_start_game shows nothing; a confirmed game start sets it false.
 */
public static boolean _back_btn = false;
/**
 * True from the moment the player answers an invitation until the server result or a deletion
 * clears it.
 */
public static boolean _wait_for_start_game = false;
public static boolean _wait_for_recive_request_result = false;
public static boolean _run_act = false;
public static String _str_name = "";
public static String _block_userid = "";
public static String _request_username = "";
public anywheresoftware.b4a.objects.LabelWrapper _tag = null;
/**
 * Full-screen panel holding the GIF view; built lazily by _waitbox.
 */
public anywheresoftware.b4a.objects.PanelWrapper _waitboxpnl = null;
public anywheresoftware.b4a.objects.Timer _gif_timer = null;
public anywheresoftware.b4a.agraham.gifdecoder.GifDecoder _gif = null;
/**
 * Index of the GIF frame on screen, wrapped to zero after the last frame.
 */
public static int _frame_current = 0;
public anywheresoftware.b4a.objects.ImageViewWrapper _gif_show = null;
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
public idea.easy_poul.selectgame _selectgame = null;
public idea.easy_poul.setting _setting = null;
public idea.easy_poul.starter _starter = null;
public idea.easy_poul.testact _testact = null;
public idea.easy_poul.httputils2service _httputils2service = null;

/**
 * Runs once per instance after _globals: sets up the screen, shows the wait box and starts the
 * download that later fills the rules panel.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpRequest _request = null;
// Records in the iosv module which activity is running.
mostCurrent._iosv._last_run_activity /*String*/  = "help_form";
mostCurrent._iosv._act_name = rules_form.getObject();
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// _hc was created by _globals; its events are raised with the HC prefix.
mostCurrent._hc.Initialize("HC");
mostCurrent._text_font = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.LoadFromAssets("light.ttf")));
// Titles use this size plus 4 (22) and subtitles plus 2 (20).
_text_size_title = (int) (18);
_progrees_wait_show = anywheresoftware.b4a.keywords.Common.True;
// The wait box stays up until the download finishes or fails.
_waitbox(anywheresoftware.b4a.keywords.Common.True);
// The output file is opened before the request so hc_responsesuccess can stream the body into it;
// the false argument overwrites rather than appends.
mostCurrent._target = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"rules3.txt",anywheresoftware.b4a.keywords.Common.False);
_request = new anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpRequest();
// the query parameter is a random number so that no cached copy is returned
_request.InitializeGet(mostCurrent._func._get_string(mostCurrent.activityBA,"\uff79\uff7d\uff85\uff79\uff4b\uff38\uff40\uff80\uff88\uff80\uff3f\uff6e\uff72\uff7c\uff8a\uff79\uff80\uff7e\uff7d\uff37\uff7a\uff7b\uff40\uff6a\uff81\uff79\uff84\uff38")+"rules3.txt?a="+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (-20000),(int) (50000))));
// Task id 1 is the value _response_streamfinish checks before showing the rules.
mostCurrent._hc.Execute(processBA,_request,(int) (1));
// A title label is built and added at the top with 10% of the height, but kept hidden.
mostCurrent._tag.Initialize(mostCurrent.activityBA,"");
mostCurrent._tag.setTypeface((android.graphics.Typeface)(mostCurrent._text_font.getObject()));
mostCurrent._tag.setText(BA.ObjectToCharSequence("\u0642\u0648\u0627\u0646\u06cc\u0646 \u0648 \u0645\u0642\u0631\u0631\u0627\u062a"));
mostCurrent._tag.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._tag.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"title_bar.png").getObject()));
mostCurrent._tag.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._tag.setTextSize((float) (22));
mostCurrent._tag.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._tag.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
// A 2-second timer, created here and only disabled elsewhere in this activity.
mostCurrent._tm_exit.Initialize(processBA,"tm_exit",(long) (2000));
return "";
}
/**
 * Back key handler: an open invitation dialog is closed and rejected; otherwise the GIF timer
 * stops and the activity closes.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
boolean _consumed = false;
_consumed = anywheresoftware.b4a.keywords.Common.False;
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
// The dialog is open only while its back panel is visible.
if (mostCurrent._mymsgbox.IsInitialized() && mostCurrent._mymsgbox._backpanel_visible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._mymsgbox._remove_msgbox();
_consumed = anywheresoftware.b4a.keywords.Common.True;
// Closing the dialog with back counts as rejecting the invitation.
_msgbox_accept_game_request_click("reject");
 }else {
if (mostCurrent._gif_timer.IsInitialized() && mostCurrent._gif_timer.getEnabled()) { 
mostCurrent._gif_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._activity.Finish();
 };
 };
// Only the dialog case returns true; a false result for back also lets the key handler's own back
// handling run.
return _consumed;
}
/**
 * Pauses background music when the iosv flag allows it, and stops the GIF timer if the wait box is
 * showing.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (mostCurrent._iosv._bg_menu_music_pause /*boolean*/ ==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._iosv._bg_menu_music.Pause();
 };
if (mostCurrent._waitboxpnl.IsInitialized() && mostCurrent._waitboxpnl.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._gif_timer.IsInitialized() && mostCurrent._gif_timer.getEnabled()) { 
mostCurrent._gif_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
 };
return "";
}
/**
 * Restores music and the GIF animation, then either closes the activity when no username is set or
 * shows the wait box again if work is pending.
 */
public static String  _activity_resume() throws Exception{
if (mostCurrent._iosv._bg_menu_music_pause /*boolean*/ ==anywheresoftware.b4a.keywords.Common.True) { 
// Music plays only if the bg_music_status file exists in internal storage; otherwise it is paused.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"bg_music_status")) { 
// a failed start is tried once more
try { 
mostCurrent._iosv._bg_menu_music.Play();
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
// A failed Play is tried once more; a second failure is only recorded as the last exception.
try { 
mostCurrent._iosv._bg_menu_music.Play();
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
 };
 };
 }else {
mostCurrent._iosv._bg_menu_music.Pause();
 };
 };
// The flag is set to true after every resume, whatever its earlier value.
mostCurrent._iosv._bg_menu_music_pause /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
if (mostCurrent._waitboxpnl.IsInitialized() && mostCurrent._waitboxpnl.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
// An interval of 0 means no GIF has been loaded yet, so the timer is left off.
if (mostCurrent._gif_timer.IsInitialized() && mostCurrent._gif_timer.getInterval()>0) { 
mostCurrent._gif_timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 };
// A blank username after trimming shows an error box, restarts and stops the iosv service and
// closes the activity.
if (mostCurrent._main._username /*String*/ .trim().length()==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("\u0645\u0634\u06a9\u0644\u06cc \u062f\u0631 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631 \u0628\u0627\u0632\u06cc \u0631\u062e \u062f\u0627\u062f!\n\u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u0648\u0627\u0631\u062f \u0628\u0627\u0632\u06cc \u0634\u0648\u06cc\u062f."),BA.ObjectToCharSequence("\u062e\u0637\u0627"),"\u062a\u0627\u06cc\u06cc\u062f","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (mostCurrent._gif_timer.IsInitialized() && mostCurrent._gif_timer.getEnabled()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._gif_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
// The service is started first when paused, then stopped.
if (anywheresoftware.b4a.keywords.Common.IsPaused(processBA,(Object)(mostCurrent._iosv.getObject()))==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.StartService(processBA,(Object)(mostCurrent._iosv.getObject()));
 };
anywheresoftware.b4a.keywords.Common.StopService(processBA,(Object)(mostCurrent._iosv.getObject()));
mostCurrent._activity.Finish();
 }else {
// Either pending state brings the wait box back; _waitbox does nothing if it is already visible.
if (_progrees_wait_show==anywheresoftware.b4a.keywords.Common.True) { 
_waitbox(anywheresoftware.b4a.keywords.Common.True);
 };
if (_wait_for_start_game==anywheresoftware.b4a.keywords.Common.True) { 
_waitbox(anywheresoftware.b4a.keywords.Common.True);
 };
 };
return "";
}
/**
 * Sets the label's text, size, right alignment and font, measures its height, applies line spacing
 * and rescales the height to match.
 */
public static float  _art_normal(String _text,anywheresoftware.b4a.objects.LabelWrapper _tag1,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font,int _text_size) throws Exception{
Reflection _reflection = null;
float _line_height_ori = 0f;
_reflection = new Reflection();
_tag1.setText(BA.ObjectToCharSequence(_text));
_tag1.setTextSize((float) (_text_size));
_tag1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_tag1.setLeft(_tag1.getLeft());
_tag1.setTypeface((android.graphics.Typeface)(_font.getObject()));
// Height measured before line spacing is changed.
_ht = (float) (mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(_tag1.getObject()),BA.ObjectToCharSequence(_text)));
_reflection.Target = (Object)(_tag1.getObject());
_line_height_ori = (float)(BA.ObjectToNumber(_reflection.RunMethod("getLineHeight")));
_reflection.Target = (Object)(_tag1.getObject());
// Adds 0.1 extra and a 1.0 multiplier to the line spacing through reflection.
_reflection.RunMethod3("setLineSpacing",BA.NumberToString(0.1),"java.lang.float",BA.NumberToString(1.0),"java.lang.float");
_reflection.Target = (Object)(_tag1.getObject());
// scale the measured height by the change of the line height
_ht = (float) ((double) ((float) BA.ObjectToNumber(_reflection.RunMethod("getLineHeight"))*_ht)/_line_height_ori);
// For example, a measured height of 300 with a line height of 50 before and 51 after gives 300 *
// 51 / 50 = 306 pixels.
_tag1.setHeight((int) (_ht));
return _ht;
}
/**
 * Same steps as _art_normal; callers differ only in the color and size they pass.
 */
public static float  _art_subtitle(String _text,anywheresoftware.b4a.objects.LabelWrapper _tag1,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font,int _text_size) throws Exception{
Reflection _reflection = null;
float _line_height_ori = 0f;
_reflection = new Reflection();
_tag1.setText(BA.ObjectToCharSequence(_text));
_tag1.setTextSize((float) (_text_size));
_tag1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_tag1.setLeft(_tag1.getLeft());
_tag1.setTypeface((android.graphics.Typeface)(_font.getObject()));
_ht = (float) (mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(_tag1.getObject()),BA.ObjectToCharSequence(_text)));
_reflection.Target = (Object)(_tag1.getObject());
_line_height_ori = (float)(BA.ObjectToNumber(_reflection.RunMethod("getLineHeight")));
_reflection.Target = (Object)(_tag1.getObject());
_reflection.RunMethod3("setLineSpacing",BA.NumberToString(0.1),"java.lang.float",BA.NumberToString(1.0),"java.lang.float");
_reflection.Target = (Object)(_tag1.getObject());
_ht = (float) ((double) ((float) BA.ObjectToNumber(_reflection.RunMethod("getLineHeight"))*_ht)/_line_height_ori);
_tag1.setHeight((int) (_ht));
return _ht;
}
/**
 * Same steps as _art_normal except that the text is centered.
 */
public static float  _art_titr(String _text,anywheresoftware.b4a.objects.LabelWrapper _tag1,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font,int _text_size) throws Exception{
Reflection _r = null;
float _line_height_ori = 0f;
_r = new Reflection();
_tag1.setText(BA.ObjectToCharSequence(_text));
_tag1.setTextSize((float) (_text_size));
_tag1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_tag1.setLeft(_tag1.getLeft());
_tag1.setTypeface((android.graphics.Typeface)(_font.getObject()));
_ht = (float) (mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(_tag1.getObject()),BA.ObjectToCharSequence(_text)));
_r.Target = (Object)(_tag1.getObject());
_line_height_ori = (float)(BA.ObjectToNumber(_r.RunMethod("getLineHeight")));
_r.Target = (Object)(_tag1.getObject());
_r.RunMethod3("setLineSpacing",BA.NumberToString(0.1),"java.lang.float",BA.NumberToString(1.0),"java.lang.float");
_r.Target = (Object)(_tag1.getObject());
_ht = (float) ((double) ((float) BA.ObjectToNumber(_r.RunMethod("getLineHeight"))*_ht)/_line_height_ori);
_tag1.setHeight((int) (_ht));
return _ht;
}
/**
 * Handles one server message, checked in order: queued invitation, block result, cancelled game,
 * start of a confirmed game, then expired or refused requests.
 */
public static String  _astreams_newdata(String _chbuffer) throws Exception{
String[] _bufferar = null;
String _resbuffer = "";
// A message containing :UnAuthorize is ignored entirely.
if (_chbuffer.contains(":UnAuthorize")==anywheresoftware.b4a.keywords.Common.False) { 
// An invitation is always queued; it is shown right away only if no dialog is open and no answer
// is pending.
if (_chbuffer.contains("cwc:USID:")) { 
if (mostCurrent._list_requests_start_game.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._list_requests_start_game.Initialize();
 };
mostCurrent._list_requests_start_game.Add((Object)(_chbuffer));
if (mostCurrent._mymsgbox.IsInitialized()==anywheresoftware.b4a.keywords.Common.False || mostCurrent._mymsgbox._backpanel_visible()==anywheresoftware.b4a.keywords.Common.False) { 
if (_wait_for_start_game==anywheresoftware.b4a.keywords.Common.False) { 
_show_request_start_game(_chbuffer);
 };
 };
 }else if((_chbuffer.contains("SetBlockUser:added")) || (_chbuffer.contains("SetBlockUser:State-3"))) { 
// Block confirmations only hide the wait box.
_waitbox(anywheresoftware.b4a.keywords.Common.False);
 }else if(_chbuffer.contains("rescwwc:GameID:"+BA.NumberToString(mostCurrent._main._gameid /*long*/ )+".Cancelled")) { 
// A cancel for the current game id is acted on only while no request result is awaited.
if (_wait_for_recive_request_result==anywheresoftware.b4a.keywords.Common.False) { 
_waitbox(anywheresoftware.b4a.keywords.Common.False);
_delete_request();
 };
 }else { 
// A confirmed game: waiting ends, the exit timer stops and the text after rescwwc: is parsed.
if(_chbuffer.contains("rescwwc:USID:")) { 
_waitbox(anywheresoftware.b4a.keywords.Common.False);
_back_btn = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._tm_exit.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_resbuffer = mostCurrent._func._custompm2(mostCurrent.activityBA,_chbuffer,"rescwwc:");
_bufferar = new String[(int) (0)];
java.util.Arrays.fill(_bufferar,"");
// first part describes this player, second part the opponent
_bufferar = anywheresoftware.b4a.keywords.Common.Regex.Split("\\.",_resbuffer);
// First:1 makes this device the Server and First:0 the Client; any other value leaves _server
// unchanged.
if ((mostCurrent._func._custompm2(mostCurrent.activityBA,_bufferar[(int) (0)],"First:")).equals("1")) { 
mostCurrent._main._server /*String*/  = "Server";
 };
if ((mostCurrent._func._custompm2(mostCurrent.activityBA,_bufferar[(int) (0)],"First:")).equals("0")) { 
mostCurrent._main._server /*String*/  = "Client";
 };
// Each field is asked of _custompm with the marker before it and the marker after it, such as
// GameID: and ActiveChat:.
mostCurrent._main._gameid /*long*/  = (long) (Double.parseDouble(mostCurrent._func._custompm(mostCurrent.activityBA,_bufferar[(int) (0)],"GameID:","ActiveChat:")));
mostCurrent._main._userid /*String*/  = mostCurrent._func._custompm(mostCurrent.activityBA,_bufferar[(int) (0)],"USID:","USName:");
mostCurrent._game._lname_text /*String*/  = mostCurrent._func._custompm(mostCurrent.activityBA,_bufferar[(int) (0)],"NkName:","Level:");
mostCurrent._game._level_text /*String*/  = mostCurrent._func._custompm(mostCurrent.activityBA,_bufferar[(int) (0)],"Level:","City:");
mostCurrent._game._extra_text /*String*/  = mostCurrent._func._custompm(mostCurrent.activityBA,_bufferar[(int) (0)],"extra:","GameID:");
// The ActiveChat value is parsed as a double, then cut to a byte.
mostCurrent._game._av_ct /*byte*/  = (byte) (int) (Double.parseDouble(mostCurrent._func._custompm(mostCurrent.activityBA,_bufferar[(int) (0)],"ActiveChat:","First:")));
mostCurrent._game._city_text /*String*/  = mostCurrent._func._custompm(mostCurrent.activityBA,_bufferar[(int) (0)],"City:","extra:");
// All three timers stop so none fires after the game screen opens.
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
// Both roles store the opponent fields from part 1 and open the game activity; if _server matches
// neither, the activity stays open.
if (mostCurrent._main._server /*String*/ .equals("Server")) { 
mostCurrent._main._userid_oponent /*String*/  = mostCurrent._func._custompm(mostCurrent.activityBA,_bufferar[(int) (1)],"USID:","USName:");
mostCurrent._main._username_oponent /*String*/  = mostCurrent._func._custompm(mostCurrent.activityBA,_bufferar[(int) (1)],"USName:","NkName:");
mostCurrent._game._lname2_text /*String*/  = mostCurrent._func._custompm(mostCurrent.activityBA,_bufferar[(int) (1)],"NkName:","Level:");
mostCurrent._game._level2_text /*String*/  = mostCurrent._func._custompm(mostCurrent.activityBA,_bufferar[(int) (1)],"Level:","City:");
mostCurrent._game._extra2_text /*String*/  = mostCurrent._func._custompm(mostCurrent.activityBA,_bufferar[(int) (1)],"extra:","First:");
mostCurrent._game._city2_text /*String*/  = mostCurrent._func._custompm(mostCurrent.activityBA,_bufferar[(int) (1)],"City:","extra:");
mostCurrent._main._form_active /*String*/  = "game";
mostCurrent._iosv._last_run_activity /*String*/  = "game";
mostCurrent._iosv._act_name = mostCurrent._game.getObject();
mostCurrent._game._game_with_friend /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._game._spg /*boolean*/  = anywheresoftware.b4a.keywords.Common.False;
// The game screen is started and this one finished, and the sub returns so no later checks run.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._game.getObject()));
mostCurrent._activity.Finish();
return "";
 }else if(mostCurrent._main._server /*String*/ .equals("Client")) { 
mostCurrent._main._userid_oponent /*String*/  = mostCurrent._func._custompm(mostCurrent.activityBA,_bufferar[(int) (1)],"USID:","USName:");
mostCurrent._main._username_oponent /*String*/  = mostCurrent._func._custompm(mostCurrent.activityBA,_bufferar[(int) (1)],"USName:","NkName:");
mostCurrent._game._lname2_text /*String*/  = mostCurrent._func._custompm(mostCurrent.activityBA,_bufferar[(int) (1)],"NkName:","Level:");
mostCurrent._game._level2_text /*String*/  = mostCurrent._func._custompm(mostCurrent.activityBA,_bufferar[(int) (1)],"Level:","City:");
mostCurrent._game._extra2_text /*String*/  = mostCurrent._func._custompm(mostCurrent.activityBA,_bufferar[(int) (1)],"extra:","First:");
mostCurrent._game._city2_text /*String*/  = mostCurrent._func._custompm(mostCurrent.activityBA,_bufferar[(int) (1)],"City:","extra:");
mostCurrent._main._form_active /*String*/  = "game";
mostCurrent._iosv._last_run_activity /*String*/  = "game";
mostCurrent._iosv._act_name = mostCurrent._game.getObject();
mostCurrent._game._game_with_friend /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._game._spg /*boolean*/  = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._game.getObject()));
mostCurrent._activity.Finish();
return "";
 };
 };
// State-1 or State-3 ends the current request; only State-1 shows a toast.
if((_chbuffer.contains("rescwwc:State-1")) || (_chbuffer.contains("rescwwc:State-3"))) { 
if (_chbuffer.contains("rescwwc:State-1")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0632\u0645\u0627\u0646 \u067e\u0627\u0633\u062e \u0628\u0647 \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0628\u0627\u0632\u06cc \u062a\u0645\u0627\u0645 \u0634\u062f\u0647 \u0628\u0648\u062f."),anywheresoftware.b4a.keywords.Common.True);
 };
_waitbox(anywheresoftware.b4a.keywords.Common.False);
// Removes the finished request and shows the next queued one.
_delete_request();
 };
 };
 };
return "";
}
/**
 * Removes the queued invitation for the current game id and shows the next one; nothing changes
 * while a dialog is open.
 */
public static String  _delete_request() throws Exception{
String _b = "";
int _i = 0;
if (mostCurrent._mymsgbox.IsInitialized()==anywheresoftware.b4a.keywords.Common.True && mostCurrent._mymsgbox._backpanel_visible()==anywheresoftware.b4a.keywords.Common.True) { 
return "";
 };
// Clears the pending state even when the queue is empty.
_wait_for_start_game = anywheresoftware.b4a.keywords.Common.False;
if (mostCurrent._list_requests_start_game.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
return "";
 };
{
final int step6 = 1;
// With an empty queue the limit is -1, so the loop does not run.
final int limit6 = (int) (mostCurrent._list_requests_start_game.getSize()-1);
for (_i = (int) (0) ; (step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6); _i = ((int)(0 + _i + step6)) ) {
_b = BA.ObjectToString(mostCurrent._list_requests_start_game.Get(_i));
// Only the first entry containing GameID: plus the current id is removed.
if (_b.contains("GameID:"+BA.NumberToString(mostCurrent._main._gameid /*long*/ ))) { 
mostCurrent._list_requests_start_game.RemoveAt(_i);
break;
 };
 }
};
// show the next waiting request, if any
if (mostCurrent._list_requests_start_game.getSize()>0) { 
// The new head of the queue, index 0, is shown next.
_show_request_start_game(BA.ObjectToString(mostCurrent._list_requests_start_game.Get((int) (0))));
 };
return "";
}
/**
 * Shows a server-busy message, stops the iosv service and closes the activity.
 */
public static String  _fullcapacity() throws Exception{
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("\u0627\u062a\u0635\u0627\u0644 \u0634\u0645\u0627 \u0628\u0627 \u0633\u0631\u0648\u0631 \u0642\u0637\u0639 \u0634\u062f \u0648 \u062f\u0631 \u062d\u0627\u0644 \u062d\u0627\u0636\u0631 \u0633\u0631\u0648\u0631 \u0645\u0634\u063a\u0648\u0644 \u0627\u0633\u062a \u060c \u0644\u0637\u0641\u0627 \u0686\u0646\u062f \u062f\u0642\u06cc\u0642\u0647 \u0622\u06cc\u0646\u062f\u0647 \u0645\u062c\u062f\u062f\u0627 \u0627\u0642\u062f\u0627\u0645 \u0646\u0645\u0627\u06cc\u06cc\u062f."),BA.ObjectToCharSequence("\u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631"),"\u062a\u0627\u06cc\u06cc\u062f","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.StopService(processBA,(Object)(mostCurrent._iosv.getObject()));
mostCurrent._activity.Finish();
return "";
}
/**
 * Advances the wait GIF by one frame and reschedules the timer with that frame's own delay.
 */
public static String  _gif_timer_tick() throws Exception{
try { 
// The timer is stopped while its interval changes and started again at the end.
mostCurrent._gif_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_frame_current = (int) (_frame_current+1);
// Frames wrap: with 10 frames, frame 9 plus 1 gives 10, which is reset to 0.
if (_frame_current>=mostCurrent._gif.getFrameCount()) { 
_frame_current = (int) (0);
 };
mostCurrent._gif_timer.setInterval((long) (mostCurrent._gif.Delay(_frame_current)));
mostCurrent._gif_show.setBitmap(mostCurrent._gif.Frame(_frame_current));
mostCurrent._gif_timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 } 
       catch (Exception e13) {
			// Any failure is recorded and the timer stays off until restarted elsewhere.
			processBA.setLastException(e13);
 };
return "";
}
/**
 * Run before each activity_create: gives every view, timer and list a fresh wrapper and resets the
 * flags and counters, static ones included.
 */
public static String  _globals() throws Exception{
mostCurrent._hc = new anywheresoftware.b4h.okhttp.OkHttpClientWrapper();
mostCurrent._target = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_progrees_wait_show = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._pnl_help = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._scvmain = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_panelheight = 0;
mostCurrent._lst = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._text = "";
mostCurrent._strutil = new anywheresoftware.b4a.objects.StringUtils();
_ht = 0f;
mostCurrent._bitmap1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._text_font = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_text_size_title = 0;
mostCurrent._mymsgbox = new idea.easy_poul.custommsgbox();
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
mostCurrent._tag = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._waitboxpnl = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._gif_timer = new anywheresoftware.b4a.objects.Timer();
mostCurrent._gif = new anywheresoftware.b4a.agraham.gifdecoder.GifDecoder();
_frame_current = 0;
mostCurrent._gif_show = new anywheresoftware.b4a.objects.ImageViewWrapper();
return "";
}
/**
 * A failed request only hides the wait box; no message is shown here.
 */
public static String  _hc_responseerror(anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpResponse _response,String _error,int _statuscode,int _taskid) throws Exception{
_waitbox(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * The body is written into the file opened in activity_create; the true argument closes that
 * stream when done, and Response_StreamFinish fires with the same task id.
 */
public static String  _hc_responsesuccess(anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpResponse _response,int _taskid) throws Exception{
_response.GetAsynchronously(processBA,"Response",(java.io.OutputStream)(mostCurrent._target.getObject()),anywheresoftware.b4a.keywords.Common.True,_taskid);
return "";
}
public static String  _mid(String _matn,int _shoro,int _tedad) throws Exception{
// one-based start; returns an empty string when out of range
try { 
// For example, _mid("[a]Title", 1, 3) takes substring(0, 3), giving "[a]"; a start or length
// outside the text fails and yields "".
return _matn.substring((int) (_shoro-1),(int) ((_shoro+_tedad)-1));
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);
return "";
 }
}
/**
 * Answers the shown invitation: marks an answer pending, shows the wait box and sends accept,
 * reject or block to the server through iosv.
 */
public static String  _msgbox_accept_game_request_click(String _action) throws Exception{
_wait_for_start_game = anywheresoftware.b4a.keywords.Common.True;
_waitbox(anywheresoftware.b4a.keywords.Common.True);
// The three values are the tags set on the dialog buttons; any other value matches no case, so
// nothing is sent but the wait box still shows.
switch (BA.switchObjectToInt(_action,"accept","reject","block")) {
case 0:
mostCurrent._iosv._act_name = rules_form.getObject();
// Accept sends Result 1 with the current game id; reject below sends Result 0. The message is
// passed to send_to_server as a delayed call.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._iosv.getObject()),"send_to_server","Hashe3feeh|~MessageID"+mostCurrent._func._get_num(mostCurrent.activityBA)+"rescwwcHashCode"+mostCurrent._main._hashcode /*String*/ +"gameid"+BA.NumberToString(mostCurrent._main._gameid /*long*/ )+"Result"+BA.NumberToString(1));
 break;
case 1:
mostCurrent._iosv._act_name = rules_form.getObject();
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._iosv.getObject()),"send_to_server","Hashe3feeh|~MessageID"+mostCurrent._func._get_num(mostCurrent.activityBA)+"rescwwcHashCode"+mostCurrent._main._hashcode /*String*/ +"gameid"+BA.NumberToString(mostCurrent._main._gameid /*long*/ )+"Result"+BA.NumberToString(0));
 break;
case 2:
// Block sends the user id saved from the invitation and no game id.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._iosv.getObject()),"send_to_server","Hashe3feeh|~MessageID"+mostCurrent._func._get_num(mostCurrent.activityBA)+"SetBlockUserHashCode"+mostCurrent._main._hashcode /*String*/ +"userid"+mostCurrent._block_userid);
 break;
}
;
mostCurrent._request_username = "";
// The answer is given, so the auto-reject timer is stopped.
mostCurrent._send_res_game_req_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _recon() throws Exception{
return "";
}
/**
 * On success of task 1 the wait box hides and the rules are shown; any failure hides it and shows
 * an error box.
 */
public static String  _response_streamfinish(boolean _success,int _taskid) throws Exception{
if (_success==anywheresoftware.b4a.keywords.Common.True) { 
if (_taskid==1) { 
_waitbox(anywheresoftware.b4a.keywords.Common.False);
_show_help();
 };
 }else {
_waitbox(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("\u062f\u06cc\u062a\u0627\u06cc \u062f\u0631\u06cc\u0627\u0641\u062a \u0634\u062f\u0647 \u0627\u0632 \u0633\u0631\u0648\u0631 \u062e\u0631\u0627\u0628 \u0627\u0633\u062a.\n\u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0646\u0645\u0627\u06cc\u06cc\u062f."),BA.ObjectToCharSequence("\u062e\u0637\u0627 \u062f\u0631 \u062f\u06cc\u062a\u0627\u06cc \u062f\u0631\u06cc\u0627\u0641\u062a\u06cc"),"\u062a\u0627\u06cc\u06cc\u062f","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
return "";
}
/**
 * Builds the scroll view from the lines in _lst, stacking images and labels top to bottom and
 * growing _panelheight as it goes.
 */
public static String  _sc() throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.LabelWrapper _tag1 = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
// Cleared so activity_resume no longer brings back the wait box.
_progrees_wait_show = anywheresoftware.b4a.keywords.Common.False;
// The inner panel starts 500 pixels tall and gets its final height after the loop.
mostCurrent._scvmain.Initialize(mostCurrent.activityBA,(int) (500));
// The scroll view fills the full width and the help panel's height.
mostCurrent._pnl_help.AddView((android.view.View)(mostCurrent._scvmain.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._pnl_help.getHeight());
_panelheight = (int) (0);
_tag1 = new anywheresoftware.b4a.objects.LabelWrapper();
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
// lines starting with [i] name an image, [a] a title, [b] a subtitle; the rest is plain text
{
final int step4 = 1;
// Runs through the whole list unless a line stops it early.
final int limit4 = (int) (mostCurrent._lst.getSize()-1);
for (_i = (int) (0) ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4)) ) {
mostCurrent._text = BA.ObjectToString(mostCurrent._lst.Get(_i));
mostCurrent._text = mostCurrent._text.trim();
// A line reading "null" after trimming ends the layout; _show_help also adds the final null from
// the reader to the list.
if ((mostCurrent._text).equals("null")) { 
break;
 };
// Tags are checked with the one-based _mid, so position 1 means the line starts with the tag.
if ((_mid(mostCurrent._text,(int) (1),(int) (3))).equals("[i]")) { 
_img.Initialize(mostCurrent.activityBA,"Imageview1");
// For "[i]pic1", _mid(text, 4, 7 - 3) gives "pic1", so learn/pic1.jpg is loaded from assets.
mostCurrent._bitmap1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"learn/"+_mid(mostCurrent._text,(int) (4),(int) (mostCurrent._text.length()-3))+".jpg");
_img.setBitmap((android.graphics.Bitmap)(mostCurrent._bitmap1.getObject()));
String _wi = BA.NumberToString(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA));
String _hi = BA.NumberToString(mostCurrent._func._setheight(mostCurrent.activityBA,mostCurrent._bitmap1,Double.parseDouble(_wi)));
// Images are 80% of the width and centered: on a 1080-pixel screen the width is 864 and x is (1080
// - 864) / 2 = 108; the height comes from _setheight.
mostCurrent._scvmain.getPanel().AddView((android.view.View)(_img.getObject()),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Double.parseDouble(_wi))/(double)2),_panelheight,(int) (Double.parseDouble(_wi)),(int) (Double.parseDouble(_hi)));
_img.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// The next view starts 2 dip below the image.
_panelheight = (int) (_img.getTop()+_img.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
 }else {
// Initialize gives the wrapper a new label each time, so earlier labels stay in the panel.
_tag1.Initialize(mostCurrent.activityBA,"lblTest");
// Labels start 2 dip in, 10 dip narrower than the screen and 50 dip tall until the _art sub sets
// the height.
mostCurrent._scvmain.getPanel().AddView((android.view.View)(_tag1.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),_panelheight,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_tag1.setTextSize((float) (15));
// A title tag at position 2 allows one character before it; the text then starts at position 5.
if ((_mid(mostCurrent._text,(int) (2),(int) (3))).equals("[a]")) { 
mostCurrent._text = _mid(mostCurrent._text,(int) (5),(int) (mostCurrent._text.length()-4));
_tag1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_ht = _art_titr(mostCurrent._text,_tag1,mostCurrent._text_font,(int) (_text_size_title+4));
// The height from _art_titr is replaced by a new measurement plus 5 dip padding.
_ht = (float) (mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(_tag1.getObject()),BA.ObjectToCharSequence(_tag1.getText()))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
// Each label moves the next y by its height plus 2 dip.
_panelheight = (int) (_panelheight+_ht+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
 }else if((_mid(mostCurrent._text,(int) (1),(int) (3))).equals("[a]")) { 
mostCurrent._text = _mid(mostCurrent._text,(int) (4),(int) (mostCurrent._text.length()-3));
_tag1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_ht = _art_titr(mostCurrent._text,_tag1,mostCurrent._text_font,(int) (_text_size_title+4));
_ht = (float) (mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(_tag1.getObject()),BA.ObjectToCharSequence(_tag1.getText()))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
_panelheight = (int) (_panelheight+_ht+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
 }else if((_mid(mostCurrent._text,(int) (1),(int) (3))).equals("[b]")) { 
mostCurrent._text = _mid(mostCurrent._text,(int) (4),(int) (mostCurrent._text.length()-3));
// Subtitles are orange, RGB 255, 127, 39, at base size plus 2.
_tag1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (127),(int) (39)));
_ht = _art_subtitle(mostCurrent._text,_tag1,mostCurrent._text_font,(int) (_text_size_title+2));
_ht = (float) (mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(_tag1.getObject()),BA.ObjectToCharSequence(_tag1.getText()))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
_panelheight = (int) (_panelheight+_ht+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
 }else if((_mid(mostCurrent._text,(int) (2),(int) (3))).equals("[b]")) { 
mostCurrent._text = _mid(mostCurrent._text,(int) (5),(int) (mostCurrent._text.length()-4));
_tag1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (127),(int) (39)));
_ht = _art_subtitle(mostCurrent._text,_tag1,mostCurrent._text_font,(int) (_text_size_title+2));
_ht = (float) (mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(_tag1.getObject()),BA.ObjectToCharSequence(_tag1.getText()))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
_panelheight = (int) (_panelheight+_ht+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
 }else {
_tag1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// Plain lines are black at the base size.
_ht = _art_normal(mostCurrent._text,_tag1,mostCurrent._text_font,_text_size_title);
_ht = (float) (mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(_tag1.getObject()),BA.ObjectToCharSequence(_tag1.getText()))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
_panelheight = (int) (_panelheight+_ht+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
 };
 };
 }
};
// The inner panel is resized to the stacked content so the scroll range fits it.
mostCurrent._scvmain.getPanel().setHeight(_panelheight);
return "";
}
/**
 * Fires 15 seconds after an invitation is shown: closes the dialog, rejects it and shows a toast.
 */
public static String  _send_res_game_req_timer_tick() throws Exception{
mostCurrent._send_res_game_req_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._mymsgbox._remove_msgbox();
_msgbox_accept_game_request_click("reject");
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0628\u0627\u0632\u06cc "+mostCurrent._str_name+" \u0628\u0635\u0648\u0631\u062a \u0627\u062a\u0648\u0645\u0627\u062a\u06cc\u06a9 \u0631\u062f \u0634\u062f."),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Builds the help panel from rules3.txt on the first call; later calls only scroll to the top and
 * show it.
 */
public static String  _show_help() throws Exception{
anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _tr = null;
String _line = "";
// The uninitialized panel marks the first call, so the file is read and laid out once per
// instance.
if (mostCurrent._pnl_help.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._pnl_help.Initialize(mostCurrent.activityBA,"pnl_help");
mostCurrent._pnl_help.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._pnl_help.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnl_help.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._lst.Initialize();
_tr = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
// Reads the file that _hc_responsesuccess wrote into internal storage.
_tr.Initialize((java.io.InputStream)(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"rules3.txt").getObject()));
_line = _tr.ReadLine();
if (_line!= null) { 
mostCurrent._lst.Add((Object)(_line));
 };
// Keeps reading until ReadLine returns null; that null is also added to the list.
while (_line!= null) {
_line = _tr.ReadLine();
mostCurrent._lst.Add((Object)(_line));
 }
;
_tr.Close();
// The list must be full before _sc lays it out.
_sc();
 };
mostCurrent._scvmain.setScrollPosition((int) (0));
mostCurrent._pnl_help.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Brought to the front so it covers the hidden title label and other views.
mostCurrent._pnl_help.BringToFront();
return "";
}
/**
 * Shows one queued invitation in a dialog and starts the 15-second auto-reject timer.
 */
public static String  _show_request_start_game(String _txt) throws Exception{
String[] _request_line = null;
int _index = 0;
// Nothing is shown once the back flag is set.
if (_back_btn==anywheresoftware.b4a.keywords.Common.True) { 
return "";
 };
_request_line = new String[(int) (0)];
java.util.Arrays.fill(_request_line,"");
// index is one past the first colon; for "cwc:USID:..." it is 4, so _mid is asked for the text
// from position 5 on, with length len - 4.
_index = _txt.indexOf(":")+1;
_txt = mostCurrent._func._mid(mostCurrent.activityBA,_txt,(int) (_index+1),(int) (_txt.length()-_index));
// Only the first dot-separated part carries the inviter's fields.
_request_line = anywheresoftware.b4a.keywords.Common.Regex.Split("\\.",_txt);
_txt = _request_line[(int) (0)];
mostCurrent._block_userid = mostCurrent._func._custompm(mostCurrent.activityBA,_txt,"USID:","USName:");
// The invitation's game id replaces the current one, which the answer and _delete_request then
// use.
mostCurrent._main._gameid /*long*/  = (long) (Double.parseDouble(mostCurrent._func._custompm2(mostCurrent.activityBA,_txt,"GameID:")));
mostCurrent._str_name = mostCurrent._func._custompm(mostCurrent.activityBA,_txt,"NkName:","Level:");
// Dialog events use the msgbox_accept_game_request prefix, whose _click sub takes the button tag.
mostCurrent._mymsgbox._initialize(mostCurrent.activityBA,mostCurrent._activity,rules_form.getObject(),"msgbox_accept_game_request","H",(int) (3),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)),(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))));
mostCurrent._mymsgbox._title.setText(BA.ObjectToCharSequence("\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0628\u0627\u0632\u06cc"));
mostCurrent._mymsgbox._yesbuttoncaption.setText(BA.ObjectToCharSequence("\u0628\u0644\u0627\u06a9\u0634 \u0645\u06cc\u06a9\u0646\u0645"));
// The yes button blocks, the cancel button accepts and the no button rejects.
mostCurrent._mymsgbox._yesbuttonpanel.setTag((Object)("block"));
mostCurrent._mymsgbox._cancelbuttoncaption.setText(BA.ObjectToCharSequence("\u0645\u06cc\u067e\u0630\u06cc\u0631\u0645"));
mostCurrent._mymsgbox._cancelbuttonpanel.setTag((Object)("accept"));
mostCurrent._mymsgbox._nobuttoncaption.setText(BA.ObjectToCharSequence("\u0631\u062f \u0645\u06cc\u06a9\u0646\u0645"));
mostCurrent._mymsgbox._nobuttonpanel.setTag((Object)("reject"));
mostCurrent._mymsgbox._showmessage(mostCurrent._str_name+" \u0628\u0647 \u0634\u0645\u0627 \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0628\u0627\u0632\u06cc \u062f\u0627\u062f\u0647 \u0627\u0633\u062a. \u0622\u06cc\u0627 \u062a\u0645\u0627\u06cc\u0644 \u0628\u0647 \u0628\u0627\u0632\u06cc \u062f\u0627\u0631\u06cc\u062f \u061f","R");
// the request is rejected automatically when unanswered
mostCurrent._send_res_game_req_timer.Initialize(processBA,"send_res_game_req_timer",(long) (15000));
// Enabling the timer starts the 15000 ms countdown to the automatic reject.
mostCurrent._send_res_game_req_timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Shows or hides the full-screen wait box; showing builds it on first use, and a call to show it
 * while already visible does nothing.
 */
public static String  _waitbox(boolean _show) throws Exception{
// The branch runs unless the box is already built and visible and show is true.
if (mostCurrent._waitboxpnl.IsInitialized()==anywheresoftware.b4a.keywords.Common.False || mostCurrent._waitboxpnl.getVisible()==anywheresoftware.b4a.keywords.Common.False || _show==anywheresoftware.b4a.keywords.Common.False) { 
if (_show==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._waitboxpnl.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
// The panel, GIF view and timer are built only once; later shows reuse them.
mostCurrent._waitboxpnl.Initialize(mostCurrent.activityBA,"waitBoxPnl");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._waitboxpnl.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// The interval starts at 0 and is set from the first frame's delay right after the GIF loads.
mostCurrent._gif_timer.Initialize(processBA,"Gif_Timer",(long) (0));
mostCurrent._gif_show.Initialize(mostCurrent.activityBA,"");
mostCurrent._gif_show.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// The GIF is a square of 25% of the width, centered: on a 1080 by 1920 panel with 270-pixel sides
// it sits at (405, 825).
mostCurrent._waitboxpnl.AddView((android.view.View)(mostCurrent._gif_show.getObject()),(int) ((mostCurrent._waitboxpnl.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA))/(double)2),(int) ((mostCurrent._waitboxpnl.getHeight()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA))/(double)2),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA));
mostCurrent._gif.DisposeFrames();
// The animation is loaded from wait.gif in internal storage, starting at frame 0.
mostCurrent._gif.Load(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"wait.gif");
_frame_current = (int) (0);
mostCurrent._gif_timer.setInterval((long) (mostCurrent._gif.Delay(_frame_current)));
mostCurrent._gif_show.setBitmap(mostCurrent._gif.Frame(_frame_current));
 };
mostCurrent._gif_timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._waitboxpnl.setVisible(_show);
 }else {
// Hiding stops the timer only if it was built.
if (mostCurrent._gif_timer.IsInitialized()) { 
mostCurrent._gif_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._waitboxpnl.setVisible(_show);
 };
 };
return "";
}
/**
 * Click sub for the wait panel's event prefix; it does nothing.
 */
public static String  _waitboxpnl_click() throws Exception{
return "";
}
}
