/*
 * Replacement of the B4A library MainCircleImg (com.persian.circle.MainCircleImg), written for this project from its
 * callers (menu, top_user): a view wrapper over a viewhelper.CircleImageView (a picture cropped to a circle) that
 * raises <eventname>_onclick when it is clicked.
 */
package com.persian.circle;

import android.graphics.Bitmap;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;
import viewhelper.CircleImageView;

public class MainCircleImg extends ViewWrapper<CircleImageView> {

    public void Initialize(final BA ba, String eventName) {
        setObject(new CircleImageView(ba.context));
        innerInitialize(ba, eventName, true);
        final String event = eventName.toLowerCase(BA.cul) + "_onclick";
        final CircleImageView v = getObject();
        if (eventName.length() > 0 && ba.subExists(event))
            v.setOnClickListener(x -> ba.raiseEventFromUI(v, event));
    }

    public void setImageBitmap(Bitmap bitmap) {
        getObject().setImageBitmap(bitmap);
    }
}
