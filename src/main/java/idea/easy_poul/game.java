/*
 * The game activity, run as a B4A activity. onCreate sets up the process BA and a BALayout, and
 * WaitForLayout polls until that layout has a size. afterFirstLayout then builds the activity BA
 * and raises globals, activity_create and activity_resume, which reach the static subs at the end.
 * Lifecycle and key callbacks are forwarded to processBA as hooks and events, and mostCurrent
 * marks the live instance so that stale ones drop out. Other screens fill the static player fields
 * before starting this one; _activity_create draws both players and a VS label from them, and Back
 * returns to menu.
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
 * The game screen as far as its callers use it: the static fields the other screens fill before they
 * start it, the two players shown from them, and Back to menu.
 */
public class game extends Activity implements B4AActivity{
	/**
	 * The instance that currently receives events. It is cleared on a real pause and checked by
	 * the delayed runnables, so a replaced instance is ignored.
	 */
	public static game mostCurrent;
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of this process has been raised; it is then passed to
	 * that sub as its first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * An instance that was paused without finishing. A later onCreate finishes it, so only one
     * game screen remains.
     */
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this; 
        
		// The process-level BA is created once per process, and later creations reuse it.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "idea.easy_poul", "idea.easy_poul.game");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (game).");
				p.finish();
			}
		}
        // Stays marked as paused until afterFirstLayout clears it, once the layout has a size.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Android requires requestFeature to run before setContentView, which comes next.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
   
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is passed to the starter helper. When the helper returns true, the layout wait is
        // posted here after 5 ms.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means no layout pass has happened yet, so the check retries every 5 ms
			// until the layout is sized.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixes the layout params at the first measured size of the layout.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have replaced this one during the wait; only the current one builds
        // the activity.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "idea.easy_poul", "idea.easy_poul.game");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart from 0 for each new activity BA.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "idea.easy_poul.game", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals are initialised through main_2 by reflection before the globals and
        // activity_create events are raised.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (game) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If this instance stopped being current during activity_create, activity_resume is not
		// raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (game) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is reached by reflection so that it only runs on API 11 and later;
        // menu items added in activity_create then appear.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when a handler sub exists. Both the
            // ActionBar class and getActionBar are reached by reflection.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true supplies the menu itself.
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
			// Each item's click raises <eventname>_click in lower case, with the item title as the
			// sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // This is the item id the code maps to activity_actionbarhomeclick; every other id goes to the
    // default handling.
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
public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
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
    public static Class<?> getObject() {
		return game.class;
	}
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		// Whether activity_keypress exists is checked once and then cached for the instance.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, Back is handled on a later handler turn instead of inside
			// onKeyDown, and is always reported as consumed.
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
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result means the sub consumed the key. A false result for Back
			// finishes the activity.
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
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// As with key presses, a null or true result from activity_keyup consumes the key.
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that later getIntent calls see it.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause before afterFirstLayout has no activity object, so there is nothing to report.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // With dontPause set, activity_pause is still raised, but the activity stays marked as
        // running and current.
        if (!dontPause) 
            BA.LogInfo("** Activity (game) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (game) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only a pause that isn't finishing leaves this instance behind as previousOne.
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
     private static class ResumeMessage implements Runnable {
    	 private final WeakReference<Activity> activity;
    	 public ResumeMessage(Activity activity) {
    		 this.activity = new WeakReference<Activity>(activity);
    	 }
		public void run() {
			// The resume event is dropped if another instance became current, or if this one was
			// paused before the post ran.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (game) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Each permission raises its own activity_permissionresult, and a result of 0 counts as
        // granted.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    public static void initializeProcessGlobals() {
        try {
            // The process globals sub of main_2 is found by reflection from the package name; any
            // failure is rethrown as a RuntimeException.
            Class.forName(BA.applicationContext.getPackageName() + ".main_2").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public Common __c = null;
/**
 * Player fields set by the calling screen before it starts this activity. The first set is this
 * user and the "2" set is the opponent; the _extra fields hold the avatar number.
 */
public static String _lname_text = "";
public static String _level_text = "";
public static String _city_text = "";
public static String _extra_text = "";
public static String _lname2_text = "";
public static String _level2_text = "";
public static String _city2_text = "";
public static String _extra2_text = "";
/**
 * Game state shared with other modules. This class only ever sets _start_game: true on create and
 * false on Back.
 */
public static byte _av_ct = (byte)0;
public static byte _indx = (byte)0;
public static boolean _game_with_friend = false;
public static boolean _spg = false;
public static boolean _cpuonemove = false;
public static boolean _mute = false;
public static boolean _player_out_game = false;
public static boolean _exit_game = false;
public static boolean _finish_time_back = false;
public static boolean _getlose = false;
public static boolean _start_game = false;
public static int _reconnect_status = 0;
public static int _connection_broken = 0;
public static String _me_disconnect_msg = "";
public static String _nobat = "";
public TypefaceWrapper _font = null;
public iosv _iosv = null;
public menu _menu = null;
/**
 * Resets every shared field to empty, zero or false.
 */
public static String  _process_globals() throws Exception{
_lname_text = "";
_level_text = "";
_city_text = "";
_extra_text = "";
_lname2_text = "";
_level2_text = "";
_city2_text = "";
_extra2_text = "";
_av_ct = (byte) (0);
_indx = (byte) (0);
_game_with_friend = false;
_spg = false;
_cpuonemove = false;
_mute = false;
_player_out_game = false;
_exit_game = false;
_finish_time_back = false;
_getlose = false;
_start_game = false;
_reconnect_status = 0;
_connection_broken = 0;
_me_disconnect_msg = "";
_nobat = "";
return "";
}
public static String  _globals() throws Exception{
// A fresh wrapper that is not loaded yet; activity_create replaces it with the asset font.
mostCurrent._font = new TypefaceWrapper();
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
// Records this screen in iosv as both the last run activity and the current one.
iosv._last_run_activity = "game";
iosv._act_name = getObject();
_start_game = true;
mostCurrent._activity.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(),"bg.jpg").getObject());
// The font must be loaded before _addplayer runs, because its labels use it.
mostCurrent._font = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("medium.ttf"));
// The two players the caller put into the fields: this user on the right, the opponent on the
// left, each with avatar, nickname, level and city.
_addplayer(Common.PerXToCurrent(52f,mostCurrent.activityBA),_lname_text,_level_text,_city_text,_extra_text);
// With each panel 44% wide, placing them at 4% and 52% leaves a 4% gap at both edges and between
// the panels.
_addplayer(Common.PerXToCurrent(4f,mostCurrent.activityBA),_lname2_text,_level2_text,_city2_text,_extra2_text);
LabelWrapper _vs = new LabelWrapper();
_vs.Initialize(mostCurrent.activityBA,"");
_vs.setText(BA.ObjectToCharSequence("VS"));
_vs.setTextColor(Colors.RGB(246,193,19));
_vs.setTextSize((float) (26));
_vs.setGravity(Gravity.CENTER);
// VS is centred in a square cell that is 20% of the screen width wide and tall, spanning 40% to
// 60% across and starting 20% down.
mostCurrent._activity.AddView((View)(_vs.getObject()),Common.PerXToCurrent(40f,mostCurrent.activityBA),Common.PerYToCurrent(20f,mostCurrent.activityBA),Common.PerXToCurrent(20f,mostCurrent.activityBA),Common.PerXToCurrent(20f,mostCurrent.activityBA));
return "";
}
public static String  _addplayer(int _left,String _name,String _level,String _city,String _extra) throws Exception{
// The panel is 44% of the screen width wide, that width plus 100dp tall, and 12% from the top. For
// example, on a 1080 px screen w=475, and the avatar is 316 px square starting at x=79.
int _w = Common.PerXToCurrent(44f,mostCurrent.activityBA);
int _t = Common.PerYToCurrent(12f,mostCurrent.activityBA);
PanelWrapper _p = new PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
_p.setColor(Colors.ARGB(150,64,60,56));
mostCurrent._activity.AddView((View)(_p.getObject()),_left,_t,_w,_w+Common.DipToCurrent(100));
ImageViewWrapper _av = new ImageViewWrapper();
_av.Initialize(mostCurrent.activityBA,"");
_av.setGravity(Gravity.FILL);
// The picture field holds an avatar number 0..30; any other value (an uploaded picture) shows
// the default avatar.
String _file = "avatars/0.png";
// Both checks must pass; otherwise avatars/0.png stays selected.
if (Common.IsNumber(_extra) && File.Exists(File.getDirInternal(),"avatars/"+_extra.trim()+".png")) { 
_file = "avatars/"+_extra.trim()+".png";};
// If even the default file is missing, the image view is left empty rather than failing.
if (File.Exists(File.getDirInternal(),_file)) { 
// The bitmap is sampled to the panel width so that the loaded image stays small.
_av.setBitmap((android.graphics.Bitmap)(Common.LoadBitmapSample(File.getDirInternal(),_file,_w,_w).getObject()));};
_p.AddView((View)(_av.getObject()),_w/6,Common.DipToCurrent(8),_w*2/3,_w*2/3);
// The lines are the nickname, the level after a fixed prefix, and the city.
String[] _lines = new String[]{_name,"\u0633\u0637\u062d "+_level,_city};
for (int _i = 0; _i <= 2; _i++) {
LabelWrapper _l = new LabelWrapper();
_l.Initialize(mostCurrent.activityBA,"");
_l.setText(BA.ObjectToCharSequence(_lines[_i]));
_l.setTextColor(Colors.White);
// The first line, the nickname, is larger than the other two.
_l.setTextSize((float) (_i==0 ? 17 : 14));
_l.setTypeface((android.graphics.Typeface)(mostCurrent._font.getObject()));
_l.setGravity(Gravity.CENTER);
// The labels are stacked 30dp apart under the avatar. The avatar starts 8dp down, so the first
// label begins 4dp below it.
_p.AddView((View)(_l.getObject()),0,_w*2/3+Common.DipToCurrent(12)+_i*Common.DipToCurrent(30),_w,Common.DipToCurrent(30));
}
return "";
}
public static String  _activity_resume() throws Exception{
// Keeps iosv pointing at this screen after the user returns to it.
iosv._act_name = getObject();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back returns to the home screen.
if (_keycode==KeyCodes.KEYCODE_BACK) { 
// Cleared before leaving, so other modules see that no game is running.
_start_game = false;
Common.StartActivity(processBA,(Object)(menu.getObject()));
mostCurrent._activity.Finish();
// True reports the key as consumed, so the key handling doesn't also finish the activity for Back.
return true;
 };
return false;
}
}
