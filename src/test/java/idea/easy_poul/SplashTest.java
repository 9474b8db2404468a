/*
 * Launches the app as from the launcher and checks its splash. A first run extracts the data
 * archive into the files folder, shows version 7.3, writes vc.h (read back as "73") and removes
 * data.zip before login comes on top. A launch in a new process skips extraction; a failed
 * extraction shows a message and stops short of login; Back during the splash is consumed.
 */
package idea.easy_poul;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.KeyEvent;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    /**
     * The app's internal files folder, where the extracted files, data.zip and vc.h are looked
     * for.
     */
    private final File internal = AppDriver.app().getFilesDir();

    @Test
    public void firstRunExtractsShowsVersionThenOpensLogin() {
        AppDriver driver = new AppDriver();
        Activity splash = driver.launch();
        // The wait's result is not asserted; the assertion after it reports a missing version
        // text.
        driver.until(() -> AppDriver.texts(splash).contains("نسخه 7.3"), 2000);
        assertTrue(AppDriver.texts(splash).contains("نسخه 7.3"));
        assertTrue(new File(internal, "avatars/30.png").isFile());
        assertTrue(new File(internal, "sounds/add_coin.mp3").isFile());
        assertFalse(new File(internal, "data.zip").exists());
        assertEquals("73", func_get(new File(internal, "vc.h")));
        driver.untilOnTop(login.class, 8000);
        assertTrue(splash.isFinishing() || splash.isDestroyed());
    }

    @Test
    public void laterRunSkipsExtraction() throws Exception {
        AppDriver first = new AppDriver();
        first.launch();
        first.untilOnTop(login.class, 8000);
        new File(internal, "avatars/30.png").delete();
        // Clearing main_2.processBA makes the next launch behave as a new process. The avatar
        // deleted just before stays absent, which shows that no second extraction ran.
        main_2.processBA = null; // a new process
        AppDriver second = new AppDriver();
        second.launch();
        second.untilOnTop(login.class, 8000);
        assertFalse(new File(internal, "avatars/30.png").exists());
    }

    @Test
    public void aFailedExtractionSaysSoAndStopsBeforeLogin() {
        assertTrue(new File(internal, "data.zip/entry").mkdirs()); // a folder where the archive goes: not deleted, not read
        AtomicReference<String> box = AppDriver.answer(DialogInterface.BUTTON_POSITIVE);
        AppDriver driver = new AppDriver();
        Activity splash = driver.launch();
        // Read right after launch with no wait, so the message is already shown while the launch
        // runs.
        assertEquals("تنظیمات بازی با مشکل مواجه شده است ! ورود به بازی امکان پذیر نیست.", box.get());
        driver.run(3500);
        assertTrue(splash.isFinishing() || splash.isDestroyed());
        // The splash has finished, and login never came on top.
        assertFalse(driver.current() instanceof login);
    }

    @Test
    public void backDuringSplashIsSwallowed() {
        AppDriver driver = new AppDriver();
        Activity splash = driver.launch();
        driver.run(300);
        // onKeyDown returns true for Back, meaning the key was consumed, and the splash does not
        // finish.
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        driver.run(100);
        assertFalse(splash.isFinishing());
    }

    /**
     * Reads vc.h as UTF-8, trims it and passes it through func._get_string with a null BA; the
     * first run expects "73".
     */
    private static String func_get(File f) {
        try {
            return func._get_string(null, new String(java.nio.file.Files.readAllBytes(f.toPath()), "UTF-8").trim());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
