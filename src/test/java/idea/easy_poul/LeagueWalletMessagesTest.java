/*
 * Checks the league tables, the wallet history and the admin message screens against GameServer,
 * and how each screen handles incoming game requests. Setup makes three league accounts once,
 * reloads them and empties both league tables, so every test adds only the rows it needs. Screens
 * are reached through AppDriver and the home page, and the texts AppDriver collects are checked in
 * their on-screen order. Requests are checked with sent, which only looks at requests recorded
 * after an index taken from received().size() before the action.
 */
package idea.easy_poul;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.function.Supplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.GameServer;
import standin.LeagueRequests;
import standin.StandIns;

@RunWith(RobolectricTestRunner.class)
public class LeagueWalletMessagesTest {
    private GameServer server;
    private LeagueRequests league;
    /**
     * Reloaded in every setup, since each test runs on a new instance while the accounts stay on
     * the server.
     */
    private GameServer.User me, nima, tara;

    @Before
    public void servers() throws Exception {
        StandIns.startAll();
        server = StandIns.game();
        server.setFull(false); // another class may leave it full
        league = LeagueRequests.of(server);
        // The three accounts are created only once, with the nick, city, picture name and game
        // counts the tests read back.
        if (server.user("lw_mina") == null) {
            me = server.addUser("lw_mina", "pw5");
            me.nick = "Mina";
            me.level = 40;
            nima = server.addUser("lw_nima", "pw5");
            nima.nick = "Nima";
            nima.city = "Karaj";
            // extra names the row picture; the table fetches pic_nima.jpg for this account.
            nima.extra = "pic_nima";
            nima.games = 25;
            nima.wins = 10;
            tara = server.addUser("lw_tara", "pw5");
            tara.nick = "Tara";
            tara.extra = "4";
        }
        me = server.user("lw_mina");
        nima = server.user("lw_nima");
        tara = server.user("lw_tara");
        // Both tables start empty; the empty-label test relies on this.
        league.current.clear();
        league.previous.clear();
    }

    private boolean sent(String text, int from) {
        // Only requests from index from on are searched; callers pass a size taken before the
        // action, or 0 for all.
        List<String> r = server.received();
        return r.subList(from, r.size()).stream().anyMatch(s -> s.contains(text));
    }

    /** Clicks the panel that holds the label with this text (the league panels of the home page). */
    private static void clickPanelOf(Activity a, String text) {
        // Fails with the text as message when no label matches, then clicks the label's parent
        // panel.
        View v = find(a.getWindow().getDecorView(), text);
        assertNotNull(text, v);
        ((View) v.getParent()).performClick();
    }

