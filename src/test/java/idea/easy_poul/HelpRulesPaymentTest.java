/*
 * Covers the help and rules screens, the coin purchase flow, and game requests that arrive while
 * help or rules is open. Help and rules download their text over HTTP and lay it out as colored
 * views; shown turns those views back into marker lines to compare with WebContent's source
 * through expected. A purchase goes from a shop card to a browser intent. The test fetches that
 * page itself, takes out the apppay link, and resolves it through the package manager to return to
 * the app as Android would. Activity fields are read by name through reflection, so renaming one
 * breaks these tests only at runtime.
 */
package idea.easy_poul;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.GameServer;
import standin.StandIns;
import standin.WebContent;

@RunWith(RobolectricTestRunner.class)
public class HelpRulesPaymentTest {
    private GameServer server;
    private AppDriver driver;

    @Before
    public void servers() throws Exception {
        StandIns.startAll();
        server = StandIns.game();
        server.setFull(false);
        // The three users are created once, guarded by nima; ava's and omid's nicks appear in
        // request boxes.
        if (server.user("nima") == null) {
            server.addUser("nima", "np1");
            server.addUser("ava", "ap2").nick = "Ava";
            server.addUser("omid", "op3").nick = "Omid";
        }
        // Each test gets a fresh driver, and the first tap logs in because no activity is current
        // yet.
        driver = new AppDriver();
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Activity a, String name) {
        try {
            // getField sees only public fields; a missing name or a failed access becomes a
            // RuntimeException.
            return (T) a.getClass().getField(name).get(a);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    private static boolean visible(Activity a, String panel) {
        PanelWrapper p = field(a, panel);
        // The field can exist before its panel is built, so IsInitialized is checked before
        // visibility is read.
        return p.IsInitialized() && p.getVisible();
    }

    /** The panel was built, which _waitbox does the first time it shows it. */
    private static boolean shownOnce(Activity a, String panel) {
        return ((PanelWrapper) field(a, panel)).IsInitialized();
    }

    /** Logs in (or goes back to menu) and clicks the settings page's entry: tag 2 help, tag 4 rules. */
    private <T extends Activity> T click(Class<T> screen) {
        tap(screen);
        return driver.untilOnTop(screen, 3000);
    }

    private void tap(Class<? extends Activity> screen) {
        // Reuses the open menu if a screen is already up; otherwise it logs in. After the settings
        // click it waits until the page holds its 5 entries, then clicks the one tagged "2" for
        // help, or "4" for any other class.
        menu home = driver.current() == null ? (menu) driver.logIn("nima", "np1") : driver.untilOnTop(menu.class, 3000);
        home._pnlmenu[0].getObject().performClick();
        ViewGroup page = home._pnlpages[0].getObject();
        assertTrue(driver.until(() -> page.getChildCount() == 5, 3000));
        String tag = screen == help_form.class ? "2" : "4";
        for (int i = 0; i < page.getChildCount(); i++)
            if (tag.equals(String.valueOf(page.getChildAt(i).getTag())))
                page.getChildAt(i).performClick();
    }

    /** Opens the screen from the settings page and waits for its text. */
    private <T extends Activity> T open(Class<T> screen) {
        T a = click(screen);
        assertTrue(driver.until(() -> visible(a, "_pnl_help"), 3000));
        return a;
    }

    /** The screen's text as laid out: [a] red title, [b] orange subtitle, [i] picture, else plain black text. */
    private static List<String> shown(Activity a) {
        ViewGroup panel = ((ScrollViewWrapper) field(a, "_scvmain")).getPanel().getObject();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < panel.getChildCount(); i++) {
            View v = panel.getChildAt(i);
            if (v instanceof ImageView)
                out.add("[i]");
            else {
                int c = ((TextView) v).getCurrentTextColor();
                // Red maps to [a], rgb(255,127,39) to [b] and black to no marker; any other color
                // yields "?", so an unexpected style fails the comparison.
                out.add((c == Color.RED ? "[a]" : c == Color.rgb(255, 127, 39) ? "[b]" : c == Color.BLACK ? "" : "?")
                        + ((TextView) v).getText().toString().trim());
            }
        }
        return out;
    }

    private static List<String> expected(String text) {
        List<String> out = new ArrayList<>();
        for (String line : text.split("\n"))
            if (!line.isEmpty())
                out.add(line.startsWith("[i]") ? "[i]" : line);
        return out;
    }

    private boolean sent(String text) {
        return server.received().stream().anyMatch(r -> r.contains(text));
    }

    private static boolean back(Activity a) {
        // Returns whether the activity handled the key, which the back test asserts while a box is
        // up.
        return a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void helpShowsTheWaitBoxThenTheTextByItsMarkers() {
        help_form help = click(help_form.class);
        assertTrue(driver.until(() -> visible(help, "_pnl_help"), 3000));
        // The wait box was built, so it showed, and it was hidden again once the text arrived.
        assertTrue(shownOnce(help, "_waitboxpnl") && !visible(help, "_waitboxpnl"));
        assertEquals(expected(WebContent.HELP), shown(help));
        assertTrue(StandIns.http().requests().stream().anyMatch(r -> r.path().endsWith("/easyPoolHelpLevels.txt")));
    }

    @Test
    public void rulesShowTheTextByItsMarkers() {
        // Only requests made after this point count, and the rules request must carry a query
        // starting with "a=".
        int before = StandIns.http().requests().size();
        rules_form rules = open(rules_form.class);
        assertFalse(visible(rules, "_waitboxpnl"));
        assertEquals(expected(WebContent.RULES), shown(rules));
        assertTrue(StandIns.http().requests().subList(before, StandIns.http().requests().size()).stream()
                .anyMatch(r -> r.path().endsWith("/rules3.txt") && r.query().startsWith("a=")));
    }

    @Test
    public void failedDownloadClosesHelpWithItsMessageAndEndsTheRulesWait() throws Exception {
        // Handlers returning null make both downloads fail; finally reinstalls the normal content
        // so later tests get their text.
        StandIns.http().on("easyPoolHelpLevels.txt", r -> null);
        StandIns.http().on("rules3.txt", r -> null);
        try {
            // tap is used instead of click because help may close before untilOnTop could find it.
            tap(help_form.class); // help closes as soon as its download fails
            assertTrue(driver.until(() -> driver.current() instanceof menu
                    && "نمایش راهنما با مشکل مواجه شد. دقایقی دیگر اقدام نمایید.".equals(ShadowToast.getTextOfLatestToast()), 3000));
            rules_form rules = click(rules_form.class);
            // Rules stays open after the failure: its wait box was shown and then hidden.
            assertTrue(driver.until(() -> shownOnce(rules, "_waitboxpnl") && !visible(rules, "_waitboxpnl"), 3000));
            assertTrue(driver.current() == rules);
        } finally {
            WebContent.install(StandIns.http());
        }
    }

    /** Taps the shop's card of a package on the home screen, then plays the browser: returns the page's link back. */
    private String buy(int pack) throws Exception {
        menu m = driver.untilOnTop(menu.class, 3000);
        m._pnlmenu[4].getObject().performClick();
        // Packages are numbered from 1 and map to _pck[pack - 1]; the card is clicked only once
        // its tag contains "#".
        assertTrue(driver.until(() -> String.valueOf(m._pck[pack - 1].getTag()).contains("#"), 5000));
        m._pck[pack - 1].getObject().performClick();
        // The browser intent is captured in driver.external instead of being launched; removing it
        // leaves the list empty for the next buy.
        assertTrue(driver.until(() -> !driver.external.isEmpty(), 3000));
        assertEquals(pack, payment_inapp._package);
        Intent browser = driver.external.remove(0);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        Uri page = browser.getData();
        assertEquals("idea.easy_poul-" + pack, page.getQueryParameter("app"));
        assertEquals("nima", page.getQueryParameter("username"));
        // The page is fetched as a browser would, and the first apppay: href on it becomes the
        // return link.
        String html = new String(new URL(page.toString()).openStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(html, html.contains("coin package " + pack));
        Matcher link = Pattern.compile("href=\"(apppay:[^\"]+)\"").matcher(html);
        assertTrue(html, link.find());
        return link.group(1);
    }

    /** The gateway's link opened as Android would: the activity whose intent-filter takes it. */
    private void comeBack(String link) {
        // Resolving through the manifest's intent filters picks the activity that takes the
        // gateway's link.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo to = AppDriver.app().getPackageManager().resolveActivity(view, 0);
        driver.start(view.setClassName(AppDriver.app(), to.activityInfo.name));
    }

    @Test
    public void purchasePageOpensForThePackageAndUnpaidChangesNothing() throws Exception {
        menu home = (menu) driver.logIn("nima", "np1");
        assertTrue(driver.until(() -> home._lblcoin.getText().length() > 0, 5000));
        String coins = home._lblcoin.getText().toString();
        // Set beforehand so the test can see what the return does: an unpaid return leaves it true
        // and the coin label unchanged.
        main_2._low_credit = true; // as a game leaves it when the coins run out
        String link = buy(2);
        // The unpaid answer carries payid=0.
        assertTrue(link, link.startsWith("apppay://shop.example/buycoin/payid=0~%25%25~"));
        comeBack(link);
        menu again = driver.untilOnTop(menu.class, 3000);
        assertEquals("broken this buy", payment_inapp._state);
        assertTrue(main_2._low_credit);
        assertTrue(driver.until(() -> again._lblcoin.getText().length() > 0, 5000));
        assertEquals(coins, again._lblcoin.getText().toString());
        // After an unpaid return, a second buy must still reach a payment page.
        assertTrue(buy(1).startsWith("apppay://shop.example/buycoin/payid=0~")); // a second purchase opens its page
    }

    @Test
    public void withoutAPackageTheScreenClosesAndAPaidAnswerIsAccepted() throws Exception {
        menu home = (menu) driver.logIn("nima", "np1");
        assertTrue(driver.until(() -> home._lblcoin.getText().length() > 0, 5000));
        int coins = Integer.parseInt(home._lblcoin.getText().toString());
        // Package 0 means none was chosen, so the screen finishes without opening a browser.
        payment_inapp._package = 0;
        payment_inapp none = (payment_inapp) driver.start(new Intent(AppDriver.app(), payment_inapp.class));
        assertTrue(driver.until(none::isFinishing, 3000));
        assertTrue(driver.external.isEmpty());
        main_2._low_credit = true;
        // From here the page answers paid for nima, so the link carries payid=1 and a number.
        WebContent.pay("nima");
        String link = buy(3);
        Matcher paid = Pattern.compile("payid=1~%25%25~(\\d+)%7C$").matcher(link);
        assertTrue(link, paid.find());
        comeBack(link);
        menu again = driver.untilOnTop(menu.class, 3000);
        assertEquals("accepted this buy", payment_inapp._state);
        // The number from the link becomes _peygiri, low credit is cleared, and package 3 adds 20
        // coins to the label, for example 100 becoming 120.
        assertEquals(Long.parseLong(paid.group(1)), payment_inapp._peygiri);
        assertFalse(main_2._low_credit);
        assertTrue(driver.until(() -> again._lblcoin.getText().toString().equals(String.valueOf(coins + 20)), 5000));
    }

    /** asker asks nima for a game while the screen is open; returns the game once its box shows. */
    private GameServer.Game asked(Activity a, String asker) {
        GameServer.Game g = server.askForGame(server.user(asker), server.user("nima"));
        // Waits for the request box, then checks that a text starts with the asker's nick followed
        // by a space.
        assertTrue(driver.until(() -> boxShown(a), 3000));
        assertTrue(AppDriver.texts(a).stream().anyMatch(t -> t.startsWith(server.user(asker).nick + " ")));
        return g;
    }

    private static boolean boxShown(Activity a) {
        custommsgbox box = field(a, "_mymsgbox");
        try {
            return box.IsInitialized() && box._backpanel_visible();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static void press(Activity a, String button) {
        custommsgbox box = field(a, "_mymsgbox");
        // The box's buttons are reused: the yes panel is block, the cancel panel is accept and the
        // no panel is reject; the tag assertion guards that mapping.
        PanelWrapper p = button.equals("block") ? box._yesbuttonpanel : button.equals("accept") ? box._cancelbuttonpanel : box._nobuttonpanel;
        assertEquals(button, p.getTag());
        p.getObject().performClick();
    }

    private String answer(GameServer.Game g, int result) {
        // Result0 rejects the request and Result1 accepts it.
        return "rescwwcHashCode" + main_2._hashcode + "gameid" + g.id() + "Result" + result;
    }

    @Test
    public void gameRequestOnHelpAndRules() {
        help_form help = open(help_form.class);
        GameServer.Game g = asked(help, "ava");
        press(help, "reject");
        assertTrue(driver.until(() -> sent(answer(g, 0)), 3000));
        back(help);
        rules_form rules = open(rules_form.class);
        GameServer.Game late = asked(rules, "ava");
        // The box is still shown at 14.9 s and gone 0.2 s later; then an automatic reject is sent
        // and a toast names Ava.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(14900));
        assertTrue(boxShown(rules));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertFalse(boxShown(rules));
        assertTrue(driver.until(() -> sent(answer(late, 0)), 3000));
        assertEquals("درخواست بازی Ava بصورت اتوماتیک رد شد.", ShadowToast.getTextOfLatestToast());
        back(rules);
        help = open(help_form.class);
        asked(help, "ava");
        press(help, "block");
        // Effectively final copy for the lambda, since help is assigned again later.
        help_form h = help;
        assertTrue(driver.until(() -> sent("SetBlockUserHashCode" + main_2._hashcode + "userid" + server.user("ava").userid), 3000));
        assertTrue(driver.until(() -> !visible(h, "_waitboxpnl"), 3000));
        assertTrue(server.user("nima").blocks.contains(server.user("ava")));
        back(help);
        rules = open(rules_form.class);
        GameServer.Game played = asked(rules, "omid");
        press(rules, "accept");
        driver.untilOnTop(game.class, 3000);
        assertTrue(sent(answer(played, 1)));
        assertEquals("Omid", game._lname2_text);
        assertEquals(played.id(), main_2._gameid);
    }

    @Test
    public void backClosesTheRequestBoxThenTheScreen() {
        help_form help = open(help_form.class);
        GameServer.Game g = asked(help, "ava");
        // The first back is handled by closing only the box, which sends a reject; the screen
        // stays, and a second back returns to menu.
        assertTrue(back(help));
        assertTrue(driver.until(() -> sent(answer(g, 0)), 3000));
        assertFalse(boxShown(help));
        assertTrue(driver.current() == help);
        back(help);
        assertTrue(driver.until(() -> driver.current() instanceof menu, 3000));
        rules_form rules = open(rules_form.class);
        back(rules);
        assertTrue(driver.until(() -> driver.current() instanceof menu, 3000));
    }

    @Test
    public void aScreenRestoredWithoutASessionAsksToLogInAgainAndCloses() {
        open(rules_form.class);
        driver.close(); // Android ends the process; later it restores the screen in a new one
        AppDriver restored = new AppDriver();
        // The answer is registered before start because the screen, lacking a session, shows a
        // modal box asking for a new login and is destroyed after it.
        java.util.concurrent.atomic.AtomicReference<String> box = AppDriver.answer(DialogInterface.BUTTON_POSITIVE);
        Activity rules = restored.start(new Intent(AppDriver.app(), rules_form.class));
        assertTrue(restored.until(() -> rules.isDestroyed(), 5000));
        assertTrue(box.get(), box.get().contains("لطفا مجددا وارد بازی شوید"));
    }
}
