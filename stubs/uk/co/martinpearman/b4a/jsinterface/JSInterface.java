/*
 * Replacement of Martin Pearman's B4A JSInterface library (uk.co.martinpearman.b4a.jsinterface.JSInterface),
 * written for this project from its callers (payment_inapp, which calls it statically): runs JavaScript in a WebView
 * and lets the page call B4A subs through a JavaScript object, e.g. B4A.CallSub('processHTML', true, html).
 */
package uk.co.martinpearman.b4a.jsinterface;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import anywheresoftware.b4a.BA;
import java.util.Map;
import java.util.WeakHashMap;

public class JSInterface {
    private static final Map<WebView, Bridge> bridges = new WeakHashMap<>();

    /** Makes the object named name in the page's JavaScript call the subs of ba's module. */
    public static void addJSInterface(BA ba, Object webView, String name) {
        WebView w = (WebView) webView;
        Bridge b = new Bridge(ba);
        bridges.put(w, b);
        w.addJavascriptInterface(b, name);
    }

    /** The bridge that addJSInterface put on this WebView (WebViewExtras registers it under another name too). */
    public static Bridge bridgeOf(Object webView) {
        Bridge b = bridges.get(webView);
        if (b == null)
            throw new IllegalStateException("No JSInterface was added to this WebView.");
        return b;
    }

    public static void execJS(Object webView, String javascript) {
        ((WebView) webView).evaluateJavascript(javascript, null);
    }

    /** The object seen by JavaScript. Its calls arrive on the WebView's JavaScript thread. */
    public static class Bridge {
        private final BA ba;

        Bridge(BA ba) {
            this.ba = ba;
        }

        /** Runs sub(arg): posted to the main thread when callUIThread is set, else run here and its result returned. */
        @JavascriptInterface
        public String CallSub(String sub, boolean callUIThread, String arg) {
            String event = sub.toLowerCase(BA.cul);
            if (callUIThread) {
                ba.raiseEventFromUI(this, event, arg);
                return null;
            }
            Object r = ba.raiseEvent(this, event, arg);
            return r == null ? null : String.valueOf(r);
        }
    }
}
