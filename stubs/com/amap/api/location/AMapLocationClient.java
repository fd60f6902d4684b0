// Stand-in for the AMap location SDK (com.amap.api.location, not served): the location client.
package com.amap.api.location;

import android.content.Context;
import android.provider.Settings;

public class AMapLocationClient {
    /** The device id the SDK reports with: here the Android id. */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
