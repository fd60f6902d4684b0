package app.track;

import android.text.TextUtils;

import core.manager.CoreManager;

/** Retries the attribution: once the SDK reports a matched buy channel, the manager fetches its tracking config. */
public class ChannelCallback implements CoreManager.AdCallback {
    public final TrackConfigManager manager;

    public ChannelCallback(TrackConfigManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdResult(String channel, String subChannel) {
        if (!TextUtils.isEmpty(channel) && !TextUtils.equals(channel, "notMatch")) {
            manager.fetchRemoteConfig();
        }
    }
}
