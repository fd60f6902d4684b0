package app.sdk.content.core.impl.ad;

/**
 * The draw feed's wait for the ad SDK's start: when the wait began, whether it timed out, whether its length was
 * reported, and how long a page is held back for its first ad.
 */
public final class AdLoadState {
    private static final AdLoadState INSTANCE = new AdLoadState();

    public volatile boolean waitTimedOut;
    public volatile long waitStartTime;
    public volatile boolean delayReported;
    public long refreshDelay = 1000L;

    public static AdLoadState getInstance() {
        return INSTANCE;
    }

    public long getRefreshDelay() {
        return refreshDelay;
    }
}
