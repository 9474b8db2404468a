/*
 * Robolectric tests of the home screen's account features, run through AppDriver against the
 * GameServer and AccountRequests state started by StandIns. Each test gets a fresh user with 40
 * coins. It logs in through home(), which waits until the coin label matches the server so the
 * screen is filled before anything is clicked. Tests set server-side state first, such as wallet
 * balance, mobile, city, pictures or pending requests, by writing fields on `me` or
 * AccountRequests. They then click real views and check two things: what the screen shows, and
 * which requests this user sent, counted by sent(). The dialog helpers box() and answers() read
 * message boxes and click their buttons. Dialogs that already existed when answers() was called
 * are never touched.
 */
package idea.easy_poul;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.AccountRequests;
import standin.GameServer;
import standin.StandIns;

/** Home screen jobs 4-7, 10 and 11: wallet, shop, profile, avatars, incoming game requests, friend-request badge. */
@RunWith(RobolectricTestRunner.class)
public class MenuAccountTest {
    /**
     * Static because JUnit makes a new instance per test; together with the nanoTime remainder it
     * keeps user names unique on the shared server.
     */
    private static int n;
    private GameServer server;
    private AppDriver driver;
    /**
     * Tests write this user's fields to set what the server will answer, and read them back to see
     * what a request changed.
     */
    private GameServer.User me;

    @Before
    public void servers() throws Exception {
        StandIns.startAll();
        server = StandIns.game();
        server.setFull(false); // an earlier test class may leave it full
        me = server.addUser("acc" + (++n) + "x" + System.nanoTime() % 100000, "pw");
        me.nick = "Mina";
        me.coins = 40;
        AppDriver.app().openFileOutput("seeHelp.res", 0).close(); // the walkthrough is another job's
        driver = new AppDriver();
    }

    @After
    public void close() { driver.close(); }

    private menu home() {
        // The cast assumes a successful login lands on the menu screen.
        menu m = (menu) driver.logIn(me.name, "pw");
        // Waiting for the coin label to equal me.coins shows the server's reply has been applied,
        // so later clicks act on a filled screen.
        assertTrue(driver.until(() -> m._lblcoin.getText().equals(String.valueOf(me.coins)), 5000));
        return m;
    }

    /** How many of this user's requests contain what. */
    private int sent(String what) { return (int) server.received().stream().filter(r -> r.contains(what) && r.contains(me.hash)).count(); }

