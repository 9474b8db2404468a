// Stand-in for the app's game server (TCP, port 4888), written for this project from PROTOCOL.md: same framing and
// encoding as the client, users kept in memory, one handler per request prefix. Runs in-process or alone (main).
package standin;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.*;
import java.util.concurrent.*;

public final class GameServer {
    /** A player account. Tests set the public fields directly. */
    public static final class User {
        public final String name;
        public final int userid;
        public volatile String password, nick, city = "", mobile = "", extra = "0", hash = "";
        public volatile int coins, level = 1, games, wins;
        public volatile boolean blocked;
        /** Online status as the client last set it (setstatuuus...statusN); 0 before any. */
        public volatile int status;
        public final Set<User> friends = ConcurrentHashMap.newKeySet(), blocks = ConcurrentHashMap.newKeySet();
        /** Users who asked to be this user's friend, oldest first. */
        public final List<User> friendRequests = new CopyOnWriteArrayList<>();

        User(String name, String password, int userid) { this.name = name; this.password = password; this.nick = name; this.userid = userid; }
    }

    /** One decoded request: text = everything the client sent (without "%%&"), body = text after the P prefix. */
    public static final class Request {
        public final String text, id, body;
        /** For "...HashCode" handlers: the user of the hash and the text after the hash. */
        public User user;
        public String args = "";
        final Session session;

        Request(String text, Session session) {
            this.text = text; this.session = session;
            int m = text.indexOf("MessageID"), bar = m < 0 ? -1 : text.indexOf("|~", m);
            id = bar < 0 ? "" : text.substring(m + 9, bar);
            body = bar < 0 ? text : text.substring(bar + 2);
        }

        /** The reply form that repeats the request's message id (login replies, keep-alive ack). */
        public String echo(String reply) { return "MessageID" + id + "|~" + reply; }
    }

    /** Answers one request; returns the reply text (without "%%&") or null for no reply. */
    public interface Handler { String handle(Request r) throws Exception; }

    static final int HASH_LEN = 16;
    private static final String HASH_CHARS = "ABCDEFGHJKMNPQRSTUVWXYZabcdefghjkmnpqrstuvwxyz23456789";
    /** A game request between two users: from asked to, under its game id. */
    public record Game(int id, User from, User to) { }

    private final ServerSocket server;
    private final Map<String, Handler> handlers = new ConcurrentHashMap<>();
    private final Map<String, User> users = new ConcurrentHashMap<>();
    private final Map<String, User> byHash = new ConcurrentHashMap<>();
    private final List<Session> sessions = new CopyOnWriteArrayList<>();
    private final List<String> received = Collections.synchronizedList(new ArrayList<>());
    private final SecureRandom random = new SecureRandom();
    private volatile boolean full;
    private int nextUserId = 1001, nextGameId = 5001;
    private final Map<Integer, Game> games = new ConcurrentHashMap<>();

