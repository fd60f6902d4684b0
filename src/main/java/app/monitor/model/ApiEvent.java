/*
 * Holds one API call record until EventQueue.dispatchApiEvent sends it to the monitor. The type
 * field picks the route, "api_error" or "api_all", and the other fields are passed through in
 * constructor order.
 */
package app.monitor.model;

import org.json.JSONObject;

public class ApiEvent {
    public String type;
    public long timestamp;
    public long duration;
    public String category;
    public String route;
    public String message;
    public int status;
    public JSONObject extra;

    public ApiEvent(String type, long timestamp, long duration, String category, String route, String message, int status, JSONObject extra) {
        this.type = type;
        this.timestamp = timestamp;
        this.duration = duration;
        this.category = category;
        this.route = route;
        this.message = message;
        this.status = status;
        this.extra = extra;
    }
}
