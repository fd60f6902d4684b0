package app.monitor.core.event;

import java.util.Map;

import app.monitor.core.runtime.EventQueues;

/**
 * A point the code should never reach, with the stack of the call that reached it (skip: the frames of the
 * reporting itself); run on the monitor's thread, it joins the events to report.
 */
public class EnsureEvent implements Runnable {
    public final StackTraceElement[] stackTrace;
    public final int skip;
    public final String token;
    public final String type;
    public final Map<String, String> extra;

    public EnsureEvent(StackTraceElement[] stackTrace, int skip, String token, String type, Map<String, String> extra) {
        this.stackTrace = stackTrace;
        this.skip = skip;
        this.token = token;
        this.type = type;
        this.extra = extra;
    }

    @Override
    public void run() {
        EventQueues.events.add(this);
    }
}
