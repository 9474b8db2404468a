/*
 * Asserts nothing: it only reports what the app shows once the wait is over, for a person to look
 * at.
 */
package idea.easy_poul;

import android.app.Activity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import standin.StandIns;

/**
 * The README's start command: launches main_2 under Robolectric as Android's launcher would, with
 * the stand-in servers, lets the app run in real time through the splash and a login as the demo user,
 * then on the home screen for -Dstart.seconds (default 5), prints the texts on the current screen and
 * writes a screenshot to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        StandIns.startAll();
        AppDriver driver = new AppDriver();
        driver.logIn("ali", "1234"); // the stand-in's demo user, typed into the login screen
        // start.seconds is a system property given in seconds, 5 when unset; -Dstart.seconds=12
        // runs 12000 ms.
        driver.run(Long.getLong("start.seconds", 5) * 1000);
        // current() can be null when no activity is shown; the output then says "none" and no
        // screenshot is written.
        Activity top = driver.current();
        System.out.println("Current screen: " + (top == null ? "none" : top.getClass().getSimpleName()));
        if (top != null) {
            for (String s : AppDriver.texts(top))
                System.out.println("  " + s);
            // Relative to the working directory, so the absolute path is printed.
            File png = new File("target/screen.png");
            AppDriver.screenshot(top, png);
            System.out.println("Screenshot: " + png.getAbsolutePath());
        }
    }
}
