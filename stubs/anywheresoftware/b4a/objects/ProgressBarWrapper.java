/*
 * Stand-in for the B4A runtime class anywheresoftware.b4a.objects.ProgressBarWrapper, written for this project from
 * its callers: an android.widget.ProgressBar.
 */
package anywheresoftware.b4a.objects;

import android.widget.ProgressBar;
import anywheresoftware.b4a.BA;

public class ProgressBarWrapper extends ViewWrapper<ProgressBar> {
    public void Initialize(BA ba, String eventName) {
        setObject(new ProgressBar(ba.context));
        innerInitialize(ba, eventName, true);
    }

    public void setIndeterminate(boolean indeterminate) {
        getObject().setIndeterminate(indeterminate);
    }
}
