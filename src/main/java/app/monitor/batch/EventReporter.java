package app.monitor.batch;

import android.content.Context;

import com.bytedance.framwork.core.apm.SDKMonitor;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

import app.monitor.batch.event.BatchEvent;

/** Hands a batch of monitor events to the monitoring SDK, one common log per event under its service name. */
public class EventReporter {
    public final SDKMonitor monitor = new SDKMonitor();

    public static EventReporter create(Context context) {
        return new EventReporter();
    }

    public void report(String appId, List<BatchEvent> events) throws JSONException {
        for (BatchEvent event : events) {
            JSONObject data = new JSONObject(event.data);
            data.put("name", event.name);
            data.put("aid", appId);
            monitor.monitorCommonLogInternal(event.service, data, event.time);
        }
    }
}
