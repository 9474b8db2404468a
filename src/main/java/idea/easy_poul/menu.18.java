package idea.easy_poul;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.audio.SoundPoolWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.lang.ref.WeakReference;

public class menu extends Activity implements B4AActivity{
	public static menu mostCurrent;
	static boolean afterFirstLayout;
	BALayout layout;
	BA activityBA;
	ActivityWrapper _activity;
    public static BA processBA;

public static int _soundaddcoinid = 0;
public static int _soundaddcoinplayid = 0;
public SoundPoolWrapper _sound = null;
public ImageViewWrapper _iconcoin = null;
public ImageViewWrapper[] _animationcoin = null;

// Coroutine state machine: plays the coin sound and flies up to ten coin images
// from the source point to the coin icon in the top right corner.
public static class ResumableSub_addCoinAnimation extends BA.ResumableSub {
    int limit16;
    int limit25;
    int limit35;
    int step16;
    int step25;
    int step35;
    int _destinationx = 0;
    int _destinationy = 0;
    CanvasWrapper.BitmapWrapper _bp = null;
    int _f = 0;
    int _r = 0;
    menu parent;
    String _sourcex;
    int _sourcey;
    byte _ccount;

    public ResumableSub_addCoinAnimation(menu parent, String _sourcex, int _sourcey, byte _ccount) {
        this.parent = parent;
        this._sourcex = _sourcex;
        this._sourcey = _sourcey;
        this._ccount = _ccount;
    }

