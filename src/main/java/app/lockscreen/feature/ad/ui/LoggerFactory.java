package app.lockscreen.feature.ad.ui;

import app.core.logging.impl.base.sink.filter.Logger;

/** The lock screen's ad card logger. */
public final class LoggerFactory {
    private static final Logger LOGGER = new Logger("LockScreenAd");

    private LoggerFactory() {
    }

    public static Logger getLogger() {
        return LOGGER;
    }
}
