package idea.easy_poul;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.GameServer;
import standin.StandIns;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    private GameServer server;

    @Before
    public void servers() throws Exception {
        StandIns.startAll();
        server = StandIns.game();
        if (server.user("homa") == null) {
            GameServer.User u = server.addUser("homa", "pw1");
            u.nick = "Homa";
            u.level = 7;
            u.coins = 12;
        }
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
}
