// Stand-in for ByteDance's APM crash SDK (com.apm.insight.entity.Header): the header of a crash report,
// the app and device facts as key/value pairs.
package com.apm.insight.entity;

import android.content.Context;
import android.os.Build;

import java.util.HashMap;

public class Header {
    public final HashMap<String, Object> o0Ooo00_4 = new HashMap<>();
    private final Context context;

    public Header(Context context) {
        this.context = context;
    }

    /** A new header for the context, with the time. */
    public static Header oooOo000(Context context) {
        Header header = new Header(context);
        header.o0Ooo00_4.put("timestamp", System.currentTimeMillis());
        return header;
    }

    /** Adds the app's facts. */
    public static void oO0OoOO(Header header) {
        if (header.context != null) {
            header.o0Ooo00_4.put("package", header.context.getPackageName());
            try {
                header.o0Ooo00_4.put("app_version", header.context.getPackageManager()
                        .getPackageInfo(header.context.getPackageName(), 0).versionName);
            } catch (Exception ignored) {
                header.o0Ooo00_4.put("app_version", "");
            }
        }
    }

    /** Adds the device's facts. */
    public static void OOO0(Header header) {
        header.o0Ooo00_4.put("os", "Android");
        header.o0Ooo00_4.put("os_api", Build.VERSION.SDK_INT);
        header.o0Ooo00_4.put("device_model", Build.MODEL);
        header.o0Ooo00_4.put("device_brand", Build.BRAND);
    }

    /** Adds the SDK's facts. */
    public void O00O00() { o0Ooo00_4.put("sdk_version", "standin"); }

    /** Adds the process's facts. */
    public void ooOO0oO() { o0Ooo00_4.put("pid", android.os.Process.myPid()); }

    /** Adds the user's facts. */
    public void oooOOO00() { o0Ooo00_4.put("uid", android.os.Process.myUid()); }
}
