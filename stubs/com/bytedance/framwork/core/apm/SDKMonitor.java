// Stand-in for ByteDance's APM monitor (com.bytedance.framwork.core.apm.SDKMonitor): the monitor events,
// logged only.
package com.bytedance.framwork.core.apm;

import android.util.Log;

import java.util.Map;

import org.json.JSONObject;

public class SDKMonitor {
    public interface IGetExtendParams {
        Map<String, String> getCommonParams();

        String getSessionId();
    }

    private static final String TAG = "apm-standin";

    public void monitorCommonLogInternal(String logType, JSONObject data, long time) {
        Log.i(TAG, logType + " " + data);
    }

    public void monitorService(String service, int status, JSONObject metrics, JSONObject extra, JSONObject tags,
                               JSONObject logs, long time) {
        Log.i(TAG, service + " " + status);
    }

    public void monitorApiError(long time, long duration, String category, String route, String message, int status,
                                JSONObject extra) {
        Log.i(TAG, "api error " + route + " " + status);
    }

    public void monitorSLA(long time, long duration, String category, String route, String message, int status,
                           JSONObject extra) {
        Log.i(TAG, "sla " + route + " " + status);
    }
}
