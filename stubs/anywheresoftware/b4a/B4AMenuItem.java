/*
 * Stand-in for the B4A runtime class anywheresoftware.b4a.B4AMenuItem, written for this project from its
 * callers: one options-menu item that an activity builds in onCreateOptionsMenu.
 */
package anywheresoftware.b4a;

import android.graphics.drawable.Drawable;

public class B4AMenuItem {
    public final String title;
    public final Drawable drawable;
    public final String eventName;
    public final boolean addToBar;

    public B4AMenuItem(String title, Drawable drawable, String eventName, boolean addToBar) {
        this.title = title;
        this.drawable = drawable;
        this.eventName = eventName;
        this.addToBar = addToBar;
    }
}
