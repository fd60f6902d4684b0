package app.video.card;

import android.content.Context;
import android.widget.FrameLayout;

import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.act.DPDrawPlayActivity;

import java.util.List;

import ad.feed.material.FeedItem;

/**
 * The video card's view: a strip of the card's videos. A tap on one opens it in the content SDK's draw page with the
 * card's inner ad slots; a tap elsewhere opens the card's first video.
 */
public class VideoCardWidget extends FrameLayout {
    public DPWidgetVideoCardParams params;
    public List<Object> items;
    /** The index in items of the video last opened, -1 before one is. */
    public int clickedIndex = -1;

    public VideoCardWidget(Context context) {
        super(context);
    }

    /** The item the draw page opens with: the one tapped, else the card's first video. */
    public static FeedItem buildFeedParams(VideoCardWidget widget, FeedItem item) {
        if (item == null && widget.items != null) {
            for (Object o : widget.items) {
                if (o instanceof FeedItem) {
                    return (FeedItem) o;
                }
            }
        }
        return item;
    }

    /** Opens the draw page on the item; position is where the card was entered (the item's index, 16 past the end). */
    public static void openFeed(VideoCardWidget widget, FeedItem item, int position) {
        FeedItem first = buildFeedParams(widget, item);
        DPWidgetVideoCardParams p = widget.params;
        if (p == null) {
            DPDrawPlayActivity.oO0oO0oO(first, null, null, null, null, null);
        } else {
            DPDrawPlayActivity.oO0oO0oO(first, p.mVideoCardInnerAdCodeId, p.mVideoCardInnerNativeAdCodeId, p.mScene,
                    p.mListener, p.mAdListener);
        }
    }
}
