/*
 * Stand-in for the B4A runtime class NotificationWrapper (anywheresoftware.b4a.objects.NotificationWrapper), written
 * for this project from its callers: builds a real android.app.Notification on a channel that matches its
 * sound/vibrate/light settings, and posts or cancels it through NotificationManager.
 */
package anywheresoftware.b4a.objects;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/**
 * Initialize resets the settings the setters change, and Notify builds from them on a channel
 * whose id encodes the sound, vibrate and light flags (all three on gives b4a_svl). Each channel
 * is created once, because Android fixes those settings at creation. SetInfoNew must run before
 * Notify for a tap to open the activity; calls for the same activity share request code 0, so the
 * newest intent replaces the older one.
 */
public class NotificationWrapper extends AbsObjectWrapper<Notification> {
    private boolean sound, vibrate, light, autoCancel, onGoing;
    private int icon;
    private CharSequence title, body;
    private PendingIntent contentIntent;

    public void Initialize() {
        sound = vibrate = light = true;
        autoCancel = onGoing = false;
        icon = 0;
        title = body = "";
        contentIntent = null;
    }

    public void setIcon(String name) {
        Context c = BA.applicationContext;
        icon = c.getResources().getIdentifier(name, "drawable", c.getPackageName());
        if (icon == 0) icon = c.getApplicationInfo().icon;
    }

    public void setSound(boolean v) { sound = v; }

    public void setVibrate(boolean v) { vibrate = v; }

    public void setLight(boolean v) { light = v; }

    public void setAutoCancel(boolean v) { autoCancel = v; }

    public void setOnGoingEvent(boolean v) { onGoing = v; }

    public void SetInfoNew(BA ba, CharSequence title, CharSequence body, Object activity) {
        this.title = title;
        this.body = body;
        Intent i = new Intent(BA.applicationContext, (Class<?>) activity);
        i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        contentIntent = PendingIntent.getActivity(BA.applicationContext, 0, i,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    private static NotificationManager manager() {
        return (NotificationManager) BA.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public void Notify(int id) {
        String channelId = "b4a_" + (sound ? "s" : "") + (vibrate ? "v" : "") + (light ? "l" : "");
        NotificationManager nm = manager();
        if (nm.getNotificationChannel(channelId) == null) {
            NotificationChannel ch = new NotificationChannel(channelId, BA.applicationContext.getApplicationInfo()
                    .loadLabel(BA.applicationContext.getPackageManager()), NotificationManager.IMPORTANCE_DEFAULT);
            if (!sound) ch.setSound(null, null);
            ch.enableVibration(vibrate);
            ch.enableLights(light);
            nm.createNotificationChannel(ch);
        }
        Notification n = new Notification.Builder(BA.applicationContext, channelId).setSmallIcon(icon)
                .setContentTitle(title).setContentText(body).setContentIntent(contentIntent)
                .setAutoCancel(autoCancel).setOngoing(onGoing).build();
        setObject(n);
        nm.notify(id, n);
    }

    public void Cancel(int id) { manager().cancel(id); }
}
