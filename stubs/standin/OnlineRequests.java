// Stand-in for the app's game server: the requests of online play (online, fastonline, in_group), written for this
// project from PROTOCOL.md (c): online status, the user lists, connect requests and their match, game requests
// between friends. A user's status is GameServer.User.status; bans and pending friend games are kept here.
package standin;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class OnlineRequests {
    /** Coins a user needs to enter a search or the group (status 3, 5, 6). */
    static final int COINS_TO_PLAY = 1;
    /** Account bans answered to a status request: "State-5@yyyyMMddHHmm" (game leaves) or "State-55[@…]". */
    public static final Map<GameServer.User, String> bans = new ConcurrentHashMap<>();
    /** Game requests sent with cwc, by the asked friend. */
    private static final Map<GameServer.User, GameServer.Game> asked = new ConcurrentHashMap<>();
    private static GameServer server;

    private OnlineRequests() {}

    static void install(GameServer g) {
        server = g;
        g.on("setstatuuusHashCode", OnlineRequests::status);
        g.on("GetUseerListHashCode", r -> list("GetUserList:", r.user, 5, false));
        g.on("GetSpeedUserListHashCode", r -> list("GetUserList:", r.user, 6, false));
        g.on("GetUserListHashCode", r -> list("GetUserList:", r.user, 0, true));
        g.on("ctcHashCode", r -> connect(r, 5));
        g.on("spcHashCode", r -> connect(r, 6));
        g.on("cwcHashCode", OnlineRequests::askFriend);
    }

    private static String status(GameServer.Request r) {
        int n = r.args.startsWith("status") && r.args.substring(6).matches("\\d+") ? Integer.parseInt(r.args.substring(6)) : -1;
        if (n < 0) return "Syntax Error.";
        String ban = bans.get(r.user);
        if (n == 3 || n == 5 || n == 6) {
            if (ban != null) return "setstatus:" + ban;
            if (r.user.coins < COINS_TO_PLAY) return "setstatus:State-3";
        }
        r.user.status = n;
        return "setstatus:RequsetSend";
    }

    /** Users with that status (searches), or the user's friends who are online (state2, the group screen). */
    private static String list(String key, GameServer.User me, int status, boolean friends) {
        StringBuilder sb = new StringBuilder();
        for (GameServer.User u : friends ? me.friends : server.users())
            if (u != me && (friends ? u.status > 0 && !u.blocks.contains(me) : u.status == status))
                sb.append(sb.length() == 0 ? "" : ".").append(GameServer.record(u));
        return key + (sb.length() == 0 ? "State-3" : sb.toString());
    }

    /** ctc / spc: both searching with the same status make a game; each gets its own record first. */
    private static String connect(GameServer.Request r, int status) {
        GameServer.User me = r.user, other = server.byId(GameServer.between(r.args + "ln:", "userid", "ln:"));
        if (me.status != status) return "cc:State-3";
        if (other == null || other == me || other.status != status) return "cc:State-1";
        if (other.blocks.contains(me)) return "cc:State-8";
        GameServer.Game g = server.newGame(me, other);
        me.status = other.status = 1;
        server.push(other.name, "cc:" + GameServer.player(other, g, 0) + "." + GameServer.opponent(me, 1));
        return "cc:" + GameServer.player(me, g, 1) + "." + GameServer.opponent(other, 0);
    }

    /** cwc: a game request to an online friend; the friend answers with rescwwc (or a test through answer). */
    private static String askFriend(GameServer.Request r) {
        GameServer.User me = r.user, friend = server.byId(GameServer.between(r.args + "#", "userid", "#"));
        if (friend == null || friend.status <= 1) return "User Busy Or Not Found.";
        if (friend.blocks.contains(me)) return "cwc:State-8";
        if (!friend.friends.contains(me)) return "cwc:State-9";
        GameServer.Game g = server.newGame(me, friend);
        asked.put(friend, g);
        server.push(friend.name, "cwc:USID:" + me.userid + "USName:" + me.name + "NkName:" + me.nick + "Level:" + me.level
                + "City:" + me.city + "extra:" + me.extra + "GameID:" + g.id());
        return "cwc:GameID:" + g.id();
    }

    /** The friend asked last through cwc answers (for a friend with no live connection): the game starts or is refused. */
    public static void answer(GameServer.User friend, boolean accept) {
        GameServer.Game g = asked.remove(friend);
        if (g == null) return;
        server.push(g.from().name, accept ? "rescwwc:" + GameServer.player(g.from(), g, 1) + "." + GameServer.opponent(friend, 0)
                : "rescwwc:GameID:" + g.id() + ".Cancelled");
    }
}
