package idea.easy_poul;

import static idea.easy_poul.FriendsTest.open;
import static idea.easy_poul.FriendsTest.sent;
import static idea.easy_poul.FriendsTest.tagged;
import static idea.easy_poul.FriendsTest.tap;
import static idea.easy_poul.FriendsTest.user;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.GameServer;
import standin.StandIns;

/** blockes: the blocked list, unblocking, user details and game requests on that screen. */
@RunWith(RobolectricTestRunner.class)
public class BlockesTest {
    private GameServer server;
    private GameServer.User sima, kian, lida;

    @Before
    public void servers() throws Exception {
        StandIns.startAll();
        server = StandIns.game();
        sima = user(server, "bl_sima", "Sima");
        kian = user(server, "bl_kian", "Kian");
        lida = user(server, "bl_lida", "Lida");
        kian.city = "Yazd";
        kian.level = 7;
        kian.games = 3;
        kian.wins = 1;
        // Kian is the only blocked user, so unblocking him empties the list.
        sima.blocks.add(kian);
    }

    @Test
    public void unblockingTheLastUserEmptiesTheListAndItsLabelShowsNextTime() {
        AppDriver driver = new AppDriver();
        Activity screen = open(driver, "bl_sima", blockes.class);
        // The card shows the nick and the level label with kian's level 7.
        assertTrue(driver.until(() -> AppDriver.texts(screen).containsAll(List.of("Kian", "سطح هفته : 7")), 5000));
        // Opening the screen sends this exact block list request with sima's hash.
        assertTrue(sent(server, "GetBlockListHashCode" + sima.hash + "p11count100"));
        // Index 1 of the card's tagged views is its delete button; BUTTON_POSITIVE confirms the
        // removal.
        tap(driver, tagged(screen, kian.userid + ":Kian").get(1), DialogInterface.BUTTON_POSITIVE); // card, delete button
        // Removing the last blocked user closes the screen and returns to menu.
        driver.untilOnTop(menu.class, 5000);
        assertFalse(sima.blocks.contains(kian));
        assertTrue(sent(server, "RemoveBlockUserHashCode" + sima.hash + "userid" + kian.userid));
        // Opening a second time, with an explicit intent, shows the empty-list label.
        Activity again = driver.start(new Intent(AppDriver.app(), blockes.class));
        assertTrue(driver.until(() -> AppDriver.texts(again).contains("هنوز کاربری را بلاک نکرده اید."), 5000));
    }

    @Test
    public void aTapOnAnAvatarShowsTheUsersDetails() {
        AppDriver driver = new AppDriver();
        Activity screen = open(driver, "bl_sima", blockes.class);
        assertTrue(driver.until(() -> AppDriver.texts(screen).contains("Kian"), 5000));
        // Index 0 of the views tagged with the bare userid is the avatar.
        tagged(screen, String.valueOf(kian.userid)).get(0).performClick();
        // The details show the city, level 7 and the losses as games minus wins: 3 - 1 = 2.
        assertTrue(driver.until(() -> AppDriver.texts(screen).containsAll(List.of("Yazd", "سطح کل : 7", "تعداد : 3", "برد : 1", "باخت : 2")), 5000));
    }

    @Test
    public void blockingAGameRequesterSendsTheBlockAndShowsTheNextRequest() {
        AppDriver driver = new AppDriver();
        Activity screen = open(driver, "bl_sima", blockes.class);
        server.askForGame(lida, sima);
        // The block button appears once lida's game request has reached the screen.
        assertTrue(driver.until(() -> !tagged(screen, "block").isEmpty(), 5000));
        server.askForGame(kian, sima);
        // Kian's request arrives while lida's is still showing, so it has to wait its turn.
        driver.run(200);
        // Blocking lida brings up kian's question next.
        tagged(screen, "block").get(0).performClick();
        assertTrue(driver.until(() -> AppDriver.texts(screen).contains("Kian به شما درخواست بازی داده است. آیا تمایل به بازی دارید ؟"), 5000));
        // The block is sent as SetBlockUser with lida's userid, and the server adds lida to sima's
        // blocks.
        assertTrue(sent(server, "SetBlockUserHashCode" + sima.hash + "userid" + lida.userid));
        assertTrue(sima.blocks.contains(lida));
        // FriendsTest.dialogShowing must be false here, with kian's question on screen.
        assertFalse(FriendsTest.dialogShowing());
    }
}
