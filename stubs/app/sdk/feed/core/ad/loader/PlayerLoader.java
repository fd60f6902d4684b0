// Stand-in for ByteDance's live SDK: the entry that makes a live room's preview for a draw feed item.
package app.sdk.feed.core.ad.loader;

import android.content.Context;

import app.sdk.feed.core.ad.player.AdPlayHelper;

public final class PlayerLoader {
    public static final PlayerLoader instance = new PlayerLoader();
    public static final Factory factory = new Factory();

    public static final class Factory {
        /** A preview for the given entrance (app id) and cell (position id). */
        public AdPlayHelper create(Context context, String appId, String positionId) {
            return new AdPlayHelper(context);
        }
    }

    private PlayerLoader() {
    }
}
