/*
 * Replacement of Martin Pearman's B4A Picasso library class DefaultTarget
 * (uk.co.martinpearman.b4a.squareup.picasso.DefaultTarget), written for this project from its callers.
 * Initialize(ba, eventName, tag) makes a fresh com.squareup.picasso.Target that raises
 * <eventname>_success(Bitmap, tag) or <eventname>_error(tag) through ba once Picasso has loaded the picture.
 */
package uk.co.martinpearman.b4a.squareup.picasso;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import com.squareup.picasso.Target;
import java.util.HashSet;
import java.util.Set;

public class DefaultTarget extends AbsObjectWrapper<DefaultTarget.TargetView> {
    /** Picasso keeps targets only weakly; pending ones are held here until their result is raised. */
    private static final Set<TargetView> pending = new HashSet<>();

    public void Initialize(BA ba, String eventName, Object tag) {
        setObject(new TargetView(ba, eventName.toLowerCase(BA.cul), tag));
    }

    /**
     * The Picasso target. It is an (unattached) ImageView as well, because some callers hand it on cast to
     * ImageView (friends.java:782, blockes.java:723); the picture is only passed on through the events.
     */
    public static class TargetView extends ImageView implements Target {
        private final BA ba;
        private final String event;
        private final Object tag;

        TargetView(BA ba, String event, Object tag) {
            super(ba.context);
            this.ba = ba;
            this.event = event;
            this.tag = tag;
            pending.add(this);
        }

        @Override
        public void onBitmapLoaded(Bitmap bitmap, com.squareup.picasso.Picasso.LoadedFrom from) {
            pending.remove(this);
            CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
            b.setObject(bitmap);
            ba.raiseEvent(this, event + "_success", b, tag);
        }

        @Override
        public void onBitmapFailed(Drawable errorDrawable) {
            pending.remove(this);
            ba.raiseEvent(this, event + "_error", tag);
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
        }
    }
}
