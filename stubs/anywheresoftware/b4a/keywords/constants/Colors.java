/*
 * Stand-in for the B4A runtime class anywheresoftware.b4a.keywords.constants.Colors, written for this project
 * from its callers: ARGB colour values as Android uses them.
 */
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Color;

public class Colors {
    public static final int Black = Color.BLACK, White = Color.WHITE, Red = Color.RED, Blue = Color.BLUE,
            Yellow = Color.YELLOW, Gray = Color.GRAY, LightGray = Color.LTGRAY, DarkGray = Color.DKGRAY,
            Transparent = Color.TRANSPARENT;

    public static int RGB(int r, int g, int b) {
        return Color.rgb(r, g, b);
    }

    public static int ARGB(int a, int r, int g, int b) {
        return Color.argb(a, r, g, b);
    }
}
