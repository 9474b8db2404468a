/*
 * Exercises the friends and blocked-list screens end to end against the game server. Setup seeds
 * the server's user graph (friends, blocks, friendRequests), and the app is then driven through
 * AppDriver. Assertions check the visible texts together with the messages the client sent and the
 * server state those messages changed. The static helpers do the shared work: user resets a server
 * user, open logs in and navigates by home icons, tagged finds views by their tag so a card can be
 * addressed by userid, and tap answers a confirmation box before clicking. Users live on across
 * tests, so user clears their lists every time.
 */
package idea.easy_poul;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.GameServer;
import standin.StandIns;

/** friends: the friend list, remove, block, user details and game requests on that screen. */
@RunWith(RobolectricTestRunner.class)
public class FriendsTest {
    private GameServer server;
    /**
     * Setup makes mina a friend of omid and pari, on both sides; omid's extra fields feed the
     * details test.
     */
    private GameServer.User mina, omid, pari;

    @Before
    public void servers() throws Exception {
        StandIns.startAll();
        server = StandIns.game();
        mina = user(server, "fr_mina", "Mina");
        omid = user(server, "fr_omid", "Omid");
        pari = user(server, "fr_pari", "Pari");
        // Read back by the details test: level 12, 20 games and 8 wins, so the losses it expects
        // are 20 − 8 = 12.
        omid.level = 12;
        omid.extra = "4";
        omid.city = "Shiraz";
        omid.games = 20;
        omid.wins = 8;
        // Matches the avatar file name that the first test serves as pic_pari.jpg.
        pari.extra = "pic_pari";
        // Friendship is added to both users' lists, because the server keeps a separate list per
        // user and the remove test checks both sides.
        for (GameServer.User u : new GameServer.User[] {omid, pari}) {
            mina.friends.add(u);
            u.friends.add(mina);
        }
    }

    /** A user of these tests, with no friends, blocks or requests left from an earlier test. */
    static GameServer.User user(GameServer server, String name, String nick) {
        // Looks the name up first so a repeated call returns the same object instead of adding a
        // duplicate, then clears its lists so state from an earlier test is gone.
        GameServer.User u = server.user(name) != null ? server.user(name) : server.addUser(name, "pw1");
        u.nick = nick;
        u.friends.clear();
        u.blocks.clear();
        u.friendRequests.clear();
        return u;
    }

    /** Logs in and opens the list (friends or blockes) from the home page's icons; waits until its list request is answered. */
    static Activity open(AppDriver driver, String name, Class<? extends Activity> screen) {
        AppDriver.app().getFileStreamPath("lst_log.res").delete(); // no automatic login as an earlier user
        menu home = (menu) driver.logIn(name, "pw1");
        // Icon 3 of the main page opens the lists submenu; the wait for the menus to swap must
        // finish before icon 4 (friends) or 5 (blocked list) is visible to click.
        AppDriver.homeIcon(home, false, 3).performClick(); // the lists
        assertTrue(driver.until(() -> home._list_menu.getVisible() && !home._main_menu2.getVisible(), 3000));
        AppDriver.homeIcon(home, true, screen == friends.class ? 4 : 5).performClick();
        driver.untilOnTop(screen, 5000);
        // Waits for the wait box shown during the list request to close, which means the answer
        // arrived; a timeout here is not asserted, so the caller goes on regardless.
        driver.until(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing(), 5000);
        return driver.current();
    }

    /** The views of the activity whose tag is tag, in view order. */
    static List<View> tagged(Activity a, Object tag) {
        // Walks the whole decor view tree depth first, so results come in view order and every
        // view that shares the tag is returned.
        List<View> out = new ArrayList<>();
        collect(a.getWindow().getDecorView(), tag, out);
        return out;
    }

