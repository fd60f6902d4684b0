package app.report.listener;

import org.json.JSONObject;

/**
 * Told of what the crash monitor logs: JSON reports and logs, the files of a crash log, errors and key/value pairs.
 */
public interface LogListener {
    void onJsonReport(boolean fromNative, JSONObject jo);

    void onJsonLog(boolean fromNative, JSONObject jo);

    void onLog(boolean fromNative, String crashType, String logType, String logPath, String introPath, String filterPath, String status);

    void onError(String errorMessage, String mode, String errorInfo);

    void onPair(String key, String value);
}
