// Stand-in for the ad mediation SDK's Utils (com.vimedia.core.kinetic.common.param): the app and device
// parameters the SDK reports. Ids come from the app's context and Settings; channel fields are empty but the buy id,
// the channel that CoreManager.setBuyChannel stored.
package com.vimedia.core.kinetic.common.param;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;

import java.util.UUID;

import app.sdk.core.common.util.PrefsUtils;

public final class Utils {
    private static Context context;
    private static String uuid;

    private Utils() {
    }

    public static void setContext(Context ctx) { context = ctx == null ? null : ctx.getApplicationContext(); }
    public static void setDB(int flag) { }
    public static void setTestCity(String city) { }
    public static void setTestProvince(String province) { }
    public static void delaySetBuyChannel2() { }
    public static long getElapsedRealtime() { return SystemClock.elapsedRealtime(); }
    public static String bootTime() { return String.valueOf(System.currentTimeMillis() - SystemClock.elapsedRealtime()); }
    public static int getIsHarmonyOs() { return 0; }
    public static boolean isSubPack() { return false; }
    public static String getBuyAct() { return ""; }
    public static String getBuyChannel() { return ""; }
    public static String getBuyChannel2() { return ""; }
    public static String getBuyID() { return ""; }
    public static String getNormalBuyID() { return PrefsUtils.getString("buy_channel_key", ""); }
    public static String getChannel() { return ""; }
    public static String getSubChannel() { return ""; }
    public static String get_appid() { return ""; }
    public static String get_appkey() { return ""; }
    public static String get_prjid() { return ""; }
    public static String get_lsn() { return ""; }
    public static String get_c_lsn() { return ""; }
    public static String get_mmid() { return ""; }
    public static String get_imei() { return ""; }
    public static String get_fixImei() { return ""; }
    public static String get_imsi() { return ""; }
    public static String get_oaid() { return ""; }
    public static String get_mac() { return ""; }
    public static String get_serial() { return ""; }
    public static String get_brand() { return Build.BRAND; }
    public static String get_hardware() { return Build.HARDWARE; }
    public static String get_hostName(String fallback) { return Build.HOST == null ? fallback : Build.HOST; }
    public static String get_id() { return Build.ID; }
    public static String get_package_name() { return context == null ? "" : context.getPackageName(); }

    public static synchronized String get_uuid() {
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
        }
        return uuid;
    }

    @SuppressLint("HardwareIds")
    public static String get_androidid() {
        if (context == null) {
            return "";
        }
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String get_appname() {
        if (context == null) {
            return "";
        }
        CharSequence label = context.getApplicationInfo().loadLabel(context.getPackageManager());
        return label == null ? "" : label.toString();
    }

    public static String get_app_ver() {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public static String get_ext_path() {
        if (context == null) {
            return "";
        }
        java.io.File dir = context.getExternalFilesDir(null);
        return (dir != null ? dir : context.getFilesDir()).getPath();
    }

    public static String get_wrt_path() { return get_ext_path(); }

    /** 0 without a network, 1 on Wi-Fi, 2 on a mobile network. */
    @SuppressWarnings("deprecation")
    public static int get_net_state() {
        if (context == null) {
            return 0;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return 0;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? 1 : 2;
    }
}
