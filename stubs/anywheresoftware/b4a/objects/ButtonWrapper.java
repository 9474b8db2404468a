/*
 * Stand-in for the B4A runtime class anywheresoftware.b4a.objects.ButtonWrapper, written for this project from its
 * callers: an android.widget.Button raising <eventname>_click.
 */
package anywheresoftware.b4a.objects;

import android.widget.Button;
import anywheresoftware.b4a.BA;

public class ButtonWrapper extends TextViewWrapper<Button> {
    public void Initialize(BA ba, String eventName) {
        setObject(new Button(ba.context));
        innerInitialize(ba, eventName, true);
    }
}
