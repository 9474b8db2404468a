/*
 * Robolectric tests of the login screen, run against the local GameServer that StandIns starts.
 * Each test drives the app through AppDriver. One test logs in with the right password, and the
 * others cover a wrong password and an empty field. The last test checks that a later launch logs
 * in again by itself with the login the first launch kept. The server keeps its users between
 * tests, so the setup method creates the test user only the first time.
 */
package idea.easy_poul;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.GameServer;
import standin.StandIns;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private GameServer server;

    @Before
    public void servers() throws Exception {
        StandIns.startAll();
        server = StandIns.game();
        // The server's user list outlives a single test, so the user is created only when the
        // lookup finds none.
        if (server.user("sara") == null)
            server.addUser("sara", "pass5");
    }

    @Test
    public void rightPasswordOpensMenuAndKeepsTheLogin() throws Exception {
        AppDriver driver = new AppDriver();
        driver.logIn("sara", "pass5");
        // A successful login must leave the server-issued hash for this user in main_2._hashcode.
        assertEquals(server.user("sara").hash, main_2._hashcode);
        // The login request joins its fields with no separators: name, password, a unique id, and
        // finally the client version 73.
        assertTrue(server.received().stream().anyMatch(r -> r.contains("LogginUserName:saraPass:pass5uniqueID:") && r.endsWith("version:73")));
        // Blanking the in-memory name first shows that _reload_login_inf refills it from what was
        // kept, rather than the old value surviving; it returns true when a kept login is found.
        main_2._username = "";
        assertTrue(func._reload_login_inf(null));
        assertEquals("sara", main_2._username);
        assertEquals("pass5", main_2._password);
    }

    @Test
    public void wrongPasswordTellsWhyAndStays() {
        AppDriver driver = new AppDriver();
        driver.launch();
        login screen = driver.untilOnTop(login.class, 8000);
        screen._edt_username.setText("sara");
        screen._edt_password.setText("nope");
        // The responder is armed before the click, so the message box is answered with its
        // positive button and its text is captured.
        AtomicReference<String> box = AppDriver.answer(DialogInterface.BUTTON_POSITIVE);
        screen._btn_login.getObject().performClick();
        assertTrue(driver.until(() -> box.get() != null, 8000));
        assertTrue(box.get(), box.get().contains("-4"));
        driver.run(300);
        assertTrue(driver.current() instanceof login);
        // A refused login must not create lst_log.res.
        assertFalse(AppDriver.app().getFileStreamPath("lst_log.res").exists());
    }

    @Test
    public void emptyFieldIsRefusedBeforeAnyRequest() {
        AppDriver driver = new AppDriver();
        driver.launch();
        login screen = driver.untilOnTop(login.class, 8000);
        // Counting requests before the click lets the later check prove that no request left.
        int before = server.received().size();
        screen._edt_username.setText("sara");
        // Only the name is filled; the password stays empty.
        screen._btn_login.getObject().performClick();
        driver.run(500);
        assertEquals("لطفا نام کاربری و رمز عبور را وارد کنید.", ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.received().size());
        assertTrue(driver.current() instanceof login);
    }

    @Test
    public void laterStartLogsInWithTheLastLogin() {
        AppDriver first = new AppDriver();
        first.logIn("sara", "pass5");
        first.close();
        // Only requests after this count are checked, so the first driver's login cannot satisfy
        // the assertion.
        int before = server.received().size();
        AppDriver again = new AppDriver(); // the app is started anew
        again.launch();
        // No credentials are typed here, so reaching the menu means the new launch logged in on
        // its own.
        again.untilOnTop(menu.class, 10000);
        assertTrue(server.received().subList(before, server.received().size()).stream()
                .anyMatch(r -> r.contains("LogginUserName:saraPass:pass5")));
    }
}
