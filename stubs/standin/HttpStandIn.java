// Stand-in for the app's web server (help and rules texts, php endpoints, pictures, payment page), written for this
// project from PROTOCOL.md (f). Java's proxy settings send the app's http requests here as absolute URIs
// ("GET http://host/path HTTP/1.1"); it answers by path, records every request, and runs in-process or alone (main).
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;

public final class HttpStandIn {
    /** One request as received: method, the URI as sent (absolute through a proxy), the body as UTF-8 text. */
    public record Request(String method, URI uri, String body) {
        public String path() { return uri.getPath(); }
        public String query() { return uri.getRawQuery(); }
    }

    /** Answers a request to a registered path; null gives 404. */
    public interface Handler { byte[] handle(Request r) throws Exception; }

    private final HttpServer server;
    private final Map<String, Handler> handlers = new ConcurrentHashMap<>();
    private final List<Request> requests = Collections.synchronizedList(new ArrayList<>());

    private HttpStandIn(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", this::serve);
        server.start();
    }

    public static HttpStandIn start(int port) throws IOException { return new HttpStandIn(port); }

    public int port() { return server.getAddress().getPort(); }

    // A key is a full path ("/dir/rules3.txt") or a bare file name ("rules3.txt", any folder): the code's base URLs
    // are hidden, its file names are not. Host and query are ignored.

    /** Serves these bytes at path. */
    public void put(String path, byte[] data) { on(path, r -> data); }

    /** Serves this text, UTF-8, at path. */
    public void put(String path, String text) { put(path, text.getBytes(StandardCharsets.UTF_8)); }

    /** Registers (or replaces) the handler of a path, for replies that depend on the request. */
    public void on(String path, Handler h) { handlers.put(path, h); }

    /** Requests received so far, in order. */
    public List<Request> requests() { synchronized (requests) { return new ArrayList<>(requests); } }

    public void stop() { server.stop(0); }

    private void serve(HttpExchange ex) throws IOException {
        try (ex) {
            Request r = new Request(ex.getRequestMethod(), ex.getRequestURI(),
                    new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            requests.add(r);
            String path = r.path() == null ? "" : r.path();
            Handler h = handlers.get(path);
            if (h == null) h = handlers.get(path.substring(path.lastIndexOf('/') + 1));
            byte[] body;
            try { body = h == null ? null : h.handle(r); }
            catch (Exception e) { System.err.println("[http stand-in] handler failed on " + r.uri() + ": " + e); body = null; }
            if (body == null) {
                body = ("not found: " + r.uri()).getBytes(StandardCharsets.UTF_8);
                ex.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
                ex.sendResponseHeaders(404, body.length);
            } else {
                ex.getResponseHeaders().set("Content-Type", contentType(path));
                ex.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
            }
            if (body.length > 0) try (OutputStream o = ex.getResponseBody()) { o.write(body); }
        }
    }

    private static String contentType(String path) {
        String p = path.toLowerCase(Locale.ROOT);
        if (p.endsWith(".jpg") || p.endsWith(".jpeg")) return "image/jpeg";
        if (p.endsWith(".png")) return "image/png";
        if (p.endsWith(".html") || p.endsWith(".htm")) return "text/html; charset=utf-8";
        return "text/plain; charset=utf-8";
    }

    /** Runs the web stand-in alone: java standin.HttpStandIn [port]. */
    public static void main(String[] args) throws Exception {
        HttpStandIn h = start(args.length > 0 ? Integer.parseInt(args[0]) : 4880);
        System.out.println("http stand-in on 127.0.0.1:" + h.port());
        Thread.currentThread().join();
    }
}
