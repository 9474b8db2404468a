// Stand-in for the app's game server: the requests of the home screen (menu), written for this project from
// PROTOCOL.md (c), menu. State per user is kept here; GameServer.User holds what several screens share.
package standin;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class MenuRequests {
    /** The running league ends this long after the server started. */
    private static final long LEAGUE_MS = ((5 * 60 + 12) * 60 + 30) * 1000L;
    /** After a free coin the next one waits this long. */
    static final long FREE_COIN_MS = 24 * 3600 * 1000L;
    private final long leagueEnds = System.currentTimeMillis() + LEAGUE_MS;
    /** When each user may take the next free coin (absent: now). */
    private final Map<GameServer.User, Long> freeCoinAt = new ConcurrentHashMap<>();
    private final Set<GameServer.User> followed = ConcurrentHashMap.newKeySet();

    static void install(GameServer g) {
        MenuRequests m = new MenuRequests();
        g.on("MyInfoHashCode", m::myInfo);
        g.on("GetFreeCoinHashCode", m::freeCoin);
        g.on("instagramFollowHashCode", m::instagram);
        g.on("GetReferHashCode", r -> "GetRefer:ref:" + r.user.userid);
    }

    private String myInfo(GameServer.Request r) {
        GameServer.User u = r.user;
        long wait = freeCoinAt.getOrDefault(u, 0L) - System.currentTimeMillis();
        return "MyInfo:ud:" + u.userid + "lvl:" + u.level + "cn:" + u.coins + "nm:" + u.nick + "pc:" + u.extra + "ct:" + u.city
                + "lg:" + hms(leagueEnds - System.currentTimeMillis()) + "fc:" + (wait > 0 ? hms(wait) : "ok") + "gs:150.";
    }

    /** One coin a day: a claim before the countdown ends is refused. */
    private String freeCoin(GameServer.Request r) {
        long now = System.currentTimeMillis();
        if (freeCoinAt.getOrDefault(r.user, 0L) > now)
            return "GetFreeCoin:invalid";
        r.user.coins++;
        freeCoinAt.put(r.user, now + FREE_COIN_MS);
        return "GetFreeCoin:valid#" + hms(FREE_COIN_MS - 1000);
    }

    /** The follow reward (2 coins) is given once. */
    private String instagram(GameServer.Request r) {
        if (!followed.add(r.user))
            return "instagramFollow:state-1";
        r.user.coins += 2;
        return "instagramFollow:state1";
    }

    /** h:m:s of a time span (hours below 128, as the client reads them into a byte). */
    static String hms(long ms) {
        long s = Math.max(0, ms / 1000);
        return Math.min(s / 3600, 127) + ":" + s / 60 % 60 + ":" + s % 60;
    }
}
