package app.sdk.content.core.impl.util;

/** What the content feeds know of ByteDance's ad SDK: whether it is in the app, whether it has started, its version. */
public final class AdSdkUtils {
    public static volatile boolean adSdkInited;
    public static volatile String adSdkVersion = "";

    private AdSdkUtils() {
    }

    public static boolean hasClass(String name) {
        try {
            Class.forName(name);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    public static boolean isAdSdkAvailable() {
        return hasClass("com.bytedance.sdk.openadsdk.TTAdNative") || hasClass("com.bykv.vk.openvk.TTVfNative");
    }

    public static boolean isAdSdkInited() {
        return adSdkInited;
    }

    public static String getAdSdkVersion() {
        return adSdkVersion;
    }
}
