/*
 * Stand-in for the B4A runtime (anywheresoftware.b4a), written for this project from its callers:
 * a wrapper that holds a plain object.
 */
package anywheresoftware.b4a;

public class ObjectWrapper<T> extends AbsObjectWrapper<T> {
}
