package ad.dialog;

/**
 * The content SDK's live switch, read when feed requests are reported.
 */
public final class DialogStateObserver {
    public static final class AdPlayHelper {
        /** Set once the live part has started; nothing in the app starts it yet. */
        public static boolean liveEnabled;

        public static boolean isLiveEnabled() {
            return liveEnabled;
        }
    }
}
