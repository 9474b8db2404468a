/*
 * Keeps a growing vertical list of caller-made panels inside a ScrollView. _initialize must run
 * first to create the scroll view and the item list. After that, _add places each panel below the
 * last one and grows the inner panel, and _clear empties both. _totalheight is the running y where
 * the next item goes and is shared by _add and _clear. _asview hands out the scroll view so the
 * caller can put it into a layout.
 */
package idea.easy_poul;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.collections.List;

/**
 * Class module: a vertical list of panels of any height, stacked in the inner panel of a
 * ScrollView with a gap between items.
 */
public class customlistview extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates this instance's BA only once. The sub table is loaded by reflection for the first
     * instance and reused by later ones through the static htSubs.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "idea.easy_poul.customlistview");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
    }
public Common __c = null;
public ScrollViewWrapper _sv = new ScrollViewWrapper();
public List _items = new List();
public int _dividerheight = 0;
/**
 * The sum of every added item height plus one divider per item, which is also the top of the next
 * item.
 */
public int _totalheight = 0;
public String  _initialize(BA _ba,Object _vcallback,String _veventname,int _vdividerheight,int _backgroundcolor) throws Exception{
innerInitialize(_ba);
_dividerheight = _vdividerheight;
_sv.Initialize(ba,0);
_sv.setColor(_backgroundcolor);
_items.Initialize();
_totalheight = 0;
return "";
}
public ConcreteViewWrapper  _asview() throws Exception{
return (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_sv.getObject()));
}
/** Adds the panel at the end of the list, _itemheight high and as wide as the list (no item events are used). */
public String  _add(PanelWrapper _pnl,int _itemheight,Object _value) throws Exception{
// Each item takes the scroll view's width as it is at the moment of this call.
_sv.getPanel().AddView((View)(_pnl.getObject()),0,_totalheight,_sv.getWidth(),_itemheight);
_items.Add((Object)(_pnl.getObject()));
// Example: with a divider of 2, items of 50 and 80 raise the total to 52 and then 134, so the
// second item was placed at y=52.
_totalheight = _totalheight+_itemheight+_dividerheight;
// The inner panel is resized after each add so that the scroll range covers the new item and its
// trailing divider.
_sv.getPanel().setHeight(_totalheight);
return "";
}
public int  _getsize() throws Exception{
// Returns 0 instead of failing when called before _initialize.
return _items.IsInitialized() ? _items.getSize() : 0;
}
public String  _clear() throws Exception{
// Before _initialize there is no inner panel to empty, so the call does nothing.
if (!_sv.IsInitialized()) { 
return "";};
_sv.getPanel().RemoveAllViews();
_items.Clear();
_totalheight = 0;
_sv.getPanel().setHeight(0);
return "";
}
public String  _setscrollposition(int _position) throws Exception{
_sv.setScrollPosition(_position);
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
// Only records the sender. Returning SubNotFound means this class handles no sub by name here.
return BA.SubDelegator.SubNotFound;
}
}
