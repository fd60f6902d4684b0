package app.env;

import android.content.Context;

/** Whether the ad SDK the content SDK's native ad loader needs is in the app. */
public class AdSupport {
    public static boolean isNativeSupported(Context context) {
        try {
            Class.forName("com.bytedance.sdk.openadsdk.TTAdNative", false, context.getClassLoader());
            return true;
        } catch (Throwable t) {
            return false;
        }
    }
}
