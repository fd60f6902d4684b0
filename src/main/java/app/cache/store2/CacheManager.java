/*
 * Lazily created process-wide singleton that owns one DynamicModel, built together with the
 * instance.
 */
package app.cache.store2;

import ad.feed.material.DynamicModel;

public class CacheManager {

    /**
     * Volatile keeps double-checked locking sound, so other threads never see a half-built
     * instance.
     */
    public static volatile CacheManager instance;

    public DynamicModel entry;

    public static CacheManager getInstance() {
        if (instance == null) {
            synchronized (CacheManager.class) {
                if (instance == null) {
                    instance = new CacheManager();
                }
            }
        }
        return instance;
    }

    public CacheManager() {
        entry = new DynamicModel();
    }

}