    private GameServer(int port) throws IOException {
        server = new ServerSocket();
        server.setReuseAddress(true);
        server.bind(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port));
        on("LogginUserName:", this::login);
        on("iAmOnlineHashCode", r -> r.echo("iAmOnline:1"));
        // Requests of several screens: user details, blocks and game requests (PROTOCOL.md, shared formats).
        on("UserInfoHashCode", this::userInfo);
        on("SetBlockUserHashCode", r -> {
            User other = byId(between(r.args + "#", "userid", "#"));
            if (other == null) return "SetBlockUser:State-3";
            r.user.blocks.add(other);
            r.user.friends.remove(other);
            other.friends.remove(r.user);
            return "SetBlockUser:added";
        });
        on("rescwwcHashCode", this::answerGame);
        // Each area of the app installs its own requests ("...HashCode" handlers get r.user, the request's hash
        // checked, and r.args, the text after the hash).
        MenuRequests.install(this);
        OnlineRequests.install(this);
        FriendRequests.install(this);
        LeagueRequests.install(this);
        AccountRequests.install(this);
        Thread t = new Thread(this::acceptLoop, "standin-game-accept");
        t.setDaemon(true);
        t.start();
    }

    public static GameServer start(int port) throws IOException { return new GameServer(port); }

    public int port() { return server.getLocalPort(); }

    /** Registers (or replaces) the handler of requests whose body starts with prefix; the longest prefix wins. */
    public void on(String prefix, Handler h) { handlers.put(prefix, h); }

    /** The handler registered for prefix, or null (to wrap it). */
    public Handler handler(String prefix) { return handlers.get(prefix); }

    public synchronized User addUser(String name, String password) {
        User u = new User(name, password, nextUserId++);
        users.put(name, u);
        return u;
    }

    public User user(String name) { return users.get(name); }

    public User byId(String userid) {
        for (User u : users.values()) if (String.valueOf(u.userid).equals(userid)) return u;
        return null;
    }

    Collection<User> users() { return users.values(); }

    /** A game of from with to, registered for the answer (rescwwc), nobody told yet. */
    synchronized Game newGame(User from, User to) {
        Game g = new Game(nextGameId++, from, to);
        games.put(g.id(), g);
        return g;
    }

    /** The user list record of PROTOCOL.md (shared formats), USID last. */
    public static String record(User u) {
        return "USName:" + u.name + "NkName:" + u.nick + "Level:" + u.level + "City:" + u.city + "extra:" + u.extra + "USID:" + u.userid;
    }

    /** from asks to for a game: pushes the incoming request to to's connection; returns the game, or null if to is offline. */
    public Game askForGame(User from, User to) {
        Game g;
        synchronized (this) { g = new Game(nextGameId++, from, to); }
        games.put(g.id(), g);
        String player = "USID:" + from.userid + "USName:" + from.name + "NkName:" + from.nick + "Level:" + from.level
                + "City:" + from.city + "extra:" + from.extra + "GameID:" + g.id();
        return push(to.name, "cwc:" + player) ? g : null;
    }

    /** The requester withdrew: tells the asked user. */
    public void cancelGame(Game g) {
        if (games.remove(g.id()) != null) push(g.to().name, "rescwwc:GameID:" + g.id() + ".Cancelled");
    }

    public void setFull(boolean full) { this.full = full; }

    /** Decoded requests received so far, in order (the full text as sent, without "%%&"). */
    public List<String> received() { synchronized (received) { return new ArrayList<>(received); } }

    /** Closes every client connection; the server keeps listening so the client reconnects. */
    public void dropConnections() { for (Session s : sessions) s.close(); }

    /** Sends message to the live connection of that user; false if the user is not connected. */
    public boolean push(String username, String message) {
        for (int i = sessions.size() - 1; i >= 0; i--) {
            Session s = sessions.get(i);
            if (s.user != null && s.user.name.equals(username) && s.send(message)) return true;
        }
        return false;
    }

    public void stop() {
        try { server.close(); } catch (IOException ignored) { }
        dropConnections();
    }

    // ---- handlers ----

    private String login(Request r) {
        String b = r.body;
        String name = between(b, "LogginUserName:", "Pass:"), pass = between(b, "Pass:", "uniqueID:");
        User u = users.get(name);
        if (u == null) return r.echo("LoginState-3");
        if (!u.password.equals(pass)) return r.echo("LoginState-4");
        if (u.blocked) return r.echo("LoginState-2");
        byHash.remove(u.hash);
        u.hash = newHash();
        byHash.put(u.hash, u);
        r.session.user = u;
        return r.echo("LoginState1LoginHash" + u.hash + "l:1");
    }

    private String userInfo(Request r) {
        User u = byId(between(r.args + "#", "userid", "#"));
        if (u == null) return "Not Found.";
        // both key sets in one line: friends' screens read the first, top_user the second (PROTOCOL.md)
        return "UserInfo:USName:" + u.name + "NkName:" + u.nick + "LevelGeneral:" + u.level + "Level:" + u.level
                + "LevelWeek:" + u.level + "City:" + u.city + "extra:" + u.extra + "USID:" + u.userid + "status:" + u.status
                + "TotalGeneral:" + u.games + "WinGeneral:" + u.wins + "total:" + u.games
                + "UserInfo:id:" + u.userid + "nm:" + u.nick + "gc:" + u.games + "wc:" + u.wins + "lvl:" + u.level + "ct:" + u.city + "pc:" + u.extra;
    }

    /** rescwwc...gameid<n>Result1 starts the game for both players; Result0 cancels it for both. */
    private String answerGame(Request r) {
        Game g = games.remove(parseInt(between(r.args, "gameid", "Result")));
        if (g == null || g.to() != r.user) return "rescwwc:State-3";
        if (!r.args.endsWith("Result1")) { // both sides drop the request
            push(g.from().name, "rescwwc:GameID:" + g.id() + ".Cancelled");
            return "rescwwc:GameID:" + g.id() + ".Cancelled";
        }
        push(g.from().name, "rescwwc:" + player(g.from(), g, 1) + "." + opponent(g.to(), 0));
        return "rescwwc:" + player(g.to(), g, 0) + "." + opponent(g.from(), 1);
    }

    static String player(User u, Game g, int first) {
        return "USID:" + u.userid + "USName:" + u.name + "NkName:" + u.nick + "Level:" + u.level + "City:" + u.city
                + "extra:" + u.extra + "GameID:" + g.id() + "ActiveChat:1First:" + first;
    }

    static String opponent(User u, int first) {
        return "USID:" + u.userid + "USName:" + u.name + "NkName:" + u.nick + "Level:" + u.level + "City:" + u.city
                + "extra:" + u.extra + "First:" + first;
    }

    private static int parseInt(String s) {
        try { return Integer.parseInt(s.trim()); } catch (NumberFormatException e) { return -1; }
    }

    // ---- plumbing ----

    private void acceptLoop() {
        while (!server.isClosed()) {
            try {
                Session s = new Session(server.accept());
                sessions.add(s);
                Thread t = new Thread(s::run, "standin-game-conn");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                if (!server.isClosed()) System.err.println("[game stand-in] accept: " + e);
            }
        }
    }

    private String dispatch(Request r) throws Exception {
        if (full) { r.session.sendAndClose(r.echo("LoginFullCapacity")); return null; }
        String key = null;
        for (String p : handlers.keySet()) if (r.body.startsWith(p) && (key == null || p.length() > key.length())) key = p;
        if (key == null) { System.err.println("[game stand-in] no handler for: " + r.body); return null; }
        if (key.endsWith("HashCode")) {
            String rest = r.body.substring(key.length());
            r.user = rest.length() < HASH_LEN ? null : byHash.get(rest.substring(0, HASH_LEN));
            if (r.user == null) return "You Must Be Login.";
            r.args = rest.substring(HASH_LEN);
            r.session.user = r.user;
        }
        return handlers.get(key).handle(r);
    }

    private String newHash() {
        StringBuilder sb = new StringBuilder(HASH_LEN);
        for (int i = 0; i < HASH_LEN; i++) sb.append(HASH_CHARS.charAt(random.nextInt(HASH_CHARS.length())));
        return sb.toString();
    }

    /** cpm of func.java: the text between the first a and the next b after it, or "". */
    static String between(String s, String a, String b) {
        int i = s.indexOf(a);
        if (i < 0) return "";
        int j = s.indexOf(b, i + a.length());
        return j < 0 ? "" : s.substring(i + a.length(), j);
    }

    final class Session {
        final Socket socket;
        final OutputStream out;
        volatile User user;

        Session(Socket socket) throws IOException {
            this.socket = socket;
            socket.setTcpNoDelay(true);
            out = socket.getOutputStream();
        }

        void run() {
            try (Reader in = new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_16LE)) {
                for (String f; (f = Wire.readFrame(in)) != null; ) {
                    String text = Wire.decrypt(f);
                    received.add(text);
                    if (socket.isOutputShutdown()) continue;
                    String reply;
                    try { reply = dispatch(new Request(text, this)); }
                    catch (Exception e) { System.err.println("[game stand-in] handler failed on " + text + ": " + e); reply = null; }
                    if (reply != null) send(reply);
                }
            } catch (IOException | RuntimeException e) {
                if (!socket.isClosed()) System.err.println("[game stand-in] connection: " + e);
            } finally {
                close();
            }
        }

        /** One write per reply (a reply may hold several frames, joined by "%%&"). */
        synchronized boolean send(String text) {
            if (socket.isClosed() || socket.isOutputShutdown()) return false;
            try {
                out.write(Wire.frame(text));
                out.flush();
                return true;
            } catch (IOException e) {
                close();
                return false;
            }
        }

        /** Sends a last frame and ends the output; the link closes when the client closes its side. */
        synchronized void sendAndClose(String text) {
            send(text);
            try { socket.shutdownOutput(); } catch (IOException e) { close(); }
        }

        void close() {
            sessions.remove(this);
            try { socket.close(); } catch (IOException ignored) { }
        }
    }

    /** Runs the game server alone: java standin.GameServer [port]; demo user ali / 1234. */
    public static void main(String[] args) throws Exception {
        GameServer g = start(args.length > 0 ? Integer.parseInt(args[0]) : 4888);
        StandIns.addDemoUser(g);
        System.out.println("game stand-in on 127.0.0.1:" + g.port() + " (user ali / 1234)");
        Thread.currentThread().join();
    }
}
