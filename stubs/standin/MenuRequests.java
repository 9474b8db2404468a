// Stand-in for the app's game server: the requests of the home screen (menu), written for this project from
// PROTOCOL.md (c), menu. State per user is kept here; GameServer.User holds what several screens share.
package standin;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class MenuRequests {
    /** The running league ends this long after the server started. */
    private static final long LEAGUE_MS = ((5 * 60 + 12) * 60 + 30) * 1000L;
    /** After a free coin the next one waits this long. */
    static final long FREE_COIN_MS = 24 * 3600 * 1000L;
    private final long leagueEnds = System.currentTimeMillis() + LEAGUE_MS;
    /** When each user may take the next free coin (absent: now). */
    private final Map<GameServer.User, Long> freeCoinAt = new ConcurrentHashMap<>();
    private final Set<GameServer.User> followed = ConcurrentHashMap.newKeySet();
    /** The administrator's messages of each user name, as "ID:<id>msg:<text>dt:<date>", ids rising. */
    private static final Map<String, List<String>> adminMessages = new ConcurrentHashMap<>();
    private static int lastAdminId;

    static void install(GameServer g) {
        MenuRequests m = new MenuRequests();
        g.on("MyInfoHashCode", m::myInfo);
        g.on("GetFreeCoinHashCode", m::freeCoin);
        g.on("instagramFollowHashCode", m::instagram);
        g.on("GetReferHashCode", r -> "GetRefer:ref:" + r.user.userid);
        g.on("adminmessageHashCode", MenuRequests::adminMessages);
    }

    /** The administrator sends user a message (text of 10 chars or more, date "yyyy/MM/dd~%HH:mm"); returns its id. */
    public static synchronized int adminMessage(String user, String text, String date) {
        adminMessages.computeIfAbsent(user, k -> new java.util.concurrent.CopyOnWriteArrayList<>())
                .add("ID:" + ++lastAdminId + "msg:" + text + "dt:" + date);
        return lastAdminId;
    }

    /** adminmessage...p1<last id seen>: the user's messages after that id, or State-3 when there are none. */
    private static String adminMessages(GameServer.Request r) {
        int seen = Integer.parseInt(r.args.substring(r.args.indexOf("p1") + 2).trim());
        List<String> news = new java.util.ArrayList<>();
        int last = seen;
        for (String m : adminMessages.getOrDefault(r.user.name, List.of())) {
            int id = Integer.parseInt(m.substring(3, m.indexOf("msg:")));
            if (id > seen) {
                news.add(m);
                last = id;
            }
        }
        return news.isEmpty() ? "adminmessage:State-3" : "adminmessage:lastID:" + last + String.join("^~", news);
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
