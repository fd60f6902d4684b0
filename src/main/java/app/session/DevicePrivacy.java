package app.session;

import com.bytedance.sdk.dp.DPSdkConfig;

import ad.feed.material.DynamicModel;

/**
 * The content SDK's settings as InitHelper.init merged them (partner, keys, app id, switches), read by the request
 * builders, and the privacy answers the device-info readers ask for.
 */
public class DevicePrivacy {
    private static final DevicePrivacy INSTANCE = new DevicePrivacy();

    public static boolean debug;
    public static String partner;
    public static String secureKey;
    public static String appId;
    public static boolean preloadDraw;
    public static DPSdkConfig.InitListener initListener;
    public static Object privacyController;
    public static int imageCacheSize;
    public static Object toastController;
    public static String oldPartner;
    public static String oldUuid;
    public static String contentUuid;
    public static DPSdkConfig.LuckConfig luckConfig;
    public static DynamicModel dynamicModel;
    public static String appLogId;

    public static DevicePrivacy getInstance() {
        return INSTANCE;
    }

    /** No privacy controller limits the phone state: the device's own values are read. */
    public boolean isCanUsePhoneState() {
        return true;
    }

    public String getImsi() {
        return null;
    }

    public boolean isCanUseAndroidId() {
        return true;
    }

    public String getAndroidId() {
        return null;
    }
}
