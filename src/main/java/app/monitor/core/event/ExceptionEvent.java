package app.monitor.core.event;

import java.util.Map;

import app.monitor.core.runtime.EventQueues;

/**
 * A caught exception reported to the monitor; run on the monitor's thread, it joins the events to report.
 */
public class ExceptionEvent implements Runnable {
    public final Throwable throwable;
    public final String sessionId;
    public final boolean core;
    public final Map<String, String> extra;
    public final String tag;

    public ExceptionEvent(Throwable throwable, String sessionId, boolean core, Map<String, String> extra, String tag) {
        this.throwable = throwable;
        this.sessionId = sessionId;
        this.core = core;
        this.extra = extra;
        this.tag = tag;
    }

    @Override
    public void run() {
        EventQueues.events.add(this);
    }
}
