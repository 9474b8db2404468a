/*
 * Drives the app's online screens under Robolectric against the GameServer and OnlineRequests of
 * StandIns, logged in as onl_me. Each test opens a search screen (online, fastonline) or the group
 * screen (in_group), then checks two things: the requests the server received, and the app state
 * that follows (main_2 and game statics, toasts, dialogs, the screen on top). Requests are matched
 * as substrings of server.received(); mark() records its size before an action so that sent() only
 * looks at what came after. Users are reset before and the driver closed after every test, so no
 * test relies on another's order.
 */
package idea.easy_poul;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProgressDialog;
import org.robolectric.shadows.ShadowToast;

import standin.GameServer;
import standin.OnlineRequests;
import standin.StandIns;

/** Online play: the searches (online, fastonline), the group screen (in_group) and the games they open. */
@RunWith(RobolectricTestRunner.class)
public class OnlineTest {
    /**
     * Fetched again before every test from StandIns.game(); tests change its users and swap its
     * handlers.
     */
    private GameServer server;
    /**
     * Not final because afterALostConnectionTheScreensSendTheirStatusAgainAndGoOn replaces it
     * mid-test, so closeApp always closes the driver in use last.
     */
    private AppDriver driver = new AppDriver();

    /**
     * Gives the three users a known state whatever earlier tests left: status 0, 5 coins, nick
     * "Nick_" plus the name, no ban. It also makes onl_me and onl_friend friends and empties
     * onl_me's blocks. Tests that need a searching rival set its status themselves.
     */
    @Before
    public void servers() throws Exception {
        StandIns.startAll();
        server = StandIns.game();
        for (String n : new String[] {"onl_me", "onl_rival", "onl_friend"}) {
            // A user is created only on the first run and reused afterwards, which is why every
            // field below is set again instead of relied on.
            GameServer.User u = server.user(n) == null ? server.addUser(n, "pw") : server.user(n);
            u.status = 0;
            u.coins = 5;
            u.nick = "Nick_" + n;
            // Drops the ban that tooFewCoinsAndABanShowTheirMessagesAndLeave puts on onl_me.
            OnlineRequests.bans.remove(u);
        }
        GameServer.User me = server.user("onl_me"), friend = server.user("onl_friend");
        me.friends.add(friend);
        friend.friends.add(me);
        // incomingRequestBlockedClosesTheWaitAndAnUnansweredOneIsRejectedAfter15s leaves
        // onl_friend in onl_me's blocks; it is emptied here so no later test starts with it.
        me.blocks.clear();
    }

    @After
    public void closeApp() {
        driver.close(); // no reply of this test's link reaches the next test
    }

    /**
     * Size of the received list, taken just before an action. Example: with 12 requests already
     * received, mark() gives 12, and sent(text, 12) searches only from index 12 on.
     */
    private int mark() { return server.received().size(); }

    /**
     * True when any request at or after index from contains text, so a prefix such as
     * "GetUseerListHashCode" matches whatever arguments follow it.
     */
    private boolean sent(String text, int from) {
        return server.received().subList(from, server.received().size()).stream().anyMatch(r -> r.contains(text));
    }

    /** Logs in and opens the screen: the group screen from the home page's "play with friends" icon, the others by intent. */
    private Activity open(Class<?> screen) {
        // Both paths need the login; the search screens are then started by intent on top of the
        // home screen.
        menu home = (menu) driver.logIn("onl_me", "pw");
        if (screen != in_group.class)
            return driver.start(new Intent(AppDriver.app(), screen));
        assertTrue(driver.until(() -> home._lblcoin.getText().length() > 0, 5000)); // the home screen has loaded
        int from = mark();
        AppDriver.homeIcon(home, false, 2).performClick();
        // The icon click only counts once a status-5 request with this session's main_2._hashcode
        // arrives after the mark; only then is in_group awaited on top.
        assertTrue(driver.until(() -> sent("setstatuuusHashCode" + main_2._hashcode + "status5", from), 3000));
        return driver.untilOnTop(in_group.class, 5000);
    }

    /**
     * Calls onKeyDown directly with a Back key-down, so the screen's own override decides what
     * Back does.
     */
    private void back(Activity a) {
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    /**
     * Depth-first walk of the view tree for the first ImageView whose tag, as a string, equals
     * tag; the group screen tags friend icons "userid:nick". Null when none matches.
     */
    private static View tagged(View v, String tag) {
        if (v instanceof ImageView && tag.equals(String.valueOf(v.getTag())))
            return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = tagged(((ViewGroup) v).getChildAt(i), tag);
                if (f != null)
                    return f;
            }
        return null;
    }

