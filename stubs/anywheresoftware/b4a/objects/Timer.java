/*
 * Stand-in for the B4A runtime class anywheresoftware.b4a.objects.Timer, written for this project from its
 * callers: while enabled, raises <eventName>_tick on its BA every Interval ms from the main looper.
 */
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class Timer {
    private BA ba;
    private String event;
    private long interval;
    private Runnable ticker;

    public void Initialize(BA ba, String eventName, long interval) {
        setEnabled(false);
        this.ba = ba;
        this.event = eventName.toLowerCase(BA.cul) + "_tick";
        this.interval = interval;
    }

    public boolean IsInitialized() {
        return ba != null;
    }

    public boolean getEnabled() {
        return ticker != null;
    }

    public void setEnabled(boolean enabled) {
        if (ticker != null)
            BA.handler.removeCallbacks(ticker);
        ticker = null;
        if (!enabled)
            return;
        if (ba == null)
            throw new RuntimeException("Timer should first be initialized.");
        ticker = new Runnable() {
            public void run() {
                if (ticker != this)
                    return;
                BA.handler.postDelayed(this, interval);
                if (!ba.isActivityPaused())
                    ba.raiseEvent2(Timer.this, false, event, false);
            }
        };
        BA.handler.postDelayed(ticker, interval);
    }

    public long getInterval() {
        return interval;
    }

    /** A new interval restarts the count of an enabled timer. */
    public void setInterval(long interval) {
        this.interval = interval;
        if (getEnabled())
            setEnabled(true);
    }
}
