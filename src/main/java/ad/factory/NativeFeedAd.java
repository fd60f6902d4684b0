/*
 * Adapts an SDK feed ad to the BaseNativeAd contract, with each getter reading from the wrapped ad
 * and returning an empty string, null or zero when it is null. getTitle picks the video cover URL,
 * or else the first non-empty image URL, and getDuration scales short lengths to milliseconds.
 * setVideoListener and registerViewForInteraction attach SDK listeners that forward events to
 * bridge listeners. Each of those forwarders wraps the SDK ad it receives in a fresh NativeFeedAd
 * or NativeAd. The timestamp given at construction is what getShowTime reports.
 */
package ad.factory;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.util2.AppContextHolder;
import ad.feed.bridge.BaseNativeAd;
import ad.feed.bridge.AdController.AdFlag;
import ad.feed.bridge.AdController.ClickListener;
import ad.feed.bridge.AdController.VideoListener;

public class NativeFeedAd extends BaseNativeAd {

    public TTFeedAd feedAd;

    /**
     * Supplied by the creator and returned unchanged by getShowTime; wrappers built inside video
     * callbacks are stamped with System.currentTimeMillis() instead.
     */
    public long timestamp;

    public NativeFeedAd(TTFeedAd feedAd, long timestamp) {
        this.feedAd = feedAd;
        this.timestamp = timestamp;
    }

    @Override
    public String getAdSource() {
        return feedAd == null ? "" : feedAd.getTitle();
    }

    @Override
    public String getAdDescription() {
        return feedAd == null ? "" : feedAd.getButtonText();
    }

    @Override
    public Bitmap getImage() {
        return feedAd == null ? null : feedAd.getAdLogo();
    }

    @Override
    public View getAdView() {
        return feedAd == null ? null : feedAd.getAdView();
    }

    @Override
    public long getShowTime() {
        return timestamp;
    }

    @Override
    public String getButtonText() {
        // Passes the feed ad itself to the same AppContextHolder helper that NativeAd and
        // RewardVideoAd use.
        return AppContextHolder.getAdId(feedAd);
    }

    @Override
    public String getIconUrl() {
        // Either a missing ad or a missing icon yields null.
        if (feedAd == null || feedAd.getIcon() == null) {
            return null;
        }
        return feedAd.getIcon().getImageUrl();
    }

    @Override
    public String getImageUrl2() {
        return feedAd == null ? null : feedAd.getDescription();
    }

    @Override
    public String getTitle() {
        // Returns null when there is no cover image object at all, even if the image list has
        // entries.
        if (feedAd == null || feedAd.getVideoCoverImage() == null) {
            return null;
        }
        if (!TextUtils.isEmpty(feedAd.getVideoCoverImage().getImageUrl())) {
            return feedAd.getVideoCoverImage().getImageUrl();
        }

        // Without a cover URL, fall back to the first image that has one
        ArrayList<AdImage> imageList = null;
        if (feedAd != null) {
            if (feedAd.getImageList() != null && !feedAd.getImageList().isEmpty()) {
                imageList = new ArrayList<>();
                List<TTImage> ttImages = feedAd.getImageList();
                for (TTImage ttImage : ttImages) {
                    AdImage image = new AdImage(ttImage);
                    imageList.add(image);
                }
            }
        }
        // For example, images whose URLs are an empty string and then "b" yield "b". If every URL
        // is empty, or the list is null or empty, the method returns null.
        if (imageList != null && !imageList.isEmpty()) {
            for (AdImage i : imageList) {
                if (i != null && !TextUtils.isEmpty(i.getTag())) {
                    return i.getTag();
                }
            }
        }
        return null;
    }

    @Override
    public long getDuration() {
        if (feedAd == null) {
            return 0;
        }
        long duration = (long) feedAd.getVideoDuration();
        // Values below 1000 are taken to be seconds and converted to milliseconds
        if (duration < 1000) {
            // For example, 15 becomes 15000, while 1500 is returned as is; 0 stays 0.
            duration = duration * 1000;
        }
        return duration;
    }

    @Override
    public AdFlag getInteractionType() {
        // A new CustomVideo wrapper is built around the SDK's custom video object on every call.
        if (feedAd != null && feedAd.getCustomVideo() != null) {
            return new CustomVideo(feedAd.getCustomVideo());
        } else {
            return null;
        }
    }

    @Override
    public Map<String, Object> getExtras() {
        return AppContextHolder.getMediaExtraInfo(feedAd);
    }

    @Override
    public void setVideoListener(final VideoListener listener) {
        // With no wrapped ad, no SDK listener is registered and the bridge listener never hears
        // anything. The listener must be non-null, since every callback dereferences it.
        if (feedAd != null) {
            feedAd.setVideoAdListener(new TTFeedAd.VideoAdListener() {
                @Override
                public void onVideoLoad(TTFeedAd ttFeedAd) {
                    // Each callback wraps the SDK ad it receives in a new NativeFeedAd stamped
                    // with the current time, so getShowTime on it gives the event time rather than
                    // the original ad's timestamp.
                    listener.onAdLoad(new NativeFeedAd(ttFeedAd, System.currentTimeMillis()));
                }

                @Override
                public void onVideoError(int i, int i1) {
                    listener.onVideoSize(i, i1);
                }

                @Override
                public void onVideoAdStartPlay(TTFeedAd ttFeedAd) {
                    listener.onAdFail(new NativeFeedAd(ttFeedAd, System.currentTimeMillis()));
                }

                @Override
                public void onVideoAdContinuePlay(TTFeedAd ttFeedAd) {
                    listener.onAdPlay(new NativeFeedAd(ttFeedAd, System.currentTimeMillis()));
                }

                @Override
                public void onVideoAdPaused(TTFeedAd ttFeedAd) {
                    listener.onAdPause(new NativeFeedAd(ttFeedAd, System.currentTimeMillis()));
                }

                @Override
                public void onVideoAdComplete(TTFeedAd ttFeedAd) {
                    listener.onAdEnd(new NativeFeedAd(ttFeedAd, System.currentTimeMillis()));
                }

                @Override
                public void onProgressUpdate(long current, long duration) {
                    listener.onVideoProgress(current, duration);
                }
            });
        }

    }

    @Override
    public void registerViewForInteraction(ViewGroup viewGroup, List<View> list, List<View> list1, final ClickListener listener) {
        if (feedAd == null) {
            return;
        }
        // The SDK callbacks hand back a TTNativeAd, which is wrapped in NativeAd, so listeners get
        // only its button text and extras, not the feed-specific getters.
        feedAd.registerViewForInteraction(viewGroup, list, list1, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ttNativeAd) {
                listener.onAdClick(view, new NativeAd(ttNativeAd));
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ttNativeAd) {
                listener.onAdTouch(view, new NativeAd(ttNativeAd));
            }

            @Override
            public void onAdShow(TTNativeAd ttNativeAd) {
                listener.onAdExposed(new NativeAd(ttNativeAd));
            }
        });
    }
}
