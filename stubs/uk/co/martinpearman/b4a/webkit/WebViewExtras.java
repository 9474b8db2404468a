/*
 * Replacement of Martin Pearman's B4A WebViewExtras library (uk.co.martinpearman.b4a.webkit.WebViewExtras),
 * written for this project from its callers (payment_inapp): wraps a WebView; AddJavascriptInterface exposes the
 * JSInterface bridge of a WebView under another JavaScript name.
 */
package uk.co.martinpearman.b4a.webkit;

import android.view.View;
import android.webkit.WebView;
import anywheresoftware.b4a.AbsObjectWrapper;
import uk.co.martinpearman.b4a.jsinterface.JSInterface;

/**
 * setVisible(false) uses GONE; AddJavascriptInterface acts on its argument, not the wrapped
 * WebView.
 */
public class WebViewExtras extends AbsObjectWrapper<WebView> {

    public void setVisible(boolean visible) {
        getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void AddJavascriptInterface(Object webView, String name) {
        ((WebView) webView).addJavascriptInterface(JSInterface.bridgeOf(webView), name);
    }
}
