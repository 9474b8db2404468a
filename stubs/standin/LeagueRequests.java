// Stand-in for the app's game server: the league tables (top_user) and the wallet history (bagmoneydetails), written
// for this project from PROTOCOL.md (c), top_user and bagmoneydetails. Their state is kept here, per server.
package standin;

import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LeagueRequests {
    private static final Map<GameServer, LeagueRequests> OF = new ConcurrentHashMap<>();

    /** One wallet record: type 1..4 (top-up or prize, to coins, settlement, deposit), amount in thousands of toman. */
    public record Txn(int type, double amount, String date, String time, String comment) { }

    /** League scores of the running and the last league. */
    public final Map<GameServer.User, Integer> current = new ConcurrentHashMap<>(), previous = new ConcurrentHashMap<>();
    /** Prizes by rank (thousands of toman), the same for both leagues. */
    public volatile int[] prizes = {150, 100, 50};
    private final Map<GameServer.User, List<Txn>> wallets = new ConcurrentHashMap<>();

    static void install(GameServer g) {
        LeagueRequests l = new LeagueRequests();
        OF.put(g, l);
        g.on("GetTopUserListHashCode", r -> l.table(r.user, l.current, true));
        // the client reads the previous league only under the GetTopUserList: prefix (PROTOCOL.md, loose ends)
        g.on("GetTopUserPListHashCode", r -> l.table(r.user, l.previous, false));
        g.on("WDetailsHashCode", l::walletPage);
    }

    public static LeagueRequests of(GameServer g) { return OF.get(g); }

    /** The wallet records of u, oldest first; the reply lists them newest first. */
    public List<Txn> wallet(GameServer.User u) { return wallets.computeIfAbsent(u, k -> new CopyOnWriteArrayList<>()); }

    private String table(GameServer.User me, Map<GameServer.User, Integer> scores, boolean withMe) {
        List<GameServer.User> rows = new ArrayList<>(scores.keySet());
        rows.sort(Comparator.comparing((GameServer.User u) -> -scores.get(u)).thenComparing(u -> u.userid));
        if (rows.isEmpty()) return "GetTopUserList:State-3";
        StringBuilder sb = new StringBuilder("GetTopUserList:");
        int[] p = prizes;
        for (int i = 0; i < rows.size(); i++) {
            GameServer.User u = rows.get(i);
            sb.append("ID:").append(u.userid).append("nm:").append(u.nick).append("lv:").append(scores.get(u))
                    .append("ct:").append(u.city).append("pc:").append(u.extra).append("gt:").append(i < p.length ? p[i] : 0).append('.');
        }
        if (withMe) sb.append(rows.indexOf(me) + 1).append('#').append(me.extra);
        else sb.setLength(sb.length() - 1);
        return sb.toString();
    }

    private String walletPage(GameServer.Request r) {
        int page = Math.max(1, parse(GameServer.between(r.args, "pg:", "count:")));
        int count = Math.max(1, parse(r.args.substring(r.args.indexOf("count:") + 6)));
        List<Txn> all = new ArrayList<>(wallet(r.user));
        Collections.reverse(all);
        int from = (page - 1) * count;
        if (from >= all.size()) return "WDetails:State-3";
        StringJoiner sj = new StringJoiner("^~", "WDetails:", "");
        for (Txn t : all.subList(from, Math.min(all.size(), from + count)))
            sj.add("tt:" + t.type() + "at:" + t.amount() + "dt:" + t.date() + "tm:" + t.time() + "cm:" + t.comment());
        return sj.toString();
    }

    private static int parse(String s) {
        try { return Integer.parseInt(s.trim()); } catch (NumberFormatException e) { return -1; }
    }
}
