package core.manager;

import android.util.Log;

import java.util.Map;

/**
 * The start phase the ad SDK has reached in the main process: 0 once the base context is attached, 1 once created;
 * and the SDK's event track (AdMonitor's reports: the load warnings), which here goes to the log.
 */
public final class AutoGpsDialogFragment {
    public static int mode;

    private AutoGpsDialogFragment() {
    }

    public static void setMode(int value) {
        mode = value;
    }

    public static void track(String event, Map<String, String> properties) {
        Log.i("ad-track", event + " " + properties);
    }
}