    private static void collect(View v, Object tag, List<View> out) {
        // A view with no tag gives null, which never equals tag, so untagged views are skipped.
        if (tag.equals(v.getTag()))
            out.add(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                collect(((ViewGroup) v).getChildAt(i), tag, out);
    }

    static Bitmap bitmapOf(View v) {
        // Works only for an ImageView whose drawable is a BitmapDrawable; anything else throws
        // ClassCastException.
        return ((BitmapDrawable) ((ImageView) v).getDrawable()).getBitmap();
    }

    static boolean dialogShowing() {
        return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
    }

    static boolean sent(GameServer server, String text) {
        // Matches any substring anywhere in the log, so a longer message that contains the text
        // also counts.
        return server.received().stream().anyMatch(r -> r.contains(text));
    }

    @Test
    public void friendListShowsCardsWithTheirAvatarsAndAnEmptyListItsLabel() throws Exception {
        // The same bytes are served over HTTP and decoded locally, so the shown bitmap can be
        // compared pixel by pixel with sameAs.
        byte[] picture = Files.readAllBytes(Paths.get("src/main/assets/stick.png"));
        StandIns.http().put("pic_pari.jpg", picture);
        AppDriver driver = new AppDriver();
        Activity screen = open(driver, "fr_mina", friends.class);
        assertTrue(driver.until(() -> AppDriver.texts(screen).containsAll(List.of("Omid", "Pari", "سطح هفته : 12")), 5000));
        // The list request must carry mina's session hash followed by exactly these paging values.
        assertTrue(sent(server, "GetFriendListHashCode" + mina.hash + "p11count100"));
        // the remote avatar is downloaded and shown
        View avatar = tagged(screen, String.valueOf(pari.userid)).get(0);
        Bitmap served = BitmapFactory.decodeByteArray(picture, 0, picture.length);
        assertTrue(driver.until(() -> bitmapOf(avatar).sameAs(served), 5000));
        driver.close();

        // A second driver logs in as a user with no friends to check the empty-list label.
        AppDriver again = new AppDriver();
        user(server, "fr_lone", "Lone");
        Activity none = open(again, "fr_lone", friends.class);
        assertTrue(again.until(() -> AppDriver.texts(none).contains("هنوز با کاربری دوست نشده اید."), 5000));
    }

    @Test
    public void anUnauthorizedListAnswerClosesTheListAndItsWaitBox() {
        // The original handlers are kept so that finally can put them back and the UnAuthorize
        // answers don't reach later tests.
        GameServer.Handler friendList = server.handler("GetFriendListHashCode"), blockList = server.handler("GetBlockListHashCode");
        server.on("GetFriendListHashCode", r -> "GetFriendList:UnAuthorize");
        server.on("GetBlockListHashCode", r -> "GetBlockList:UnAuthorize");
        try {
            // Both list screens must follow the same rule: back to menu, no dialog left showing,
            // and the connection-error toast.
            for (Class<? extends Activity> list : List.of(friends.class, blockes.class)) {
                AppDriver driver = new AppDriver();
                open(driver, "fr_mina", list);
                assertTrue(driver.until(() -> driver.current() instanceof menu && !dialogShowing(), 5000));
                assertEquals("ارتباط با سرور با مشکل مواجه شد.", ShadowToast.getTextOfLatestToast());
                driver.close();
            }
        } finally {
            server.on("GetFriendListHashCode", friendList);
            server.on("GetBlockListHashCode", blockList);
        }
    }

    /** Taps view; a modal confirmation box is answered with which. */
    static void tap(AppDriver driver, View view, int which) {
        // The answer is registered before the click because the box is modal and opens inside
        // performClick; run(100) then lets the posted work after it proceed.
        AppDriver.answer(which);
        view.performClick();
        driver.run(100);
    }

    @Test
    public void removeAFriendAfterConfirming() {
        AppDriver driver = new AppDriver();
        Activity screen = open(driver, "fr_mina", friends.class);
        assertTrue(driver.until(() -> AppDriver.texts(screen).contains("Omid"), 5000));
        // Confirming the remove must send the request and drop the friendship on both sides, while
        // the other friend stays listed.
        tap(driver, tagged(screen, omid.userid + ":Omid").get(1), DialogInterface.BUTTON_POSITIVE); // card, remove, block
        assertTrue(driver.until(() -> !AppDriver.texts(screen).contains("Omid") && !dialogShowing(), 5000));
        assertTrue(AppDriver.texts(screen).contains("Pari"));
        assertTrue(sent(server, "RemoveFriendHashCode" + mina.hash + "userid" + omid.userid + "now0"));
        assertFalse(mina.friends.contains(omid) || omid.friends.contains(mina));
    }

    @Test
    public void blockAFriendMovesThemToTheBlockedList() {
        AppDriver driver = new AppDriver();
        Activity screen = open(driver, "fr_mina", friends.class);
        assertTrue(driver.until(() -> AppDriver.texts(screen).contains("Omid"), 5000));
        // Index 2 of the card's views is block; once confirmed, omid leaves mina's friends, joins
        // her blocks, and then appears on the blocked-list screen.
        tap(driver, tagged(screen, omid.userid + ":Omid").get(2), DialogInterface.BUTTON_POSITIVE);
        assertTrue(driver.until(() -> !AppDriver.texts(screen).contains("Omid") && !dialogShowing(), 5000));
        assertTrue(mina.blocks.contains(omid));
        assertFalse(mina.friends.contains(omid));
        Activity blocked = driver.start(new Intent(AppDriver.app(), blockes.class));
        assertTrue(driver.until(() -> AppDriver.texts(blocked).contains("Omid"), 5000));
    }

    @Test
    public void aTapOnAnAvatarShowsTheUsersDetails() {
        AppDriver driver = new AppDriver();
        Activity screen = open(driver, "fr_mina", friends.class);
        assertTrue(driver.until(() -> AppDriver.texts(screen).contains("Omid"), 5000));
        // Index 0 of the views tagged with the bare userid is the avatar; clicking it sends
        // UserInfo and shows city, level, games, wins and losses.
        tagged(screen, String.valueOf(omid.userid)).get(0).performClick();
        assertTrue(driver.until(() -> AppDriver.texts(screen).containsAll(List.of("Shiraz", "سطح کل : 12", "تعداد : 20", "برد : 8", "باخت : 12")), 5000));
        assertTrue(sent(server, "UserInfoHashCode" + mina.hash + "userid" + omid.userid));
    }

    @Test
    public void anAcceptedGameRequestOpensTheGameWithBothPlayers() {
        AppDriver driver = new AppDriver();
        Activity screen = open(driver, "fr_mina", friends.class);
        // The server pushes omid's game request while the friends screen is open; the box text
        // names omid's nick.
        GameServer.Game g = server.askForGame(omid, mina);
        assertTrue(driver.until(() -> AppDriver.texts(screen).contains("Omid به شما درخواست بازی داده است. آیا تمایل به بازی دارید ؟"), 5000));
        tagged(screen, "accept").get(0).performClick();
        driver.untilOnTop(game.class, 5000);
        // Result1 is the accept answer; the game screen then shows mina's and omid's nicks, and
        // omid's id becomes the opponent.
        assertTrue(sent(server, "rescwwcHashCode" + mina.hash + "gameid" + g.id() + "Result1"));
        assertEquals("Mina", game._lname_text);
        assertEquals("Omid", game._lname2_text);
        assertEquals(String.valueOf(omid.userid), main_2._userid_oponent);
    }

    @Test
    public void noWaitDialogComesBackOnResumeAfterARemoveIsDone() {
        AppDriver driver = new AppDriver();
        Activity screen = open(driver, "fr_mina", friends.class);
        assertTrue(driver.until(() -> AppDriver.texts(screen).contains("Omid"), 5000));
        tap(driver, tagged(screen, omid.userid + ":Omid").get(1), DialogInterface.BUTTON_POSITIVE);
        assertTrue(driver.until(() -> !AppDriver.texts(screen).contains("Omid") && !dialogShowing(), 5000));
        // Opening another screen and finishing it makes friends resume; the wait box used during
        // the remove must not show again on that resume.
        Activity other = driver.start(new Intent(AppDriver.app(), blockes.class));
        assertTrue(driver.until(() -> !dialogShowing(), 5000));
        other.finish();
        driver.run(300);
        assertTrue(driver.current() == screen);
        assertFalse(dialogShowing());
    }

    @Test
    public void blockingAGameRequesterWithNoFriendsShowsTheNextRequest() {
        AppDriver driver = new AppDriver();
        user(server, "fr_lone", "Lone");
        Activity screen = open(driver, "fr_lone", friends.class);
        assertTrue(driver.until(() -> AppDriver.texts(screen).contains("هنوز با کاربری دوست نشده اید."), 5000));
        // The first request shows a box with a block button; the second arrives while it is still
        // up.
        server.askForGame(omid, server.user("fr_lone"));
        assertTrue(driver.until(() -> !tagged(screen, "block").isEmpty(), 5000));
        server.askForGame(pari, server.user("fr_lone"));
        // Gives the second request time to arrive before the first is blocked.
        driver.run(300);
        // Blocking the first requester must record the block on the server and bring up the queued
        // second request.
        tagged(screen, "block").get(0).performClick();
        assertTrue(driver.until(() -> AppDriver.texts(screen).contains("Pari به شما درخواست بازی داده است. آیا تمایل به بازی دارید ؟"), 5000));
        assertTrue(server.user("fr_lone").blocks.contains(omid));
        assertFalse(dialogShowing());
    }

    @Test
    public void addAFriendFromTheHomeScreenSendsTheRequestAndShowsTheAnswer() {
        AppDriver.app().getFileStreamPath("lst_log.res").delete();
        AppDriver driver = new AppDriver();
        GameServer.User lone = user(server, "fr_lone", "Lone");
        menu home = (menu) driver.logIn("fr_mina", "pw1");
        // Icon 9 of the main page opens the send-friend panel.
        AppDriver.homeIcon(home, false, 9).performClick();
        assertTrue(driver.until(() -> home._send_friend_panel_lock.IsInitialized() && home._send_friend_panel_lock.getVisible(), 3000));
        home._edt_username.setText("fr_omid");
        home._btn_send.getObject().performClick();
        // A name already on the friends list gets one toast and a new user another; success also
        // stores mina as a request on the server and hides the panel.
        assertTrue(driver.until(() -> "قبلا با این کاربر دوست شدید.".equals(ShadowToast.getTextOfLatestToast()), 5000));
        home._edt_username.setText("fr_lone");
        home._btn_send.getObject().performClick();
        assertTrue(driver.until(() -> "درخواست دوستی با موفقیت ارسال شد.".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertTrue(lone.friendRequests.contains(mina));
        assertFalse(home._send_friend_panel_lock.getVisible());
    }
}
