package app.monitor.batch.timer.executor;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The monitor's one background thread, on which queued events are handed to the SDK monitor.
 */
public final class ExecutorHolder {
    public static final Executor executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "monitor-batch");
        thread.setDaemon(true);
        return thread;
    });

    private ExecutorHolder() {
    }
}
