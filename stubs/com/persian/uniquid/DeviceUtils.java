/*
 * Replacement of the B4A library class com.persian.uniquid.DeviceUtils, written for this project from its caller
 * (iosv, the login's uniqueID): the device's ANDROID_ID, or when the device has none a random id made once and kept
 * in the app's preferences.
 */
package com.persian.uniquid;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import anywheresoftware.b4a.BA;
import java.util.UUID;

public class DeviceUtils {

    public String GetUniqueID() {
        Context c = BA.applicationContext;
        String id = Settings.Secure.getString(c.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (id != null && id.length() > 0)
            return id;
        SharedPreferences p = c.getSharedPreferences("device_utils", Context.MODE_PRIVATE);
        id = p.getString("unique_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            p.edit().putString("unique_id", id).commit();
        }
        return id;
    }
}
