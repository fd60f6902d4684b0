// Stand-in for the ad mediation SDK's RSManager (com.vimedia.rs): the reporting module; it reports
// nothing, so the listener the app sets is never called.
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

    public static RSManager getInstance() { return INSTANCE; }
    public void setResultListener(RSResultListener listener) { }
    public void init() { }
    public void applicationOnCreate(Application application) { }
}
