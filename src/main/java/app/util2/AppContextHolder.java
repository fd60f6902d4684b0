package app.util2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.bytedance.sdk.dp.IDPLuckListener;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Map;

/**
 * Holds the application context for the content SDK's classes and answers the small questions they ask of it:
 * the network state and the extras that an ad object carries.
 */
public class AppContextHolder {
    public static Context context;
    public static Context appContext;
    /** The host's listeners for the content events (the second one serves the grid and draw feeds). */
    public static IDPLuckListener luckListener;
    public static IDPLuckListener luckListenerAlt;

    /** The reward settings of a scene that a page applies on creation; the host gives none here. */
    public static Object loadSceneConfig(Context ctx, String scene) {
        return null;
    }

    /** Keeps the application context; the first non-null context wins for both fields. */
    public static void setContext(Context ctx) {
        if (ctx == null) {
            return;
        }
        Context app = ctx.getApplicationContext();
        appContext = app == null ? ctx : app;
        context = appContext;
    }

    private static NetworkInfo activeNetwork(Context ctx) {
        Context c = ctx == null ? context : ctx;
        if (c == null) {
            return null;
        }
        try {
            ConnectivityManager cm = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
            return cm == null ? null : cm.getActiveNetworkInfo();
        } catch (Throwable e) {
            return null;
        }
    }

    public static boolean isNetworkAvailable(Context ctx) {
        NetworkInfo info = activeNetwork(ctx);
        return info != null && info.isAvailable();
    }

    public static boolean isNetworkConnected(Context ctx) {
        NetworkInfo info = activeNetwork(ctx);
        return info != null && info.isConnected();
    }

    /** The request's "ac" value: wifi, 2g, 3g, 4g, 5g, mobile, or unknown without a network. */
    public static String getNetworkType(Context ctx) {
        NetworkInfo info = activeNetwork(ctx);
        if (info == null || !info.isConnected()) {
            return "unknown";
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return "wifi";
        }
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return "mobile";
        }
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return "2g";
            case TelephonyManager.NETWORK_TYPE_LTE:
                return "4g";
            case TelephonyManager.NETWORK_TYPE_NR:
                return "5g";
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return "3g";
            default:
                return "mobile";
        }
    }

    /**
     * The network type as a number, as the network receiver compares them: 0 without a network, else one code for
     * each of getNetworkType's names (wifi 1, 2g 2, 3g 3, 4g 4, 5g 5, mobile 6).
     */
    public static int getNetworkTypeCode(Context ctx) {
        return Arrays.asList("unknown", "wifi", "2g", "3g", "4g", "5g", "mobile").indexOf(getNetworkType(ctx));
    }

    /** The access type of the news API: the same names as getNetworkType. */
    public static String getAccessType(Context ctx) {
        return getNetworkType(ctx);
    }

    /** The extras map that the ad SDK's ad objects hand out through getMediaExtraInfo(), or null. */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> getMediaExtraInfo(Object ad) {
        if (ad == null) {
            return null;
        }
        try {
            Method method = ad.getClass().getMethod("getMediaExtraInfo");
            Object value = method.invoke(ad);
            return value instanceof Map ? (Map<String, Object>) value : null;
        } catch (Throwable e) {
            return null;
        }
    }

    /** The ad's id from its extras ("ad_id", else "request_id"), or null. */
    public static String getAdId(Object ad) {
        Map<String, Object> extras = getMediaExtraInfo(ad);
        if (extras == null) {
            return null;
        }
        Object id = extras.get("ad_id");
        if (id == null) {
            id = extras.get("request_id");
        }
        return id == null ? null : String.valueOf(id);
    }

    /** Reports an SDK event to the log (category, action, label, value, extra). */
    public static void trackEvent(String category, String action, String label, String value, String extra) {
        Log.i("AppContextHolder", category + " " + action + " " + label + " " + value + " " + extra);
    }
}
