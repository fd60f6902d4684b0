package app.settings.remote;

/**
 * The video player that the content feed holds in {@link DisplayConfig#playerHolder}: released before a new feed is
 * requested, resumed when the network comes back.
 */
public interface VideoPlayerHolder {
    void release();

    void onNetworkRecovered();
}
