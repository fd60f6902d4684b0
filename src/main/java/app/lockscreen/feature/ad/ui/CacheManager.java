package app.lockscreen.feature.ad.ui;

/** The lock screen ad's slot: an ad can be shown when none is on screen. */
public final class CacheManager {
    public static final CacheManager INSTANCE = new CacheManager();

    private CacheManager() {
    }

    public boolean hasAd() {
        return !AdState.INSTANCE.showing;
    }
}
