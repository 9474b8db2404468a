/*
 * Replacement of the B4A OkHttp library (anywheresoftware.b4h.okhttp.OkHttpClientWrapper), written for this project
 * from its callers (help_form, rules_form). It hands on to com.squareup.okhttp3:okhttp 3.14.9 with a default client
 * (which follows Java's proxy settings). Execute raises <eventname>_responsesuccess(response, taskId) or
 * <eventname>_responseerror(response, reason, statusCode, taskId) on the main thread.
 */
package anywheresoftware.b4h.okhttp;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpClientWrapper extends AbsObjectWrapper<OkHttpClient> {
    private String eventName;

    public void Initialize(String eventName) {
        this.eventName = eventName.toLowerCase(BA.cul);
        setObject(new OkHttpClient());
    }

    /** Sends the request on OkHttp's threads; the result is raised on the main thread. */
    public void Execute(final BA ba, OkHttpRequest request, final int taskId) {
        final OkHttpClientWrapper sender = this;
        getObject().newCall(request.getObject().build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ba.raiseEventFromDifferentThread(sender, null, taskId, eventName + "_responseerror", false,
                        new Object[]{new OkHttpResponse(), e.toString(), -1, taskId});
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                OkHttpResponse r = new OkHttpResponse();
                r.setObject(response);
                if (response.isSuccessful()) {
                    ba.raiseEventFromDifferentThread(sender, null, taskId, eventName + "_responsesuccess", false,
                            new Object[]{r, taskId});
                } else {
                    String reason;
                    try {
                        reason = response.body() == null ? "" : response.body().string();
                    } catch (IOException e) {
                        reason = "";
                    }
                    if (reason.length() == 0)
                        reason = response.message();
                    ba.raiseEventFromDifferentThread(sender, null, taskId, eventName + "_responseerror", false,
                            new Object[]{r, reason, response.code(), taskId});
                }
            }
        });
    }

    /** A request being built. */
    public static class OkHttpRequest extends AbsObjectWrapper<Request.Builder> {
        public void InitializeGet(String url) {
            setObject(new Request.Builder().url(url).get());
        }
    }

    /** A received response (empty when the request failed before an answer came). */
    public static class OkHttpResponse extends AbsObjectWrapper<Response> {
        /**
         * Copies the body into out on a background thread, closes out when closeStream is set, then raises
         * <eventname>_streamfinish(success, taskId) on the main thread.
         */
        public void GetAsynchronously(final BA ba, String eventName, final OutputStream out, final boolean closeStream,
                                      final int taskId) {
            final String event = eventName.toLowerCase(BA.cul) + "_streamfinish";
            final Response response = getObject();
            final OkHttpResponse sender = this;
            Thread t = new Thread(() -> {
                boolean success = false;
                try (InputStream in = response.body().byteStream()) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; )
                        out.write(buf, 0, n);
                    out.flush();
                    success = true;
                } catch (Exception e) {
                    BA.LogInfo("GetAsynchronously: " + e);
                } finally {
                    response.close();
                    if (closeStream) {
                        try {
                            out.close();
                        } catch (IOException e) {
                            success = false;
                        }
                    }
                }
                ba.raiseEventFromDifferentThread(sender, null, taskId, event, false, new Object[]{success, taskId});
            }, "OkHttpResponse-" + taskId);
            t.setDaemon(true);
            t.start();
        }
    }
}
