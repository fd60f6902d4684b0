// Stand-in for the ad mediation SDK's TrackManager (com.vimedia.track): the attribution module. Its start in the main
// process is the tracking that the app holds (app.track): the buy-channel query (ChannelQuery), a tracking session for
// each config type that TrackConfigManager fetches (reyun, headline, gdt), the persona update (PersonaUpdater) and the
// headline account report (AccountReporter); their servers are the SDK's and are not reached here. It has no
// attribution, so its active flag stays 0.
package com.vimedia.track;

import android.app.Application;

import com.vimedia.track.headline.HeadLineAgent;

import app.track.PersonaUpdater;
import app.track.TrackConfigManager;
import app.track.channel.ChannelQuery;
import app.track.headline.AccountReporter;
import standin.SdkModule;

public class TrackManager extends SdkModule {
    private static final TrackManager INSTANCE = new TrackManager();

    public static TrackManager getInstance() { return INSTANCE; }

    public int getActiveFlag() { return 0; }

    @Override
    public void applicationOnCreate(Application application) {
        new ChannelQuery().pollChannel();
        for (int type = 0; type < 3; type++) {
            new TrackConfigManager(type).startSession();
        }
        new PersonaUpdater().start();
        new AccountReporter(new HeadLineAgent()).start();
    }
}
