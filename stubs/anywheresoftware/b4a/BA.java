/*
 * Stand-in for the B4A runtime class anywheresoftware.b4a.BA, written for this project from its callers:
 * one BA per module (process BA), per activity instance (activity BA) and per class instance. Events are
 * dispatched by lower-case name to the module's "_name" methods; resumable subs wait here for events.
 */
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.Callable;

public class BA {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static Application applicationContext;
    public static String packageName;
    public static final Locale cul = Locale.US;
    public static final ThreadLocal<Object> senderHolder = new ThreadLocal<>();
    /** Work waiting for a module (by class name) to be resumed: Sleep/events of a paused activity, CallSubDelayed. */
    private static final HashMap<String, ArrayList<Runnable>> waitingForResume = new HashMap<>();
    private static final ArrayList<WeakReference<Activity>> activities = new ArrayList<>();
    /** Set by ExitApplication where the process cannot exit (Robolectric): no event reaches the app until a new process BA. */
    public static boolean processEnded;

    public final Context context;
    public final Activity activity;
    public final BALayout vg;
    public final BA processBA;
    public final SharedProcessBA sharedProcessBA;
    public final Object eventsTarget;
    public final String className;
    public HashMap<String, Method> htSubs;
    public Service service;
    /** Resumable subs waiting (Common.WaitFor) for an event raised on this BA. */
    private final ArrayList<Object[]> waiters = new ArrayList<>();

    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
        public boolean isActivityPaused = true;
        public Exception lastException;
        final String moduleName;
        final HashMap<Integer, IOnActivityResult> onActivityResult = new HashMap<>();
        int nextRequestCode = 1;

