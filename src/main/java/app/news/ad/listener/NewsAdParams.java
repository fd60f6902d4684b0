package app.news.ad.listener;

import com.bytedance.sdk.dp.DPWidgetNewsParams;

import java.util.Map;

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
    /** Opened from a related item of another article, and that article's group. */
    public boolean isFromGroup;
    public long fromGid;
    /** Where the page is entered from and the host's page source and extra report values. */
    public String enterFrom;
    public String pageSource;
    public Map<String, Object> extraParams;

    public String getEnterFrom() {
        return enterFrom;
    }

    public String getPageSource() {
        return pageSource;
    }

    public Map<String, Object> getExtraParams() {
        return extraParams;
    }

    public String getTitle() {
        return feedItem == null ? null : feedItem.title;
    }

    /** The article's address, which the page's web view shows. */
    public String getNewsUrl() {
        return feedItem == null ? null : feedItem.url;
    }

    /** The address of the article's comments page. */
    public String getCommentUrl() {
        return feedItem == null ? null : feedItem.commentUrl;
    }

    /** The channel, as the page's source line shows it after the source. */
    public String getCategory() {
        return category;
    }
}
