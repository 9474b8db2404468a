/*
 * Drives the logged-in home screen through AppDriver against the GameServer and HTTP servers that
 * StandIns starts. It checks labels, which pages are visible, files the app leaves in its private
 * storage, requests the server recorded and intents sent outside the app. Each test logs in with a
 * fresh AppDriver. Tests about what survives a restart close that driver and launch a second one,
 * which reaches the menu again through the saved login. Dialog answers are armed with
 * AppDriver.answer before the tap that raises the dialog. Server request counts are cumulative, so
 * tests compare a count taken before an action with one taken after it.
 */
package idea.easy_poul;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import standin.GameServer;
import standin.MenuRequests;
import standin.StandIns;

/** The home screen (menu): its top bar, pages, free coins, music, help, admin-message poll, league panels; gifexecute. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    /**
     * Accounts may already exist on this server from earlier tests, which is why setup and several
     * tests reuse an account when user() finds it.
     */
    private GameServer server;

    @Before
    public void servers() throws Exception {
        StandIns.startAll();
        server = StandIns.game();
        // Clears a full state that another test class may leave set.
        server.setFull(false);
        // Reuses the account when it exists, then resets nick, level and coins so every test
        // starts from level 7 and 12 coins, the values the first test reads back.
        GameServer.User u = server.user("homa") != null ? server.user("homa") : server.addUser("homa", "pw1");
        u.nick = "Homa";
        u.level = 7;
        u.coins = 12;
        // Gives every media data source a 60-second clip with no preparation delay, so the menu
        // music and the explosion sound can be prepared and report isPlaying under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        // Plain bodies for the two text files served by name over HTTP; their content is not
        // checked here.
        StandIns.http().put("easyPoolHelpLevels.txt", "help\n");
        StandIns.http().put("rules3.txt", "rules\n");
    }

    @Test
    public void homeShowsTheTopBarCountsDownAndSwitchesPages() {
        AppDriver driver = new AppDriver();
        menu home = (menu) driver.logIn("homa", "pw1");
        // Waits up to 5 s for the profile; the coin label is awaited first, and the level and name
        // are read right after it.
        assertTrue(driver.until(() -> home._lblcoin.getText().equals("12"), 5000));
        assertEquals("7", home._lbllevel.getText());
        assertEquals("Homa", home._lblname.getText());
        String t0 = home._lblleaguetimevalue.getText();
        // The league countdown is a leading space followed by HH:MM:SS, e.g. " 05:12:09".
        assertTrue(t0, t0.matches(" \\d\\d:\\d\\d:\\d\\d"));
        // A different value within 2.5 s shows the countdown ticks on its own.
        assertTrue(driver.until(() -> !home._lblleaguetimevalue.getText().equals(t0), 2500));
        // Tapping icon i must leave page i as the only visible one of the five; the 50 ms run
        // gives the main loop time to handle the click.
        for (int i = 0; i < 5; i++) {
            home._pnlmenu[i].getObject().performClick();
            driver.run(50);
            for (int k = 0; k < 5; k++)
                assertEquals("page " + k + " after icon " + i, k == i, home._pnlpages[k].getVisible());
        }
    }

    /** The view on the page with that tag (the settings entries are told apart by tag). */
    private static View tagged(ViewGroup page, Object tag) {
        // Only direct children are searched, and tags are compared with equals, so a boxed Integer
        // 1 matches an Integer tag but not a String "1"; a miss fails the test instead of
        // returning null.
        for (int i = 0; i < page.getChildCount(); i++)
            if (tag.equals(page.getChildAt(i).getTag()))
                return page.getChildAt(i);
        throw new AssertionError("no view tagged " + tag);
    }

    @Test
    public void settingsOpenTheirScreensMailAndLogOut() {
        AppDriver driver = new AppDriver();
        menu home = (menu) driver.logIn("homa", "pw1");
        home._pnlmenu[0].getObject().performClick();
        // The settings page is filled after the tap, so its five entries are counted before any is
        // looked up by tag.
        assertTrue(driver.until(() -> ((ViewGroup) home._pnlpages[0].getObject()).getChildCount() == 5, 2000));
        ViewGroup settings = (ViewGroup) home._pnlpages[0].getObject();
        // Tags 1, 2 and 4 open screens; opens goes Back from each, so the menu is on top again for
        // the next tap.
        assertTrue(opens(driver, tagged(settings, 1)) instanceof admin_message);
        assertTrue(opens(driver, tagged(settings, 2)) instanceof help_form);
        assertTrue(opens(driver, tagged(settings, 4)) instanceof rules_form);
        // Armed before the tap on tag 3, whose dialog is confirmed positively before the mail
        // intent is expected in driver.external.
        AppDriver.answer(DialogInterface.BUTTON_POSITIVE);
        tagged(settings, 3).performClick();
        assertTrue(driver.until(() -> !driver.external.isEmpty(), 3000));
        Intent mail = driver.external.get(0);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("support@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        // The saved login lives in lst_log.res while logged in; logging out must remove it.
        assertTrue(AppDriver.app().getFileStreamPath("lst_log.res").exists());
        // Tag 5 asks for confirmation; the wait ends once the dialog was answered and no activity
        // is left on top.
        AtomicReference<String> confirm = AppDriver.answer(DialogInterface.BUTTON_POSITIVE);
        tagged(settings, 5).performClick();
        assertTrue(driver.until(() -> confirm.get() != null && driver.current() == null, 5000));
        assertFalse(AppDriver.app().getFileStreamPath("lst_log.res").exists());
        driver.close();
        // With lst_log.res gone, a new launch stops at the login screen instead of reaching the
        // menu.
        AppDriver again = new AppDriver();
        again.launch();
        again.untilOnTop(login.class, 8000);
    }

    /** The tap target of free-coin tile i (0 coin, 1 Instagram, 2 refer), found from the tile panel. */
    private static View tile(menu home, int i) {
        // Climbs from the free-coin label until its grandparent is the ScrollView, so v becomes
        // the tile's panel and its parent holds all tiles in order.
        View v = (View) home._lblfreecoin.getObject();
        while (!(v.getParent().getParent() instanceof android.widget.ScrollView))
            v = (View) v.getParent();
        View t = ((ViewGroup) v.getParent()).getChildAt(i);
        // A tile's tap target can be nested, so first children are followed down until a view with
        // a click listener is found.
        while (!t.hasOnClickListeners())
            t = ((ViewGroup) t).getChildAt(0);
        return t;
    }

    private long sent(String request) {
        // Counts every recorded request containing the text since the server started, not only
        // this test's.
        return server.received().stream().filter(r -> r.contains(request)).count();
    }

    @Test
    public void freeCoinInstagramAndReferAFriend() {
        AppDriver driver = new AppDriver();
        menu home = (menu) driver.logIn("homa", "pw1");
        assertTrue(driver.until(() -> home._lblcoin.getText().equals("12"), 5000));
        home._pnlmenu[1].getObject().performClick();
        // Page 1 holds the free-coin tiles; its label is created once the page is shown.
        assertTrue(driver.until(() -> home._lblfreecoin.IsInitialized(), 2000));
        long before = sent("GetFreeCoinHashCode");
        tile(home, 0).performClick();
        // One free coin takes the label from 12 to 13, and the server account agrees.
        assertTrue(driver.until(() -> home._lblcoin.getText().equals("13"), 5000));
        assertEquals(13, server.user("homa").coins);
        // The 24-hour wait starts at once, so within 2.5 s the label reads 23:59:5x.
        assertTrue(driver.until(() -> home._lblfreecoin.getText().matches("23:59:5\\d"), 2500));
        assertTrue(home._animationcoin[0].IsInitialized());
        // The second tile asks first; a positive answer opens the account page outside the app.
        AppDriver.answer(DialogInterface.BUTTON_POSITIVE);
        tile(home, 1).performClick();
        assertTrue(driver.until(() -> !driver.external.isEmpty(), 3000));
        assertEquals("https://instagram.com/exampleaccount", driver.external.get(0).getDataString());
        // Armed before the app is sent away; on return a reward dialog is answered, coins go from
        // 13 to 15 and instagram.res is written.
        AtomicReference<String> reward = AppDriver.answer(DialogInterface.BUTTON_POSITIVE);
        driver.away();
        assertTrue(driver.until(() -> reward.get() != null && home._lblcoin.getText().equals("15"), 5000));
        assertTrue(AppDriver.app().getFileStreamPath("instagram.res").exists());
        tile(home, 2).performClick();
        // The third tile sends a second external intent, a chooser whose wrapped share text ends
        // with the account's user id.
        assertTrue(driver.until(() -> driver.external.size() == 2, 5000));
        Intent share = driver.external.get(1).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(": " + server.user("homa").userid));
        // Only the first tile sent GetFreeCoinHashCode; the link reward and the share add no such
        // request.
        assertEquals(before + 1, sent("GetFreeCoinHashCode"));
    }

    @Test
    public void aSecondFreeCoinWaitsForTheCountdownAlsoAfterARestart() {
        if (server.user("hadi") == null)
            server.addUser("hadi", "pw2");
        AppDriver driver = new AppDriver();
        menu home = (menu) driver.logIn("hadi", "pw2");
        home._pnlmenu[1].getObject().performClick();
        // The label's tag is "ok" while a coin can be taken and "reset" once the countdown runs.
        assertTrue(driver.until(() -> "ok".equals(home._lblfreecoin.getTag()), 5000));
        tile(home, 0).performClick();
        assertTrue(driver.until(() -> "reset".equals(home._lblfreecoin.getTag()), 5000));
        // The tap that follows falls inside the countdown, so claims must not change from here on.
        long claims = sent("GetFreeCoinHashCode");
        tile(home, 0).performClick();
        driver.run(1500); // the coin animation ends
        driver.close();
        // The restarted app logs in by itself and comes back to the menu.
        AppDriver again = new AppDriver();
        again.launch();
        menu next = again.untilOnTop(menu.class, 10000);
        next._pnlmenu[1].getObject().performClick();
        // The countdown is restored after the restart, still inside its first hour, e.g. 23:58:41.
        assertTrue(again.until(() -> next._lblfreecoin.IsInitialized() && next._lblfreecoin.getText().matches("23:5\\d:\\d\\d"), 5000));
        tile(next, 0).performClick();
        again.run(300);
        // Neither tap during the wait, before or after the restart, reached the server.
        assertEquals(claims, sent("GetFreeCoinHashCode"));
    }

    private static boolean playing() {
        // The menu music player is a static of iosv, so it outlives one menu activity; an
        // uninitialized player counts as not playing.
        return iosv._bg_menu_music.IsInitialized() && iosv._bg_menu_music.getObject().isPlaying();
    }

    @Test
    public void musicOnOffIsKeptAcrossStarts() {
        AppDriver driver = new AppDriver();
        menu home = (menu) driver.logIn("homa", "pw1");
        assertTrue(driver.until(HomeScreenTest::playing, 3000));
        home._bg_music_status.getObject().performClick();
        assertTrue(driver.until(() -> !playing(), 2000));
        // Turning the music off deletes bg_music_status; the file's presence is what keeps the
        // choice across starts.
        assertFalse(AppDriver.app().getFileStreamPath("bg_music_status").exists());
        driver.close();
        AppDriver again = new AppDriver();
        again.launch();
        menu next = again.untilOnTop(menu.class, 10000);
        // After 500 ms on the new menu the music has still not started.
        again.run(500);
        assertFalse(playing());
        next._bg_music_status.getObject().performClick();
        assertTrue(again.until(HomeScreenTest::playing, 2000));
        // Turning it on again writes the file back.
        assertTrue(AppDriver.app().getFileStreamPath("bg_music_status").exists());
    }

    private static String asset(String name) throws Exception {
        // Reads the whole asset as UTF-8; the stream closes even when the read fails.
        try (java.io.InputStream in = AppDriver.app().getAssets().open(name)) {
            return new String(in.readAllBytes(), UTF_8);
        }
    }

    @Test
    public void helpWalksThroughFiveStepsOnTheFirstStart() throws Exception {
        AppDriver driver = new AppDriver();
        menu home = (menu) driver.logIn("homa", "pw1");
        // With no seeHelp.res the walkthrough opens over the menu after login.
        assertTrue(driver.until(() -> home._helpbg.IsInitialized() && home._helpbg.getVisible(), 5000));
        assertEquals(asset("hp/h0.txt"), home._helplbl.getText());
        // Child 2 of the help background is the step-back button.
        View previous = ((ViewGroup) home._helpbg.getObject()).getChildAt(2);
        View next = (View) home._helpbtn.getObject();
        next.performClick();
        driver.run(50);
        assertEquals(asset("hp/h1.txt"), home._helplbl.getText());
        // Each step also switches page; step 1 shows page 1.
        assertTrue(home._pnlpages[1].getVisible());
        previous.performClick();
        driver.run(50);
        assertEquals(asset("hp/h0.txt"), home._helplbl.getText());
        // Steps 1 to 4 go forward one asset at a time, h1.txt to h4.txt.
        for (int step = 1; step <= 4; step++) {
            next.performClick();
            driver.run(50);
            assertEquals(asset("hp/h" + step + ".txt"), home._helplbl.getText());
        }
        // Only the tap past h4 writes seeHelp.res; after it the walkthrough hides and page 2 is
        // shown.
        assertFalse(AppDriver.app().getFileStreamPath("seeHelp.res").exists());
        next.performClick();
        driver.run(50);
        assertTrue(AppDriver.app().getFileStreamPath("seeHelp.res").exists());
        assertFalse(home._helpbg.getVisible());
        assertTrue(home._pnlpages[2].getVisible());
        // the first-command round follows: the poll's reply closes the wait box over the home page
        assertTrue(driver.until(() -> !home._waitboxpnl.getVisible(), 3000));
    }

    @Test
    public void adminMessagesArePolledAndStoredFromTheFirstStart() throws Exception {
        if (server.user("mina") == null)
            server.addUser("mina", "pw3").nick = "Mina";
        // The server holds one message for this account; its text and date use ~% between fields
        // and are stored exactly as sent.
        int id = MenuRequests.adminMessage("mina", "Welcome~%Weekly league starts today", "1402/05/01~%10:30");
        AppDriver driver = new AppDriver();
        menu home = (menu) driver.logIn("mina", "pw3");
        assertTrue(driver.until(() -> home._helpbg.IsInitialized() && home._helpbg.getVisible(), 5000));
        // Five taps, steps 0 to 4, take the walkthrough to its end; the poll comes after it.
        for (int step = 0; step <= 4; step++)
            ((View) home._helpbtn.getObject()).performClick();
        // The poll carries p1 followed by the last stored message id; on a first start that id is
        // 0, giving p10.
        assertTrue(driver.until(() -> sent("adminmessageHashCode" + main_2._hashcode + "p10") > 0, 3000));
        // The new message opens its screen, is stored as "id message date" and its id becomes the
        // last stored id.
        driver.untilOnTop(admin_message.class, 5000);
        assertEquals(List.of(id + " Welcome~%Weekly league starts today 1402/05/01~%10:30"), adminMessages("mina"));
        assertEquals(String.valueOf(id), lastAdminId("mina"));
    }

    private static List<String> adminMessages(String user) {
        // Collects all rows by ascending id as "id message date"; flags 0 is OPEN_READWRITE, and
        // database and cursor close after reading.
        List<String> rows = new ArrayList<>();
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(AppDriver.app().getFileStreamPath(user + ".db").getPath(), null, 0);
                Cursor c = db.rawQuery("select id, message, date from admin_message order by id", null)) {
            while (c.moveToNext())
                rows.add(c.getInt(0) + " " + c.getString(1) + " " + c.getString(2));
        }
        return rows;
    }

    private static String lastAdminId(String user) throws Exception {
        // The last-id file's text passes through func._set_string before it is compared with the
        // id.
        return func._set_string(null, new String(Files.readAllBytes(AppDriver.app().getFileStreamPath(user + "_admx.ocx").toPath()), UTF_8));
    }

    @Test
    public void aLaterStartFetchesOnlyTheNewMessages() throws Exception {
        if (server.user("nima4") == null)
            server.addUser("nima4", "pw4");
        int first = MenuRequests.adminMessage("nima4", "First message of the week", "1402/05/01~%10:30");
        // An empty seeHelp.res skips the walkthrough, so the poll runs straight after login.
        AppDriver.app().openFileOutput("seeHelp.res", 0).close();
        AppDriver driver = new AppDriver();
        driver.logIn("nima4", "pw4");
        driver.untilOnTop(admin_message.class, 5000);
        driver.close();
        // Queued after the first start has stored the first message.
        int second = MenuRequests.adminMessage("nima4", "Second message of the week", "1402/05/02~%11:00");
        AppDriver again = new AppDriver();
        again.launch();
        again.untilOnTop(admin_message.class, 10000);
        // The second start asks from the first message's id, e.g. p11 when first is 1, and does so
        // exactly once.
        assertTrue(sent("adminmessageHashCode" + main_2._hashcode + "p1" + first) == 1);
        // Both messages are kept in id order, and the last id moves to second.
        assertEquals(2, adminMessages("nima4").size());
        assertTrue(adminMessages("nima4").get(1).startsWith(second + " Second"));
        assertEquals(String.valueOf(second), lastAdminId("nima4"));
    }

    /** The panel whose label shows text. */
    private static View panelOf(View root, String text) {
        // Depth-first; returns the parent of the first TextView whose whole text matches, or null.
        if (root instanceof android.widget.TextView && text.equals(((android.widget.TextView) root).getText().toString()))
            return (View) root.getParent();
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = panelOf(((ViewGroup) root).getChildAt(i), text);
                if (found != null)
                    return found;
            }
        return null;
    }

    /** Taps v and returns the screen it opens, after going Back from it. */
    private static Activity opens(AppDriver driver, View v) {
        v.performClick();
        assertTrue(driver.until(() -> !(driver.current() instanceof menu), 5000));
        // The screen is captured before Back closes it, and the menu must be on top again before
        // returning, so calls can be chained.
        Activity screen = driver.current();
        screen.onBackPressed();
        driver.untilOnTop(menu.class, 5000);
        return screen;
    }

    @Test
    public void homeRowIconsOpenWhatTheirTagsName() throws Exception {
        AppDriver.app().openFileOutput("seeHelp.res", 0).close(); // the walkthrough is another test's
        AppDriver driver = new AppDriver();
        menu home = (menu) driver.logIn("homa", "pw1");
        // Main-row tags 5, 7 and 8 open help, rules and messages.
        assertTrue(opens(driver, AppDriver.homeIcon(home, false, 5)) instanceof help_form);
        assertTrue(opens(driver, AppDriver.homeIcon(home, false, 7)) instanceof rules_form);
        assertTrue(opens(driver, AppDriver.homeIcon(home, false, 8)) instanceof admin_message);
        AppDriver.homeIcon(home, false, 6).performClick(); // contact: a mail
        assertTrue(driver.until(() -> !driver.external.isEmpty(), 3000));
        assertEquals("support@mail.example", driver.external.get(0).getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        AppDriver.homeIcon(home, false, 4).performClick(); // profile
        // Tag 4 shows the profile panel filled with the nick.
        assertTrue(driver.until(() -> home._profile_panel_lock.IsInitialized() && home._profile_panel_lock.getVisible()
                && home._edt_name.getText().equals("Homa"), 3000));
        // Back closes the profile panel instead of leaving the menu.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(driver.until(() -> !home._profile_panel_lock.getVisible(), 3000));
        AppDriver.homeIcon(home, false, 1).performClick();
        // Tag 1 opens the game; Back there returns to a menu activity, which the rest of the test
        // uses as again.
        driver.untilOnTop(game.class, 5000).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        menu again = driver.untilOnTop(menu.class, 5000);
        AppDriver.homeIcon(again, false, 3).performClick(); // the lists
        // In the list row, tags 1 to 3 all open the league table screen.
        for (int tag = 1; tag <= 3; tag++)
            assertTrue(opens(driver, AppDriver.homeIcon(again, true, tag)) instanceof top_user);
        AtomicReference<String> leave = AppDriver.answer(DialogInterface.BUTTON_NEGATIVE); // should Back ask to leave
        again.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(driver.until(() -> again._main_menu2.getVisible() && !again._list_menu.getVisible(), 3000));
        // The armed answer staying null shows Back raised no dialog and only swapped the list row
        // for the main row.
        assertNull(leave.get());
        AppDriver.homeIcon(again, false, 4).performClick(); // the main row works again: profile
        assertTrue(driver.until(() -> again._profile_panel_lock.getVisible(), 3000));
    }

    @Test
    public void leaguePanelsOpenTheGameAndTheTables() {
        AppDriver driver = new AppDriver();
        menu home = (menu) driver.logIn("homa", "pw1");
        View page = (View) home._pnlpages[2].getObject();
        // The panel holding the league sum label opens the game.
        assertTrue(opens(driver, (View) ((View) home._lblleaguesum.getObject()).getParent()) instanceof game);
        assertTrue(opens(driver, panelOf(page, "مشاهده برترین های لیگ امروز")) instanceof top_user);
        // top_user._top_user_type is static, so it can still be read after opens has closed the
        // table.
        assertEquals("current", top_user._top_user_type);
        assertTrue(opens(driver, panelOf(page, "مشاهده برندگان لیگ دیروز")) instanceof top_user);
        assertEquals("previous", top_user._top_user_type);
    }

    @Test
    public void gifexecutePlaysTheExplosionThenHidesItsViewAndPlaysAgain() throws Exception {
        AppDriver driver = new AppDriver();
        menu home = (menu) driver.logIn("homa", "pw1");
        ViewGroup panel = (ViewGroup) home._pnlpages[2].getObject();
        // Taken before the first run, to prove one image view is added then and reused on the
        // second run.
        int views = panel.getChildCount();
        gifexecute explosion = new gifexecute();
        // The helper is bound to the menu's activityBA before any _rungif.
        explosion._initialize(home.activityBA);
        explosion._rungif(home._pnlpages[2], 10, 20, 100, 100);
        View shown = (View) explosion._gifimage.getObject();
        // The first run adds one view to page 2, starts the explosion sound and steps through a
        // multi-frame gif.
        assertEquals(views + 1, panel.getChildCount());
        assertTrue(explosion._explodemp.getObject().isPlaying());
        assertTrue(explosion._gif.getFrameCount() > 1);
        assertTrue(driver.until(() -> explosion._gifframe > 0, 2000));
        // Within 10 s the animation ends: its view is hidden and its timer stopped.
        assertTrue(driver.until(() -> shown.getVisibility() != View.VISIBLE, 10000));
        assertFalse(explosion._giftimer.getEnabled());
        // A second run elsewhere reuses the same view: same parent, visible again, no extra child,
        // sound and frames restarted.
        explosion._rungif(home._pnlpages[2], 30, 40, 100, 100);
        assertTrue(shown.getParent() == panel && shown.getVisibility() == View.VISIBLE);
        assertEquals(views + 1, panel.getChildCount());
        assertTrue(explosion._explodemp.getObject().isPlaying());
        assertTrue(driver.until(() -> explosion._gifframe > 0, 2000));
    }

    @Test
    public void anUpdateNoticeOffersItsLinkAndIsNotStored() throws Exception {
        if (server.user("sina") == null)
            server.addUser("sina", "pw5");
        // A message whose first field is update is handled as an offer rather than stored.
        MenuRequests.adminMessage("sina", "update~%999~%https://example.org/easy.apk", "1402/05/03~%09:15");
        AppDriver.app().openFileOutput("seeHelp.res", 0).close();
        AppDriver driver = new AppDriver();
        // Armed before login, as the offer comes with the first poll.
        AtomicReference<String> offer = AppDriver.answer(DialogInterface.BUTTON_POSITIVE);
        driver.logIn("sina", "pw5");
        assertTrue(driver.until(() -> offer.get() != null && !driver.external.isEmpty(), 5000));
        assertEquals("https://example.org/easy.apk", driver.external.get(0).getDataString());
        // The table stays empty and the messages screen never opens, so the menu is still on top.
        assertTrue(adminMessages("sina").isEmpty());
        assertTrue(driver.current() instanceof menu);
    }
}
