package idea.easy_poul;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.AccountRequests;
import standin.GameServer;
import standin.StandIns;

/** Home screen jobs 4-7, 10 and 11: wallet, shop, profile, avatars, incoming game requests, friend-request badge. */
@RunWith(RobolectricTestRunner.class)
public class MenuAccountTest {
    private static int n;
    private GameServer server;
    private AppDriver driver;
    private GameServer.User me;

    @Before
    public void servers() throws Exception {
        StandIns.startAll();
        server = StandIns.game();
        me = server.addUser("acc" + (++n) + "x" + System.nanoTime() % 100000, "pw");
        me.nick = "Mina";
        me.coins = 40;
        AppDriver.app().openFileOutput("seeHelp.res", 0).close(); // the walkthrough is another job's
        driver = new AppDriver();
    }

    @After
    public void close() { driver.close(); }

    private menu home() {
        menu m = (menu) driver.logIn(me.name, "pw");
        assertTrue(driver.until(() -> m._lblcoin.getText().equals(String.valueOf(me.coins)), 5000));
        return m;
    }

    private int sent(String what) { return (int) server.received().stream().filter(r -> r.contains(what)).count(); }

    private static String box() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d instanceof AlertDialog && d.isShowing() ? String.valueOf(shadowOf((AlertDialog) d).getMessage()) : null;
    }

    private static View find(View v, Predicate<View> p) {
        if (p.test(v)) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), p);
                if (f != null) return f;
            }
        return null;
    }

    // ---- job 4: wallet ----

    private View openWallet(menu m) {
        m._pnlmenu[3].getObject().performClick();
        assertTrue(driver.until(() -> m._lblbagmoney.IsInitialized() && m._lblbagmoney.getText().contains("60,000"), 5000));
        return find(m._pnlpages[3].getObject(), v -> v instanceof ImageView && v.hasOnClickListeners());
    }

    @Test
    public void walletShowsTheBalanceAndChecksOut() {
        AccountRequests.wallet(me).balance = 60;
        menu m = home();
        View checkout = openWallet(m);
        m._edtcardnumber.setText("120000000000000000000001");
        m._edtcardholder.setText("Reza Ahmadi");
        checkout.performClick();
        assertTrue(driver.until(() -> box() != null && m._lblbagmoney.getText().contains(" 0 "), 5000));
        assertEquals(1, sent("WCCheckoutHashCode" + me.hash + "cn:120000000000000000000001ch:Reza Ahmadi"));
        assertEquals(0, AccountRequests.wallet(me).balance, 0);
        assertEquals("Reza Ahmadi", AccountRequests.wallet(me).holder);
        ShadowDialog.getLatestDialog().dismiss();
        m._lblbagmoneychange.getObject().performClick();
        assertTrue(driver.until(() -> m._pnlpages[4].getVisible() && "3#170".equals(m._pck[2].getTag()), 5000));
        m._lblbagmoneydetails.getObject().performClick();
        driver.untilOnTop(bagmoneydetails.class, 5000);
    }

    @Test
    public void checkoutRefusesABadCardOrHolderAndAnEmptyOrSmallWallet() {
        AccountRequests.wallet(me).balance = 60;
        menu m = home();
        View checkout = openWallet(m);
        String card = "120000000000000000000001";
        String[][] cases = {{"12345", "Reza Ahmadi", "24"}, {card, "", "نام و نام خانوادگی مالک حساب را وارد"}, {card, "Reza", "دقیق"}, {card, "RezaAhmadi", "فاصله"},
                {card, "Reza, Ahmadi", ","}};
        for (String[] c : cases) {
            m._edtcardnumber.setText(c[0]);
            m._edtcardholder.setText(c[1]);
            checkout.performClick();
            driver.run(50);
            assertTrue(c[1] + " -> " + box(), box() != null && box().contains(c[2]));
            ShadowDialog.getLatestDialog().dismiss();
        }
        assertEquals(0, sent("WCCheckoutHashCode"));
        // below the server's minimum: the dialog gives the minimum and the balance stays
        AccountRequests.wallet(me).balance = 12;
        m._pnlmenu[2].getObject().performClick();
        m._pnlmenu[3].getObject().performClick();
        assertTrue(driver.until(() -> m._lblbagmoney.getText().contains("12,000"), 5000));
        m._edtcardnumber.setText(card);
        m._edtcardholder.setText("Reza Ahmadi");
        checkout.performClick();
        assertTrue(driver.until(() -> box() != null && box().contains("50,000"), 5000));
        assertEquals(12, AccountRequests.wallet(me).balance, 0);
        ShadowDialog.getLatestDialog().dismiss();
        // an empty wallet is refused before any request
        AccountRequests.wallet(me).balance = 0;
        m._pnlmenu[2].getObject().performClick();
        m._pnlmenu[3].getObject().performClick();
        assertTrue(driver.until(() -> m._lblbagmoney.getText().contains(" 0 "), 5000));
        m._edtcardnumber.setText(card);
        m._edtcardholder.setText("Reza Ahmadi");
        checkout.performClick();
        driver.run(50);
        assertTrue(box(), box().contains("0 است"));
        assertEquals(1, sent("WCCheckoutHashCode"));
    }

    // ---- job 5: shop ----

    @Test
    public void shopShowsTheThreePackages() {
        menu m = home();
        m._pnlmenu[4].getObject().performClick();
        assertTrue(driver.until(() -> "3#170".equals(m._pck[2].getTag()), 5000));
        assertTrue(m._pnlpages[4].getVisible());
        assertEquals("1 سکه", m._buypackage[0].getText());
        assertEquals("10,000 تومان", m._buypackage2[0].getText());
        assertEquals("20 سکه", m._buypackage[2].getText());
        assertEquals("170,000 تومان", m._buypackage2[2].getText());
        assertEquals("2#45", m._pck[1].getTag());
    }
}
