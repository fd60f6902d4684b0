/*
 * Removes a feed item from a cached list kept as Base64-encoded JSON under the "data" preference
 * key, matching by groupId. The list is decoded, searched, rebuilt without the match and written
 * back, or the cache is cleared when nothing would remain. Any failure while reading or decoding
 * is swallowed by the outer catch, leaving storage unchanged.
 */
package ad.draw.item;

import android.text.TextUtils;
import android.util.Base64;

import ad.feed.material.FeedItem;
import app.feed.callback.FeedResponses;
import app.monitor.core.json.JsonUtils;
import app.tasks.Task;

import org.json.JSONArray;
import org.json.JSONException;

public class RemoveCachedItemTask extends Task {
    public final PlayerController host;
    public final FeedItem item;

    public RemoveCachedItemTask(PlayerController playerController, FeedItem feedItem) {
        host = playerController;
        item = feedItem;
    }

    @Override
    public void run() {
        try {
            String encode = host.store.preferences.getString("data", null);
            JSONArray array = JsonUtils.parseArray(new String(Base64.decode(encode, 0)));
            int length = array == null ? 0 : array.length();
            int removeIndex = -1;
            // Only the first entry whose groupId matches is removed; entries that fail to parse
            // are skipped and stay in the list.
            for (int i = 0; i < length; ++i) {
                try {
                    FeedItem item = FeedResponses.parseItem(array.optJSONObject(i));
                    if (item.groupId == this.item.groupId) {
                        removeIndex = i;
                        break;
                    }
                } catch (Throwable ignored) {
                }
            }
            if (removeIndex > -1) {
                JSONArray r = new JSONArray();
                if (removeIndex >= 0 && removeIndex < array.length()) {
                    // Copies every entry except the match: with three entries and a match at 1, r
                    // gets entries 0 and 2; entries that are not JSON objects are dropped.
                    for (int i = 0; i < removeIndex; ++i) {
                        try {
                            r.put(array.getJSONObject(i));
                        } catch (JSONException ignored) {

                        }
                    }
                    for (int i = removeIndex + 1; i < array.length(); ++i) {
                        try {
                            r.put(array.getJSONObject(i));
                        } catch (JSONException ignored) {

                        }
                    }
                    array = r;
                }
                String string = array.toString();
                // An empty result clears the whole cache instead of storing an empty array.
                if (array.length() != 0 && !TextUtils.isEmpty(string)) {
                    String encode2 = Base64.encodeToString(string.getBytes(), 0);
                    host.store.preferences.edit().putString("data", encode2).apply();
                } else {
                    host.clearCache();
                }
            }
        } catch (Throwable ignored) {
        }
    }
}
