package app.news.ad.listener;

import com.bytedance.sdk.dp.DPWidgetNewsParams;

import ad.feed.material.FeedItem;

/** What the news detail page is opened with: the item, its channel and the host's widget settings. */
public class NewsAdParams {
    /** Whether the page is opened from an ad. */
    public boolean fromAd;
    /** The item's group, 0 for an item of the list. */
    public long groupId;
    /** The channel the item was listed in. */
    public String category;
    /** The item shown. */
    public FeedItem feedItem;
    /** The host's news widget settings, may be null. */
    public DPWidgetNewsParams widgetParams;
}
