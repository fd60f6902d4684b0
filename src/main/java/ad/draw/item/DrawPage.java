package ad.draw.item;

import ad.feed.material.FeedItem;
import ad.feed.material.VideoInfo;

/** Holds the draw page's listeners for its live items and for the video model a holder fetched again. */
public final class DrawPage {
    private DrawPage() {
    }

    /** The live items' listener: the page notes the item shown. */
    public static class ItemListener implements DrawItemAdapter.ItemCallback, DrawItemAdapter.DrawListener {
        public final DrawWidget owner;
        public FeedItem shownItem;

        public ItemListener(DrawWidget owner) {
            this.owner = owner;
        }

        public void onItemShown(FeedItem item) {
            shownItem = item;
        }
    }

    /** Told when a holder fetched its video model again after a play error. */
    public interface HolderCallback extends DrawItemAdapter.DrawListener {
        default void onVideoInfoLoaded(VideoInfo info) {
        }
    }
}
