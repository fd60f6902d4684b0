package app.red;

/**
 * The content SDK's red-packet part: available when its bridge class is there, inited once its init has run.
 */
public final class RedState {
    public static boolean redInitialized;

    public static boolean isRedAvailable() {
        try {
            Class.forName("com.bytedance.sdk.dp.DPRedBridge");
            return true;
        } catch (Throwable t) {
            return false;
        }
    }

    /** Whether the growth SDK, which starts the red-packet part itself, is in the app. */
    public static boolean isEmpowered() {
        try {
            Class.forName("com.bytedance.pangrowthsdk.luckycat.api.RedPackageSDK");
            return true;
        } catch (Throwable t) {
            return false;
        }
    }

    public static boolean isRedInited() {
        return redInitialized;
    }
}
