/*
 * Handles the result of a feed request for the host player. Either outcome clears the host's
 * loading flag. On a successful, non-empty response it keeps the first item on the host and
 * computes an expiry time for it. It then stores that first raw JSON item, Base64-encoded, and the
 * expiry in the host's preferences, and starts a video preload for the item. Any exception thrown
 * during caching is swallowed, so a partial cache can remain.
 */
package ad.draw.item;

import android.util.Base64;

import com.bytedance.sdk.dp.core.vod.DPVodManager;

import org.json.JSONObject;

import java.util.List;

import ad.request.ResultCallback;
import app.settings.remote.DisplayConfig;
import app.util2.PreferenceStore;
import app.model.response.ListResponse;
import ad.feed.material.FeedItem;

public class AdLoadCallback implements ResultCallback {
    public final PlayerController host;

    public AdLoadCallback(PlayerController host) {
        this.host = host;
    }

    @Override
    public void onSuccess(Object result) {
        ListResponse response = (ListResponse) result;

        // Cleared before any check, so a failed or empty response still lets the host start a new
        // request.
        host.loading = false;
        if (response == null || !response.isSuccess()) {
            return;
        }

        List originalDatas = response.getItems();
        if (originalDatas.isEmpty()) {
            return;
        }

        try {
            JSONObject originalData = response.jsonItems.optJSONObject(0);

            if (originalData != null) {
                host.cachedItem = (FeedItem) response.getItems().get(0);
                if (host.cachedItem != null) {
                    // 数据缓存
                    int cacheDuration = DisplayConfig.getInstance().settings.cacheDuration;
                    // cacheDuration is in minutes; a negative value falls back to 24*60 = 1440
                    // minutes, one day.
                    if (cacheDuration < 0) {
                        cacheDuration = 24 * 60;
                    }
                    // Minutes become milliseconds from now: 30 gives 30*60*1000 = 1,800,000 ms;
                    // the long literals keep the product from overflowing int.
                    host.expireTime = cacheDuration * 60L * 1000L + System.currentTimeMillis();

                    PreferenceStore store = host.store;
                    String encoded = Base64.encodeToString(originalData.toString().getBytes(), Base64.DEFAULT);
                    store.prefs.edit().putString("data", encoded).apply();
                    host.store.prefs.edit().putLong("time", host.expireTime).apply();

                    // 视频预加载
                    DPVodManager.preload(host.cachedItem, host.getPreloadConfig());
                }
            }
        } catch (Throwable e) {
        }
    }

    @Override
    public void onFail(int code, String message, Object e) {
        host.loading = false;
    }
}
