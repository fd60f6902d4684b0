package ad.factory;

import com.bytedance.sdk.openadsdk.TTFeedAd;

import ad.feed.bridge.AdController;

/**
 * A feed ad's video that the app plays in its own player: its address, and the SDK's play reports.
 */
public class CustomVideo implements AdController.AdFlag {
    public final TTFeedAd.CustomizeVideo customizeVideo;

    public CustomVideo(TTFeedAd.CustomizeVideo customizeVideo) {
        this.customizeVideo = customizeVideo;
    }

    public String getVideoUrl() {
        return customizeVideo == null ? null : customizeVideo.getVideoUrl();
    }

    /** Reports a pause at the given position, in milliseconds. */
    public void reportPause(long position) {
        if (customizeVideo != null) {
            customizeVideo.reportVideoPause(position);
        }
    }
}
