package app.executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.TimeUnit;

/**
 * The default shared executor that ExecutorHolder starts with: this package's pool that ignores shutdown, growing a
 * thread per waiting task and letting idle threads go after a minute. Written from ExecutorHolder.
 */
public final class AdInfo {
    public static final ExecutorService DEFAULT = new AbortingThreadPool(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS,
            new SynchronousQueue<Runnable>(), Executors.defaultThreadFactory());

    private AdInfo() {
    }
}
