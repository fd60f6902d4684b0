// Stand-in for ByteDance's app-log SDK (com.bytedance.applog.AppLog): device and install ids. It reports
// nothing: the ids are made on this device and kept for the process.
package com.bytedance.applog;

import android.content.Context;

import java.util.UUID;

public final class AppLog {
    private static String did = "";
    private static String iid = "";

    private AppLog() {
    }

    public static synchronized void init(Context context, Object initConfig) {
        if (did.isEmpty()) {
            did = UUID.randomUUID().toString().replace("-", "");
            iid = UUID.randomUUID().toString().replace("-", "");
        }
    }

    public static String getDid() { return did; }
    public static String getIid() { return iid; }
    public static String getUserID() { return ""; }
    public static void setOaidObserver(Object observer) { }
    public static void setRangersEventVerifyEnable(boolean enable, String appId) { }
}
