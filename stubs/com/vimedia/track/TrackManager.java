// Stand-in for the ad mediation SDK's TrackManager (com.vimedia.track): the attribution module. It has
// no attribution, so its active flag stays 0.
package com.vimedia.track;

import standin.SdkModule;

public class TrackManager extends SdkModule {
    private static final TrackManager INSTANCE = new TrackManager();

    public static TrackManager getInstance() { return INSTANCE; }

    public int getActiveFlag() { return 0; }
}
