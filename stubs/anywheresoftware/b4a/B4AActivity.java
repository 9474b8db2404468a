/*
 * Stand-in for the B4A runtime interface anywheresoftware.b4a.B4AActivity, written for this project from its
 * callers: implemented by every generated activity.
 */
package anywheresoftware.b4a;

public interface B4AActivity {
    void addMenuItem(B4AMenuItem item);
}
