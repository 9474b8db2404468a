/*
 * Replacement of Martin Pearman's B4A WebViewExtras class SslErrorHandler (uk.co.martinpearman.b4a.webkit), written
 * for this project from its caller (payment_inapp._webviewclient1_receivedsslerror): the answer to a WebView's
 * SSL error.
 */
package uk.co.martinpearman.b4a.webkit;

import anywheresoftware.b4a.AbsObjectWrapper;

/**
 * Forwards Proceed and Cancel to the wrapped handler.
 */
public class SslErrorHandler extends AbsObjectWrapper<android.webkit.SslErrorHandler> {

    public void Proceed() {
        getObject().proceed();
    }

    public void Cancel() {
        getObject().cancel();
    }
}
