package sdk.feed.core.internal.app.settings;

import org.json.JSONObject;

import app.ad.sdk.core.net.event.ListenerEvent;

/** Posted once a server config has been applied to the feed ad settings. */
public class AdInfo extends ListenerEvent {
    public final AdPlayHelper settings;
    public final JSONObject trackingInfo;
    public final long timestamp;

    public AdInfo(AdPlayHelper settings, JSONObject trackingInfo, long timestamp) {
        this.settings = settings;
        this.trackingInfo = trackingInfo;
        this.timestamp = timestamp;
    }
}
