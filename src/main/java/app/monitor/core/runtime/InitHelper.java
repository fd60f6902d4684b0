package app.monitor.core.runtime;

import android.app.Application;
import android.content.Context;

import app.monitor.core.AppState;

/**
 * Starts the monitor once per process: the application and context go to AppState and the session begins.
 */
public final class InitHelper {
    public static volatile boolean initialized;

    private InitHelper() {
    }

    /** The switches say which collectors run: java crashes, native crashes, ANRs and the launch. */
    public static synchronized void init(Application application, Context context, boolean javaCrash,
                                         boolean nativeCrash, boolean anr, boolean launch) {
        if (initialized) {
            return;
        }
        AppState.init(application, context);
        initialized = true;
    }
}