    private static String box() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Gives null unless the latest dialog is a showing AlertDialog, so waits can poll it until
        // a message box is up; only the latest dialog is looked at.
        return d instanceof AlertDialog && d.isShowing() ? String.valueOf(shadowOf((AlertDialog) d).getMessage()) : null;
    }

    /** Answers the next message boxes one after the other with these buttons; the list gets their messages. */
    private static List<String> answers(int... which) {
        // A thread-safe list, because the test reads it while the posted runnable appends to it.
        List<String> got = new java.util.concurrent.CopyOnWriteArrayList<>();
        // Snapshot of dialogs already shown: old.add is true only for a dialog not yet seen, so
        // each box is answered once and earlier boxes are ignored.
        java.util.Set<Dialog> old = new java.util.HashSet<>(ShadowDialog.getShownDialogs());
        android.os.Handler h = new android.os.Handler(android.os.Looper.getMainLooper());
        h.postDelayed(new Runnable() {
            public void run() {
                for (Dialog d : ShadowDialog.getShownDialogs())
                    if (d instanceof AlertDialog && d.isShowing() && old.add(d)) {
                        got.add(String.valueOf(shadowOf((AlertDialog) d).getMessage()));
                        ((AlertDialog) d).getButton(which[got.size() - 1]).performClick();
                        // At most one box is answered per tick.
                        break;
                    }
                // Polls every 20 ms until as many boxes as buttons have been answered; if fewer
                // boxes appear it keeps re-posting.
                if (got.size() < which.length) h.postDelayed(this, 20);
            }
        }, 20);
        // The list starts empty and fills as the looper runs, so callers wait on its size.
        return got;
    }

    /**
     * Depth-first search from v itself that returns the first view the predicate accepts, or null.
     */
    private static View find(View v, Predicate<View> p) {
        if (p.test(v)) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), p);
                if (f != null) return f;
            }
        return null;
    }

    // ---- job 4: wallet ----

    private View openWallet(menu m) {
        // The wait looks for 60,000, so this helper assumes a balance of 60, which the page shows
        // as 60,000.
        m._pnlmenu[3].getObject().performClick();
        assertTrue(driver.until(() -> m._lblbagmoney.IsInitialized() && m._lblbagmoney.getText().contains("60,000"), 5000));
        // The checkout control is taken as the first clickable ImageView inside the wallet page.
        return find(m._pnlpages[3].getObject(), v -> v instanceof ImageView && v.hasOnClickListeners());
    }

    @Test
    public void walletShowsTheBalanceAndChecksOut() {
        // Set before login so the wallet page reads it when opened.
        AccountRequests.wallet(me).balance = 60;
        menu m = home();
        View checkout = openWallet(m);
        m._edtcardnumber.setText("120000000000000000000001");
        m._edtcardholder.setText("Reza Ahmadi");
        checkout.performClick();
        // Success shows a message box, and the balance label drops to 0.
        assertTrue(driver.until(() -> box() != null && m._lblbagmoney.getText().contains(" 0 "), 5000));
        // Exactly one checkout request, with the hash, card number and holder joined without
        // separators.
        assertEquals(1, sent("WCCheckoutHashCode" + me.hash + "cn:120000000000000000000001ch:Reza Ahmadi"));
        assertEquals(0, AccountRequests.wallet(me).balance, 0);
        assertEquals("Reza Ahmadi", AccountRequests.wallet(me).holder);
        ShadowDialog.getLatestDialog().dismiss();
        m._lblbagmoneychange.getObject().performClick();
        // The change link must open the shop page; the third package's tag "3#170" shows the
        // packages have loaded.
        assertTrue(driver.until(() -> m._pnlpages[4].getVisible() && "3#170".equals(m._pck[2].getTag()), 5000));
        m._lblbagmoneydetails.getObject().performClick();
        driver.untilOnTop(bagmoneydetails.class, 5000);
    }

    @Test
    public void checkoutRefusesABadCardOrHolderAndAnEmptyOrSmallWallet() {
        AccountRequests.wallet(me).balance = 60;
        menu m = home();
        View checkout = openWallet(m);
        String card = "120000000000000000000001";
        // Each row holds a card number, a holder, and a fragment the refusal must contain. The
        // first row's card is 5 digits against the valid card's 24, and its message must mention
        // 24. The other rows cover an empty holder, a single word, no space and a comma.
        String[][] cases = {{"12345", "Reza Ahmadi", "24"}, {card, "", "نام و نام خانوادگی مالک حساب را وارد"}, {card, "Reza", "دقیق"}, {card, "RezaAhmadi", "فاصله"},
                {card, "Reza, Ahmadi", ","}};
        for (String[] c : cases) {
            m._edtcardnumber.setText(c[0]);
            m._edtcardholder.setText(c[1]);
            checkout.performClick();
            // A short run is enough because these refusals are made on the device, with no reply
            // to wait for.
            driver.run(50);
            assertTrue(c[1] + " -> " + box(), box() != null && box().contains(c[2]));
            ShadowDialog.getLatestDialog().dismiss();
        }
        // None of the refused cases may reach the server.
        assertEquals(0, sent("WCCheckoutHashCode"));
        // below the server's minimum: the dialog gives the minimum and the balance stays
        AccountRequests.wallet(me).balance = 12;
        // Leaving for page 2 and coming back reopens the wallet so it re-reads the new balance: 12
        // shows as 12,000.
        m._pnlmenu[2].getObject().performClick();
        m._pnlmenu[3].getObject().performClick();
        assertTrue(driver.until(() -> m._lblbagmoney.getText().contains("12,000"), 5000));
        m._edtcardnumber.setText(card);
        m._edtcardholder.setText("Reza Ahmadi");
        checkout.performClick();
        // The server refuses with a message naming 50,000, and the balance of 12 is left as it
        // was.
        assertTrue(driver.until(() -> box() != null && box().contains("50,000"), 5000));
        assertEquals(12, AccountRequests.wallet(me).balance, 0);
        ShadowDialog.getLatestDialog().dismiss();
        // an empty wallet is refused before any request
        AccountRequests.wallet(me).balance = 0;
        m._pnlmenu[2].getObject().performClick();
        m._pnlmenu[3].getObject().performClick();
        assertTrue(driver.until(() -> m._lblbagmoney.getText().contains(" 0 "), 5000));
        m._edtcardnumber.setText(card);
        m._edtcardholder.setText("Reza Ahmadi");
        checkout.performClick();
        driver.run(50);
        assertTrue(box(), box().contains("0 است"));
        // The count stays at 1, the request from the minimum case; the empty wallet sent nothing.
        assertEquals(1, sent("WCCheckoutHashCode"));
    }

    // ---- job 5: shop ----

    @Test
    public void shopShowsTheThreePackages() {
        menu m = home();
        m._pnlmenu[4].getObject().performClick();
        // The third package's tag only appears once the package list has loaded.
        assertTrue(driver.until(() -> "3#170".equals(m._pck[2].getTag()), 5000));
        assertTrue(m._pnlpages[4].getVisible());
        // Amounts are shown with thousands separators, e.g. package 1 at 10,000 and package 3 at
        // 170,000.
        assertEquals("1 سکه", m._buypackage[0].getText());
        assertEquals("10,000 تومان", m._buypackage2[0].getText());
        assertEquals("20 سکه", m._buypackage[2].getText());
        assertEquals("170,000 تومان", m._buypackage2[2].getText());
        assertEquals("2#45", m._pck[1].getTag());
    }

    // ---- job 6: profile ----

    private void openProfile(menu m) {
        m._iconprofile.getObject().performClick();
        // Waiting for the nickname in the name field and the wait box to close shows the profile
        // reply has been applied.
        assertTrue(driver.until(() -> m._edt_name.getText().equals(me.nick) && !m._waitboxpnl.getVisible(), 5000));
    }

    private static View labelled(View root, String text) {
        // Matches the whole label text exactly, not a part of it.
        return find(root, v -> v instanceof android.widget.TextView && ((android.widget.TextView) v).getText().toString().equals(text));
    }

    @Test
    public void profileOpensPicksACityAndSaves() {
        me.mobile = "09121111111";
        me.city = "Karaj (Alborz)";
        menu m = home();
        openProfile(m);
        assertEquals("09121111111", m._edt_email.getText());
        // The city field shows the stored city after four leading spaces.
        assertEquals("    Karaj (Alborz)", m._edt_city.getText());
        m._cover_city.getObject().performClick();
        assertTrue(driver.until(() -> m._province.IsInitialized() && m._city_panel_lock.getVisible(), 3000));
        ((Spinner) m._province.getObject()).setSelection(1); // the second province
        // The city list is rebuilt after the province changes, so the test waits for the entry to
        // exist before clicking it.
        assertTrue(driver.until(() -> labelled(m._city_scr.getObject(), "کاشان") != null, 3000));
        labelled(m._city_scr.getObject(), "کاشان").performClick();
        assertTrue(driver.until(() -> !m._city_panel_lock.getVisible(), 3000));
        assertTrue(m._edt_city.getText(), m._edt_city.getText().contains("کاشان (اصفهان)"));
        m._edt_name.setText("Minoo");
        m._btn_save.getObject().performClick();
        assertTrue(driver.until(() -> m._lblname.getText().startsWith("Minoo\n") && !m._profile_panel_lock.getVisible(), 5000));
        // One save request joins extra, name, mobile, city and vc; the mobile is unchanged here
        // and the request carries vc:-1.
        assertEquals(1, sent("UpdateProfileHashCode" + me.hash + "extra:0name:Minoomobile:09121111111city:کاشان (اصفهان)vc:-1"));
        assertEquals("کاشان (اصفهان)", me.city);
        // cancel closes the dialog without a request
        openProfile(m);
        m._edt_name.setText("Other");
        m._btn_cancel.getObject().performClick();
        assertTrue(driver.until(() -> !m._profile_panel_lock.getVisible(), 3000));
        driver.run(200);
        // Still only the one save from before, and the nickname on the server keeps the saved
        // value.
        assertEquals(1, sent("UpdateProfileHashCode"));
        assertEquals("Minoo", me.nick);
    }

    @Test
    public void profileSaveChecksTheNameAndANewMobileNeedsTheTextedCode() {
        me.mobile = "09121111111";
        menu m = home();
        openProfile(m);
        m._edt_name.setText("abcdefghijklmnopqrst");
        // Typing 20 characters leaves 15.
        assertEquals(15, m._edt_name.getText().length()); // the name field is capped
        // Each row holds a name, a mobile, and a message fragment; null means no box is expected,
        // only a toast containing "$".
        String[][] cases = {{"ab", "09121111111", "3 کارکتر"}, {"Mi$na", "09121111111", null}, {"Mina", "0912", "11 رقم"}};
        for (String[] c : cases) {
            m._edt_name.setText(c[0]);
            m._edt_email.setText(c[1]);
            // A fresh responder is armed for each case, so every box is answered and its text
            // captured.
            AtomicReference<String> box = AppDriver.answer(DialogInterface.BUTTON_POSITIVE);
            m._btn_save.getObject().performClick();
            if (c[2] != null) assertTrue(driver.until(() -> box.get() != null, 3000) && box.get().contains(c[2]));
            else assertTrue(driver.until(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("$"), 3000));
        }
        assertEquals(0, sent("UpdateProfileHashCode"));
        // a new mobile number: the code is texted through sndVCode.php, typed in, then the save goes out with it
        m._edt_name.setText("Mina");
        m._edt_email.setText("09122222222");
        m._btn_save.getObject().performClick();
        assertTrue(driver.until(() -> m._active_number_panel_lock.IsInitialized() && m._active_number_panel_lock.getVisible(), 5000));
        assertTrue(StandIns.http().requests().stream().anyMatch(r -> r.path().endsWith("sndVCode.php")
                && r.body().startsWith("phNumberOld=09121111111&phNumberNew=09122222222&r=")));
        // The code AccountRequests recorded as texted to the new number is typed in.
        m._edt_active_number.setText(AccountRequests.sentCode("09122222222"));
        m._btn_ok_active_number.getObject().performClick();
        assertTrue(driver.until(() -> !m._active_number_panel_lock.getVisible(), 3000));
        // Only after verification does the second save send the new mobile, which the server then
        // stores.
        m._btn_save.getObject().performClick();
        assertTrue(driver.until(() -> "09122222222".equals(me.mobile) && !m._profile_panel_lock.getVisible(), 5000));
    }

    @Test
    public void anAvatarInPlaceOfTheApprovedPictureDeletesThePictureFirst() throws Exception {
        me.mobile = "09121111111";
        me.extra = me.name + "_1"; // an approved picture
        try (java.io.InputStream in = AppDriver.app().getAssets().open("bg.jpg")) {
            AccountRequests.putPicture(me.extra, in.readAllBytes());
        }
        menu m = home();
        openProfile(m);
        // The approved picture is saved locally as the user id plus ".jpg".
        assertTrue(driver.until(() -> AppDriver.app().getFileStreamPath(me.userid + ".jpg").exists(), 5000)); // fetched and kept
        m._profile_image_main.getObject().performClick();
        assertTrue(driver.until(() -> m._avatar_panel_lock.IsInitialized() && m._avatar_panel_lock.getVisible(), 3000));
        avatar(m, 3).performClick();
        assertTrue(driver.until(() -> !m._avatar_panel_lock.getVisible(), 3000));
        m._btn_save.getObject().performClick();
        // The avatar choice "3" replaces the picture name in extra once saved.
        assertTrue(driver.until(() -> "3".equals(me.extra), 5000));
        // The picture is deleted through file_delete.php by its name before the profile change
        // takes effect, and its local copy is removed too.
        assertTrue(StandIns.http().requests().stream().anyMatch(r -> r.path().endsWith("file_delete.php") && r.body().startsWith("filename=" + me.name + "_1&r=")));
        assertFalse(AccountRequests.hasPicture(me.name + "_1"));
        assertFalse(AppDriver.app().getFileStreamPath(me.userid + ".jpg").exists());
    }

    // ---- job 7: avatars ----

    private View avatar(menu m, int n) {
        // An avatar view's tag may be the number as an Integer or as a String, so both are
        // matched.
        return find(m._avatar_scroll_panel.getPanel().getObject(), v -> Integer.valueOf(n).equals(v.getTag()) || String.valueOf(n).equals(v.getTag()));
    }

    @Test
    public void freeAvatarIsSavedWithTheProfile() {
        me.mobile = "09121111111";
        menu m = home();
        openProfile(m);
        m._profile_image_main.getObject().performClick();
        assertTrue(driver.until(() -> m._avatar_panel_lock.IsInitialized() && m._avatar_panel_lock.getVisible(), 3000));
        avatar(m, 5).performClick();
        assertTrue(driver.until(() -> !m._avatar_panel_lock.getVisible(), 3000));
        // The choice is held in the static menu._extra until the save sends it.
        assertEquals("5", menu._extra);
        m._btn_save.getObject().performClick();
        assertTrue(driver.until(() -> "5".equals(me.extra), 5000));
        // The save request carries extra:5 and the unchanged name and mobile.
        assertEquals(1, sent("UpdateProfileHashCode" + me.hash + "extra:5name:Minamobile:09121111111"));
    }

    /** The server cannot read the profile now (its reply would unlock every avatar): avatars from 17 on stay locked. */
    private void openLockedGrid(menu m) throws Exception {
        // The normal handler is kept and only this user's profile request is answered with
        // State-3. The finally block restores it, so later requests get normal replies even when
        // the wait fails.
        GameServer.Handler profile = server.handler("MyprofileHashCode");
        server.on("MyprofileHashCode", r -> r.user == me ? "Myprofile:State-3" : profile.handle(r));
        try {
            m._iconprofile.getObject().performClick();
            // Exactly one profile request, and the wait box closed, shows the State-3 reply was
            // handled.
            assertTrue(driver.until(() -> sent("MyprofileHashCode" + me.hash) == 1 && !m._waitboxpnl.getVisible(), 3000));
        } finally {
            server.on("MyprofileHashCode", profile);
        }
        m._profile_image_main.getObject().performClick();
        assertTrue(driver.until(() -> m._avatar_panel_lock.IsInitialized() && m._avatar_panel_lock.getVisible(), 3000));
    }

    @Test
    public void lockedAvatarIsBoughtForThirtyCoins() throws Exception {
        menu m = home();
        openLockedGrid(m);
        // Both of the next two boxes are answered positively.
        List<String> boxes = answers(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_POSITIVE);
        avatar(m, 20).performClick();
        // Stops on either the purchase request or a second box, whichever comes first.
        assertTrue(driver.until(() -> sent("ActiveAvatars1HashCode" + me.hash + "Active:T") == 1 || boxes.size() == 2, 3000));
        // Only the price box, naming 30, appeared; a second box would mean the purchase was
        // refused.
        assertTrue(boxes.toString(), boxes.size() == 1 && boxes.get(0).contains("30"));
        // 40 coins minus 30 leaves 10, and the server marks the avatars active.
        assertTrue(driver.until(() -> me.coins == 10 && AccountRequests.avatarsActive(me), 3000));
    }

    @Test
    public void lockedAvatarWithTooFewCoinsOffersTheShop() throws Exception {
        // 20 coins is below the price of 30, so the second box refuses the purchase, and its
        // positive button leads to the shop.
        me.coins = 20;
        menu m = home();
        openLockedGrid(m);
        List<String> boxes = answers(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_POSITIVE);
        avatar(m, 20).performClick();
        assertTrue(driver.until(() -> boxes.size() == 2, 3000));
        assertTrue(boxes.get(1), boxes.get(1).contains("کافی نیست"));
        assertTrue(driver.until(() -> m._pnlpages[4].getVisible() && !m._avatar_panel_lock.getVisible(), 3000));
        // No purchase request is ever sent.
        assertEquals(0, sent("ActiveAvatars1HashCode"));
    }

    // ---- job 10: incoming game request ----

    private GameServer.User asker(String nick) {
        // Built from this test's user name, so the asker's name is unique too.
        GameServer.User u = server.addUser(me.name + nick, "pw");
        u.nick = nick;
        u.level = 7;
        return u;
    }

    private static boolean boxUp(menu m) {
        try {
            // _backpanel_visible declares a checked exception; wrapping it lets boxUp be used
            // inside wait lambdas.
            return m._mymsgbox.IsInitialized() && m._mymsgbox._backpanel_visible();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private GameServer.Game asked(menu m, GameServer.User from) throws Exception {
        // askForGame returns the game whose id the answer requests carry; the box must open with
        // the asker's nickname.
        GameServer.Game g = server.askForGame(from, me);
        assertNotNull(g);
        assertTrue(driver.until(() -> boxUp(m), 3000));
        assertTrue(m._mymsgbox._message.getText().startsWith(from.nick + " "));
        return g;
    }

    @Test
    public void acceptedGameRequestOpensTheGameWithBothPlayers() throws Exception {
        GameServer.User sara = asker("Sara");
        menu m = home();
        GameServer.Game g = asked(m, sara);
        m._mymsgbox._cancelbuttonpanel.getObject().performClick(); // accept
        game screen = driver.untilOnTop(game.class, 5000);
        // Accepting sends Result1 for this game id.
        assertEquals(1, sent("rescwwcHashCode" + me.hash + "gameid" + g.id() + "Result1"));
        List<String> texts = AppDriver.texts(screen);
        assertTrue(texts.toString(), texts.contains("Mina") && texts.contains("Sara"));
        // Back from the game screen returns to the menu.
        screen.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        driver.untilOnTop(menu.class, 5000);
    }

    @Test
    public void gameRequestIsRejectedBlockedOrLeftUnanswered() throws Exception {
        GameServer.User a = asker("Ava"), b = asker("Bita"), c = asker("Cyrus");
        menu m = home();
        GameServer.Game g = asked(m, a);
        m._mymsgbox._nobuttonpanel.getObject().performClick(); // reject
        // A rejection must clear both the wait box and the static _wait_for_start_game flag.
        assertTrue(driver.until(() -> !m._waitboxpnl.getVisible() && !menu._wait_for_start_game, 3000));
        assertEquals(1, sent("rescwwcHashCode" + me.hash + "gameid" + g.id() + "Result0"));
        asked(m, c);
        m._mymsgbox._yesbuttonpanel.getObject().performClick(); // block
        assertTrue(driver.until(() -> me.blocks.contains(c), 3000));
        // Blocking sends the blocked user's id and adds that user to the server's block list.
        assertEquals(1, sent("SetBlockUserHashCode" + me.hash + "userid" + c.userid));
        // after the block the next request shows, and no answer in 15 s rejects it
        GameServer.Game g2 = asked(m, b);
        // The 17 s wait leaves two seconds of slack past the unanswered limit; the timeout itself
        // sends Result0 and announces the asker in a toast.
        assertTrue(driver.until(() -> sent("gameid" + g2.id() + "Result0") == 1, 17000));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Bita"));
        assertFalse(boxUp(m));
        assertTrue(driver.until(() -> !m._waitboxpnl.getVisible(), 3000));
    }

    // ---- job 11: friend-request badge ----

    @Test
    public void waitingFriendRequestsShowTheBadgeAndOpenTheirAnswers() throws Exception {
        // Two pending requests before login make the badge show 2.
        me.friendRequests.add(asker("Dara"));
        me.friendRequests.add(asker("Elham"));
        menu m = home();
        assertTrue(driver.until(() -> m._friend_requsts_ntfy_pnl.IsInitialized() && m._friend_requsts_ntfy_pnl.getVisible()
                && "2".equals(m._friend_requsts_ntfy_number.getText()), 5000));
        m._friend_requsts_ntfy_pnl.getObject().performClick();
        answering_requests screen = driver.untilOnTop(answering_requests.class, 5000);
        // The answers screen lists exactly the two waiting requests.
        assertEquals(2, answering_requests._user_list.getSize());
        assertTrue(driver.until(() -> AppDriver.texts(screen).contains("Dara") && AppDriver.texts(screen).contains("Elham"), 5000));
    }
}
