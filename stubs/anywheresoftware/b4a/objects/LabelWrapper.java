/*
 * Stand-in for the B4A runtime class anywheresoftware.b4a.objects.LabelWrapper, written for this project from its
 * callers: a TextView.
 */
package anywheresoftware.b4a.objects;

import android.view.Gravity;
import android.widget.TextView;
import anywheresoftware.b4a.BA;

public class LabelWrapper extends TextViewWrapper<TextView> {
    public void Initialize(BA ba, String eventName) {
        TextView t = new TextView(ba.context);
        t.setGravity(Gravity.LEFT | Gravity.TOP);
        setObject(t);
        innerInitialize(ba, eventName, true);
    }
}
