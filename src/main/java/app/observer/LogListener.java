package app.observer;

import org.json.JSONObject;

/** The app-log SDK's observer: events sent, a device or session reset, errors, and the header and config as they are ready. */
public interface LogListener {
    void onEventSent(boolean isEncrypt, String eventType, String event, String params, String nt, String category, String abtest);

    void onReset(String oldDeviceId, String newDeviceId, String oldSessionId);

    void onError(String error1, String error2);

    void onHeaderReady(boolean isRemote, JSONObject data);

    void onConfigReady(boolean isRemote, JSONObject data);
}
