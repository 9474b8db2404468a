/*
 * Stand-in for the B4A library class AsyncStreams (anywheresoftware.b4a.randomaccessfile.AsyncStreams), written for
 * this project from its callers. Non-prefix mode only: a reader thread raises <event>_newdata(byte[]) for every chunk
 * read (up to 8192 bytes), <event>_terminated at end of stream and <event>_error on a failure; Write queues bytes for
 * a writer thread. All events are raised on the main thread. Close stops both threads (IsInitialized becomes false).
 */
package anywheresoftware.b4a.randomaccessfile;

import anywheresoftware.b4a.BA;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.concurrent.LinkedBlockingQueue;

public class AsyncStreams {
    private static final byte[] STOP = new byte[0];
    private Session session;

    private static class Session {
        BA ba;
        String event;
        InputStream in;
        OutputStream out;
        volatile boolean closed;
        final LinkedBlockingQueue<byte[]> queue = new LinkedBlockingQueue<>();

        void raise(Object sender, String name, Object... params) {
            if (!closed) ba.raiseEventFromDifferentThread(sender, null, 0, event + name, false, params);
        }
    }

    public void Initialize(BA ba, InputStream in, OutputStream out, String eventName) {
        final Session s = new Session();
        s.ba = ba;
        s.event = eventName.toLowerCase(java.util.Locale.ROOT);
        s.in = in;
        s.out = out;
        session = s;
        if (in != null) start("AsyncStreams reader", () -> {
            byte[] buf = new byte[8192];
            try {
                int n;
                while ((n = s.in.read(buf)) >= 0) {
                    if (n > 0) s.raise(this, "_newdata", (Object) Arrays.copyOf(buf, n));
                }
                s.raise(this, "_terminated");
            } catch (Exception e) {
                s.raise(this, "_error");
            }
        });
        if (out != null) start("AsyncStreams writer", () -> {
            try {
                for (byte[] b; (b = s.queue.take()) != STOP; ) {
                    s.out.write(b);
                    s.out.flush();
                }
            } catch (Exception e) {
                s.raise(this, "_error");
            }
        });
    }

    private static void start(String name, Runnable r) {
        Thread t = new Thread(r, name);
        t.setDaemon(true);
        t.start();
    }

    public boolean IsInitialized() { return session != null; }

    public boolean Write(byte[] buffer) {
        if (session == null || session.out == null) throw new RuntimeException("AsyncStreams is not initialized.");
        // The queue here has no bound, so Write always returns True, while B4A's AsyncStreams
        // returns False when its queue is full and the bytes are not queued.
        return session.queue.offer(buffer.clone());
    }

    public void Close() throws java.io.IOException {
        Session s = session;
        session = null;
        if (s == null) return;
        s.closed = true;
        s.queue.offer(STOP);
        if (s.in != null) s.in.close();
        if (s.out != null) s.out.close();
    }
}
