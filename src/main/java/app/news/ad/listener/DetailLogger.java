package app.news.ad.listener;

import android.text.TextUtils;

import java.util.Map;

import ad.feed.material.FeedItem;

/**
 * What the news detail page reports its reading by: the item and its channel, where it was entered from, the group it
 * was opened from and the host's extra values. A report goes out only for an item of a channel (isValid).
 */
public class DetailLogger {
    public final String categoryName;
    public final FeedItem feedItem;
    public final boolean isFromGroup;
    public final long fromGid;
    public final String enterFrom;
    public final String pageSource;
    public final long groupId;
    public final Map<String, Object> extraParams;

    public DetailLogger(String categoryName, FeedItem feedItem, boolean isFromGroup, long fromGid, String enterFrom,
                        String pageSource, long groupId, Map<String, Object> extraParams) {
        this.categoryName = categoryName;
        this.feedItem = feedItem;
        this.isFromGroup = isFromGroup;
        this.fromGid = fromGid;
        this.enterFrom = enterFrom;
        this.pageSource = pageSource;
        this.groupId = groupId;
        this.extraParams = extraParams;
    }

    public String getEnterFrom() {
        return enterFrom;
    }

    public boolean isValid() {
        return feedItem != null && !TextUtils.isEmpty(categoryName);
    }

    public boolean canReportEnter() {
        return isValid();
    }

    public boolean canReportLike() {
        return isValid();
    }

    /** Whether the page was read for some time (in milliseconds) and its exit is reported. */
    public boolean isExpired(long readMillis) {
        return isValid() && readMillis > 0;
    }
}
