package app.news.binder;

import ad.feed.material.FeedItem;

/**
 * Row of a special-template item (a draw video): shown with the video cover; a click opens the draw player
 * (NewsItemBinder.onBindPosition).
 */
public class ItemClickCallback extends VideoHolder {
    public ItemClickCallback(FeedItem data) {
        super(data);
    }
}
