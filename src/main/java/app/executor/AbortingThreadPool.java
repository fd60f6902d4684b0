/*
 * A thread pool that does not stop once created: shutdown does nothing and shutdownNow returns an
 * empty list, so queued and running tasks go on and new tasks are still accepted. The first
 * constructor rejects overflow with AbortPolicy, which throws RejectedExecutionException when the
 * queue is full and no thread can be added. The second constructor lets callers pass their own
 * handler.
 */
package app.executor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class AbortingThreadPool extends ThreadPoolExecutor {
    /**
     * Pools built with the first constructor share this one instance; AbortPolicy keeps no state.
     */
    public static final RejectedExecutionHandler abortPolicy = new AbortPolicy();

    public AbortingThreadPool(int corePoolSize, int maximumPoolSize, long keepAliveTime,
                              TimeUnit unit, BlockingQueue<Runnable> workQueue, ThreadFactory factory) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, factory, abortPolicy);
    }

    public AbortingThreadPool(int corePoolSize, int maximumPoolSize, long keepAliveTime,
                              TimeUnit unit, BlockingQueue<Runnable> workQueue, ThreadFactory factory,
                              RejectedExecutionHandler handler) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, factory, handler);
    }

    // Shutdown requests are ignored.
    @Override
    public void shutdown() {
    }

    @Override
    public List<Runnable> shutdownNow() {
        // Returns a new empty list each time and leaves running and queued tasks untouched.
        return new ArrayList<>();
    }
}
