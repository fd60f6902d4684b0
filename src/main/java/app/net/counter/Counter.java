/*
 * Atomic counter behind BrowserHolder that starts at zero.
 */
package app.net.counter;

import java.util.concurrent.atomic.AtomicInteger;

public class Counter implements BrowserHolder {

    public AtomicInteger count = new AtomicInteger(0);

    /**
     * Returns the prior value, so the first call gives 0 and leaves 1.
     */
    @Override
    public int getAndIncrement() {
        return count.getAndIncrement();
    }

    @Override
    public int getAndDecrement() {
        return count.getAndDecrement();
    }
}