    private static View find(View v, String text) {
        // Depth-first; the first TextView whose whole text equals text, or null.
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text))
            return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null)
                    return f;
            }
        return null;
    }

    /**
     * Texts of the two league panels on the home page, matched exactly.
     */
    private static final String CURRENT_LEAGUE = "مشاهده برترین های لیگ امروز", PREVIOUS_LEAGUE = "مشاهده برندگان لیگ دیروز";

    /** Logs in as lw_mina and opens the wallet details from the wallet page; waits until its first page is in. */
    private bagmoneydetails openWallet(AppDriver driver) {
        menu home = (menu) driver.logIn("lw_mina", "pw5");
        // Page 3 is the wallet page; the 100 ms run lets it build before its details label is
        // tapped.
        home._pnlmenu[3].getObject().performClick();
        driver.run(100);
        home._lblbagmoneydetails.getObject().performClick();
        bagmoneydetails screen = driver.untilOnTop(bagmoneydetails.class, 5000);
        // The hidden wait box marks the first page of history as loaded.
        assertTrue(driver.until(() -> !screen._waitboxpnl.getVisible(), 5000));
        return screen;
    }

    private top_user openLeague(AppDriver driver, String panel) {
        menu home = (menu) driver.logIn("lw_mina", "pw5");
        // The level label reading 40 shows the profile has loaded before the panel is searched;
        // the result is not asserted.
        driver.until(() -> home._lbllevel.getText().equals("40"), 5000);
        clickPanelOf(home, panel);
        return driver.untilOnTop(top_user.class, 5000);
    }

    @Test
    public void currentLeagueShowsRowsAndMyRankCard() throws Exception {
        ByteArrayOutputStream jpg = new ByteArrayOutputStream();
        // An 8x8 JPEG is served under the name built from the account's extra, so the row picture
        // request gets an image.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpg);
        StandIns.http().put("pic_nima.jpg", jpg.toByteArray());
        // Scores 340, 300 and 120 rank the three accounts first, second and third.
        league.current.put(nima, 340);
        league.current.put(me, 300);
        league.current.put(tara, 120);
        AppDriver driver = new AppDriver();
        top_user screen = openLeague(driver, CURRENT_LEAGUE);
        assertTrue(driver.until(() -> AppDriver.texts(screen).contains("Tara"), 5000));
        List<String> t = AppDriver.texts(screen);
        // The rank card shows rank 2 and 40, which is the account's level, not its league score of
        // 300.
        assertTrue(t.toString(), t.contains("رتبه شما : 2") && t.contains("امتیاز شما : 40"));
        // A row's texts run prize, score, nick, city, rank, so the five taken span two before the
        // nick to two after it.
        assertEquals(List.of("150,000 تومان", "340", "Nima", "Karaj", "1"), t.subList(t.indexOf("Nima") - 2, t.indexOf("Nima") + 3));
        assertTrue(t.toString(), t.indexOf("Mina") < t.indexOf("Tara") && t.contains("50,000 تومان"));
        // The picture is fetched over HTTP by its file name.
        assertTrue(driver.until(() -> StandIns.http().requests().stream().anyMatch(r -> r.path().endsWith("/pic_nima.jpg")), 5000));
        driver.close();
    }

    @Test
    public void previousLeagueShowsItsRows() {
        // 500 over 200 puts the account added first at the top.
        league.previous.put(tara, 500);
        league.previous.put(nima, 200);
        AppDriver driver = new AppDriver();
        top_user screen = openLeague(driver, PREVIOUS_LEAGUE);
        assertTrue(driver.until(() -> AppDriver.texts(screen).contains("Nima"), 5000));
        List<String> t = AppDriver.texts(screen);
        assertTrue(t.toString(), t.indexOf("Tara") < t.indexOf("Nima") && t.contains("500"));
        // The account has no row in the previous table, so no rank card with rank 0 appears.
        assertFalse(t.toString(), t.contains("رتبه شما : 0"));
        driver.close();
    }

    @Test
    public void rowTapShowsPlayerDetailsOnceAskedThenFromCache() {
        league.current.put(nima, 340);
        league.current.put(me, 300);
        AppDriver driver = new AppDriver();
        top_user screen = openLeague(driver, CURRENT_LEAGUE);
        assertTrue(driver.until(() -> AppDriver.texts(screen).contains("Nima"), 5000));
        View row = rowOf(nima);
        int before = server.received().size();
        row.performClick();
        assertTrue(driver.until(() -> screen._pnl_user_details_name.getText().equals("Nima"), 5000));
        // The first tap asks the server about this user id.
        assertTrue(sent("UserInfoHashCode" + main_2._hashcode + "userid" + nima.userid, before));
        assertEquals("Karaj", screen._pnl_user_details_city.getText());
        assertEquals("تعداد پیروزی : 10", screen._pnl_user_details_win.getText());
        // The level line uses the user's level field, not the league score 340.
        assertEquals("امتیاز : " + nima.level, screen._pnl_user_details_level_weekly.getText());
        // Tapping the lock panel closes the details.
        screen._pnl_user_details_lock.getObject().performClick();
        driver.run(100);
        assertFalse(screen._pnl_user_details_lock.getVisible());
        // A second tap shows the details again without a new UserInfo request; 25 games minus 10
        // wins gives the 15 losses shown.
        int again = server.received().size();
        row.performClick();
        driver.run(300);
        assertTrue(screen._pnl_user_details_lock.getVisible());
        assertEquals("تعداد بازی : 25", screen._pnl_user_details_total.getText());
        assertEquals("باخت : 15", screen._pnl_user_details_lose.getText());
        assertFalse(sent("UserInfoHashCode", again));
        driver.close();
    }

    private View rowOf(GameServer.User u) {
        // Rows carry the user id as a String tag; top_user.mostCurrent is the table on top.
        ViewGroup rows = (ViewGroup) top_user.mostCurrent._scrollview1.getPanel().getObject();
        for (int i = 0; i < rows.getChildCount(); i++)
            if (String.valueOf(u.userid).equals(rows.getChildAt(i).getTag()))
                return rows.getChildAt(i);
        throw new AssertionError("no row of " + u.name);
    }

    @Test
    public void walletHistoryPagesBy50() {
        GameServer.User u = server.user("lw_wal") != null ? server.user("lw_wal") : server.addUser("lw_wal", "pw5");
        List<LeagueRequests.Txn> w = league.wallet(u);
        w.clear();
        // 51 transactions: the first added carries 778812, 49 alike follow, and the last added has
        // amount 150.
        w.add(new LeagueRequests.Txn(4, 30, "1402/04/30", "09:15", "778812"));
        for (int i = 0; i < 49; i++)
            w.add(new LeagueRequests.Txn(2, 5, "1402/05/01", "10:" + (10 + i), "20"));
        w.add(new LeagueRequests.Txn(1, 150, "1402/05/02", "11:00", "1"));
        AppDriver driver = new AppDriver();
        menu home = (menu) driver.logIn("lw_wal", "pw5");
        home._pnlmenu[3].getObject().performClick();
        driver.run(100);
        int before = server.received().size();
        home._lblbagmoneydetails.getObject().performClick();
        bagmoneydetails screen = driver.untilOnTop(bagmoneydetails.class, 5000);
        assertTrue(driver.until(() -> !screen._waitboxpnl.getVisible(), 8000));
        // Page 1 is asked for as pg:1count:50.
        assertTrue(sent("WDetailsHashCode" + main_2._hashcode + "pg:1count:50", before));
        List<String> t = AppDriver.texts(screen);
        // The last added transaction is listed first: title, date and time on two lines, and 150
        // shown as 150,000 with the currency; the fourth text is the next row's title.
        assertEquals(List.of("کسب رتبه اول لیگ", "1402/05/02\n11:00", "150,000\n تومان", "خرید 20 سکه با\nموجودی کیف پول"), t.subList(0, 4));
        ViewGroup first = (ViewGroup) ((ViewGroup) screen._scrollview1.getPanel().getObject()).getChildAt(0);
        // The first row's image must be the very addbag bitmap object.
        assertTrue(hasBitmap(first, screen._addbag.getObject()));
        // The first added transaction is 51st from the top, so page 1 does not hold it.
        assertFalse(t.toString(), t.stream().anyMatch(s -> s.contains("778812")));
        int page1 = server.received().size();
        // Scrolling to the end asks for page 2.
        screen._scrollview1.setScrollPosition(screen._scrollview1.getPanel().getHeight());
        assertTrue(driver.until(() -> sent("pg:2count:50", page1), 5000));
        assertTrue(driver.until(() -> AppDriver.texts(screen).stream().anyMatch(s -> s.contains("778812")), 8000));
        // Page 2 brought the one remaining transaction, and another scroll to the end sends no
        // WDetails request.
        int page2 = server.received().size();
        screen._scrollview1.setScrollPosition(screen._scrollview1.getPanel().getHeight());
        driver.run(500);
        assertFalse(sent("WDetails", page2));
        driver.close();
    }

    private static boolean hasBitmap(ViewGroup g, Bitmap b) {
        // Only direct children are checked, and the bitmap must be the same object, compared with
        // ==.
        for (int i = 0; i < g.getChildCount(); i++)
            if (g.getChildAt(i) instanceof ImageView && ((ImageView) g.getChildAt(i)).getDrawable() instanceof android.graphics.drawable.BitmapDrawable
                    && ((android.graphics.drawable.BitmapDrawable) ((ImageView) g.getChildAt(i)).getDrawable()).getBitmap() == b)
                return true;
        return false;
    }

    @Test
    public void emptyLeaguesAndWalletShowTheirLabels() {
        AppDriver driver = new AppDriver();
        top_user current = openLeague(driver, CURRENT_LEAGUE);
        // Setup emptied both tables, so each shows its empty label.
        assertTrue(driver.until(() -> AppDriver.texts(current).contains("لیست برندگان لیگ کنونی خالی است."), 5000));
        // finish returns to the menu, where the previous-league panel is tapped next.
        current.finish();
        clickPanelOf(driver.untilOnTop(menu.class, 3000), PREVIOUS_LEAGUE);
        top_user previous = driver.untilOnTop(top_user.class, 5000);
        assertTrue(driver.until(() -> AppDriver.texts(previous).contains("لیست برندگان لیگ قبلی خالی است."), 5000));
        previous.finish();
        menu home = driver.untilOnTop(menu.class, 3000);
        home._pnlmenu[3].getObject().performClick();
        driver.run(100);
        home._lblbagmoneydetails.getObject().performClick();
        bagmoneydetails wallet = driver.untilOnTop(bagmoneydetails.class, 5000);
        // This account has no wallet transactions, so the wallet shows its empty label.
        assertTrue(driver.until(() -> AppDriver.texts(wallet).contains("تراکنشی در کیف پول شما ثبت نشده است."), 5000));
        driver.close();
    }

    // ---- admin messages ----

    private admin_message openMessages(AppDriver driver, String user, int newItem, Object[]... rows) {
        menu home = (menu) driver.logIn(user, "pw5");
        // Rows go straight into the account's database after login and before the screen opens, so
        // the screen reads them as stored messages.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(
                AppDriver.app().getFileStreamPath(user + ".db").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        for (Object[] r : rows)
            db.execSQL("insert into admin_message(id,message,date) values(?,?,?)", r);
        db.close();
        admin_message._new_item = newItem; // as menu's poll leaves it: the first new message id, or 0
        // Settings is page 0; its messages entry is found by its label text.
        home._pnlmenu[0].getObject().performClick();
        driver.run(100);
        find(home.getWindow().getDecorView(), "پیام های شما").performClick();
        return driver.untilOnTop(admin_message.class, 5000);
    }

    /**
     * Message fields are joined with ~%: title, body and an optional link or support label; the
     * date field holds date and time.
     */
    private static final Object[] NEWS = {1, "News~%A new league starts~%https://x.example/news", "1402/05/01~%10:30"},
            WARNING = {2, "اخطار~%Please play fair", "1402/05/02~%11:00"},
            SUPPORT = {3, "Help~%Write to us~%ارتباط با پشتیبان", "1402/05/03~%12:15"};

    private static ViewGroup card(admin_message screen, int index) {
        // The list panel's child at index is a back panel whose child 1 is the card; the card's
        // child 0 carries the title circle.
        ViewGroup back = (ViewGroup) ((ViewGroup) screen._clv._sv.getPanel().getObject()).getChildAt(index);
        return (ViewGroup) back.getChildAt(1);
    }

    @Test
    public void messagesListNewestFirstWithWarningColourBadgeAndDate() {
        if (server.user("lw_msg") == null)
            server.addUser("lw_msg", "pw5");
        AppDriver driver = new AppDriver();
        // Shown newest first, ids 3, 2, 1; with newItem 2, cards 0 and 1 carry the new tag and
        // card 2 does not.
        admin_message screen = openMessages(driver, "lw_msg", 2, NEWS, WARNING, SUPPORT);
        List<String> t = AppDriver.texts(screen);
        assertTrue(t.toString(), 0 <= t.indexOf(" Help") && t.indexOf(" Help") < t.indexOf(" اخطار") && t.indexOf(" اخطار") < t.indexOf(" News"));
        assertTrue(t.toString(), t.stream().anyMatch(s -> s.contains("1402/05/02") && s.contains("11:00")));
        // The warning card's circle is the alarm drawable, the others the plain one, compared as
        // the same objects.
        assertEquals(screen._title_circle_alarm.getObject(), card(screen, 1).getChildAt(0).getBackground());
        assertEquals(screen._title_circle.getObject(), card(screen, 2).getChildAt(0).getBackground());
        assertTrue(hasBitmap(card(screen, 0), screen._new_tag.getObject()));
        assertTrue(hasBitmap(card(screen, 1), screen._new_tag.getObject()));
        assertFalse(hasBitmap(card(screen, 2), screen._new_tag.getObject()));
        driver.close();
    }

    @Test
    public void messageLinksOpenTheBrowserOrTheSupportMail() {
        if (server.user("lw_link") == null)
            server.addUser("lw_link", "pw5");
        AppDriver driver = new AppDriver();
        admin_message screen = openMessages(driver, "lw_link", 0, NEWS, SUPPORT);
        // Link taps start activities directly, so they are read from the shadow application after
        // idling the main looper.
        find(screen.getWindow().getDecorView(), "https://x.example/news").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent browser = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://x.example/news", browser.getDataString());
        find(screen.getWindow().getDecorView(), "ارتباط با پشتیبان").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent mail = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertEquals("support@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        // The mail subject ends with the account name.
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).endsWith("lw_link"));
        driver.close();
    }

    @Test
    public void deleteAllAsksThenEmptiesTheTable() throws Exception {
        if (server.user("lw_del") == null)
            server.addUser("lw_del", "pw5");
        AppDriver driver = new AppDriver();
        admin_message screen = openMessages(driver, "lw_del", 0, NEWS, WARNING);
        // A negative answer leaves both messages in the list.
        java.util.concurrent.atomic.AtomicReference<String> no = AppDriver.answer(DialogInterface.BUTTON_NEGATIVE);
        screen._delete_messages.getObject().performClick();
        assertTrue(driver.until(() -> no.get() != null, 3000));
        driver.run(200);
        assertEquals(2, screen._clv._getsize());
        // A positive answer empties the list, shows its empty label and deletes every row of the
        // table.
        java.util.concurrent.atomic.AtomicReference<String> yes = AppDriver.answer(DialogInterface.BUTTON_POSITIVE);
        screen._delete_messages.getObject().performClick();
        assertTrue(driver.until(() -> AppDriver.texts(screen).contains("پیامی از طرف مدیر ارسال نشده است."), 3000));
        assertEquals(0, screen._clv._getsize());
        SQLiteDatabase db = SQLiteDatabase.openDatabase(
                AppDriver.app().getFileStreamPath("lw_del.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try (android.database.Cursor c = db.rawQuery("select count(*) from admin_message", null)) {
            c.moveToFirst();
            assertEquals(0, c.getInt(0));
        }
        db.close();
        driver.close();
    }

    // ---- incoming game requests ----

    private static boolean shown(custommsgbox box) {
        // Null-safe: a box that was never made, or not yet initialized, counts as not shown.
        return box != null && box._backpanel.IsInitialized() && box._backpanel.getVisible();
    }

    @Test
    public void gameRequestAcceptedOnTheLeagueOpensTheGame() throws Exception {
        league.current.put(nima, 340);
        AppDriver driver = new AppDriver();
        top_user screen = openLeague(driver, CURRENT_LEAGUE);
        assertTrue(driver.until(() -> AppDriver.texts(screen).contains("Nima"), 5000));
        // The incoming request shows the box; its cancel panel is the accept button.
        GameServer.Game g = server.askForGame(tara, me);
        assertTrue(driver.until(() -> shown(screen._mymsgbox), 5000));
        screen._mymsgbox._cancelbuttonpanel.getObject().performClick(); // "I accept"
        game play = driver.untilOnTop(game.class, 5000);
        // Acceptance is sent as Result1 for that game id.
        assertTrue(sent("rescwwcHashCode" + main_2._hashcode + "gameid" + g.id() + "Result1", 0));
        List<String> t = AppDriver.texts(play);
        assertTrue(t.toString(), t.contains("Mina") && t.contains("Tara"));
        driver.close();
    }

    @Test
    public void gameRequestOnTheWalletIsRejectedAfter15sOrByTheButton() {
        AppDriver driver = new AppDriver();
        bagmoneydetails screen = openWallet(driver);
        GameServer.Game first = server.askForGame(nima, me);
        assertTrue(driver.until(() -> shown(screen._mymsgbox), 5000));
        // Unanswered, the request is turned down after 15 s, so the 17 s wait leaves 2 s of
        // margin; then the box hides and a toast names the requester.
        assertTrue(driver.until(() -> sent("gameid" + first.id() + "Result0", 0), 17000));
        assertFalse(shown(screen._mymsgbox));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Nima"));
        GameServer.Game second = server.askForGame(tara, me);
        assertTrue(driver.until(() -> shown(screen._mymsgbox), 5000));
        screen._mymsgbox._nobuttonpanel.getObject().performClick(); // "I reject"
        // The reject button sends Result0 as well.
        assertTrue(driver.until(() -> sent("rescwwcHashCode" + main_2._hashcode + "gameid" + second.id() + "Result0", 0), 3000));
        driver.close();
    }

    /** Two requests come in; blocking the one shown ends it and shows the one queued behind it. */
    private void blockShowsTheNextRequest(AppDriver driver, Activity screen, Supplier<custommsgbox> box) {
        // Blocks are cleared first and last, so the helper can run twice in one test.
        me.blocks.clear();
        server.askForGame(nima, me);
        assertTrue(driver.until(() -> shown(box.get()), 5000));
        // The second request arrives while the first is shown and waits behind it.
        server.askForGame(tara, me);
        driver.run(300);
        box.get()._yesbuttonpanel.getObject().performClick(); // "I block him"
        // Blocking adds the first requester to the block list and brings up the box again with the
        // second requester's text.
        assertTrue(driver.until(() -> me.blocks.contains(nima) && shown(box.get())
                && AppDriver.texts(screen).contains("Tara به شما درخواست بازی داده است. آیا تمایل به بازی دارید ؟"), 5000));
        me.blocks.clear();
        driver.close();
    }

    @Test
    public void gameRequestBlockedOnTheLeagueOrTheWalletShowsTheNextOne() {
        AppDriver driver = new AppDriver();
        top_user league = openLeague(driver, CURRENT_LEAGUE);
        blockShowsTheNextRequest(driver, league, () -> league._mymsgbox);
        AppDriver.app().getFileStreamPath("lst_log.res").delete(); // no automatic login next to the typed one
        AppDriver again = new AppDriver();
        // A second driver that logs in again and repeats the check on the wallet screen.
        bagmoneydetails wallet = openWallet(again);
        blockShowsTheNextRequest(again, wallet, () -> wallet._mymsgbox);
    }

    @Test
    public void gameRequestBlockedOnTheMessagesClosesTheWait() {
        if (server.user("lw_blk") == null)
            server.addUser("lw_blk", "pw5");
        AppDriver driver = new AppDriver();
        admin_message screen = openMessages(driver, "lw_blk", 0, NEWS);
        server.askForGame(nima, server.user("lw_blk"));
        assertTrue(driver.until(() -> shown(screen._mymsgbox), 5000));
        screen._mymsgbox._yesbuttonpanel.getObject().performClick(); // "I block him"
        // Blocking sends SetBlockUser with the requester's user id.
        assertTrue(driver.until(() -> sent("SetBlockUserHashCode" + main_2._hashcode + "userid" + nima.userid, 0), 3000));
        // The block is recorded on the server and the wait dialog is no longer showing.
        assertTrue(driver.until(() -> server.user("lw_blk").blocks.contains(nima) && !ShadowDialog.getLatestDialog().isShowing(), 3000));
        driver.close();
    }
}
