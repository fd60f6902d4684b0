/*
 * Holds a two-thread pool, a cached pool and a single-thread executor, plus a lazily created
 * shared instance. post wraps a runnable in a zero-delay DelayedTask stamped with the current time
 * in whole seconds and runs it on the cached pool.
 */
package app.core.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPools {

    public ExecutorService fixedPool = null;

    public ExecutorService cachedPool = null;

    public ExecutorService singlePool = null;

    public ThreadPools() {
        fixedPool = Executors.newFixedThreadPool(2);
        cachedPool = Executors.newCachedThreadPool();
        singlePool = Executors.newSingleThreadExecutor();
    }

    /**
     * The holder class is initialized on first access, which creates the shared instance exactly
     * once.
     */
    public static final class InstanceHolder {
        public static final ThreadPools instance = new ThreadPools();
    }

    public void post(Runnable runnable) {
        AbstractRunnableTask task = new DelayedTask(0L, runnable);
        // Example: 5999 ms since the epoch gives a timestamp of 5.
        task.timestamp = new Long(System.currentTimeMillis() / 1000L).intValue();
        this.cachedPool.execute(task);
    }
}
