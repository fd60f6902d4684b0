package app.monitor.core.runtime;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * The events the monitor's thread has handled and that wait to be reported, oldest first.
 */
public final class EventQueues {
    public static final ConcurrentLinkedQueue<Object> events = new ConcurrentLinkedQueue<>();

    private EventQueues() {
    }
}
