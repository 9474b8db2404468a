/*
 * Stand-in for the B4A runtime class SocketWrapper (anywheresoftware.b4a.objects.SocketWrapper), written for this
 * project from its callers: a java.net.Socket that connects on a background thread and raises
 * <event>_connected(successful) on the main thread. Close releases the socket (IsInitialized becomes false); a
 * connect still running then ends without an event.
 */
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

public class SocketWrapper extends AbsObjectWrapper<Socket> {
    private String eventName;

    public void Initialize(String eventName) {
        this.eventName = eventName.toLowerCase(java.util.Locale.ROOT);
        setObject(new Socket());
    }

    public void Connect(final BA ba, final String host, final int port, final int timeout) {
        final Socket socket = getObject();
        Thread t = new Thread(() -> {
            boolean ok;
            try {
                socket.connect(new InetSocketAddress(host, port), timeout);
                ok = true;
            } catch (Exception e) {
                ok = false;
            }
            if (getObjectOrNull() == socket) // not for a socket that was closed (and replaced) meanwhile
                ba.raiseEventFromDifferentThread(SocketWrapper.this, null, 0, eventName + "_connected", false, new Object[]{ok});
        }, "Socket connect " + host + ":" + port);
        t.setDaemon(true);
        t.start();
    }

    public boolean getConnected() {
        Socket s = getObjectOrNull();
        return s != null && s.isConnected() && !s.isClosed();
    }

    public InputStream getInputStream() throws IOException { return getObject().getInputStream(); }

    public OutputStream getOutputStream() throws IOException { return getObject().getOutputStream(); }

    public void Close() throws IOException {
        Socket s = getObjectOrNull();
        setObject(null);
        if (s != null) s.close();
    }
}
