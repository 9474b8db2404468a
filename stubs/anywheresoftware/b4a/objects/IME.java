/*
 * Stand-in for the B4A runtime class anywheresoftware.b4a.objects.IME, written for this project from its callers:
 * hides the soft keyboard through the InputMethodManager.
 */
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import anywheresoftware.b4a.BA;

public class IME {
    private String eventName;

    public void Initialize(String eventName) {
        // The name is only stored: this stub raises no IME events, such as B4A's HeightChanged.
        this.eventName = eventName;
    }

    public void HideKeyboard(BA ba) {
        InputMethodManager imm = (InputMethodManager) ba.context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(ba.vg.getWindowToken(), 0);
    }
}
