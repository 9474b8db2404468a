/*
 * Stand-in for the B4A runtime class anywheresoftware.b4a.objects.ViewWrapper, written for this project from its
 * callers: the base of the view wrappers. Position and size live in the view's BALayout.LayoutParams; clicks are
 * raised as <eventname>_click (lower case) on the BA given to Initialize.
 */
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    /** Reset by each activity before it builds its views (generated code). */
    public static int lastId;
    protected BA ba;
    protected String eventName;

    /**
     * Stores ba and the lower-case event name, and raises <eventname>_click on clicks if that sub exists. The subclass has
     * set the view already (keepOldObject is B4A's signature: true everywhere here).
     */
    protected void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
        final T v = getObject();
        if (v.getId() == View.NO_ID)
            v.setId(++lastId);
        if (this.eventName.length() == 0)
            return;
        String click = this.eventName + "_click"; // the name given now: a wrapper may be initialized again for another view
        if (ba.subExists(click))
            v.setOnClickListener(x -> ba.raiseEventFromUI(v, click));
    }

    /** The view's absolute-layout params; created (or converted) when the view has none of that kind yet. */
    protected BALayout.LayoutParams lp() {
        ViewGroup.LayoutParams p = getObject().getLayoutParams();
        if (p instanceof BALayout.LayoutParams)
            return (BALayout.LayoutParams) p;
        BALayout.LayoutParams n = p == null ? new BALayout.LayoutParams(0, 0, -2, -2) : new BALayout.LayoutParams(0, 0, p.width, p.height);
        getObject().setLayoutParams(n);
        return n;
    }

    private void relayout() {
        getObject().requestLayout();
    }

    public int getLeft() {
        ViewGroup.LayoutParams p = getObject().getLayoutParams();
        return p instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) p).left : getObject().getLeft();
    }

    public void setLeft(int left) {
        lp().left = left;
        relayout();
    }

    public int getTop() {
        ViewGroup.LayoutParams p = getObject().getLayoutParams();
        return p instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) p).top : getObject().getTop();
    }

    public void setTop(int top) {
        lp().top = top;
        relayout();
    }

    /** The layout width; for MATCH_PARENT/WRAP_CONTENT the measured width once the view has been laid out. */
    public int getWidth() {
        ViewGroup.LayoutParams p = getObject().getLayoutParams();
        if (p == null || p.width < 0 && getObject().getWidth() > 0)
            return getObject().getWidth();
        return p.width;
    }

    public void setWidth(int width) {
        ViewGroup.LayoutParams p = getObject().getLayoutParams();
        if (p == null)
            p = lp();
        p.width = width;
        getObject().setLayoutParams(p);
    }

    public int getHeight() {
        ViewGroup.LayoutParams p = getObject().getLayoutParams();
        if (p == null || p.height < 0 && getObject().getHeight() > 0)
            return getObject().getHeight();
        return p.height;
    }

    public void setHeight(int height) {
        ViewGroup.LayoutParams p = getObject().getLayoutParams();
        if (p == null)
            p = lp();
        p.height = height;
        getObject().setLayoutParams(p);
    }

    public void SetLayout(int left, int top, int width, int height) {
        BALayout.LayoutParams p = lp();
        p.left = left;
        p.top = top;
        p.width = width;
        p.height = height;
        getObject().setLayoutParams(p);
    }

    /** Moves the view at once (the animation's end state). */
    public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
        // The duration argument is ignored in this stub, unlike B4A, where SetLayoutAnimated moves
        // and resizes the view to the new layout gradually over duration milliseconds.
        SetLayout(left, top, width, height);
    }

    public boolean getVisible() {
        return getObject().getVisibility() == View.VISIBLE;
    }

    public void setVisible(boolean visible) {
        getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setEnabled(boolean enabled) {
        getObject().setEnabled(enabled);
    }

    public Object getTag() {
        return getObject().getTag();
    }

    public void setTag(Object tag) {
        getObject().setTag(tag);
    }

    /** B4A's Color property: a plain color background, keeping the corner radius of a ColorDrawable background. */
    public void setColor(int color) {
        Drawable d = getObject().getBackground();
        if (d instanceof GradientDrawable) {
            GradientDrawable g = (GradientDrawable) d.mutate();
            g.setColor(color);
            getObject().invalidate();
        } else
            getObject().setBackground(new ColorDrawable(color));
    }

    public void setBackground(Drawable d) {
        getObject().setBackground(d);
    }

    public void SetBackgroundImageNew(Bitmap bitmap) {
        getObject().setBackground(new BitmapDrawable(getObject().getContext().getResources(), bitmap));
    }

    public void BringToFront() {
        View v = getObject();
        if (v.getParent() instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v.getParent();
            g.removeView(v);
            g.addView(v);
        }
    }

    public void RemoveView() {
        View v = getObject();
        if (v.getParent() instanceof ViewGroup)
            ((ViewGroup) v.getParent()).removeView(v);
    }

    public boolean RequestFocus() {
        return getObject().requestFocus();
    }
}
