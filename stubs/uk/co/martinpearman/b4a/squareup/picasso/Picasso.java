/*
 * Replacement of Martin Pearman's B4A Picasso library (uk.co.martinpearman.b4a.squareup.picasso.Picasso), written
 * for this project from its callers. It hands on to com.squareup.picasso:picasso 2.5.2: Initialize(ba) takes the
 * shared Picasso instance, LoadUrl(url).Fetch(target) loads the picture into a DefaultTarget (or an ImageView).
 */
package uk.co.martinpearman.b4a.squareup.picasso;

import android.widget.ImageView;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;

/**
 * Wraps the shared Picasso instance set by Initialize, so LoadUrl and Fetch need Initialize first;
 * Fetch takes the Target path when an object is both Target and ImageView.
 */
public class Picasso extends AbsObjectWrapper<com.squareup.picasso.Picasso> {

    public void Initialize(BA ba) {
        setObject(com.squareup.picasso.Picasso.with(ba.context));
    }

    public RequestCreatorWrapper LoadUrl(String url) {
        RequestCreatorWrapper r = new RequestCreatorWrapper();
        r.setObject(getObject().load(url));
        return r;
    }

    /** One pending request, as returned by LoadUrl. */
    public static class RequestCreatorWrapper extends AbsObjectWrapper<RequestCreator> {
        /**
         * Starts the load into target: a DefaultTarget's object (which raises its events) or an ImageView (which
         * shows the picture). Callers pass the DefaultTarget's object either as Object or cast to ImageView; the
         * object is both, and is used as the Picasso Target either way.
         */
        public void Fetch(Object target) {
            if (target instanceof Target)
                getObject().into((Target) target);
            else if (target instanceof ImageView)
                getObject().into((ImageView) target);
            else
                throw new IllegalArgumentException("Fetch needs a DefaultTarget or an ImageView: " + target);
        }
    }
}
