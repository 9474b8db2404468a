/*
 * Stand-in for the B4A runtime class anywheresoftware.b4a.keywords.Common (the B4A keywords), written for this
 * project from its callers.
 */
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.app.Service;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.widget.Toast;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.lang.reflect.Field;
import java.nio.charset.Charset;
import java.util.Locale;
import java.util.Random;

public class Common {
    public static final boolean True = true, False = false;
    public static final Object Null = null;
    public static final String CRLF = "\n";
    public static float Density = Resources.getSystem().getDisplayMetrics().density;
    public static final File File = new File();
    public static final Bit Bit = new Bit();
    public static final Colors Colors = new Colors();
    public static final Gravity Gravity = new Gravity();
    public static final KeyCodes KeyCodes = new KeyCodes();
    public static final DialogResponse DialogResponse = new DialogResponse();
    public static final TypefaceWrapper Typeface = new TypefaceWrapper();
    public static final Regex Regex = new Regex();
    public static final B4AApplication Application = new B4AApplication();
    private static final Random random = new Random();

    /** What a resumable sub returns to its caller: wraps the sub, for WaitFor(..."complete"...). */
    public static class ResumableSubWrapper extends AbsObjectWrapper<BA.ResumableSub> {
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        return BA.ObjectToCharSequence(o);
    }

    public static boolean Not(boolean b) {
        return !b;
    }

    // ---- sizes ----
    public static int DipToCurrent(int length) {
        return (int) (Density * length);
    }

    private static android.util.DisplayMetrics metrics() {
        return BA.applicationContext.getResources().getDisplayMetrics();
    }

    public static int PerXToCurrent(float percent, BA ba) {
        int w = ba.vg != null && ba.vg.getWidth() > 0 ? ba.vg.getWidth() : metrics().widthPixels;
        return (int) (w * percent / 100);
    }

    public static int PerYToCurrent(float percent, BA ba) {
        int h = ba.vg != null && ba.vg.getHeight() > 0 ? ba.vg.getHeight() : metrics().heightPixels;
        return (int) (h * percent / 100);
    }

    // ---- bitmaps ----
    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
        CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
        b.Initialize(dir, fileName);
        return b;
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmapSample(String dir, String fileName, int maxWidth,
            int maxHeight) throws java.io.IOException {
        CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
        b.InitializeSample(dir, fileName, maxWidth, maxHeight);
        return b;
    }

    // ---- dialogs ----
    private static Activity activityOf(BA ba) {
        Activity a = ba.currentActivity();
        if (a == null)
            throw new RuntimeException("No activity is shown for " + ba.className + ".");
        return a;
    }

    private static AlertDialog buildMsgbox(BA ba, CharSequence message, CharSequence title, String positive,
            String cancel, String negative, Bitmap icon, DialogInterface.OnClickListener onClick) {
        Activity a = activityOf(ba);
        AlertDialog.Builder b = new AlertDialog.Builder(a).setMessage(message).setTitle(title);
        if (positive.length() > 0)
            b.setPositiveButton(positive, onClick);
        if (cancel.length() > 0)
            b.setNeutralButton(cancel, onClick);
        if (negative.length() > 0)
            b.setNegativeButton(negative, onClick);
        if (icon != null)
            b.setIcon(new BitmapDrawable(a.getResources(), icon));
        return b.create();
    }

