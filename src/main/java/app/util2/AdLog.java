package app.util2;

import android.util.Log;

/**
 * Log lines of the content and ad SDK parts, written through android.util.Log only while {@link #debug} is on
 * (the SDK's config sets it at start).
 */
public final class AdLog {

    public static boolean debug = false;

    private AdLog() {
    }

    public static void log(String tag, String message, Throwable t) {
        if (debug) {
            Log.i(tag, String.valueOf(message), t);
        }
    }

    public static void logInfo(String tag, String message, Throwable t) {
        log(tag, message, t);
    }

    public static void d(String tag, String message, Throwable t) {
        logDebug(tag, message, t);
    }

    public static void debug(String tag, String message, Throwable t) {
        logDebug(tag, message, t);
    }

    public static void logDebug(String tag, String message) {
        logDebug(tag, message, null);
    }

    public static void logDebug(String tag, String message, Throwable t) {
        if (debug) {
            Log.d(tag, String.valueOf(message), t);
        }
    }

    public static void e(String tag, String message, Throwable t) {
        logError(tag, message, t);
    }

    public static void error(String tag, String message, Throwable t) {
        logError(tag, message, t);
    }

    public static void logError(String tag, String message, Throwable t) {
        if (debug) {
            Log.e(tag, String.valueOf(message), t);
        }
    }
}
