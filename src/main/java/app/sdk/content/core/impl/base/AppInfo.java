package app.sdk.content.core.impl.base;

import ad.feed.material.FeedItem;

/**
 * A content element's detail opener: the item and the request it came with; enterDetail opens the
 * item's page.
 */
public abstract class AppInfo {

    public final FeedItem feed;

    public final String requestId;

    public AppInfo(FeedItem feed, String requestId) {
        this.feed = feed;
        this.requestId = requestId;
    }

    public abstract void enterDetail();
}
