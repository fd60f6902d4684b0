package app.core.logging.impl.base.sink.filter;

import android.util.Log;

/** A tagged logger that writes through android.util.Log. */
public final class Logger {
    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void logDebug(String message) {
        Log.d(tag, String.valueOf(message));
    }

    public void logInfo(String message) {
        Log.i(tag, String.valueOf(message));
    }
}
