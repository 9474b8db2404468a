// Launcher of the stand-ins for the app's game server (GameServer, 4888) and web server (HttpStandIn, 4880),
// written for this project; used by the tests and the start command. startAll() is idempotent.
package standin;

import java.io.IOException;

public final class StandIns {
    public static final int GAME_PORT = 4888, HTTP_PORT = 4880;
    private static GameServer game;
    private static HttpStandIn http;

    private StandIns() {}

    /** Starts the game server (with demo user ali / 1234) and the web stand-in unless they already run; puts back the web content. */
    public static synchronized void startAll() throws IOException {
        if (game == null) {
            game = GameServer.start(GAME_PORT);
            addDemoUser(game);
        }
        if (http == null) {
            http = HttpStandIn.start(HTTP_PORT);
            AccountRequests.installHttp(http);
        }
        WebContent.install(http);
    }

    static GameServer.User addDemoUser(GameServer g) {
        GameServer.User ali = g.addUser("ali", "1234");
        ali.coins = 25;
        ali.city = "Tehran";
        return ali;
    }

    public static synchronized GameServer game() { return game; }

    public static synchronized HttpStandIn http() { return http; }

    public static void main(String[] args) throws Exception {
        startAll();
        System.out.println("stand-ins: game 127.0.0.1:" + GAME_PORT + " (ali / 1234), http 127.0.0.1:" + HTTP_PORT);
        Thread.currentThread().join();
    }
}
