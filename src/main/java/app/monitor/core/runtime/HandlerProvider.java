package app.monitor.core.runtime;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * The one MessageHandler of the process, on its own thread, started at first use.
 */
public final class HandlerProvider {
    private static volatile MessageHandler handler;

    private HandlerProvider() {
    }

    public static MessageHandler getHandler() {
        if (handler == null) {
            synchronized (HandlerProvider.class) {
                if (handler == null) {
                    HandlerThread thread = new HandlerThread("monitor");
                    thread.start();
                    handler = new MessageHandler(new Handler(thread.getLooper()));
                }
            }
        }
        return handler;
    }
}
