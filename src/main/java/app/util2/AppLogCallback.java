/*
 * Resets the app's cached remote state when the logging library reports a device or session reset.
 * Its other listener callbacks do nothing.
 */
package app.util2;

import org.json.JSONObject;

import app.observer.LogListener;

public final class AppLogCallback implements LogListener {
    @Override
    public void onEventSent(boolean isEncrypt, String eventType,
                            String event, String params, String nt, String category, String abtest) {
    }

    @Override
    public void onReset(
            String oldDeviceId, String newDeviceId, String oldSessionId) {
        // A new device or session id may map to different server-side values, so settings, A/B
        // config and strategy are all fetched again.
        ConfigRefresher.refreshSettings();
        ConfigRefresher.refreshAbConfig();
        ConfigRefresher.refreshStrategy();
    }
    
    @Override
    public void onError(String error1, String error2) {
    }


    @Override
    public void onHeaderReady(boolean isRemote, JSONObject data) {
    }

    @Override
    public void onConfigReady(boolean isRemote, JSONObject data) {
    }
}
