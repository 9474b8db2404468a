/*
 * Sends one form POST per _poststring call on a new thread and reports back on the main thread.
 * _run does the blocking request, then posts a runnable that stores the success flag and the body
 * and raises jobdone on the BA given to _initialize. _getstring and _release read and drop that
 * stored body, so they only make sense after jobdone.
 */
package idea.easy_poul;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

/**
 * Class module: one HTTP request (B4A's HttpJob). The request runs on a background thread; when it
 * ends, "jobdone" is raised with this job on the module that created it (its _jobdone sub or a
 * Wait For JobDone there).
 */
public class httpjob extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "idea.easy_poul.httpjob");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
    }
public Common __c = null;
public boolean _success = false;
public Object _tag = "";
/**
 * The BA of the creating module; jobdone is raised there, with this job as the sender.
 */
public BA _targetba = null;
private byte[] _result = null;
public String  _initialize(BA _ba,String _name,Object _vtarget) throws Exception{
innerInitialize(_ba);
_targetba = _ba;
return "";
}
/** Sends _text as the body of a POST (application/x-www-form-urlencoded, UTF-8) to _link. */
public String  _poststring(String _link,String _text) throws Exception{
// The text is encoded before the thread starts, so the fixed length given to the connection
// matches the bytes written.
final byte[] _body = _text.getBytes("UTF8");
new Thread(new Runnable() {
public void run() {
_run(_link,_body);
}
}).start();
return "";
}
private void _run(String _link,byte[] _body) {
boolean _ok = false;
byte[] _data = null;
java.net.HttpURLConnection _c = null;
try { 
_c = (java.net.HttpURLConnection) new java.net.URL(_link).openConnection();
// There are 30 s limits for connecting and for each read. A timeout ends up in the catch and is
// reported as a failure.
_c.setConnectTimeout(30000);
_c.setReadTimeout(30000);
_c.setRequestMethod("POST");
_c.setDoOutput(true);
_c.setRequestProperty("Content-Type","application/x-www-form-urlencoded");
// Fixes the body length in advance, so the body is streamed with that length.
_c.setFixedLengthStreamingMode(_body.length);
java.io.OutputStream _out = _c.getOutputStream();
try { 
_out.write(_body);
 } 
       finally {
_out.close();};
int _code = _c.getResponseCode();
_ok = _code >= 200 && _code < 300;
// A non-2xx response still reads the error body, so _getstring can return the server's reply while
// _success is false.
java.io.InputStream _in = _ok ? _c.getInputStream() : _c.getErrorStream();
_data = _in == null ? new byte[0] : _in.readAllBytes();
 } 
       catch (Exception e) {
// Any exception, whether from a bad URL, the network or a timeout, leaves _data null, so
// _getstring later returns an empty string.
_ok = false;};
if (_c != null) { 
_c.disconnect();};
final boolean _fok = _ok;
final byte[] _fdata = _data;
// The fields are set and the event raised on the main handler, so the creating module reads them
// on its own thread.
BA.handler.post(new Runnable() {
public void run() {
_success = _fok;
_result = _fdata;
_targetba.raiseEvent(httpjob.this,"jobdone",httpjob.this);
}
});
}
public String  _getstring() throws Exception{
// Decoded as UTF-8. It is empty before a response arrives and after _release.
return _result == null ? "" : new String(_result,"UTF8");
}
public String  _release() throws Exception{
_result = null;
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
