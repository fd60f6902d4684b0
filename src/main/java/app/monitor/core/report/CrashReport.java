package app.monitor.core.report;

import com.apm.insight.entity.Header;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One crash report of the monitor: the header of app and device facts and the parameters the collectors add.
 */
public class CrashReport {
    public final JSONObject params = new JSONObject();
    private Header header;

    public Header getHeader() {
        return header;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    /** A null key or a value JSON can't hold is left out. */
    public void addParam(String key, Object value) {
        try {
            params.put(key, value);
        } catch (JSONException ignored) {
        }
    }
}
