package sdk.dp.core.impl.base.thread;

import android.os.Handler;
import android.os.Looper;

/**
 * Holds the main-thread handler that request callbacks are posted to.
 */
public final class ThreadManager {
    private static final ThreadManager INSTANCE = new ThreadManager();

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ThreadManager() {
    }

    public static ThreadManager getInstance() {
        return INSTANCE;
    }
}
