/*
 * Stand-in for the B4A runtime class anywheresoftware.b4a.objects.HorizontalScrollViewWrapper, written for this
 * project from its callers: a HorizontalScrollView holding one BALayout panel of the given width.
 */
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class HorizontalScrollViewWrapper extends ViewWrapper<HorizontalScrollView> {
    public void Initialize(BA ba, int width, String eventName) {
        HorizontalScrollView hv = new HorizontalScrollView(ba.context);
        hv.addView(new ScrollViewWrapper.SizedPanel(ba.context, true), new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
        setObject(hv);
        innerInitialize(ba, eventName, true);
    }

    public PanelWrapper getPanel() {
        return AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) getObject().getChildAt(0));
    }
}
