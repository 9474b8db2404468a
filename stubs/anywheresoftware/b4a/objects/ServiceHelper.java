/*
 * Stand-in for the B4A runtime class anywheresoftware.b4a.objects.ServiceHelper, written for this project from
 * its callers: the service-side helpers of a generated service (foreground state, start intents). This app has
 * no starter service, so StarterHelper lets every activity and service start at once.
 */
package anywheresoftware.b4a.objects;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
    private final Service service;

    public ServiceHelper(Service service) {
        this.service = service;
    }

    /** Process-wide set-up: nothing to prepare beyond BA, which the service created already. */
    public static void init() {
        BA.LogInfo("ServiceHelper ready (" + BA.packageName + ")");
    }

    public void StartForeground(int id, Notification notification) {
        service.startForeground(id, notification);
    }

    public void StopForeground(int id) {
        service.stopForeground(Service.STOP_FOREGROUND_REMOVE);
    }

    public static class StarterHelper {
        private static Runnable waitingForLayout;

        /** true: the activity may go on with its layout now (no starter service to wait for). */
        public static boolean startFromActivity(android.app.Activity activity, BA processBA, Runnable wl,
                boolean service) {
            return true;
        }

        public static boolean startFromServiceCreate(BA processBA, boolean starterService) {
            return true;
        }

        /** Runs the start handling now and returns true. */
        public static boolean onStartCommand(BA processBA, Runnable handleStart) {
            handleStart.run();
            return true;
        }

        public static void addWaitForLayout(Runnable r) {
            waitingForLayout = r;
            BA.handler.post(() -> {
                if (waitingForLayout == r)
                    r.run();
            });
        }

        public static void removeWaitForLayout() {
            waitingForLayout = null;
        }

        public static void startServiceFromReceiver(Context context, Intent intent, boolean foreground,
                Class<?> baClass) {
            if (foreground)
                context.startForegroundService(intent);
            else
                context.startService(intent);
        }

        /** The intent that started the service: the broadcast a receiver forwarded, or the start intent itself. */
        public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper helper, BA processBA) {
            IntentWrapper w = new IntentWrapper();
            if (intent != null && intent.hasExtra("b4a_internal_intent"))
                intent = intent.getParcelableExtra("b4a_internal_intent", Intent.class);
            w.setObject(intent);
            return w;
        }
    }
}
