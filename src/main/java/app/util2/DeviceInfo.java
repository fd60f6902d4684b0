/*
 * Collects device identifiers and hardware details into static fields, each filled on first
 * request and then reused. The device id falls back in order from the logging library's id, to a
 * prefixed Android id, to a persisted random UUID. The device id and OAID are also kept in shared
 * preferences across launches. Phone-state and Android-id reads go through a privacy gate that can
 * supply its own values instead.
 */
package app.util2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.bytedance.applog.AppLog;

import java.util.UUID;

import app.log.util.LogHelper;
import app.session.DevicePrivacy;
import app.session.LocalStore;

public class DeviceInfo {
    public static int deviceType;
    public static String androidId;
    public static String brand;
    public static String model;
    public static String did;
    public static String oaid;
    public static String imei;
    public static String imsi;
    public static String osVersion;

    static {
        // The class initializer loads the saved ids, so LocalStore must be usable before
        // DeviceInfo is first touched.
        did = LocalStore.getSp().prefs.getString("did", null);
        oaid = LocalStore.getSp().prefs.getString("oaid", null);
    }

    public static String getOaid() {
        if (TextUtils.isEmpty(oaid)) {
            oaid = LocalStore.getSp().prefs.getString("oaid", null);
        }
        return oaid == null ? "" : oaid;
    }

    public static boolean didFetched;

    /**
     * 获取did
     */
    public static String getDid() {
        // The logging library is asked only once per process; a non-empty answer replaces any
        // cached id and is saved for later launches.
        if (!didFetched) {
            didFetched = true;
            String appLogDid = AppLog.getDid();
            if (!TextUtils.isEmpty(appLogDid)) {
                did = appLogDid;
                LocalStore.getSp().prefs.edit().putString("did", did).apply();
            }
        }
        if (TextUtils.isEmpty(did)) {
            String id = getAndroidId2();
            if (!TextUtils.isEmpty(id)) {
                // Without a library id, the Android id is used with an "ouid_" prefix; this value
                // is not written to preferences.
                did = LogHelper.newBuilderOf("ouid_").append(id).toString();
            }
        }
        if (TextUtils.isEmpty(did)) {
            // As a last resort, a random UUID is saved under its own key, so the same
            // "uuid_"-prefixed id comes back on later launches.
            String did_uuid = LocalStore.getSp().prefs.getString("uuid", null);
            if (TextUtils.isEmpty(did_uuid)) {
                did_uuid = UUID.randomUUID().toString();
                LocalStore.getSp().prefs.edit().putString("uuid", did_uuid).apply();
            }
            did = did_uuid;
            if (!TextUtils.isEmpty(did)) {
                did = LogHelper.newBuilderOf("uuid_").append(did).toString();
            }
        }
        return did;
    }

    /**
     * Returns 3 for a TV, 2 for a large or bigger screen and 1 otherwise. Only the TV result is
     * cached, so tablet and phone checks repeat on every call.
     */
    public static int getDeviceType(Context context) {
        if (deviceType <= 0) {
            boolean isTV = false;
            boolean isTablet = false;
            try {
                isTV = (context.getResources().getConfiguration().uiMode &
                        Configuration.UI_MODE_TYPE_MASK) == Configuration.UI_MODE_TYPE_TELEVISION;
            } catch (Throwable ignore) {
            }
            if (!isTV) {
                try {
                    int screenLayout = context.getResources().getConfiguration().screenLayout;
                    isTablet = (screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
                } catch (Throwable ignore) {
                }
                if (isTablet) {
                    return 2;
                } else {
                    return 1;
                }
            } else {
                deviceType = 3;
            }
        }
        return deviceType;
    }

    public static String getOsVersion() {
        if (TextUtils.isEmpty(osVersion)) {
            osVersion = Build.VERSION.RELEASE;
        }
        return osVersion;
    }

    @SuppressLint("MissingPermission")
    public static String getImsi2() {
        // When phone-state access is not allowed, the privacy gate's value is returned and the
        // telephony service is never queried.
        if (!DevicePrivacy.getInstance().isCanUsePhoneState()) {
            return DevicePrivacy.getInstance().getImsi();
        }
        if (TextUtils.isEmpty(imsi)) {
            try {
                TelephonyManager tm = (TelephonyManager) AppContextHolder.context.getSystemService(Context.TELEPHONY_SERVICE);
                if (tm != null) {
                    // One query fills both the IMEI and the IMSI cache; it is retried while the
                    // IMSI stays empty.
                    imei = tm.getDeviceId();
                    imsi = tm.getSubscriberId();
                }
            } catch (Throwable ignore) {
            }
        }
        return imsi;
    }

    public static String getBrand() {
        if (TextUtils.isEmpty(brand)) {
            brand = Build.BRAND;
        }
        return brand;
    }

    public static String getModel() {
        if (TextUtils.isEmpty(model)) {
            model = Build.MODEL;
        }
        return model;
    }

    public static String getAndroidId2() {
        // When Android-id access is not allowed, the privacy gate's value is returned unchanged
        // and not cached.
        if (!DevicePrivacy.getInstance().isCanUseAndroidId()) {
            return DevicePrivacy.getInstance().getAndroidId();
        }
        if (TextUtils.isEmpty(androidId)) {
            try {
                androidId = Settings.Secure.getString(AppContextHolder.context.getContentResolver(), Settings.Secure.ANDROID_ID);
            } catch (Throwable ignore) {
            }
        }
        return androidId;
    }

    // The names the news related list's request gives these values.
    public static String getDeviceId() {
        return getDid();
    }

    public static String getDt() {
        return getModel();
    }

    /** The open udid is the Android id. */
    public static String getOpenUdid() {
        return getAndroidId2();
    }

    public static String getImsi() {
        return getImsi2();
    }

    public static int getTypeCode(Context context) {
        return getDeviceType(context);
    }

    public static String getDeviceBrand() {
        return getBrand();
    }
}
