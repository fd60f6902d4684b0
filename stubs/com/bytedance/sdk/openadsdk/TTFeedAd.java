// Stand-in for ByteDance's ad SDK (com.bytedance.sdk.openadsdk): a feed ad; its media is the "Ad" placeholder and it has no video.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

import standin.AdPlaceholder;

public class TTFeedAd extends TTNativeAd {
    public interface VideoAdListener {
        void onVideoLoad(TTFeedAd ad);

        void onVideoError(int errorCode, int extraCode);

        void onVideoAdStartPlay(TTFeedAd ad);

        void onVideoAdPaused(TTFeedAd ad);

        void onVideoAdContinuePlay(TTFeedAd ad);

        void onProgressUpdate(long current, long duration);

        void onVideoAdComplete(TTFeedAd ad);
    }

    /** Playback reports of a video the app plays itself. */
    public static class CustomizeVideo {
        private final String videoUrl;

        public CustomizeVideo(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public String getVideoUrl() { return videoUrl; }
        public void reportVideoAutoStart() { }
        public void reportVideoContinue(long position) { }
        public void reportVideoPause(long position) { }
        public void reportVideoBreak(long position) { }
        public void reportVideoFinish() { }
        public void reportVideoStartError(int errorCode, int extraCode) { }
        public void reportVideoError(long position, int errorCode, int extraCode) { }
    }

    private View adView;

    public TTFeedAd(Context context) {
        super(context);
    }

    public View getAdView() {
        if (adView == null) {
            adView = AdPlaceholder.create(context);
        }
        return adView;
    }

    public CustomizeVideo getCustomVideo() { return null; }
    public TTImage getVideoCoverImage() { return null; }
    public double getVideoDuration() { return 0; }
    public void setVideoAdListener(VideoAdListener listener) { }
}
