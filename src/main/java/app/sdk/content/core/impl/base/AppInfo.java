package app.sdk.content.core.impl.base;

import com.bytedance.sdk.dp.IDPNativeData;

import ad.feed.material.FeedItem;

/**
 * A content element's detail opener: the item and the request it came with; enterDetail opens the
 * item's page. A widget hands these out as its native data.
 */
public abstract class AppInfo implements IDPNativeData {

    public final FeedItem feed;

    public final String requestId;

    public AppInfo(FeedItem feed, String requestId) {
        this.feed = feed;
        this.requestId = requestId;
    }

    public abstract void enterDetail();

    @Override
    public String getTitle() {
        return feed == null ? "" : feed.title;
    }
}
