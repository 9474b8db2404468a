/*
 * Stand-in for the B4A Phone library class Phone (anywheresoftware.b4a.phone.Phone), written for this project from
 * its callers: device facts from android.os.Build and TelephonyManager, and the browser and e-mail intents.
 */
package anywheresoftware.b4a.phone;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.telephony.TelephonyManager;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class Phone {
    public String getModel() { return Build.MODEL; }

    public String getProduct() { return Build.PRODUCT; }

    public int getSdkVersion() { return Build.VERSION.SDK_INT; }

    public static class PhoneId {
        @SuppressWarnings({"deprecation", "MissingPermission"})
        public String GetDeviceId() {
            TelephonyManager tm = (TelephonyManager) BA.applicationContext.getSystemService(Context.TELEPHONY_SERVICE);
            String id = tm.getDeviceId();
            return id == null ? "" : id;
        }
    }

    public static class PhoneIntents {
        public static Intent OpenBrowser(String url) { return new Intent(Intent.ACTION_VIEW, Uri.parse(url)); }
    }

    public static class Email {
        public String Subject = "";
        public List To = new List();

        public Email() { To.Initialize(); }

        /**
         * The intent carries only the recipients and the subject, unlike B4A's Email, which also
         * has Body, CC, BCC and attachments and passes them on.
         */
        public Intent GetIntent() {
            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("message/rfc822");
            String[] to = new String[To.getSize()];
            for (int k = 0; k < to.length; k++) to[k] = BA.ObjectToString(To.Get(k));
            i.putExtra(Intent.EXTRA_EMAIL, to);
            i.putExtra(Intent.EXTRA_SUBJECT, Subject);
            return i;
        }
    }

    public static class ContentChooser {
        private String eventName;

        public void Initialize(String eventName) { this.eventName = eventName.toLowerCase(java.util.Locale.ROOT); }

        public boolean IsInitialized() { return eventName != null; }
    }
}
