package growth.sdk.util.log;

import android.util.Log;

/** The growth adapters' debug log. */
public final class LogUtil {
    private LogUtil() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
