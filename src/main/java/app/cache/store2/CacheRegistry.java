/*
 * Builds its key-to-DynamicModel map once, when the singleton is constructed. It reads the JSON
 * string stored under "data" and hands each top-level object to AdApi.parseAdCodeConfig.
 */
package app.cache.store2;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import ad.feed.material.DynamicModel;
import ad.request.AdApi;
import app.monitor.core.json.JsonUtils;
import app.util2.PreferenceStore;

import org.json.JSONObject;

/**
 * Loads the stored "data" JSON and keeps one parsed config per key.
 */
public class CacheRegistry {

    public static volatile CacheRegistry instance;
    public final PreferenceStore prefs;
    /**
     * Plain HashMap, filled only by the constructor, and not guarded for later writes from several
     * threads.
     */
    public final Map<String, DynamicModel> entries = new HashMap<>();

    public static CacheRegistry getInstance() {
        if (instance == null) {
            synchronized (CacheRegistry.class) {
                if (instance == null) {
                    // The constructor runs inside the lock, so the preference read and parsing
                    // happen once, on the first caller's thread.
                    instance = new CacheRegistry();
                }
            }
        }
        return instance;
    }

    public CacheRegistry() {
        prefs = PreferenceStore.get("", 0);

        // An absent, empty or unparsable string, or any failure, leaves the map empty instead of
        // throwing.
        try {
            String adInfo = prefs.preferences.getString("data", "");
            if (TextUtils.isEmpty(adInfo)) {
                return;
            }
            JSONObject jsonObjectRes = JsonUtils.parseObject(adInfo);
            if (jsonObjectRes == null) {
                return;
            }
            for (Iterator<String> it = jsonObjectRes.keys(); it.hasNext(); ) {
                // Each key has its own try, so one bad entry is skipped while the remaining keys
                // are still parsed.
                try {
                    String key = it.next();
                    JSONObject jsonObject1 = JsonUtils.getJsonObject(jsonObjectRes, key);
                    DynamicModel entry = AdApi.parseAdCodeConfig(jsonObject1);
                    // Entries with an empty key or a null parse result are left out; a JSONObject
                    // cannot hold duplicate keys.
                    if (!TextUtils.isEmpty(key) && entry != null) {
                        entries.put(key, entry);
                    }
                } catch (Throwable e) {
                }
            }
        } catch (Throwable throwable) {
        }
    }

}
