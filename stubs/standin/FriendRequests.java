// Stand-in for the app's game server: friends, friend requests and blocks (friends, answering_requests, blockes and
// menu's friend dialog), written for this project from PROTOCOL.md (c). The state is kept in GameServer.User
// (friends, blocks, friendRequests), which several screens share.
package standin;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

final class FriendRequests {
    private final GameServer g;

    private FriendRequests(GameServer g) { this.g = g; }

    static void install(GameServer g) {
        FriendRequests f = new FriendRequests(g);
        g.on("GetFriendListHashCode", r -> list("GetFriendList:", r.user.friends, r.args));
        g.on("GetBlockListHashCode", r -> list("GetBlockList:", r.user.blocks, r.args));
        g.on("RemoveFriendHashCode", f::removeFriend);
        g.on("RemoveBlockUserHashCode", f::removeBlock);
        g.on("RequestFreindHashCode", f::request);
        g.on("ResReqFreindHashCode", f::answer);
    }

    /** p1<page>count<n>: that page of the users as records joined by ".", or State-3 when it is empty. */
    private static String list(String key, Collection<GameServer.User> users, String args) {
        int count = Math.max(1, num(GameServer.between(args + "#", "count", "#"))), page = Math.max(1, num(GameServer.between(args, "p1", "count")));
        List<GameServer.User> all = new ArrayList<>(users);
        all.sort((a, b) -> Integer.compare(a.userid, b.userid));
        List<String> rows = new ArrayList<>();
        for (int i = (page - 1) * count; i < Math.min(all.size(), page * count); i++) rows.add(GameServer.record(all.get(i)));
        return rows.isEmpty() ? key + "State-3" : key + String.join(".", rows);
    }

    /** userid<id>now0: ends the friendship on both sides. */
    private String removeFriend(GameServer.Request r) {
        GameServer.User other = g.byId(GameServer.between(r.args, "userid", "now"));
        if (other == null || !r.user.friends.remove(other)) return "RemoveFriend:State-3";
        other.friends.remove(r.user);
        return "RemoveFriend:Removed";
    }

    /** userid<id>: lifts the block. */
    private String removeBlock(GameServer.Request r) {
        GameServer.User other = g.byId(GameServer.between(r.args + "#", "userid", "#"));
        return other != null && r.user.blocks.remove(other) ? "RemoveBlockUser:Removed" : "RemoveBlockUser:State-3";
    }

    /** username<name>now0: queues a friend request in the other user's list (states as menu reads them). */
    private String request(GameServer.Request r) {
        GameServer.User other = g.user(GameServer.between(r.args, "username", "now"));
        if (other == null) return "RequestFreind:State-4";
        if (other == r.user) return "RequestFreind:State-5";
        if (r.user.blocks.contains(other)) return "RequestFreind:State-6";
        if (r.user.friends.contains(other)) return "RequestFreind:State-7";
        if (other.blocks.contains(r.user)) return "RequestFreind:State-8";
        if (other.friendRequests.contains(r.user)) return "RequestFreind:State-3";
        other.friendRequests.add(r.user);
        return "RequestFreind:RequsetSend";
    }

    /** userid<id>result<1|0>: answers the request of that user; 1 makes both friends, 0 drops it. */
    private String answer(GameServer.Request r) {
        GameServer.User from = g.byId(GameServer.between(r.args, "userid", "result"));
        boolean accept = r.args.endsWith("result1");
        if (from == null || !r.user.friendRequests.contains(from)) return "ResReqFreind:State-3";
        if (accept && r.user.blocks.contains(from)) return "ResReqFreind:State-6";
        if (accept && from.blocks.contains(r.user)) return "ResReqFreind:State-8";
        r.user.friendRequests.remove(from);
        if (accept) {
            r.user.friends.add(from);
            from.friends.add(r.user);
        }
        return "ResReqFreind:RequsetSend";
    }

    private static int num(String s) {
        try { return Integer.parseInt(s.trim()); } catch (NumberFormatException e) { return 0; }
    }
}
