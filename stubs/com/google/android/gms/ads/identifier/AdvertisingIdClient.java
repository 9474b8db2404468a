/*
 * Stand-in for Google Play services' AdvertisingIdClient (com.google.android.gms.ads.identifier), written for this
 * project from its caller (main_2.GetAdvertisingId): there are no Play services here, so no advertising id is
 * available and getAdvertisingIdInfo throws, which makes the caller raise advertisingid_ready(False, "").
 */
package com.google.android.gms.ads.identifier;

import android.content.Context;
import java.io.IOException;

public class AdvertisingIdClient {

    public static Info getAdvertisingIdInfo(Context context) throws IOException {
        throw new IOException("No advertising id: Google Play services are not available.");
    }

    /** An advertising id, as getAdvertisingIdInfo would return it; none is made here. */
    public static class Info {
        public String getId() {
            // Always returns null in this stub, while the Play services Info.getId returns the
            // advertising id string.
            return null;
        }
    }
}
