/*
 * Holds one service report. EventQueue.start forwards its fields to monitorService in the order
 * service, status, metrics, extra, tags, logs, timestamp, and skips events whose service name is
 * empty.
 */
package app.monitor.model;

import org.json.JSONObject;

public class ServiceEvent {
    public String service;
    public int status;
    public JSONObject metrics;
    public JSONObject extra;
    public JSONObject tags;
    public JSONObject logs;
    public long timestamp;

    public ServiceEvent(String service, int status, JSONObject metrics, JSONObject extra, JSONObject tags, JSONObject logs, long timestamp) {
        this.service = service;
        this.status = status;
        this.metrics = metrics;
        this.extra = extra;
        this.tags = tags;
        this.logs = logs;
        this.timestamp = timestamp;
    }
}
