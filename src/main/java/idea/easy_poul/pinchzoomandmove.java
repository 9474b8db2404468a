/*
 * Attaches a touch listener to one view and turns finger movement into changes of that view's
 * position and size through the ConcreteViewWrapper setters. _initialize must run first: it builds
 * the class BA and stores the callback module, the lowercased event name and the view. Between
 * events only the last raw point and the last finger distance are kept, so dragging and zooming
 * depend on the down cases having set them.
 */
package idea.easy_poul;

import android.view.MotionEvent;
import android.view.View;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;

/**
 * Class module: moves a view with one finger and zooms it (keeping its centre) with two; when the
 * last finger leaves, <event>_action_up is called on the module that set it up.
 */
public class pinchzoomandmove extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub table shared by all instances; the first instance to initialise loads it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "idea.easy_poul.pinchzoomandmove");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
    }
public Common __c = null;
public Object _module = null;
public String _eventname = "";
public ConcreteViewWrapper _target = null;
/**
 * Last raw touch point and last distance between two fingers; a distance of 0 means there is no
 * pinch baseline.
 */
private float _lastx, _lasty, _lastdist;
public String  _initialize(BA _ba,Object _callback,String _event,ConcreteViewWrapper _view) throws Exception{
innerInitialize(_ba);
_module = _callback;
_eventname = _event.toLowerCase(BA.cul);
_target = _view;
((View)(_view.getObject())).setOnTouchListener(new View.OnTouchListener() {
public boolean onTouch(View _v,MotionEvent _e) {
return _touch(_e);
}
});
return "";
}
/**
 * Always returns true, so this listener consumes every touch and the view's own touch handling is
 * not reached.
 */
private boolean _touch(MotionEvent _e) {
switch (_e.getActionMasked()) {
case MotionEvent.ACTION_DOWN:
_lastx = _e.getRawX();
_lasty = _e.getRawY();
break;
case MotionEvent.ACTION_POINTER_DOWN:
_lastdist = _distance(_e);
break;
case MotionEvent.ACTION_MOVE:
if (_e.getPointerCount() >= 2) { 
float _d = _distance(_e);
// Zoom example: fingers 100 px apart move to 120, giving a scale of 1.2; a 200 x 100 view becomes
// 240 x 120 and moves 20 left and 10 up, which keeps its centre. A zero baseline skips one step
// and only records the new distance.
if (_lastdist > 0 && _d > 0) { 
float _s = _d/_lastdist;
int _w = _target.getWidth();
int _h = _target.getHeight();
// The new size never drops below 1 px.
int _nw = Math.max(1,Math.round(_w*_s));
int _nh = Math.max(1,Math.round(_h*_s));
_target.setLeft(_target.getLeft()-(_nw-_w)/2);
_target.setTop(_target.getTop()-(_nh-_h)/2);
_target.setWidth(_nw);
_target.setHeight(_nh);
 };
_lastdist = _d;
 }else {
// With one finger the view moves by the change in raw coordinates since the last event.
_target.setLeft(_target.getLeft()+Math.round(_e.getRawX()-_lastx));
_target.setTop(_target.getTop()+Math.round(_e.getRawY()-_lasty));
_lastx = _e.getRawX();
_lasty = _e.getRawY();
 };
break;
case MotionEvent.ACTION_POINTER_UP:
_lastdist = 0;
// When a finger lifts, the pinch baseline is dropped and dragging continues from a remaining
// finger (pointer 1 if index 0 lifted, otherwise pointer 0), so the view does not jump.
int _rest = _e.getActionIndex() == 0 ? 1 : 0;
_lastx = _e.getRawX(_rest);
_lasty = _e.getRawY(_rest);
break;
case MotionEvent.ACTION_UP:
case MotionEvent.ACTION_CANCEL:
// Raised on the stored module as <event>_action_up for both a normal release and a cancel.
Common.CallSubNew(ba,_module,_eventname+"_action_up");
break;
}
return true;
}
private static float _distance(MotionEvent _e) {
// With fewer than two pointers the distance is 0, which the move case treats as no pinch.
if (_e.getPointerCount() < 2) return 0;
return (float) Math.hypot(_e.getX(0)-_e.getX(1),_e.getY(0)-_e.getY(1));
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
