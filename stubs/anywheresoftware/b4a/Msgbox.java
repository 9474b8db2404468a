/*
 * Stand-in for the B4A runtime class anywheresoftware.b4a.Msgbox, written for this project from its callers:
 * keeps the shown message boxes and progress dialog (dismissed when an activity pauses) and runs the main
 * looper's messages while a modal box waits for its answer (Msgbox2) or during DoEvents.
 */
package anywheresoftware.b4a;

import android.app.Dialog;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

public class Msgbox {
    public static boolean isDismissing;
    static final ArrayList<Dialog> shown = new ArrayList<>();
    public static Dialog progressDialog;
    private static Method next, advanceClock;
    private static boolean reflected;

    /** Dismisses the shown message boxes, and the progress dialog when includeProgress. */
    public static void dismiss(boolean includeProgress) {
        isDismissing = true;
        for (Dialog d : new ArrayList<>(shown))
            if (d.isShowing())
                d.dismiss();
        shown.clear();
        if (includeProgress && progressDialog != null) {
            if (progressDialog.isShowing())
                progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /** Shows d and remembers it until it is dismissed (then runs onDismiss, if given). */
    public static void show(Dialog d, Runnable onDismiss) {
        shown.add(d);
        d.setOnDismissListener(x -> {
            shown.remove(d);
            if (onDismiss != null)
                onDismiss.run();
        });
        d.show();
    }

    private static void reflect() throws Exception {
        if (reflected)
            return;
        next = MessageQueue.class.getDeclaredMethod("next");
        next.setAccessible(true);
        try {
            // Under Robolectric the clock only moves when told to: let it follow real time while a box waits.
            advanceClock = Class.forName("org.robolectric.shadows.ShadowSystemClock")
                    .getMethod("advanceBy", long.class, TimeUnit.class);
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            advanceClock = null;
        }
        reflected = true;
    }

    /**
     * Takes messages from this thread's queue and dispatches them until done is true; with pendingOnly,
     * stops when no message is due (DoEvents).
     */
    public static void processMessages(BooleanSupplier done, boolean pendingOnly) {
        Looper looper = Looper.myLooper();
        if (looper == null)
            return;
        try {
            reflect();
            MessageQueue q = looper.getQueue();
            int count = 0;
            while (!done.getAsBoolean()) {
                if (q.isIdle()) {
                    if (pendingOnly)
                        return;
                    if (advanceClock != null) {
                        Thread.sleep(10);
                        advanceClock.invoke(null, 10L, TimeUnit.MILLISECONDS);
                        continue;
                    }
                }
                Message m = (Message) next.invoke(q);
                if (m == null)
                    return;
                m.getTarget().dispatchMessage(m);
                if (pendingOnly && ++count >= 500)
                    return;
            }
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable c = e.getCause();
            throw c instanceof RuntimeException ? (RuntimeException) c : new RuntimeException(c);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
