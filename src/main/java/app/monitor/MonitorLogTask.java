/*
 * Packs one SDKMonitor log call into a Runnable so it can run later, for example on an executor.
 * The arguments are captured in final fields at construction and passed unchanged to
 * monitorCommonLogInternal.
 */
package app.monitor;

import com.bytedance.framwork.core.apm.SDKMonitor;

import org.json.JSONObject;

public class MonitorLogTask implements Runnable {
    public final SDKMonitor monitor;
    public final String eventName;
    public final JSONObject params;
    public final long timestamp;

    public MonitorLogTask(SDKMonitor monitor, String eventName, JSONObject params, long timestamp) {
        this.monitor = monitor;
        this.eventName = eventName;
        this.params = params;
        this.timestamp = timestamp;
    }

    @Override
    public void run() {
        monitor.monitorCommonLogInternal(eventName, params, timestamp);
    }
}
