/*
 * Holds a public, reassignable static executor that starts as AdInfo.DEFAULT; its run method does
 * nothing.
 */
package app.executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

public class ExecutorHolder implements Runnable {

    static {
        new AtomicInteger();
    }

    public static ExecutorService executor = AdInfo.DEFAULT;

    @Override
    public void run() {
    }
}