        SharedProcessBA(String moduleName) {
            this.moduleName = moduleName;
        }
    }

    /** A sub compiled as a state machine; resume is called again after each Sleep / WaitFor. */
    public abstract static class ResumableSub {
        public int state;
        public int catchState;
        public BA waitForBA;
        public boolean completed;
        public Object returnValue;

        public abstract void resume(BA ba, Object[] result) throws Exception;
    }

    /** Implemented by class modules that route calls themselves. */
    public interface SubDelegator {
        Object SubNotFound = new Object();

        Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }

    /** A collection that a For Each loop can walk. */
    public interface IterableList {
        Object Get(int index);

        int getSize();
    }

    /** Process BA (processBA == null) or activity BA (context is the Activity). */
    public BA(Context context, BALayout vg, BA processBA, String notUsed, String className) {
        this.context = context;
        this.activity = context instanceof Activity ? (Activity) context : null;
        this.vg = vg;
        this.processBA = processBA;
        this.sharedProcessBA = processBA != null ? processBA.sharedProcessBA : new SharedProcessBA(className);
        if (processBA == null)
            processEnded = false;
        this.eventsTarget = null;
        this.className = className;
        applicationContext = (Application) context.getApplicationContext();
        if (activity != null)
            activities.add(new WeakReference<>(activity));
        if (notUsed != null)
            packageName = notUsed;
    }

    /** BA of a class instance (eventsTarget) created from parentBA. */
    public BA(BA parentBA, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
        this.context = parentBA.context;
        this.activity = parentBA.activity;
        this.vg = parentBA.vg;
        this.processBA = parentBA.processBA != null ? parentBA.processBA : parentBA;
        this.sharedProcessBA = parentBA.sharedProcessBA;
        this.eventsTarget = eventsTarget;
        this.htSubs = htSubs;
        this.className = className;
    }

    /** The BA whose subs handle this BA's events: an activity BA hands them to its process BA. */
    private BA target() {
        return htSubs == null && eventsTarget == null && processBA != null ? processBA : this;
    }

    public void loadHtSubs(Class<?> cls) {
        HashMap<String, Method> subs = new HashMap<>();
        for (Method m : cls.getDeclaredMethods()) {
            String n = m.getName();
            if (n.startsWith("_")) {
                m.setAccessible(true);
                subs.putIfAbsent(n.substring(1).toLowerCase(cul), m);
            }
        }
        htSubs = subs;
    }

    public boolean subExists(String sub) {
        BA t = target();
        return t.htSubs != null && t.htSubs.containsKey(sub.toLowerCase(cul));
    }

    public boolean isActivityPaused() {
        return sharedProcessBA.isActivityPaused;
    }

    public void setActivityPaused(boolean paused) {
        sharedProcessBA.isActivityPaused = paused;
        if (!paused) {
            ArrayList<Runnable> list = waitingForResume.remove(sharedProcessBA.moduleName);
            if (list != null)
                for (Runnable r : list)
                    handler.post(r);
        }
    }

    /** Queues r until the module (by class name) is next resumed. */
    public static void runWhenModuleResumed(String moduleName, Runnable r) {
        waitingForResume.computeIfAbsent(moduleName, k -> new ArrayList<>()).add(r);
    }

    public void runWhenNotPaused(Runnable r) {
        if (isActivityPaused())
            runWhenModuleResumed(sharedProcessBA.moduleName, r);
        else
            r.run();
    }

    /** The activities of activity BAs that are not finished yet. */
    public static ArrayList<Activity> liveActivities() {
        ArrayList<Activity> live = new ArrayList<>();
        activities.removeIf(w -> w.get() == null || w.get().isFinishing() || w.get().isDestroyed());
        for (WeakReference<Activity> w : activities)
            live.add(w.get());
        return live;
    }

    public void setLastException(Exception e) {
        sharedProcessBA.lastException = e;
    }

    /**
     * Always false in this stub; in the B4A runtime it is true when the BA belongs to the shell
     * used for rapid debugging.
     */
    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    /** The activity this BA shows on: its own, or the current activity of its module. */
    public Activity currentActivity() {
        if (activity != null)
            return activity;
        BA a = sharedProcessBA.activityBA == null ? null : sharedProcessBA.activityBA.get();
        return a == null ? null : a.activity;
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub,
            Object... params) {
        BA t = target();
        if (t != this)
            return t.raiseEvent2(sender, allowDuringPause, event, throwErrorIfMissingSub, params);
        event = event.toLowerCase(cul);
        if (processEnded)
            return null;
        if (!allowDuringPause && isActivityPaused()) {
            LogInfo("ignoring event (paused): " + event);
            return null;
        }
        if (resumeWaiter(event, sender, params))
            return null;
        Object prev = senderHolder.get();
        senderHolder.set(sender);
        try {
            if (eventsTarget instanceof SubDelegator) {
                Object r = ((SubDelegator) eventsTarget).callSub(event, sender, params);
                if (r != SubDelegator.SubNotFound)
                    return r;
                senderHolder.set(sender);
            }
            Method m = htSubs == null ? null : htSubs.get(event);
            if (m == null) {
                if (throwErrorIfMissingSub)
                    throw new RuntimeException("Sub " + event + " was not found (" + className + ").");
                return null;
            }
            return invoke(m, Modifier.isStatic(m.getModifiers()) ? null : eventsTarget, params);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            senderHolder.set(prev);
        }
    }

    private static Object invoke(Method m, Object target, Object[] params) throws Exception {
        Class<?>[] types = m.getParameterTypes();
        Object[] args = new Object[types.length];
        int n = params == null ? 0 : params.length;
        if (n != types.length)
            throw new RuntimeException("Sub " + m.getName() + " expects " + types.length + " arguments, got " + n + ".");
        for (int i = 0; i < n; i++)
            args[i] = coerce(params[i], types[i]);
        try {
            return m.invoke(target, args);
        } catch (InvocationTargetException e) {
            Throwable c = e.getCause();
            if (c instanceof Exception)
                throw (Exception) c;
            throw (Error) c;
        }
    }

    /** B4A passes numbers and strings loosely between subs: convert to the declared parameter type. */
    private static Object coerce(Object o, Class<?> t) {
        if (t == String.class)
            return o == null || o instanceof String ? o : ObjectToString(o);
        if (t == boolean.class || t == Boolean.class)
            return o == null ? (t == boolean.class ? Boolean.FALSE : null) : ObjectToBoolean(o);
        boolean num = t.isPrimitive() || Number.class.isAssignableFrom(t);
        if (!num || t == char.class || (o == null && !t.isPrimitive()) || (o != null && t.isInstance(o)))
            return o;
        double d = o == null ? 0 : ObjectToNumber(o);
        if (t == int.class || t == Integer.class) return (int) d;
        if (t == long.class || t == Long.class) return (long) d;
        if (t == double.class || t == Double.class) return d;
        if (t == float.class || t == Float.class) return (float) d;
        if (t == short.class || t == Short.class) return (short) d;
        if (t == byte.class || t == Byte.class) return (byte) d;
        return o;
    }

    /** Registers rs to be resumed when event is raised on this BA (with the given sender when filter != null). */
    public void waitFor(String event, ResumableSub rs, Object senderFilter) {
        target().waiters.add(new Object[] {event.toLowerCase(cul), rs, unwrap(senderFilter)});
    }

    /** Resumes the first sub waiting for event from sender; false when none waits. */
    public boolean resumeWaiter(String event, Object sender, Object[] params) {
        BA t = target();
        Object s = unwrap(sender);
        for (int i = 0; i < t.waiters.size(); i++) {
            Object[] w = t.waiters.get(i);
            if (w[0].equals(event) && (w[2] == null || w[2] == s || w[2].equals(s))) {
                t.waiters.remove(i);
                resumeSub(this, (ResumableSub) w[1], params == null ? new Object[0] : params);
                return true;
            }
        }
        return false;
    }

    public static void resumeSub(BA ba, ResumableSub rs, Object[] result) {
        try {
            rs.resume(ba, result);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static Object unwrap(Object o) {
        return o instanceof AbsObjectWrapper ? ((AbsObjectWrapper<?>) o).getObjectOrNull() : o;
    }

    public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
        handler.post(() -> raiseEvent2(sender, false, event, false, params));
    }

    /** Posts the event to the main thread; while the module is paused it waits for the resume. */
    public void raiseEventFromDifferentThread(final Object sender, Object container, int TaskId, final String event,
            final boolean throwErrorIfMissingSub, final Object[] params) {
        handler.post(() -> runWhenNotPaused(() -> raiseEvent2(sender, false, event, throwErrorIfMissingSub, params)));
    }

    /** Runs callable on a worker thread and raises event with its result (or errorResult) on the main thread. */
    public static void runAsync(final BA ba, final Object sender, final String event, final Object[] errorResult,
            final Callable<Object[]> callable) {
        new Thread(() -> {
            Object[] r;
            try {
                r = callable.call();
            } catch (Exception e) {
                ba.setLastException(e);
                r = errorResult;
            }
            ba.raiseEventFromDifferentThread(sender, null, 0, event, false, r);
        }, "b4a-async").start();
    }

    /** Calls the module's inline Java hook method of that name, if it has one; true when it handled the call. */
    public boolean runHook(String hook, Object target, Object[] args) {
        BA t = target();
        Method m = t.htSubs == null ? null : t.htSubs.get(hook);
        if (m == null)
            return false;
        try {
            return Boolean.TRUE.equals(invoke(m, target, args));
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void startActivityForResult(IOnActivityResult callback, Intent intent) {
        Activity a = currentActivity();
        if (a == null)
            throw new RuntimeException("startActivityForResult: no activity is shown.");
        int code = sharedProcessBA.nextRequestCode++;
        sharedProcessBA.onActivityResult.put(code, callback);
        a.startActivityForResult(intent, code);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        IOnActivityResult r = sharedProcessBA.onActivityResult.remove(requestCode);
        if (r != null)
            r.ResultArrived(resultCode, data);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object getEnumFromString(Class<?> cls, String name) {
        return Enum.valueOf((Class<? extends Enum>) cls, name);
    }

    public static int switchObjectToInt(Object test, Object... values) {
        if (test instanceof Number) {
            double d = ((Number) test).doubleValue();
            for (int i = 0; i < values.length; i++)
                if (values[i] instanceof Number && ((Number) values[i]).doubleValue() == d)
                    return i;
            return -1;
        }
        for (int i = 0; i < values.length; i++)
            if (values[i] != null && values[i].equals(test))
                return i;
        return -1;
    }

    /**
     * Both log methods print to standard output in this stub, where the B4A runtime writes to the
     * Android log.
     */
    public static void LogInfo(String msg) {
        System.out.println(msg);
    }

    public static void Log(String msg) {
        System.out.println(msg);
    }

    public static String NumberToString(double d) {
        if (d == Math.rint(d) && Math.abs(d) < 1e15)
            return Long.toString((long) d);
        return Double.toString(d);
    }

    public static String NumberToString(float f) {
        if (f == Math.rint(f) && Math.abs(f) < 1e15)
            return Long.toString((long) f);
        return Float.toString(f);
    }

    public static String NumberToString(int i) {
        return Integer.toString(i);
    }

    public static String NumberToString(long l) {
        return Long.toString(l);
    }

    public static String ObjectToString(Object o) {
        if (o instanceof Double)
            return NumberToString((double) (Double) o);
        if (o instanceof Float)
            return NumberToString((float) (Float) o);
        return String.valueOf(o);
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        return o instanceof CharSequence ? (CharSequence) o : ObjectToString(o);
    }

    public static double ObjectToNumber(Object o) {
        if (o instanceof Number)
            return ((Number) o).doubleValue();
        if (o instanceof Character)
            return Double.parseDouble(o.toString());
        return Double.parseDouble(String.valueOf(o).trim());
    }

    public static boolean ObjectToBoolean(Object o) {
        if (o instanceof Boolean)
            return (Boolean) o;
        return "true".equalsIgnoreCase(String.valueOf(o));
    }

    public static char ObjectToChar(Object o) {
        if (o instanceof Character)
            return (Character) o;
        if (o instanceof Number)
            return (char) ((Number) o).intValue();
        return String.valueOf(o).charAt(0);
    }
}
