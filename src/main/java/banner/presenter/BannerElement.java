package banner.presenter;

import android.view.View;

import com.bytedance.sdk.dp.DPWidgetBannerParams;

import ad.feed.material.FeedItem;
import app.feed.core.impl.widget.base.BaseFeedItem;
import app.monitor.core.stats.JsonUtils;
import app.util2.AppContextHolder;

/**
 * The element a banner load hands to the widget callback: one feed item shown as a banner card.
 */
public class BannerElement extends BaseFeedItem {

    public final FeedItem feed;

    public final DPWidgetBannerParams params;

    public final String requestId;

    public BannerCard card;

    public BannerElement(FeedItem feed, DPWidgetBannerParams params, String requestId) {
        this.feed = feed;
        this.params = params;
        this.requestId = requestId;
    }

    @Override
    public View getView() {
        // The card is made on first use and reused after that.
        if (card == null) {
            card = new BannerCard(AppContextHolder.context);
            card.bind(feed, params, requestId);
        }
        return card;
    }

    @Override
    public void reportShow() {
        JsonUtils.reportEvent("video_banner", params == null ? null : params.mComponentPosition,
                params == null ? null : params.mScene, feed, null);
    }

    @Override
    public long getPublishTime() {
        return feed == null ? 0 : feed.behotTime * 1000L;
    }

    @Override
    public String getUserName() {
        return feed == null || feed.promoCard == null ? "" : feed.promoCard.subtitle;
    }

    @Override
    public int getCommentCount() {
        return feed == null ? 0 : feed.commentCount;
    }

    @Override
    public String getTitle() {
        return feed == null ? "" : feed.title;
    }

    @Override
    public void destroy() {
        card = null;
    }
}
