/*
 * Stand-in for the B4A runtime class anywheresoftware.b4a.keywords.LayoutBuilder, written for this project from its
 * caller designerscripts/LS_1.java: runs a layout's designer script (LS_<layout>.LS_general) over the layout's
 * views, and the script's AutoScaleRate/AutoScaleAll (setScaleRate, scaleAll) resize those views.
 */
package anywheresoftware.b4a.keywords;

import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;
import java.util.LinkedHashMap;

public class LayoutBuilder {
    private static double autoScale = 1;

    public static class ViewWrapperAndAnchor {
        public final ViewWrapper<?> vw;

        public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
            this.vw = vw;
        }
    }

    /** Calls <app package>.designerscripts.LS_<layout>.LS_general as the runtime does when it loads that layout. */
    public static void runScript(BA ba, String layout, LinkedHashMap<String, ViewWrapperAndAnchor> views) throws Exception {
        DisplayMetrics dm = ba.context.getResources().getDisplayMetrics();
        int w = ba.vg.getWidth() > 0 ? ba.vg.getWidth() : dm.widthPixels, h = ba.vg.getHeight() > 0 ? ba.vg.getHeight() : dm.heightPixels;
        autoScale = 1;
        String pkg = ba.className.substring(0, ba.className.lastIndexOf('.'));
        Class.forName(pkg + ".designerscripts.LS_" + layout).getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
                .invoke(null, views, w, h, dm.density);
    }

    /** AutoScaleRate: scale = 1 + rate * ((100%x + 100%y) / (320dip + 430dip) - 1). */
    public static void setScaleRate(double rate) {
        DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
        autoScale = 1 + rate * ((dm.widthPixels + dm.heightPixels) / (dm.density * (320 + 430)) - 1);
    }

    /** AutoScaleAll: multiplies each view's left, top, width, height (and a TextView's text size) by the scale. */
    public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
        for (ViewWrapperAndAnchor v : views.values()) {
            ViewWrapper<?> w = v.vw;
            w.SetLayout(scale(w.getLeft()), scale(w.getTop()), w.getWidth() < 0 ? w.getWidth() : scale(w.getWidth()),
                    w.getHeight() < 0 ? w.getHeight() : scale(w.getHeight()));
            View view = w.getObject();
            if (view instanceof TextView)
                ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (((TextView) view).getTextSize() * autoScale));
        }
    }

    private static int scale(int value) {
        return (int) Math.round(value * autoScale);
    }
}
