package idea.easy_poul;

import static idea.easy_poul.FriendsTest.sent;
import static idea.easy_poul.FriendsTest.tagged;
import static idea.easy_poul.FriendsTest.tap;
import static idea.easy_poul.FriendsTest.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.GameServer;
import standin.StandIns;

/** answering_requests: answering friend requests, user details and game requests on that screen. */
@RunWith(RobolectricTestRunner.class)
public class AnsweringRequestsTest {
    private GameServer server;
    private GameServer.User nazi, arash, bita, cyrus;

    @Before
    public void servers() throws Exception {
        StandIns.startAll();
        server = StandIns.game();
        nazi = user(server, "ar_nazi", "Nazi");
        arash = user(server, "ar_arash", "Arash");
        bita = user(server, "ar_bita", "Bita");
        cyrus = user(server, "ar_cyrus", "Cyrus");
        // Read only by the avatar test, which expects 9 - 4 = 5 losses on screen.
        arash.city = "Rasht";
        arash.games = 9;
        arash.wins = 4;
        // Nazi starts with three pending requests, so the screen has three cards and closes only
        // after all three are answered.
        nazi.friendRequests.addAll(List.of(arash, bita, cyrus));
    }

    /** Logs in; the menu gets its friend request list and the badge tap opens the screen. */
    private answering_requests open(AppDriver driver) {
        // Removes lst_log.res from the app's private files before logging in, so each test starts
        // without it.
        AppDriver.app().getFileStreamPath("lst_log.res").delete();
        menu home = (menu) driver.logIn("ar_nazi", "pw1");
        // The pushed message is "GetFriendReqList:" followed by each requester's GameServer.record
        // joined with ".".
        server.push("ar_nazi", "GetFriendReqList:" + nazi.friendRequests.stream().map(GameServer::record).collect(Collectors.joining(".")));
        // A visible, initialized notification panel shows that the menu has handled the pushed
        // list; only then is there a badge to tap.
        assertTrue(driver.until(() -> home._friend_requsts_ntfy_pnl.IsInitialized() && home._friend_requsts_ntfy_pnl.getVisible(), 5000));
        home._friend_requsts_ntfy_pnl.getObject().performClick();
        answering_requests screen = driver.untilOnTop(answering_requests.class, 5000);
        // All three nicks on screen means every card is built, so the tests can look cards up by
        // tag.
        assertTrue(driver.until(() -> AppDriver.texts(screen).containsAll(List.of("Arash", "Bita", "Cyrus")), 5000));
        return screen;
    }

    /** Answers the request of u with which (accept, reject, block) and waits until its card has left. */
    private void answer(AppDriver driver, Activity screen, GameServer.User u, int which) {
        // The card is tagged "userid:nick"; FriendsTest.tap clicks the button and answers the
        // dialog that follows with the chosen button.
        tap(driver, tagged(screen, u.userid + ":" + u.nick).get(1), which); // card, answer button
        // Because && binds tighter than ||, this waits until the screen is closing, or until the
        // nick has gone and no dialog is showing. The first case covers the last answer, which
        // closes the screen.
        assertTrue(driver.until(() -> screen.isFinishing() || !AppDriver.texts(screen).contains(u.nick) && !FriendsTest.dialogShowing(), 5000));
    }

    @Test
    public void blockAcceptAndRejectEachLeaveTheListAndTheLastClosesIt() {
        AppDriver driver = new AppDriver();
        answering_requests screen = open(driver);
        // BUTTON_NEGATIVE blocks the requester; the next line waits for cyrus to reach nazi's
        // block set.
        answer(driver, screen, cyrus, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(driver.until(() -> nazi.blocks.contains(cyrus), 5000));
        // BUTTON_POSITIVE accepts and BUTTON_NEUTRAL rejects, as the later assertions on friends
        // and blocks show.
        answer(driver, screen, arash, DialogInterface.BUTTON_POSITIVE);
        answer(driver, screen, bita, DialogInterface.BUTTON_NEUTRAL);
        // Answering the last card closes the screen, so menu is on top again.
        driver.untilOnTop(menu.class, 5000);
        assertTrue(nazi.friends.contains(arash) && arash.friends.contains(nazi));
        assertFalse(nazi.friends.contains(bita) || nazi.friends.contains(cyrus));
        assertFalse(nazi.blocks.contains(arash));
        assertTrue(nazi.friendRequests.isEmpty());
        // A rejection sends ResReqFreind with result0 for bita's userid.
        assertTrue(sent(server, "ResReqFreindHashCode" + nazi.hash + "userid" + bita.userid + "result0"));
    }

    @Test
    public void aTapOnAnAvatarShowsTheUsersDetails() {
        AppDriver driver = new AppDriver();
        answering_requests screen = open(driver);
        // Index 0 of the views tagged with the bare userid is the avatar.
        tagged(screen, String.valueOf(arash.userid)).get(0).performClick();
        // The losses shown are games minus wins: 9 - 4 = 5.
        assertTrue(driver.until(() -> AppDriver.texts(screen).containsAll(List.of("Arash", "Rasht", "تعداد : 9", "برد : 4", "باخت : 5")), 5000));
    }

    @Test
    public void gameRequestsRejectedByHandAndAfterTheWaitRunsOut() {
        AppDriver driver = new AppDriver();
        answering_requests screen = open(driver);
        GameServer.Game first = server.askForGame(arash, nazi);
        // The reject button appears once the first game request has reached the screen.
        assertTrue(driver.until(() -> !tagged(screen, "reject").isEmpty(), 5000));
        GameServer.Game second = server.askForGame(bita, nazi);
        // The second request arrives while the first is still showing, so it has to wait its turn.
        driver.run(200);
        // Rejecting the first request by hand brings up the second request's question.
        tagged(screen, "reject").get(0).performClick();
        assertTrue(driver.until(() -> AppDriver.texts(screen).contains("Bita به شما درخواست بازی داده است. آیا تمایل به بازی دارید ؟"), 5000));
        assertTrue(sent(server, "rescwwcHashCode" + nazi.hash + "gameid" + first.id() + "Result0"));
        // With a 300 ms interval, the second request goes unanswered long enough to be rejected
        // automatically.
        screen._send_res_game_req_timer.setInterval(300); // instead of the 15 s
        // An automatic rejection sends the same rescww message with Result0, this time for the
        // second game's id.
        assertTrue(driver.until(() -> sent(server, "rescwwcHashCode" + nazi.hash + "gameid" + second.id() + "Result0"), 5000));
        assertEquals("درخواست بازی Bita بصورت اتوماتیک رد شد.", ShadowToast.getTextOfLatestToast());
        // The auto-rejection also closes the second request's dialog.
        assertTrue(driver.until(() -> !FriendsTest.dialogShowing(), 5000));
    }
}
