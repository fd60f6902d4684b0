package app.lockscreen.feature.ad.ui;

/** The lock screen ad's shared state: whether an ad is on screen now and when the last one was shown. */
public final class AdState {
    public static final AdState INSTANCE = new AdState();

    /** The least time between two shown ads. */
    public static final long MIN_INTERVAL_MILLIS = 60_000L;

    public volatile boolean showing;
    public volatile long lastShowTime;

    private AdState() {
    }
}