    /**
     * The box counts as open only when its wrapper is initialized and its back panel visible. The
     * checked exception of _backpanel_visible is rethrown unchecked so this can run inside
     * driver.until lambdas.
     */
    private static boolean boxOpen(in_group s) {
        try {
            return s._mymsgbox.IsInitialized() && s._mymsgbox._backpanel_visible();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Test
    public void onlineSearchAsksASearchingUserAndOpensTheGameWithBoth() {
        GameServer.User rival = server.user("onl_rival");
        // Status 5 marks onl_rival as searching, the same status the app sends for onl_me when the
        // online screen opens.
        rival.status = 5;
        int from = mark();
        open(online.class);
        assertTrue(driver.until(() -> sent("setstatuuusHashCode" + main_2._hashcode + "status5", from), 5000));
        // The ctc request carries the rival's userid and ln:0, showing the app picked the
        // searching user.
        assertTrue(driver.until(() -> sent("ctcHashCode" + main_2._hashcode + "userid" + rival.userid + "ln:0", from), 9000));
        driver.untilOnTop(game.class, 5000);
        // Once the game is on top, main_2 holds both user ids as strings and game holds both
        // nicks. _spg false sets this game apart from the one opened by the fast search.
        assertEquals(String.valueOf(rival.userid), main_2._userid_oponent);
        assertEquals(String.valueOf(server.user("onl_me").userid), main_2._userid);
        assertEquals("Nick_onl_rival", game._lname2_text);
        assertEquals("Nick_onl_me", game._lname_text);
        assertEquals("Server", main_2._server);
        assertFalse(game._spg);
    }

    @Test
    public void onlineWithNobodySearchingPollsAgainAndBackCancelsToMenu() {
        int from = mark();
        Activity screen = open(online.class);
        // Two list requests after the mark show that the search polls again while nobody has
        // status 5; one alone would only be the first poll. The 13-second limit leaves room for
        // the second.
        assertTrue(driver.until(() -> server.received().subList(from, server.received().size()).stream()
                .filter(r -> r.contains("GetUseerListHashCode")).count() >= 2, 13000));
        int b = mark();
        back(screen);
        // Back sends status 2 before menu comes on top, and the server then holds status 2 for
        // onl_me.
        assertTrue(driver.until(() -> sent("setstatuuusHashCode" + main_2._hashcode + "status2", b), 3000));
        driver.untilOnTop(menu.class, 5000);
        assertEquals(2, server.user("onl_me").status);
    }

    @Test
    public void fiveRefusedStatusesAfterAResumeGiveUpAsBackDoes() throws Exception {
        int from = mark();
        open(online.class);
        assertTrue(driver.until(() -> sent("GetUseerListHashCode", from), 9000)); // the poll has run
        driver.run(300);
        // Keeps the server's own status handler so it can answer the other statuses, and be put
        // back in finally.
        GameServer.Handler status = server.handler("setstatuuusHashCode");
        // Refuses every status 5 with "setstatus:State-9". Other statuses, such as the status 2 of
        // giving up, go to the kept handler.
        server.on("setstatuuusHashCode", r -> r.args.equals("status5") ? "setstatus:State-9" : status.handle(r));
        try {
            int b = mark();
            driver.away(); // the poll stays stopped after a resume; the status is sent again and refused five times
            // Giving up ends as Back does: a status-2 request, then menu.
            assertTrue(driver.until(() -> sent("setstatuuusHashCode" + main_2._hashcode + "status2", b), 5000));
            driver.untilOnTop(menu.class, 5000);
        } finally {
            // Put back even when an assertion fails, so the refusing handler never reaches a later
            // test.
            server.on("setstatuuusHashCode", status);
        }
    }

    @Test
    public void fastSearchMatchesASpeedUserAndBackReturnsToSelectgame() {
        GameServer.User rival = server.user("onl_rival");
        // Status 6 marks onl_rival for the fast search; the match shows as an spc request and _spg
        // true.
        rival.status = 6;
        int from = mark();
        open(fastonline.class);
        assertTrue(driver.until(() -> sent("spcHashCode" + main_2._hashcode + "userid" + rival.userid, from), 9000));
        driver.untilOnTop(game.class, 5000);
        assertEquals("Nick_onl_rival", game._lname2_text);
        assertTrue(game._spg);
        // a second search that nobody answers: Back leaves for selectgame
        Activity again = driver.start(new Intent(AppDriver.app(), fastonline.class));
        // onl_me reaching status 6 on the server shows the second search has started before Back
        // is pressed.
        assertTrue(driver.until(() -> server.user("onl_me").status == 6, 5000));
        back(again);
        // Back from fastonline leads to selectgame, whereas Back from online leads to menu.
        driver.untilOnTop(selectgame.class, 5000);
    }

    @Test
    public void tooFewCoinsAndABanShowTheirMessagesAndLeave() {
        // With 0 coins the online screen shows its coin message, then returns to menu.
        server.user("onl_me").coins = 0;
        // box receives the text of the next dialog, which is answered with its positive button.
        AtomicReference<String> box = AppDriver.answer(DialogInterface.BUTTON_POSITIVE);
        open(online.class);
        assertTrue(driver.until(() -> box.get() != null, 6000));
        assertEquals("برای ورود به این بازی ، سکه کافی نیست.", box.get());
        driver.untilOnTop(menu.class, 5000);

        server.user("onl_me").coins = 5;
        // A ban entry (a State-5 code followed by a time) on onl_me makes fastonline show the ban
        // message instead, then go to selectgame.
        OnlineRequests.bans.put(server.user("onl_me"), "State-5@202401011230");
        AtomicReference<String> ban = AppDriver.answer(DialogInterface.BUTTON_POSITIVE);
        driver.start(new Intent(AppDriver.app(), fastonline.class));
        assertTrue(driver.until(() -> ban.get() != null, 6000));
        // The message must hold the time from the ban entry, in the form the app writes it, and
        // the leave count; the full text is the assertion message on failure.
        assertTrue(ban.get(), ban.get().contains("1402/10/11 ساعت 12:30") && ban.get().contains("10 مرتبه ترک بازی"));
        driver.untilOnTop(selectgame.class, 5000);
    }

    @Test
    public void cpuGameReplyOnTheSearchKeepsTheUserId() {
        int from = mark();
        open(online.class);
        assertTrue(driver.until(() -> sent("setstatuuusHashCode" + main_2._hashcode + "status5", from), 5000));
        GameServer.User me = server.user("onl_me");
        // A MyInfo push carrying onl_me's own USID during the search opens a game against "CPU",
        // and main_2._userid keeps onl_me's id.
        server.push("onl_me", "MyInfo:USName:onl_meUSID:" + me.userid + ".NkName:Nick_onl_meLevel:3City:Tehran");
        driver.untilOnTop(game.class, 5000);
        assertEquals(String.valueOf(me.userid), main_2._userid);
        assertEquals("CPU", game._lname2_text);
    }

    @Test
    public void groupListsOnlineFriendsAndAPlayRequestOpensTheGameOrTellsTheRefusal() throws Exception {
        GameServer.User friend = server.user("onl_friend");
        friend.status = 5;
        in_group screen = (in_group) open(in_group.class);
        // Friend icons are tagged "userid:nick", so this tag finds onl_friend's icon once the
        // online list is shown.
        String tag = friend.userid + ":Nick_onl_friend";
        assertTrue(driver.until(() -> tagged(screen.getWindow().getDecorView(), tag) != null, 5000));
        assertTrue(AppDriver.texts(screen).contains("Nick_onl_friend"));
        int from = mark();
        // _refresh_click is static; it asks for the list again with p11count100state2.
        in_group._refresh_click();
        assertTrue(driver.until(() -> sent("GetUserListHashCode" + main_2._hashcode + "p11count100state2", from), 3000));
        driver.run(500);

        // main_2._gameid changes with each play request, so comparing it with before shows that
        // this click's request is the one awaited.
        long before = main_2._gameid;
        tagged(screen.getWindow().getDecorView(), tag).performClick();
        assertTrue(driver.until(() -> sent("cwcHashCode" + main_2._hashcode + "userid" + friend.userid, from), 3000));
        assertTrue(driver.until(() -> in_group._wait_for_recive_request_result && main_2._gameid != before, 3000));
        // The refusal ends in a toast naming the friend. The second click must then give a _gameid
        // above the refused one before acceptance opens the game with _game_with_friend true.
        OnlineRequests.answer(friend, false);
        assertTrue(driver.until(() -> "Nick_onl_friend درخواست بازی شما را رد کرد.".equals(ShadowToast.getTextOfLatestToast()), 3000));

        long refused = main_2._gameid;
        tagged(screen.getWindow().getDecorView(), tag).performClick();
        assertTrue(driver.until(() -> in_group._wait_for_recive_request_result && main_2._gameid > refused, 3000));
        OnlineRequests.answer(friend, true);
        driver.untilOnTop(game.class, 5000);
        assertEquals("Nick_onl_friend", game._lname2_text);
        assertTrue(game._game_with_friend);
    }

    @Test
    public void groupBackReturnsToMenu() {
        in_group screen = (in_group) open(in_group.class);
        // Half a second of running lets the group screen settle before Back.
        driver.run(500);
        int from = mark();
        back(screen);
        assertTrue(driver.until(() -> sent("setstatuuusHashCode" + main_2._hashcode + "status2", from), 3000));
        driver.untilOnTop(menu.class, 5000);
    }

    @Test
    public void incomingRequestOnTheGroupAcceptedOpensTheGame() {
        in_group screen = (in_group) open(in_group.class);
        driver.run(500);
        // askForGame has onl_friend ask onl_me for a game; the app shows it in its message box,
        // whose text starts with the friend's nick.
        GameServer.Game g = server.askForGame(server.user("onl_friend"), server.user("onl_me"));
        assertTrue(driver.until(() -> boxOpen(screen), 3000));
        assertTrue(AppDriver.texts(screen).stream().anyMatch(t -> t.startsWith("Nick_onl_friend به شما درخواست بازی")));
        int from = mark();
        screen._mymsgbox._cancelbuttonpanel.getObject().performClick(); // "accept"
        // Acceptance sends rescwwc with the game's id and Result1.
        assertTrue(driver.until(() -> sent("rescwwcHashCode" + main_2._hashcode + "gameid" + g.id() + "Result1", from), 3000));
        driver.untilOnTop(game.class, 5000);
        assertEquals("Nick_onl_friend", game._lname2_text);
    }

    @Test
    public void incomingRequestBlockedClosesTheWaitAndAnUnansweredOneIsRejectedAfter15s() {
        in_group screen = (in_group) open(in_group.class);
        driver.run(500);
        server.askForGame(server.user("onl_friend"), server.user("onl_me"));
        assertTrue(driver.until(() -> boxOpen(screen), 3000));
        screen._mymsgbox._yesbuttonpanel.getObject().performClick(); // "block"
        assertTrue(driver.until(() -> server.user("onl_me").blocks.contains(server.user("onl_friend")), 3000));
        // After the block, the progress dialog is hidden and _wait_for_start_game is false.
        assertTrue(driver.until(() -> !ShadowProgressDialog.getLatestDialog().isShowing() && !in_group._wait_for_start_game, 3000));

        // A second request, from onl_rival, is left unanswered. Result0 for its game id is matched
        // whatever request name carries it. The 17-second limit covers the 15 seconds in the test
        // name, after which the box is closed and a toast is shown.
        GameServer.Game g = server.askForGame(server.user("onl_rival"), server.user("onl_me"));
        assertTrue(driver.until(() -> boxOpen(screen), 3000));
        int from = mark();
        assertTrue(driver.until(() -> sent("gameid" + g.id() + "Result0", from), 17000));
        assertFalse(boxOpen(screen));
        assertEquals("درخواست بازی Nick_onl_rival بصورت اتوماتیک رد شد.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void afterALostConnectionTheScreensSendTheirStatusAgainAndGoOn() {
        int from = mark();
        open(online.class);
        assertTrue(driver.until(() -> sent("GetUseerListHashCode", from), 8000));
        int drop = mark();
        // dropConnections cuts every link. After the drop, the app must log in again, send status
        // 5 again, and have the accepted status restart the list polling.
        server.dropConnections();
        assertTrue(driver.until(() -> sent("LogginUserName:onl_me", drop), 15000));
        assertTrue(driver.until(() -> sent("setstatuuusHashCode" + main_2._hashcode + "status5", drop), 8000));
        // the accepted status starts the search again
        assertTrue(driver.until(() -> sent("GetUseerListHashCode" + main_2._hashcode, drop), 8000));
        // The first app is closed and a new one logged in, to check the same on the group screen
        // started directly by intent.
        driver.close();

        driver = new AppDriver();
        driver.logIn("onl_me", "pw");
        in_group group = (in_group) driver.start(new Intent(AppDriver.app(), in_group.class));
        driver.run(500);
        int drop2 = mark();
        server.dropConnections();
        // 20 seconds leaves room to reconnect and resend status 5; after 3 more seconds of
        // running, in_group must still be the current screen.
        assertTrue(driver.until(() -> sent("setstatuuusHashCode" + main_2._hashcode + "status5", drop2), 20000));
        driver.run(3000);
        assertTrue(driver.current() == group);
    }
}
