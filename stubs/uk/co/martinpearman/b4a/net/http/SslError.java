/*
 * Replacement of Martin Pearman's B4A class SslError (uk.co.martinpearman.b4a.net.http), written for this project
 * from its caller (payment_inapp._webviewclient1_receivedsslerror): wraps android.net.http.SslError.
 */
package uk.co.martinpearman.b4a.net.http;

import anywheresoftware.b4a.AbsObjectWrapper;

public class SslError extends AbsObjectWrapper<android.net.http.SslError> {

    public int GetPrimaryError() {
        return getObject().getPrimaryError();
    }

    public String GetUrl() {
        return getObject().getUrl();
    }
}
