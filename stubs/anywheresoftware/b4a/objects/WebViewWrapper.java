/*
 * Stand-in for the B4A runtime class anywheresoftware.b4a.objects.WebViewWrapper, written for this project from its
 * callers: an android.webkit.WebView (JavaScript on) raising <eventname>_overrideurl(url) (a True answer keeps the
 * WebView from loading it) and <eventname>_pagefinished(url).
 */
package anywheresoftware.b4a.objects;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import anywheresoftware.b4a.BA;

public class WebViewWrapper extends ViewWrapper<WebView> {
    public void Initialize(final BA ba, String eventName) {
        final WebView w = new WebView(ba.context);
        w.getSettings().setJavaScriptEnabled(true);
        setObject(w);
        innerInitialize(ba, eventName, true);
        final String ev = this.eventName;
        w.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return Boolean.TRUE.equals(ba.raiseEvent(w, ev + "_overrideurl", url));
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                ba.raiseEvent(w, ev + "_pagefinished", url);
            }
        });
    }

    public void setJavaScriptEnabled(boolean enabled) {
        getObject().getSettings().setJavaScriptEnabled(enabled);
    }

    public void StopLoading() {
        getObject().stopLoading();
    }
}
