/*
 * A test creates one AppDriver, which resets the modules' static fields through reflection. It
 * then calls launch, logIn or start, which push Robolectric controllers onto the activities list,
 * whose last entry is the top. until steps the main looper and calls follow, which carries out the
 * service and activity starts and the finishes that the app queued on the shadow application.
 * Those events take effect only inside until, run or untilOnTop. answer, texts, homeIcon and
 * screenshot read or act on what is shown. close tears everything down in reverse order.
 */
package idea.easy_poul;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

/**
 * Plays Android's part for the tests and the start command: launches the activities and services
 * that the app starts, pauses and destroys them as the system would, and lets the main looper run
 * in small steps while real time passes.
 */
public final class AppDriver {
    /**
     * Controllers in start order; the last entry is the top activity. follow removes those that
     * finish, and close empties the list.
     */
    private final List<ActivityController<? extends Activity>> activities = new ArrayList<>();
    /**
     * One controller per service class, so a later start of the same service reaches the same
     * instance.
     */
    private final Map<Class<?>, ServiceController<? extends Service>> services = new HashMap<>();
    /** The intents for other apps (browser, mail, share) that the app started, oldest first. */
    public final List<Intent> external = new ArrayList<>();

    public AppDriver() {
        freshProcess();
    }

    /**
     * Starts as a new process of the app would: what an earlier process left is ended, and the modules'
     * process globals are run again (tests share one JVM and so the static fields).
     */
    private static void freshProcess() {
        // Ending first means the old connection's threads have been joined before the fields they
        // use are reset.
        endProcess();
        try {
            for (String m : MODULES) {
                Class<?> c = Class.forName("idea.easy_poul." + m);
                // Each field is set on the class itself (null target, since all are static):
                // isFirst to true, processGlobalsRun to false, processBA and mostCurrent to null.
                for (String f : new String[] {"processBA", "mostCurrent", "isFirst", "processGlobalsRun"}) {
                    try {
                        java.lang.reflect.Field field = c.getDeclaredField(f);
                        field.setAccessible(true);
                        field.set(null, f.equals("isFirst") ? Boolean.TRUE : f.equals("processGlobalsRun") ? Boolean.FALSE : null);
                    } catch (NoSuchFieldException e) {
                        // not every module has every field
                    }
                }
            }
        } catch (Exception e) {
            // Any other failure is wrapped, such as a MODULES name with no class or a field of an
            // unexpected type.
            throw new RuntimeException(e);
        }
    }

    /**
     * Ends what a killed process loses and the JVM keeps: iosv's connection (its reader and writer threads
     * are waited for, so they queue nothing more) and the events, timers and delayed calls queued for the
     * main thread.
     */
    private static void endProcess() {
        try {
            if (iosv._astreams != null)
                iosv._astreams.Close();
            if (iosv._cltsock != null)
                iosv._cltsock.Close();
            // Each thread named AsyncStreams... is joined for up to 5 s; a thread still running
            // after that is left running.
            for (Thread t : Thread.getAllStackTraces().keySet())
                if (t.getName().startsWith("AsyncStreams"))
                    t.join(5000);
            // A null token removes every pending callback and message on BA.handler.
            anywheresoftware.b4a.BA.handler.removeCallbacksAndMessages(null);
            // waitingForResume is a private static map in BA. It is cleared through reflection so
            // its entries do not carry into the next process.
            java.lang.reflect.Field waiting = anywheresoftware.b4a.BA.class.getDeclaredField("waitingForResume");
            waiting.setAccessible(true);
            ((Map<?, ?>) waiting.get(null)).clear();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Simple class names in idea.easy_poul whose static fields freshProcess resets; a name without
     * a class makes the constructor throw.
     */
    private static final String[] MODULES = {"main_2", "login", "menu", "game", "top_user", "bagmoneydetails",
            "admin_message", "friends", "answering_requests", "blockes", "online", "fastonline", "in_group",
            "help_form", "rules_form", "payment_inapp", "selectgame", "iosv", "buy_act", "buy_act2", "buy_bazaar",
            "lock_screen_act", "setting", "testact", "ttop_user", "starter", "httputils2service", "get_price_service"};

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts main_2 as Android's launcher does. */
    public Activity launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app(), main_2.class.getName());
        return start(intent);
    }

