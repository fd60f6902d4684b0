package app.core.logging.impl.base.sink.filter;

import app.io.filter.Logger2;

/** A tagged logger that writes through android.util.Log. */
public final class Logger extends Logger2.Printer {
    public Logger(String tag) {
        super(tag);
    }

    public void logDebug(String message) {
        debug(message);
    }

    public void logInfo(String message) {
        info(message);
    }
}
