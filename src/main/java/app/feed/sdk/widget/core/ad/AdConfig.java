package app.feed.sdk.widget.core.ad;

/** The content SDK's in-feed ad settings: how long a first page waits for its first ad (ms, plus 500 in the grid). */
public final class AdConfig {
    private static final AdConfig INSTANCE = new AdConfig();

    private final long delay = 0L;

    public static AdConfig getInstance() {
        return INSTANCE;
    }

    public long getDelay() {
        return delay;
    }

    /** The video card's name for the same wait. */
    public long getRefreshDelay() {
        return getDelay();
    }
}