    /** Starts the app and logs in through the login screen; returns the screen that opens (menu). */
    public Activity logIn(String name, String password) {
        launch();
        // Waits up to 8 s at each step, because main_2 reaches login and the login click reaches
        // menu only while the looper runs.
        login screen = untilOnTop(login.class, 8000);
        screen._edt_username.setText(name);
        screen._edt_password.setText(password);
        screen._btn_login.getObject().performClick();
        return untilOnTop(menu.class, 8000);
    }

    /** Starts the activity that intent names, pausing the one on top. */
    @SuppressWarnings("unchecked")
    public Activity start(Intent intent) {
        try {
            // The intent must name its component; an implicit intent makes getComponent() null and
            // this line throw a NullPointerException.
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity top = current();
            // The old top is paused and stopped before the new activity is set up, in the order
            // Android uses.
            if (top != null)
                controllerOf(top).pause().stop();
            // setup() takes the activity through create, start, postCreate, resume and visible.
            ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup();
            activities.add(c);
            return c.get();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /** Ends the app's activities and services, as when its process is closed. */
    public void close() {
        // Ends activities from the top down, and services only after them.
        for (int k = activities.size() - 1; k >= 0; k--)
            activities.get(k).pause().stop().destroy();
        activities.clear();
        for (ServiceController<? extends Service> c : services.values())
            c.destroy();
        services.clear();
        endProcess();
    }

    /** The user switches to another app and back: the activity on top is paused, stopped, started and resumed. */
    public void away() {
        // With no activity started, controllerOf throws an IllegalStateException.
        controllerOf(current()).pause().stop().start().resume();
    }

    /** The activity on top, or null. */
    public Activity current() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1).get();
    }

    private ActivityController<? extends Activity> controllerOf(Activity a) {
        // Matches by identity, so only an instance this driver built is found.
        for (ActivityController<? extends Activity> c : activities)
            if (c.get() == a)
                return c;
        throw new IllegalStateException("not started here: " + a);
    }

    /** Carries out what the app asked of Android since the last call. */
    @SuppressWarnings("unchecked")
    public void follow() {
        ShadowApplication sa = shadowOf(app());
        Intent i;
        // Services are handled first, so in one call a newly started service gets its command
        // before any newly started activity is set up.
        while ((i = sa.getNextStartedService()) != null) {
            try {
                Class<? extends Service> cls = (Class<? extends Service>) Class.forName(i.getComponent().getClassName());
                ServiceController<? extends Service> c = services.get(cls);
                if (c == null) {
                    c = Robolectric.buildService(cls, i).create();
                    services.put(cls, c);
                }
                // Every command is delivered with flags 0 and start id 1.
                c.withIntent(i).startCommand(0, 1);
            } catch (ClassNotFoundException e) {
                throw new RuntimeException(e);
            }
        }
        while ((i = sa.getNextStartedActivity()) != null) {
            if (i.getComponent() == null) {
                external.add(i); // an intent for another app (browser, mail, share)
                continue;
            }
            start(i);
        }
        // Going from the top down keeps a removal at k from shifting the entries not yet visited.
        for (int k = activities.size() - 1; k >= 0; k--) {
            ActivityController<? extends Activity> c = activities.get(k);
            if (c.get().isFinishing()) {
                activities.remove(k);
                c.pause().stop().destroy();
                // k equals the new size only when the removed entry was the top. For example, with
                // three activities and the top (k = 2) finishing, the size becomes 2 and index 1
                // is started and resumed. A lower activity finishing leaves the top as it is.
                if (k == activities.size() && k > 0)
                    activities.get(k - 1).start().resume();
            }
        }
        // a stopped service ends after the activities that finished with it have paused
        while ((i = sa.getNextStoppedService()) != null) {
            // remove returns null for a service that was never started through follow, and then
            // nothing is destroyed.
            ServiceController<? extends Service> c = services.remove(classOf(i));
            if (c != null)
                c.destroy();
        }
    }

