package app.monitor.core.event;

import app.monitor.core.runtime.EventQueues;

/**
 * An ensure error of a session whose settings don't ask for the throwable, tagged with where it came from;
 * run on the monitor's thread, it joins the events to report.
 */
public class ErrorEvent implements Runnable {
    public final StackTraceElement[] stackTrace;
    public final Throwable throwable;
    public final String token;
    public final String type;
    public final String tag;
    public final int skip;

    public ErrorEvent(StackTraceElement[] stackTrace, Throwable throwable, String token, String type, String tag, int skip) {
        this.stackTrace = stackTrace;
        this.throwable = throwable;
        this.token = token;
        this.type = type;
        this.tag = tag;
        this.skip = skip;
    }

    @Override
    public void run() {
        EventQueues.events.add(this);
    }
}
