/*
 * Stand-in for the B4A runtime class anywheresoftware.b4a.objects.ConcreteViewWrapper, written for this project from
 * its callers: a ViewWrapper over any View (used to pass views around and set their background).
 */
package anywheresoftware.b4a.objects;

import android.view.View;

public class ConcreteViewWrapper extends ViewWrapper<View> {
}
