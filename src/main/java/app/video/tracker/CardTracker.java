package app.video.tracker;

import java.util.Map;

import ad.feed.material.FeedItem;

/** What a video card's events are reported under: its item, scene, category and extra values. */
public class CardTracker {
    public final FeedItem item;
    public final String scene;
    public final String category;
    public final Map<String, Object> extras;

    public CardTracker(FeedItem item, String scene, String category, Map<String, Object> extras) {
        this.item = item;
        this.scene = scene;
        this.category = category;
        this.extras = extras;
    }
}
