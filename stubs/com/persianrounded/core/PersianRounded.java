/*
 * Replacement of the B4A library PersianRounded (com.persianrounded.core.PersianRounded), written for this project
 * from its callers (menu): a panel whose content is clipped to a rectangle with rounded corners. Views are added
 * through getPanel().
 */
package com.persianrounded.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

public class PersianRounded extends ViewWrapper<PersianRounded.RoundedLayout> {

    public void Initialize(BA ba, String eventName) {
        setObject(new RoundedLayout(ba.context));
        innerInitialize(ba, eventName, true);
    }

    public void setCornerRadius(int radius) {
        getObject().radius = radius;
        getObject().invalidate();
    }

    /** The rounded panel itself, as a Panel to add views to. */
    public PanelWrapper getPanel() {
        return AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), getObject());
    }

    /** A BALayout that clips its children to its bounds with rounded corners. */
    public static class RoundedLayout extends BALayout {
        int radius;
        private final Path clip = new Path();

        RoundedLayout(Context context) {
            super(context);
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            clip.reset();
            clip.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), radius, radius, Path.Direction.CW);
            canvas.save();
            canvas.clipPath(clip);
            super.dispatchDraw(canvas);
            canvas.restore();
        }
    }
}
