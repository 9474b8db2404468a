// Stand-in content of the app's web server, written for this project from PROTOCOL.md (f): the help and rules
// texts (one item a line: [a] title, [b] subtitle, [i]<name> picture learn/<name>.jpg of the assets, else plain
// text) and the payment gateway's send.php. The gateway answers unpaid: its page links back to the app with the
// deep link apppay://shop.example/buycoin/payid=<status>~%%~<tracking>| ("%" and "|" URL-encoded), status 0;
// only a test's own call to pay(user) makes that user's next purchase paid (status 1), which adds the package's
// coins (AccountRequests.PACKAGES) to that user on the game server stand-in.
package standin;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class WebContent {
    public static final String HELP = String.join("\n",
            "[a]راهنمای ایزی پول",
            "[b]شروع بازی",
            "در صفحه اصلی یک بازی را انتخاب کنید؛ ورود به بازی سکه می خواهد.",
            "[i]1",
            "[b]جایزه",
            "برنده هر بازی جایزه نقدی می گیرد.",
            "[i]2", "");
    public static final String RULES = String.join("\n",
            "[a]قوانین بازی",
            "[b]حساب کاربری",
            "هر بازیکن تنها یک حساب کاربری دارد.",
            "[i]3",
            "[b]رفتار",
            "توهین به بازیکنان دیگر ممنوع است.", "");
    private static final Set<String> paid = ConcurrentHashMap.newKeySet();
    private static final AtomicLong tracking = new AtomicLong(70001);

    private WebContent() {}

    /** (Re)installs the texts and the gateway on the web stand-in. */
    public static void install(HttpStandIn h) {
        h.put("easyPoolHelpLevels.txt", HELP);
        h.put("rules3.txt", RULES);
        h.on("send.php", WebContent::gateway);
    }

    /** A test's own call: the gateway answers the next purchase of this user as paid. */
    public static void pay(String username) { paid.add(username); }

    /** send.php?app=<package name>-<1..3>&username=..&market=..&rnd=..: the page of that purchase, unpaid unless paid. */
    private static byte[] gateway(HttpStandIn.Request r) {
        Map<String, String> q = new HashMap<>();
        for (String kv : String.valueOf(r.query()).split("&")) {
            int e = kv.indexOf('=');
            if (e > 0) q.put(kv.substring(0, e), URLDecoder.decode(kv.substring(e + 1), StandardCharsets.UTF_8));
        }
        String app = q.getOrDefault("app", ""), user = q.getOrDefault("username", "");
        String pack = app.substring(app.lastIndexOf('-') + 1);
        if (!pack.matches("[123]") || user.isEmpty()) return null;
        int status = paid.remove(user) ? 1 : 0;
        GameServer.User u = StandIns.game() == null ? null : StandIns.game().user(user);
        if (status == 1 && u != null) u.coins += AccountRequests.PACKAGES[Integer.parseInt(pack) - 1][1];
        String link = "apppay://shop.example/buycoin/payid=" + status + "~%25%25~" + tracking.getAndIncrement() + "%7C";
        return ("<html><body><p>" + user + ": coin package " + pack + " (" + q.get("market") + ") "
                + (status == 1 ? "paid" : "not paid") + "</p><a href=\"" + link + "\">back to the game</a></body></html>")
                .getBytes(StandardCharsets.UTF_8);
    }
}
