// Stand-in for the ad mediation SDK's RSManager (com.vimedia.rs): the reporting module; it keeps the
// listener the app sets and reports nothing of its own.
package com.vimedia.rs;

import android.app.Application;

import java.util.HashMap;

public class RSManager {
    public interface RSResultListener {
        void onTJEventHandler(int eventId, String eventInfo, Object eventHandler);

        void onEvent(String eventId, String label, HashMap<String, Object> values);

        void onEventDur(String eventId, String label, int duration, HashMap<String, Object> values);
    }

    private static final RSManager INSTANCE = new RSManager();
    private RSResultListener listener;

    public static RSManager getInstance() { return INSTANCE; }
    public void setResultListener(RSResultListener listener) { this.listener = listener; }
    public RSResultListener getResultListener() { return listener; }
    public void init() { }
    public void applicationOnCreate(Application application) { }
}
