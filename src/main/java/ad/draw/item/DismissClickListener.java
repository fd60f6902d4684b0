package ad.draw.item;

import ad.feed.material.FeedItem;

/**
 * The draw page's listeners for its ad items, as the ad holders reach their page through them: this one for the
 * native ad items of the list (DrawAdHolder), {@link AdItem} for the video ad items (DrawVideoAdHolder) and
 * {@link ClickDrawListener} for the native draw ads (DrawAdItem2).
 */
public class DismissClickListener implements AdConfigRoot.DrawListener {
    public final DrawItemAdapter.DrawClickListener owner;
    public FeedItem playingItem;

    public DismissClickListener(DrawItemAdapter.DrawClickListener owner) {
        this.owner = owner;
    }

    /** The bottom offset (dp) of an ad item's bar on a page of the given type. */
    public static int create(int feedType, int bottomOffset) {
        return DrawUiHelper.getBottomOffset(feedType, bottomOffset);
    }

    public static int calculateBottomOffset(int feedType, int bottomOffset) {
        return DrawUiHelper.getBottomOffset(feedType, bottomOffset);
    }

    public void onAdVideoStart(FeedItem item) {
        playingItem = item;
    }

    /** The video ad items' listener: the page's ad video listener hears their play. */
    public static class AdItem implements AdConfigRoot.DrawListener {
        public final DrawWidget this$0;
        public final DrawWidget outer;
        public DrawAdItem failedItem;
        public boolean overTimedOut;

        public AdItem(DrawWidget widget) {
            this$0 = widget;
            outer = widget;
        }

        public void onPlayStart() {
            if (this$0.drawVideoListener != null) this$0.drawVideoListener.onVideoStart();
        }

        public void onAdPlay(DrawAdItem item) {
            if (this$0.drawVideoListener != null) this$0.drawVideoListener.onVideoPlay();
        }

        public void onItemFail(DrawAdItem item) {
            failedItem = item;
            if (this$0.drawVideoListener != null) this$0.drawVideoListener.onVideoError();
        }

        /** The ad's end card timed out (true) or was closed. */
        public void onOverTimeout(boolean timedOut) {
            overTimedOut = timedOut;
        }
    }

    /** The native draw ads' listener. */
    public static class ClickDrawListener implements AdConfigRoot.DrawListener {
        public final DrawWidget holder;
        public Object playingItem;

        public ClickDrawListener(DrawWidget holder) {
            this.holder = holder;
        }

        public void onVideoStart(Object item) {
            playingItem = item;
        }
    }
}
