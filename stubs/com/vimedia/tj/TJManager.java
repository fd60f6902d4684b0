// Stand-in for the ad mediation SDK's TJManager (com.vimedia.tj): the statistics module; events are logged only.
package com.vimedia.tj;

import android.content.Context;
import android.util.Log;

import java.util.Map;

import standin.SdkModule;

public class TJManager extends SdkModule {
    /** Handler the statistics module hands back with an event. */
    public interface TJEventHandler {
    }

    private static final TJManager INSTANCE = new TJManager();

    public static TJManager getInstance() { return INSTANCE; }

    public void event(Context context, String name, Map<String, ?> values) {
        Log.i("tj-standin", name + " " + values);
    }
}