    /** Modal message box: runs the main looper's messages until a button is pressed; returns DialogResponse. */
    public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel,
            String negative, Bitmap icon, BA ba) {
        final int[] result = {DialogResponse.CANCEL};
        final boolean[] done = {false};
        AlertDialog d = buildMsgbox(ba, message, title, positive, cancel, negative, icon, (dlg, which) -> {
            result[0] = which;
            done[0] = true;
        });
        Msgbox.show(d, () -> done[0] = true);
        Msgbox.processMessages(() -> done[0], false);
        if (d.isShowing())
            d.dismiss();
        return result[0];
    }

    /** Shows a message box and returns at once; the answer raises msgbox_result(result) with the dialog as sender. */
    public static Object Msgbox2Async(CharSequence message, CharSequence title, String positive, String cancel,
            String negative, CanvasWrapper.BitmapWrapper icon, final BA ba, boolean cancelable) {
        final AlertDialog[] holder = new AlertDialog[1];
        AlertDialog d = buildMsgbox(ba, message, title, positive, cancel, negative, icon.getObjectOrNull(),
                (dlg, which) -> ba.raiseEvent(holder[0], "msgbox_result", which));
        holder[0] = d;
        d.setCancelable(cancelable);
        d.setOnCancelListener(x -> ba.raiseEvent(d, "msgbox_result", DialogResponse.CANCEL));
        Msgbox.show(d, null);
        return d;
    }

    /** Runs the main looper's messages that are due now. */
    public static void DoEvents() {
        Msgbox.processMessages(() -> false, true);
    }

    @SuppressWarnings("deprecation")
    public static void ProgressDialogShow2(BA ba, CharSequence text, boolean cancelable) {
        ProgressDialogHide();
        ProgressDialog p = new ProgressDialog(activityOf(ba));
        p.setMessage(text);
        p.setCancelable(cancelable);
        p.show();
        Msgbox.progressDialog = p;
    }

    public static void ProgressDialogHide() {
        if (Msgbox.progressDialog != null) {
            if (Msgbox.progressDialog.isShowing())
                Msgbox.progressDialog.dismiss();
            Msgbox.progressDialog = null;
        }
    }

    public static void ToastMessageShow(CharSequence text, boolean longDuration) {
        Toast.makeText(BA.applicationContext, text, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    // ---- activities, services and their subs ----
    private static Class<?> componentClass(Object component) {
        if (component instanceof Class)
            return (Class<?>) component;
        if (component instanceof String) {
            try {
                return Class.forName(BA.packageName + "." + ((String) component).toLowerCase(BA.cul));
            } catch (ClassNotFoundException e) {
                throw new RuntimeException(e);
            }
        }
        return component.getClass();
    }

    private static Intent intentOf(Context ctx, Object component) {
        if (component instanceof AbsObjectWrapper)
            component = ((AbsObjectWrapper<?>) component).getObject();
        if (component instanceof Intent)
            return (Intent) component;
        return new Intent(ctx, componentClass(component));
    }

    public static void StartActivity(BA ba, Object activity) {
        Context ctx = ba.currentActivity();
        if (ctx == null)
            ctx = BA.applicationContext;
        Intent i = intentOf(ctx, activity);
        if (!(ctx instanceof Activity))
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ctx.startActivity(i);
    }

    public static void StartService(BA ba, Object service) {
        BA.applicationContext.startService(intentOf(BA.applicationContext, service));
    }

    public static void StopService(BA ba, Object service) {
        BA.applicationContext.stopService(intentOf(BA.applicationContext, service));
    }

    /** The BA that runs the component's subs: a class instance's BA or a module's static processBA (null if none). */
    private static BA targetBA(Object component) {
        if (component instanceof B4AClass)
            return ((B4AClass) component).getBA();
        try {
            Field f = componentClass(component).getDeclaredField("processBA");
            f.setAccessible(true);
            return (BA) f.get(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    public static boolean IsPaused(BA ba, Object component) {
        BA t = targetBA(component);
        return t == null || t.isActivityPaused();
    }

    /** Calls the sub now, unless the component is paused or not running (then returns null). */
    private static Object callSub(Object component, String sub, Object... args) {
        BA t = targetBA(component);
        if (t == null || t.isActivityPaused()) {
            BA.LogInfo("CallSub: " + sub + " not called, component is paused or not running.");
            return null;
        }
        return t.raiseEvent2(null, true, sub, false, args);
    }

    public static Object CallSubNew(BA ba, Object component, String sub) {
        return callSub(component, sub);
    }

    public static Object CallSubNew2(BA ba, Object component, String sub, Object arg) {
        return callSub(component, sub, arg);
    }

    public static Object CallSubNew3(BA ba, Object component, String sub, Object arg1, Object arg2) {
        return callSub(component, sub, arg1, arg2);
    }

    /** Calls the sub from the message queue; a paused or stopped activity / service is started first. */
    private static void callSubDelayed(final BA ba, final Object component, final String sub, final Object... args) {
        BA.handler.post(() -> {
            BA t = targetBA(component);
            if (t != null && !t.isActivityPaused()) {
                t.raiseEvent2(null, true, sub, false, args);
                return;
            }
            if (component instanceof B4AClass) {
                if (t != null)
                    t.runWhenNotPaused(() -> t.raiseEvent2(null, true, sub, false, args));
                return;
            }
            Class<?> c = componentClass(component);
            Runnable call = () -> targetBA(component).raiseEvent2(null, true, sub, false, args);
            if (t != null)
                t.runWhenNotPaused(call);
            else
                BA.runWhenModuleResumed(c.getName(), call);
            if (Service.class.isAssignableFrom(c))
                StartService(ba, c);
            else if (Activity.class.isAssignableFrom(c))
                StartActivity(ba, c);
        });
    }

    public static void CallSubDelayed(BA ba, Object component, String sub) {
        callSubDelayed(ba, component, sub);
    }

    public static void CallSubDelayed2(BA ba, Object component, String sub, Object arg) {
        callSubDelayed(ba, component, sub, arg);
    }

    /** Ends the app: finishes the shown activities; on a device the process exits as well. */
    public static void ExitApplication() {
        Msgbox.dismiss(true);
        for (Activity a : BA.liveActivities())
            a.finish();
        if (!"robolectric".equals(Build.FINGERPRINT))
            System.exit(0);
        BA.processEnded = true;
    }

    // ---- events ----
    public static Object Sender(BA ba) {
        return BA.senderHolder.get();
    }

    public static Exception LastException(BA ba) {
        return ba.sharedProcessBA.lastException;
    }

    /** Resumes rs after ms milliseconds (once its activity is resumed, if it is paused then). */
    public static void Sleep(final BA ba, final BA.ResumableSub rs, int ms) {
        BA.handler.postDelayed(() -> ba.runWhenNotPaused(() -> BA.resumeSub(ba, rs, null)), Math.max(0, ms));
    }

    /** Suspends rs until event is raised on ba (by sender, when sender is not null). */
    public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object sender) {
        Object s = sender instanceof AbsObjectWrapper ? ((AbsObjectWrapper<?>) sender).getObjectOrNull() : sender;
        ba.waitFor(event, rs, s);
        if (s instanceof BA.ResumableSub) {
            final BA.ResumableSub called = (BA.ResumableSub) s;
            called.waitForBA = ba;
            if (called.completed)
                BA.handler.post(() -> ba.resumeWaiter("complete", called, new Object[] {called.returnValue}));
        }
    }

    /** Ends rs with value: resumes (from the message queue) the sub that waits for its "complete". */
    public static void ReturnFromResumableSub(final BA.ResumableSub rs, final Object value) {
        BA.handler.post(() -> {
            rs.completed = true;
            rs.returnValue = value;
            if (rs.waitForBA != null)
                rs.waitForBA.resumeWaiter("complete", rs, new Object[] {value});
        });
    }

    /**
     * The logId and color arguments are ignored here, so every message is logged the same way,
     * while B4A uses the color when it shows the message in its IDE log.
     */
    public static void LogImpl(String logId, String message, int color) {
        BA.Log(message);
    }

    // ---- numbers and strings ----
    public static int Rnd(int min, int max) {
        return min + random.nextInt(max - min);
    }

    public static double Floor(double d) {
        return Math.floor(d);
    }

    public static char Chr(int code) {
        return (char) code;
    }

    public static int Asc(char c) {
        return c;
    }

    public static boolean IsNumber(String text) {
        try {
            Double.parseDouble(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static String NumberFormat(double number, int minimumIntegers, int maximumFractions) {
        java.text.NumberFormat f = java.text.NumberFormat.getInstance(Locale.US);
        f.setMinimumIntegerDigits(minimumIntegers);
        f.setMaximumFractionDigits(maximumFractions);
        f.setGroupingUsed(true);
        return f.format(number);
    }

    /**
     * This copies the items into a new list that can grow, while B4A's ArrayToList wraps the array
     * itself, so its list has a fixed size and writes through to the array.
     */
    public static List ArrayToList(Object[] array) {
        List l = new List();
        l.Initialize();
        for (Object o : array)
            l.Add(o);
        return l;
    }

    public static String BytesToString(byte[] data, int start, int length, String charset) {
        return new String(data, start, length, Charset.forName(charset));
    }
}
