package app.news.binder;

import ad.feed.material.FeedItem;

/**
 * Row of a video item with sortOrder 3: its cover in the small-image layout.
 */
public class BucketViews extends SmallImageHolder {
    public BucketViews(FeedItem data) {
        super(data);
    }
}
