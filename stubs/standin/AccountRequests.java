// Stand-in for the app's game and web servers: the home screen's wallet, shop, profile, avatar and friend-request
// list requests, and the web requests of the profile (sndVCode.php, file_delete.php, pictures), written for this
// project from PROTOCOL.md (c, f) and menu. State per user name is kept here; GameServer.User holds the shared part.
package standin;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadLocalRandom;
import java.util.stream.Collectors;

public final class AccountRequests {
    /** A user's wallet: the balance in thousands of toman and the payout card. */
    public static final class Wallet {
        public volatile double balance;
        public volatile String card = "", holder = "";
    }

    /** Payout minimum (thousands of toman) and the shop's packages: price in thousands, coins. */
    public static final int MIN_CHECKOUT = 50, AVATARS_PRICE = 30;
    static final int[][] PACKAGES = {{10, 1}, {45, 5}, {170, 20}};
    private static final Map<String, Wallet> wallets = new ConcurrentHashMap<>();
    private static final Map<String, Boolean> avatars = new ConcurrentHashMap<>();
    /** Verification codes sent by sndVCode.php, by new mobile number; pictures by file name (without .jpg). */
    private static final Map<String, String> codes = new ConcurrentHashMap<>();
    private static final Map<String, byte[]> pictures = new ConcurrentHashMap<>();
    private static volatile HttpStandIn http;

    private AccountRequests() {}

    public static Wallet wallet(GameServer.User u) { return wallets.computeIfAbsent(u.name, k -> new Wallet()); }

    public static boolean avatarsActive(GameServer.User u) { return avatars.getOrDefault(u.name, false); }

    /** The code sndVCode.php sent to that number (what the user reads in the text message), or null. */
    public static String sentCode(String mobile) { return codes.get(mobile); }

    /** Stores a profile picture, served as <name>.jpg until file_delete.php removes it. */
    public static void putPicture(String name, byte[] jpg) {
        pictures.put(name, jpg);
        if (http != null) http.on(name + ".jpg", r -> pictures.get(name));
    }

    public static boolean hasPicture(String name) { return pictures.containsKey(name); }

    static void install(GameServer g) {
        g.on("GetWWalletHashCode", r -> {
            Wallet w = wallet(r.user);
            return "GetWallet:wl:" + num(w.balance) + "wlCN:" + w.card + "wlH:" + w.holder + ".";
        });
        g.on("WCCheckoutHashCode", r -> {
            Wallet w = wallet(r.user);
            String cn = GameServer.between(r.args, "cn:", "ch:"), ch = r.args.substring(r.args.indexOf("ch:") + 3);
            if (!cn.matches("\\d{24}") || ch.trim().length() < 5) return "WCheckout:State-3";
            if (w.balance < MIN_CHECKOUT) return "WCheckout:invalid#" + num(w.balance) + "#" + MIN_CHECKOUT;
            w.card = cn;
            w.holder = ch;
            w.balance = 0;
            return "WCheckout:valid";
        });
        g.on("setCardInfHashCode", r -> {
            String cn = GameServer.between(r.args, "cn:", "ch:"), ch = r.args.substring(r.args.indexOf("ch:") + 3);
            if (!cn.matches("\\d{24}") || ch.trim().length() < 5) return "setCardInf:State-3";
            wallet(r.user).card = cn;
            wallet(r.user).holder = ch;
            return "setCardInf:valid";
        });
        g.on("GetBuyPackageHashCode", r -> {
            StringBuilder sb = new StringBuilder("GetBuyPackage:");
            for (int i = 0; i < PACKAGES.length; i++)
                sb.append("p").append(i + 1).append(":").append(PACKAGES[i][0]).append("p").append(i + 1).append("c:").append(PACKAGES[i][1]);
            return sb.append(".").toString();
        });
        g.on("MyprofileHashCode", r -> {
            GameServer.User u = r.user;
            return "Myprofile:id:" + u.userid + "extra:" + u.extra + "name:" + u.nick + "mobile:" + u.mobile + "city:" + u.city + ".";
        });
        g.on("UpdateProfileHashCode", AccountRequests::updateProfile);
        g.on("UpdateExtraFieldHashCode", r -> {
            r.user.extra = r.args.substring(r.args.indexOf("Extra:") + 6);
            return null; // the client reads no reply (PROTOCOL.md (e))
        });
        g.on("ActiveAvatars1HashCode", r -> {
            GameServer.User u = r.user;
            synchronized (u) {
                if (avatarsActive(u)) return "ActiveAvatars1:Exists";
                if (u.coins < AVATARS_PRICE) return "ActiveAvatars1:State-3";
                u.coins -= AVATARS_PRICE;
                avatars.put(u.name, true);
            }
            return "ActiveAvatars1:RequsetSend";
        });
        // Waiting friend requests come with the MyInfo answer (no request asks for them).
        GameServer.Handler myInfo = g.handler("MyInfoHashCode");
        g.on("MyInfoHashCode", r -> {
            String reply = myInfo.handle(r);
            if (reply == null || r.user.friendRequests.isEmpty()) return reply;
            return reply + "%%&GetFriendReqList:" + r.user.friendRequests.stream().map(GameServer::record).collect(Collectors.joining("."));
        });
    }

    private static String updateProfile(GameServer.Request r) {
        GameServer.User u = r.user;
        String a = r.args, extra = GameServer.between(a, "extra:", "name:"), name = GameServer.between(a, "name:", "mobile:"),
                mobile = GameServer.between(a, "mobile:", "city:"), city = GameServer.between(a, "city:", "vc:"),
                vc = a.substring(a.indexOf("vc:") + 3);
        if (name.length() < 3 || name.length() > 16 || extra.isEmpty()) return "UpdateProfile:State-3";
        boolean newMobile = !mobile.equals(u.mobile);
        if (newMobile && !vc.equals(codes.get(mobile))) return "UpdateProfile:State-3";
        u.extra = extra;
        u.nick = name;
        u.city = city.equals("null") ? "" : city;
        if (newMobile) {
            u.mobile = mobile;
            codes.remove(mobile);
            return "UpdateProfile:RequsetSendVC";
        }
        return "UpdateProfile:RequsetSend";
    }

    /** The profile's web requests, answered by file name. */
    static void installHttp(HttpStandIn h) {
        http = h;
        h.on("sndVCode.php", r -> {
            String oldNo = form(r.body(), "phNumberOld"), newNo = form(r.body(), "phNumberNew");
            if (!newNo.matches("09\\d{9}") || newNo.equals(oldNo)) return bytes("send error");
            codes.put(newNo, String.valueOf(ThreadLocalRandom.current().nextInt(1000, 10000)));
            return bytes("send to phNumber");
        });
        h.on("file_delete.php", r -> bytes(pictures.remove(form(r.body(), "filename")) != null ? "delete file ok." : "file not found."));
        for (String name : pictures.keySet()) putPicture(name, pictures.get(name));
    }

    private static String form(String body, String key) {
        for (String p : body.split("&"))
            if (p.startsWith(key + "=")) return java.net.URLDecoder.decode(p.substring(key.length() + 1), java.nio.charset.StandardCharsets.UTF_8);
        return "";
    }

    private static byte[] bytes(String s) { return s.getBytes(java.nio.charset.StandardCharsets.UTF_8); }

    private static String num(double d) { return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d); }
}
