/*
 * Stand-in for the B4A runtime class anywheresoftware.b4a.keywords.constants.TypefaceWrapper, written for this
 * project from its callers: wraps an android Typeface; LoadFromAssets makes one from a font file in the assets
 * (each file is loaded once and then reused).
 */
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import java.util.HashMap;

public class TypefaceWrapper extends AbsObjectWrapper<Typeface> {
    private static final HashMap<String, Typeface> loaded = new HashMap<>();

    public static Typeface LoadFromAssets(String fileName) {
        synchronized (loaded) {
            Typeface t = loaded.get(fileName);
            if (t == null) {
                t = Typeface.createFromAsset(BA.applicationContext.getAssets(), fileName);
                loaded.put(fileName, t);
            }
            return t;
        }
    }
}
