/*
 * Drives the app under Robolectric against the in-process game server to check its connection
 * handling. It covers the periodic keep-alive that carries the session hash, reconnecting and
 * logging in again after the server drops its sockets, a reply that arrives in the same write as
 * the keep-alive ack, and the full-server path on the login screen. Each test logs in as reza
 * through AppDriver and polls with until, treating server.received() as the ordered log of client
 * messages. Both setup and teardown clear the full flag, so one test's setFull(true) never reaches
 * the next.
 */
package idea.easy_poul;

import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.GameServer;
import standin.StandIns;

@RunWith(RobolectricTestRunner.class)
public class ConnectionTest {
    private GameServer server;

    @Before
    public void servers() throws Exception {
        StandIns.startAll();
        server = StandIns.game();
        // The user is created only when the server doesn't already know it, so repeated setups
        // reuse the same account.
        if (server.user("reza") == null)
            server.addUser("reza", "pw77");
        server.setFull(false);
    }

    @After
    public void serverNotFull() {
        server.setFull(false);
    }

    /**
     * Searches only the messages logged at index from onward, so a test can ignore everything sent
     * before a chosen moment; from must not exceed the log's size or subList throws.
     */
    private boolean sent(String text, int from) {
        return server.received().subList(from, server.received().size()).stream().anyMatch(r -> r.contains(text));
    }

    @Test
    public void keepAliveThenReconnectAndReloginAfterADrop() {
        AppDriver driver = new AppDriver();
        driver.logIn("reza", "pw77");
        // Captured before the drop so the last check can tell that a new hash was issued after the
        // relogin.
        String hash = main_2._hashcode;
        assertTrue(driver.until(() -> sent("iAmOnlineHashCode" + hash, 0), 15000));
        // Length of the log just before the drop; only messages after this index count as sent
        // after it.
        int before = server.received().size();
        server.dropConnections();
        assertTrue(driver.until(() -> sent("LogginUserName:rezaPass:pw77", before), 15000));
        // menu's recon sub asks for MyInfo with the new hash
        assertTrue(driver.until(() -> !main_2._hashcode.equals(hash) && sent("MyInfoHashCode" + main_2._hashcode, before), 10000));
    }

    @Test
    public void aReplyReadTogetherWithTheKeepAliveAckIsHandled() {
        AppDriver driver = new AppDriver();
        menu home = (menu) driver.logIn("reza", "pw77");
        driver.until(() -> home._lblcoin.getText().length() > 0, 5000);
        server.user("reza").coins = 41;
        // one write: the keep-alive ack, then the MyInfo reply
        server.push("reza", "MessageID3|~iAmOnline:1%%&MyInfo:ud:" + server.user("reza").userid
                + "lvl:1cn:41nm:rezapc:0ct:lg:1:0:0fc:okgs:0.");
        assertTrue(driver.until(() -> home._lblcoin.getText().equals("41"), 5000));
    }

    @Test
    public void fullServerRunsTheScreensFullCapacitySub() {
        AppDriver driver = new AppDriver();
        driver.launch();
        login screen = driver.untilOnTop(login.class, 8000);
        server.setFull(true);
        screen._edt_username.setText("reza");
        screen._edt_password.setText("pw77");
        // Registers the answer for the next modal box and returns the holder that will get its
        // message text; it must be set before the click, since the box shows during the login.
        AtomicReference<String> box = AppDriver.answer(DialogInterface.BUTTON_POSITIVE);
        screen._btn_login.getObject().performClick();
        assertTrue(driver.until(() -> box.get() != null, 10000));
        assertTrue(box.get(), box.get().contains("سرور مشغول"));
        // Once the box is answered, the login screen itself must close.
        assertTrue(driver.until(() -> screen.isFinishing() || screen.isDestroyed(), 3000));
    }
}
