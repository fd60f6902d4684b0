package app.news.model;

import ad.feed.material.FeedItem;

/** What the host's news listener is handed with a like or a favour: the item and its channel. */
public class NewsEventParams {
    public final FeedItem feedItem;
    public final String category;

    public NewsEventParams(FeedItem feedItem, String category) {
        this.feedItem = feedItem;
        this.category = category;
    }
}
