package app.ad.support;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The ad SDK's background work by name ("downloadVideo", "downloadApk" ...): one worker thread per name, so the
 * jobs of one kind run one after another and apart from the others.
 */
public final class ThreadPoolManager {
    private static final Map<String, ThreadPoolManager> POOLS = new HashMap<>();

    private final ExecutorService executor;

    private ThreadPoolManager(final String name) {
        executor = Executors.newSingleThreadExecutor(r -> {
            Thread thread = new Thread(r, name);
            thread.setDaemon(true);
            return thread;
        });
    }

    public static ThreadPoolManager getInstance(String name) {
        synchronized (POOLS) {
            ThreadPoolManager pool = POOLS.get(name);
            if (pool == null) {
                pool = new ThreadPoolManager(name);
                POOLS.put(name, pool);
            }
            return pool;
        }
    }

    public void execute(Runnable task) {
        executor.execute(task);
    }
}
