/*
 * Stand-in for the B4A runtime class anywheresoftware.b4a.objects.ScrollViewWrapper, written for this project from
 * its callers: a vertical ScrollView holding one BALayout panel of the given height; raises
 * <eventname>_scrollchanged(position).
 */
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
    public void Initialize(BA ba, int height) {
        Initialize2(ba, height, "");
    }

    public void Initialize2(BA ba, int height, String eventName) {
        final ScrollView sv = new ScrollView(ba.context);
        sv.addView(new SizedPanel(ba.context, false), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        setObject(sv);
        innerInitialize(ba, eventName, true);
        final String ev = this.eventName + "_scrollchanged";
        if (this.eventName.length() > 0 && ba.subExists(ev))
            sv.setOnScrollChangeListener((v, x, y, ox, oy) -> ba.raiseEventFromUI(sv, ev, y));
    }

    public PanelWrapper getPanel() {
        return AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) getObject().getChildAt(0));
    }

    public int getScrollPosition() {
        return getObject().getScrollY();
    }

    /** Scrolls at once; before the first layout (when the panel has no size yet) once more after it. */
    public void setScrollPosition(final int position) {
        final ScrollView sv = getObject();
        sv.scrollTo(0, position);
        if (!sv.isLaidOut())
            sv.post(() -> sv.scrollTo(0, position));
    }

    /** The panel inside a scroll view: a BALayout that takes the size of its layout params along the scroll axis. */
    static class SizedPanel extends BALayout {
        private final boolean horizontal;

        SizedPanel(Context context, boolean horizontal) {
            super(context);
            this.horizontal = horizontal;
        }

        @Override
        protected void onMeasure(int widthSpec, int heightSpec) {
            ViewGroup.LayoutParams p = getLayoutParams();
            int size = p == null ? -1 : horizontal ? p.width : p.height;
            if (size >= 0) {
                int exact = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
                if (horizontal)
                    widthSpec = exact;
                else
                    heightSpec = exact;
            }
            super.onMeasure(widthSpec, heightSpec);
        }
    }
}
