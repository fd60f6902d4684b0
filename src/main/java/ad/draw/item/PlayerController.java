package ad.draw.item;

import android.content.Context;

import ad.feed.material.FeedItem;
import app.settings.remote.VideoPlayerHolder;
import app.util2.PreferenceStore;

/**
 * The draw feed's player controller, one for the process: the network receiver
 * (dp.ui.activity.NetworkChangeReceiver) tells it when the network comes back, and it resumes the
 * draw page's player, if one is shown.
 */
public class PlayerController implements DrawCache {
    private static final PlayerController INSTANCE = new PlayerController();

    /** The draw page's player; null while no draw page plays. */
    public VideoPlayerHolder player;
    public volatile boolean loading;
    public FeedItem cachedItem;
    public long expireTime;

    /** The preloader's settings for the cached video; null keeps its defaults. */
    public Object getPreloadConfig() {
        return null;
    }

    public void clearCache() {
        cachedItem = null;
        expireTime = 0L;
        store.preferences.edit().remove("data").remove("time").apply();
    }

    public static PlayerController getInstance() {
        return INSTANCE;
    }

    public void onNetworkRecovered() {
        VideoPlayerHolder current = player;
        if (current != null) {
            current.onNetworkRecovered();
        }
    }
}

/** The draw feed's first video kept for the next start: "data" (Base64 JSON of the items) and "time" (expiry). An interface's field is set when it is first read, so the file opens on its first use. */
interface DrawCache {
    PreferenceStore store = PreferenceStore.of("ttdp_draw_cache", Context.MODE_PRIVATE);
}
