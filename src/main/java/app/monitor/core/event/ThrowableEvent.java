package app.monitor.core.event;

import app.monitor.core.runtime.EventQueues;

/**
 * An ensure error reported with its throwable; run on the monitor's thread, it joins the events to report.
 */
public class ThrowableEvent implements Runnable {
    public final StackTraceElement[] stackTrace;
    public final Throwable throwable;
    public final String token;
    public final String type;
    public final int skip;

    public ThrowableEvent(StackTraceElement[] stackTrace, Throwable throwable, String token, String type, int skip) {
        this.stackTrace = stackTrace;
        this.throwable = throwable;
        this.token = token;
        this.type = type;
        this.skip = skip;
    }

    @Override
    public void run() {
        EventQueues.events.add(this);
    }
}
