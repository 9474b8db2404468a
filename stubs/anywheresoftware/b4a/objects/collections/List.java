/*
 * Stand-in for the B4A runtime class List (anywheresoftware.b4a.objects.collections.List), written for this
 * project from its callers: a wrapper around java.util.List<Object>.
 */
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.ObjectWrapper;
import java.util.ArrayList;

public class List extends ObjectWrapper<java.util.List<Object>> {
    public void Initialize() { setObject(new ArrayList<Object>()); }

    public void Add(Object item) { getObject().add(item); }

    public void AddAll(List other) { getObject().addAll(other.getObject()); }

    public Object Get(int index) { return getObject().get(index); }

    public void RemoveAt(int index) { getObject().remove(index); }

    public void Clear() { getObject().clear(); }

    public int getSize() { return getObject().size(); }
}