    private static Class<?> classOf(Intent i) {
        try {
            return Class.forName(i.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /** Lets the main looper and Android run for ms of real time. */
    public void run(long ms) {
        // The condition never holds, so this always runs for the full ms.
        until(() -> false, ms);
    }

    /** Runs until cond holds or ms pass; returns whether it held. */
    public boolean until(BooleanSupplier cond, long ms) {
        // The deadline is wall-clock time, because the app's socket threads run in real time and
        // not on the looper's clock.
        long end = System.currentTimeMillis() + ms;
        while (true) {
            // Each round advances the looper's clock by 10 ms and runs what falls due, carries out
            // the app's requests, tests cond, and then sleeps 10 ms of real time. cond is tested
            // before the deadline, so even with ms = 0 it is tested once, and a cond that holds at
            // the deadline still returns true.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            follow();
            if (cond.getAsBoolean())
                return true;
            if (System.currentTimeMillis() > end)
                return false;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Runs until an activity of that class is on top. */
    @SuppressWarnings("unchecked")
    public <T extends Activity> T untilOnTop(Class<T> cls, long ms) {
        // On timeout, the error names the class that was expected and the activity found on top.
        if (!until(() -> cls.isInstance(current()), ms))
            throw new AssertionError("expected " + cls.getSimpleName() + " on top, found " + current());
        return (T) current();
    }

    /**
     * Answers the next message box that shows (a modal Msgbox2 included) with button which
     * (DialogInterface.BUTTON_POSITIVE, ...); the returned reference holds its message once answered.
     */
    public static AtomicReference<String> answer(int which) {
        AtomicReference<String> message = new AtomicReference<>();
        Handler h = new Handler(Looper.getMainLooper());
        // Dialogs already shown before the call are left alone, so only a new dialog is answered.
        List<Dialog> before = new ArrayList<>(ShadowDialog.getShownDialogs());
        // The poll runs only while the main looper runs (inside until, run or untilOnTop). It
        // reposts itself every 20 ms until a matching dialog appears.
        h.postDelayed(new Runnable() {
            public void run() {
                for (Dialog d : ShadowDialog.getShownDialogs())
                    if (d instanceof AlertDialog && !(d instanceof ProgressDialog) && d.isShowing() && !before.contains(d)) {
                        message.set(String.valueOf(shadowOf((AlertDialog) d).getMessage()));
                        ((AlertDialog) d).getButton(which).performClick();
                        return;
                    }
                h.postDelayed(this, 20);
            }
        }, 20);
        // The reference stays null until a dialog has been answered.
        return message;
    }

    /** The home page's icon with that tag: in menu's row _main_menu2 (event "menu"), or in _list_menu ("menu_list"). */
    public static View homeIcon(menu m, boolean list, int tag) {
        // The icons sit two levels down: in the first child of the panel's first child.
        ViewGroup icons = (ViewGroup) ((ViewGroup) (list ? m._list_menu : m._main_menu2).getObject().getChildAt(0)).getChildAt(0);
        // The tag must be an Integer equal to tag; a tag of another type, such as a String, never
        // matches.
        for (int i = 0; i < icons.getChildCount(); i++)
            if (Integer.valueOf(tag).equals(icons.getChildAt(i).getTag()))
                return icons.getChildAt(i);
        throw new AssertionError("no home icon tagged " + tag);
    }

    /** Every text shown in the activity's window, in view order. */
    public static List<String> texts(Activity a) {
        List<String> out = new ArrayList<>();
        collect(a.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // Views that are not VISIBLE are skipped along with all their children.
        if (v.getVisibility() != View.VISIBLE)
            return;
        // EditTexts and Buttons count too, since they are TextViews; empty texts are left out.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0)
            out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                collect(((ViewGroup) v).getChildAt(i), out);
    }

    /** Draws the activity's window into a PNG file. */
    public static void screenshot(Activity a, java.io.File file) throws Exception {
        View root = a.getWindow().getDecorView();
        int w = a.getResources().getDisplayMetrics().widthPixels, h = a.getResources().getDisplayMetrics().heightPixels;
        // The window is measured and laid out at the display's exact size before drawing, so the
        // bitmap matches the screen.
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bmp));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
