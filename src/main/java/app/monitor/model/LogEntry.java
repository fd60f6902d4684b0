/*
 * Holds one log record, with its type, JSON data and timestamp, which EventQueue.start passes to
 * monitorCommonLogInternal.
 */
package app.monitor.model;

import org.json.JSONObject;

public class LogEntry {
    public String logType;
    public JSONObject data;
    public long timestamp;

    public LogEntry(String logType, JSONObject data, long timestamp) {
        this.logType = logType;
        this.data = data;
        this.timestamp = timestamp;
    }
}
