/*
 * Stand-in for the B4A runtime class anywheresoftware.b4a.objects.ImageViewWrapper, written for this project from its
 * callers: an android.widget.ImageView showing a Bitmap; Gravity FILL stretches it, other gravities center it.
 */
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.ImageView;
import anywheresoftware.b4a.BA;

public class ImageViewWrapper extends ViewWrapper<ImageView> {
    public void Initialize(BA ba, String eventName) {
        ImageView v = new ImageView(ba.context);
        v.setScaleType(ImageView.ScaleType.FIT_XY);
        setObject(v);
        innerInitialize(ba, eventName, true);
    }

    public void setGravity(int gravity) {
        boolean fill = (gravity & Gravity.FILL_HORIZONTAL) == Gravity.FILL_HORIZONTAL || (gravity & Gravity.FILL_VERTICAL) == Gravity.FILL_VERTICAL;
        getObject().setScaleType(fill ? ImageView.ScaleType.FIT_XY : ImageView.ScaleType.CENTER);
    }

    public Bitmap getBitmap() {
        Drawable d = getObject().getDrawable();
        return d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap() : null;
    }

    public void setBitmap(Bitmap bitmap) {
        getObject().setImageBitmap(bitmap);
    }
}