    @Override
    public void resume(BA ba, Object[] result) throws Exception {
        while (true) {
            try {
                // Each case sets the next state and breaks back into the loop. Control leaves only
                // at -1 or at a Sleep, which re-enters resume later at the state set just before
                // the return.
                switch (state) {
                case -1:
                    return;
                case 0:
                    state = 1;
                    break;
                case 1:
                    state = 4;
                    // The pool is created and the sound loaded once. The load id is static, so
                    // later calls reuse it.
                    if (!mostCurrent._sound.IsInitialized()) {
                        state = 3;
                    }
                    break;
                case 3:
                    state = 4;
                    mostCurrent._sound.Initialize(0);
                    _soundaddcoinid = mostCurrent._sound.Load(File.getDirInternal(), "sounds/add_coin.mp3");
                    break;
                case 4:
                    state = 9;
                    // catchState 8 covers only Play. If Play throws, the exception is recorded and
                    // the animation still runs from state 9.
                    catchState = 8;
                    state = 6;
                    break;
                case 6:
                    state = 9;
                    catchState = 8;
                    _soundaddcoinplayid = mostCurrent._sound.Play(_soundaddcoinid, 1.0f, 1.0f, 1, 0, 1.0f);
                    break;
                case 8:
                    state = 9;
                    catchState = 0;
                    break;
                case 9:
                    state = 10;
                    catchState = 0;
                    _destinationx = 0;
                    _destinationy = 0;
                    // Target is the coin icon's left edge, 6%y wide with a 2%x margin. On a
                    // 1080x1920 screen that is 1080 - 115 - 21 = 944, and y is 19.
                    _destinationx = Common.PerXToCurrent(100.0f, mostCurrent.activityBA)
                            - Common.PerYToCurrent(6.0f, mostCurrent.activityBA)
                            - Common.PerXToCurrent(2.0f, mostCurrent.activityBA);
                    _destinationy = Common.PerYToCurrent(1.0f, mostCurrent.activityBA);
                    break;
                case 10:
                    state = 15;
                    // At most ten coin views exist (indices 0..9), so the count is clamped to keep
                    // _f inside them.
                    if (_ccount > 10) {
                        state = 12;
                    }
                    break;
                case 12:
                    state = 15;
                    _ccount = 10;
                    break;
                case 15:
                    state = 16;
                    break;
                case 16:
                    state = 23;
                    // Only slot 0 is checked, so all ten views are created together the first time
                    // and reused afterwards.
                    if (!mostCurrent._animationcoin[0].IsInitialized()) {
                        state = 18;
                    }
                    break;
                case 18:
                    state = 19;
                    _bp = new CanvasWrapper.BitmapWrapper();
                    _bp = Common.LoadBitmap(File.getDirAssets(), "coin_small.png");
                    break;
                case 19:
                    state = 22;
                    step16 = 1;
                    limit16 = 9;
                    _f = 0;
                    state = 44;
                    break;
                case 21:
                    state = 45;
                    mostCurrent._animationcoin[_f].Initialize(mostCurrent.activityBA, "");
                    // 119 = Gravity.FILL
                    mostCurrent._animationcoin[_f].setGravity(119);
                    mostCurrent._animationcoin[_f].setBitmap(_bp.getObject());
                    mostCurrent._animationcoin[_f].setVisible(false);
                    // Coins are added at the icon's size so they match it when they land.
                    mostCurrent._activity.AddView((View) mostCurrent._animationcoin[_f].getObject(), 0, 0,
                            mostCurrent._iconcoin.getWidth(), mostCurrent._iconcoin.getHeight());
                    break;
                case 22:
                    state = 23;
                    break;
                case 23:
                    state = 24;
                    _r = 0;
                    break;
                case 24:
                    state = 39;
                    step25 = 1;
                    // A _ccount of zero or less makes limit25 negative, so no coin flies but the
                    // 600 ms wait still runs.
                    limit25 = _ccount - 1;
                    _f = 0;
                    state = 46;
                    break;
                case 26:
                    state = 27;
                    break;
                case 27:
                    state = 32;
                    // A single coin keeps _r at 0 and starts exactly at the source point. Several
                    // coins get a random scatter in whole %y steps.
                    if (_ccount > 1) {
                        state = 29;
                    }
                    break;
                case 29:
                    state = 32;
                    _r = Common.Rnd(-4, 5) * Common.PerYToCurrent(1.0f, mostCurrent.activityBA);
                    break;
                case 32:
                    state = 33;
                    // _sourcex is parsed as a number. catchState is 0 here, so a non-numeric value
                    // is rethrown.
                    mostCurrent._animationcoin[_f].setLeft((int) (Double.parseDouble(_sourcex) + _r));
                    break;
                case 33:
                    state = 38;
                    if (_ccount > 1) {
                        state = 35;
                    }
                    break;
                case 35:
                    state = 38;
                    _r = Common.Rnd(-4, 5) * Common.PerYToCurrent(1.0f, mostCurrent.activityBA);
                    break;
                case 38:
                    state = 47;
                    mostCurrent._animationcoin[_f].setTop(_sourcey + _r);
                    mostCurrent._animationcoin[_f].setVisible(true);
                    mostCurrent._animationcoin[_f].SetLayoutAnimated(500, _destinationx, _destinationy,
                            mostCurrent._iconcoin.getWidth(), mostCurrent._iconcoin.getHeight());
                    // The 50 ms pause staggers the coins instead of launching them all at once.
                    Common.Sleep(mostCurrent.activityBA, this, 50);
                    state = 48;
                    return;
                case 39:
                    state = 40;
                    // The 600 ms wait outlasts the 500 ms move of the last coin before the coins
                    // are hidden.
                    Common.Sleep(mostCurrent.activityBA, this, 600);
                    state = 49;
                    return;
                case 40:
                    state = 43;
                    step35 = 1;
                    // Only the coins shown in this run are hidden again.
                    limit35 = _ccount - 1;
                    _f = 0;
                    state = 50;
                    break;
                case 42:
                    state = 51;
                    mostCurrent._animationcoin[_f].setVisible(false);
                    break;
                case 43:
                    state = -1;
                    break;
                case 44:
                    state = 22;
                    // The loop bound is inclusive, so 0..9 makes ten views.
                    if (step16 > 0 && _f <= limit16 || step16 < 0 && _f >= limit16) {
                        state = 21;
                    }
                    break;
                case 45:
                    state = 44;
                    _f = _f + 0 + step16;
                    break;
                case 46:
                    state = 39;
                    if (step25 > 0 && _f <= limit25 || step25 < 0 && _f >= limit25) {
                        state = 26;
                    }
                    break;
                case 47:
                    state = 46;
                    _f = _f + 0 + step25;
                    break;
                case 48:
                    state = 47;
                    break;
                case 49:
                    state = 40;
                    break;
                case 50:
                    state = 43;
                    if (step35 > 0 && _f <= limit35 || step35 < 0 && _f >= limit35) {
                        state = 42;
                    }
                    break;
                case 51:
                    state = 50;
                    _f = _f + 0 + step35;
                    break;
                default:
                    break;
                }
            } catch (Exception e) {
                // With no active handler the exception ends the coroutine. Otherwise it jumps to
                // the handler state.
                if (catchState == 0)
                    throw e;
                state = catchState;
                processBA.setLastException(e);
            }
        }
    }
}

    static class WaitForLayout implements Runnable {
		public void run() {
			// This runs at most once per layout, and does nothing once the activity is gone.
			if (afterFirstLayout || mostCurrent == null)
				return;
            // Width stays 0 until the first layout pass, so this polls every 5 ms.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// The measured size is fixed into the layout params before the first-layout event
			// fires.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
    private static class ResumeMessage implements Runnable {
    	/**
    	 * A weak reference keeps a pending message from holding a destroyed activity.
    	 */
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// The message is dropped if another instance has become current since it was posted.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (menu) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
    private class HandleKeyDelayed implements Runnable {
    	int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result from the handler marks the key as consumed. If the handler
			// returns false, Back finishes the activity.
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
 private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
    private final String eventName;
    public B4AMenuItemsClickListener(String eventName) {
    	this.eventName = eventName;
    }
	public boolean onMenuItemClick(MenuItem item) {
        // The item title is passed as the sender, and the event name gets the _click suffix.
        processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
		return true;
	}
}
}
