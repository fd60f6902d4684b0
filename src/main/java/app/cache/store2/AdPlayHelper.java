package app.cache.store2;

import ad.request.ResultCallback;
import app.model.response.KeyedResponse;

/**
 * Takes the ad-site configs of a /config/ad_site answer into the registry and keeps them for the next start.
 */
public class AdPlayHelper implements ResultCallback<KeyedResponse> {
    public final CacheRegistry registry;

    public AdPlayHelper(CacheRegistry registry) {
        this.registry = registry;
    }

    @Override
    public void onSuccess(KeyedResponse response) {
        registry.entries.putAll(response.items);
        if (response.data != null) {
            registry.prefs.preferences.edit().putString("data", response.data.toString()).apply();
        }
    }

    @Override
    public void onFail(int code, String msg, KeyedResponse response) {
    }
}
