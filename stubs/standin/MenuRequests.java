// Stand-in for the app's game server: the requests of the home screen (menu), written for this project from
// PROTOCOL.md (c), menu. State per user is kept here; GameServer.User holds what several screens share.
package standin;

final class MenuRequests {
    /** The running league ends this long after the server started. */
    private static final long LEAGUE_MS = ((5 * 60 + 12) * 60 + 30) * 1000L;
    private final long leagueEnds = System.currentTimeMillis() + LEAGUE_MS;

    static void install(GameServer g) {
        MenuRequests m = new MenuRequests();
        g.on("MyInfoHashCode", m::myInfo);
    }

    private String myInfo(GameServer.Request r) {
        GameServer.User u = r.user;
        return "MyInfo:ud:" + u.userid + "lvl:" + u.level + "cn:" + u.coins + "nm:" + u.nick + "pc:" + u.extra + "ct:" + u.city
                + "lg:" + hms(leagueEnds - System.currentTimeMillis()) + "fc:ok" + "gs:150.";
    }

    /** h:m:s of a time span (hours below 128, as the client reads them into a byte). */
    static String hms(long ms) {
        long s = Math.max(0, ms / 1000);
        return Math.min(s / 3600, 127) + ":" + s / 60 % 60 + ":" + s % 60;
    }
}
