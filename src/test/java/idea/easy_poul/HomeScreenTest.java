package idea.easy_poul;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import standin.GameServer;
import standin.StandIns;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    private GameServer server;

    @Before
    public void servers() throws Exception {
        StandIns.startAll();
        server = StandIns.game();
        GameServer.User u = server.user("homa") != null ? server.user("homa") : server.addUser("homa", "pw1");
        u.nick = "Homa";
        u.level = 7;
        u.coins = 12;
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        StandIns.http().put("easyPoolHelpLevels.txt", "help\n");
        StandIns.http().put("rules3.txt", "rules\n");
    }

    @Test
    public void homeShowsTheTopBarCountsDownAndSwitchesPages() {
        AppDriver driver = new AppDriver();
        menu home = (menu) driver.logIn("homa", "pw1");
        assertTrue(driver.until(() -> home._lblcoin.getText().equals("12"), 5000));
        assertEquals("7", home._lbllevel.getText());
        assertEquals("Homa", home._lblname.getText());
        String t0 = home._lblleaguetimevalue.getText();
        assertTrue(t0, t0.matches(" \\d\\d:\\d\\d:\\d\\d"));
        assertTrue(driver.until(() -> !home._lblleaguetimevalue.getText().equals(t0), 2500));
        for (int i = 0; i < 5; i++) {
            home._pnlmenu[i].getObject().performClick();
            driver.run(50);
            for (int k = 0; k < 5; k++)
                assertEquals("page " + k + " after icon " + i, k == i, home._pnlpages[k].getVisible());
        }
    }

    /** The view on the page with that tag (the settings entries are told apart by tag). */
    private static View tagged(ViewGroup page, Object tag) {
        for (int i = 0; i < page.getChildCount(); i++)
            if (tag.equals(page.getChildAt(i).getTag()))
                return page.getChildAt(i);
        throw new AssertionError("no view tagged " + tag);
    }

    /** Taps the settings entry and returns the screen it opens, after closing it again. */
    private Class<?> opens(AppDriver driver, menu home, int tag) {
        tagged((ViewGroup) home._pnlpages[0].getObject(), tag).performClick();
        assertTrue(driver.until(() -> !(driver.current() instanceof menu), 5000));
        Activity screen = driver.current();
        screen.finish();
        driver.untilOnTop(menu.class, 5000);
        return screen.getClass();
    }

    @Test
    public void settingsOpenTheirScreensMailAndLogOut() {
        AppDriver driver = new AppDriver();
        menu home = (menu) driver.logIn("homa", "pw1");
        home._pnlmenu[0].getObject().performClick();
        assertTrue(driver.until(() -> ((ViewGroup) home._pnlpages[0].getObject()).getChildCount() == 5, 2000));
        assertEquals(admin_message.class, opens(driver, home, 1));
        assertEquals(help_form.class, opens(driver, home, 2));
        assertEquals(rules_form.class, opens(driver, home, 4));
        AppDriver.answer(DialogInterface.BUTTON_POSITIVE);
        tagged((ViewGroup) home._pnlpages[0].getObject(), 3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent mail = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("support@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertTrue(AppDriver.app().getFileStreamPath("lst_log.res").exists());
        AtomicReference<String> confirm = AppDriver.answer(DialogInterface.BUTTON_POSITIVE);
        tagged((ViewGroup) home._pnlpages[0].getObject(), 5).performClick();
        assertTrue(driver.until(() -> confirm.get() != null && driver.current() == null, 5000));
        assertFalse(AppDriver.app().getFileStreamPath("lst_log.res").exists());
        driver.close();
        AppDriver again = new AppDriver();
        again.launch();
        again.untilOnTop(login.class, 8000);
    }

    /** The tap target of free-coin tile i (0 coin, 1 Instagram, 2 refer), found from the tile panel. */
    private static View tile(menu home, int i) {
        View v = (View) home._lblfreecoin.getObject();
        while (!(v.getParent().getParent() instanceof android.widget.ScrollView))
            v = (View) v.getParent();
        View t = ((ViewGroup) v.getParent()).getChildAt(i);
        while (!t.hasOnClickListeners())
            t = ((ViewGroup) t).getChildAt(0);
        return t;
    }

    private long sent(String request) {
        return server.received().stream().filter(r -> r.contains(request)).count();
    }

    @Test
    public void freeCoinInstagramAndReferAFriend() {
        AppDriver driver = new AppDriver();
        menu home = (menu) driver.logIn("homa", "pw1");
        assertTrue(driver.until(() -> home._lblcoin.getText().equals("12"), 5000));
        home._pnlmenu[1].getObject().performClick();
        assertTrue(driver.until(() -> home._lblfreecoin.IsInitialized(), 2000));
        long before = sent("GetFreeCoinHashCode");
        tile(home, 0).performClick();
        assertTrue(driver.until(() -> home._lblcoin.getText().equals("13"), 5000));
        assertEquals(13, server.user("homa").coins);
        assertTrue(driver.until(() -> home._lblfreecoin.getText().matches("23:59:5\\d"), 2500));
        assertTrue(home._animationcoin[0].IsInitialized());
        AppDriver.answer(DialogInterface.BUTTON_POSITIVE);
        tile(home, 1).performClick();
        assertTrue(driver.until(() -> !driver.external.isEmpty(), 3000));
        assertEquals("https://instagram.com/exampleaccount", driver.external.get(0).getDataString());
        AtomicReference<String> reward = AppDriver.answer(DialogInterface.BUTTON_POSITIVE);
        driver.away();
        assertTrue(driver.until(() -> reward.get() != null && home._lblcoin.getText().equals("15"), 5000));
        assertTrue(AppDriver.app().getFileStreamPath("instagram.res").exists());
        tile(home, 2).performClick();
        assertTrue(driver.until(() -> driver.external.size() == 2, 5000));
        Intent share = driver.external.get(1).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(": " + server.user("homa").userid));
        assertEquals(before + 1, sent("GetFreeCoinHashCode"));
    }

    @Test
    public void aSecondFreeCoinWaitsForTheCountdownAlsoAfterARestart() {
        if (server.user("hadi") == null)
            server.addUser("hadi", "pw2");
        AppDriver driver = new AppDriver();
        menu home = (menu) driver.logIn("hadi", "pw2");
        home._pnlmenu[1].getObject().performClick();
        assertTrue(driver.until(() -> "ok".equals(home._lblfreecoin.getTag()), 5000));
        tile(home, 0).performClick();
        assertTrue(driver.until(() -> "reset".equals(home._lblfreecoin.getTag()), 5000));
        long claims = sent("GetFreeCoinHashCode");
        tile(home, 0).performClick();
        driver.run(1500); // the coin animation ends
        driver.close();
        AppDriver again = new AppDriver();
        again.launch();
        menu next = again.untilOnTop(menu.class, 10000);
        next._pnlmenu[1].getObject().performClick();
        assertTrue(again.until(() -> next._lblfreecoin.IsInitialized() && next._lblfreecoin.getText().matches("23:5\\d:\\d\\d"), 5000));
        tile(next, 0).performClick();
        again.run(300);
        assertEquals(claims, sent("GetFreeCoinHashCode"));
    }

    private static boolean playing() {
        return iosv._bg_menu_music.IsInitialized() && iosv._bg_menu_music.getObject().isPlaying();
    }

    @Test
    public void musicOnOffIsKeptAcrossStarts() {
        AppDriver driver = new AppDriver();
        menu home = (menu) driver.logIn("homa", "pw1");
        assertTrue(driver.until(HomeScreenTest::playing, 3000));
        home._bg_music_status.getObject().performClick();
        assertTrue(driver.until(() -> !playing(), 2000));
        assertFalse(AppDriver.app().getFileStreamPath("bg_music_status").exists());
        driver.close();
        AppDriver again = new AppDriver();
        again.launch();
        menu next = again.untilOnTop(menu.class, 10000);
        again.run(500);
        assertFalse(playing());
        next._bg_music_status.getObject().performClick();
        assertTrue(again.until(HomeScreenTest::playing, 2000));
        assertTrue(AppDriver.app().getFileStreamPath("bg_music_status").exists());
    }
}
