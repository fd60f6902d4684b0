// Stand-in for the content SDK's ad settings (sdk.content.core.internal.impl.ad): how long a list waits for its
// first ad before it shows without it.
package sdk.content.core.internal.impl.ad;

public final class AdConfig {
    private static final AdConfig INSTANCE = new AdConfig();

    /** The wait for the first ad, in milliseconds. */
    public long waitTime = 1000L;

    public static AdConfig getInstance() {
        return INSTANCE;
    }

    public long getWaitTime() {
        return waitTime;
    }
}
