/*
 * Stand-in for the B4A runtime class anywheresoftware.b4a.objects.drawable.StateListDrawable, written for this
 * project from its callers: an android StateListDrawable filled state set by state set.
 */
package anywheresoftware.b4a.objects.drawable;

import android.graphics.drawable.Drawable;
import anywheresoftware.b4a.AbsObjectWrapper;

public class StateListDrawable extends AbsObjectWrapper<android.graphics.drawable.StateListDrawable> {
    public void Initialize() {
        setObject(new android.graphics.drawable.StateListDrawable());
    }

    public void AddState2(int[] stateSet, Drawable drawable) {
        getObject().addState(stateSet, drawable);
    }
}
