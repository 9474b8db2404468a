/*
 * Stand-in for the B4A runtime class anywheresoftware.b4a.keywords.constants.DialogResponse, written for this
 * project from its callers: the results of Msgbox2 / msgbox_result (Android's dialog button ids).
 */
package anywheresoftware.b4a.keywords.constants;

import android.content.DialogInterface;

public class DialogResponse {
    public static final int POSITIVE = DialogInterface.BUTTON_POSITIVE, NEGATIVE = DialogInterface.BUTTON_NEGATIVE,
            CANCEL = DialogInterface.BUTTON_NEUTRAL;
}
