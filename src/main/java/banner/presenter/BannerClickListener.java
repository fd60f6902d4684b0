/*
 * Handles a tap on a banner card: passes the card's feed, the two small-draw code ids cached in
 * CacheManager and the card's scene and listeners to DPDrawPlayActivity.oO0oO0oO, reports a
 * "video_banner" click, then hands the card to BannerCard.handleClick.
 */
package banner.presenter;

import android.view.View;

import com.bytedance.sdk.dp.DPWidgetBannerParams;
import com.bytedance.sdk.dp.act.DPDrawPlayActivity;

import app.monitor.core.stats.JsonUtils;
import ad.feed.material.FeedItem;
import app.cache.store2.CacheManager;

public class BannerClickListener implements View.OnClickListener {
    public final BannerCard holder;

    public BannerClickListener(BannerCard holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        FeedItem feed = holder.feed;
        String appID = CacheManager.getInstance().entry.smallDrawCodeId;
        String slotId = CacheManager.getInstance().entry.smallDrawNativeCodeId;
        DPWidgetBannerParams params = holder.params;
        DPDrawPlayActivity.oO0oO0oO(feed, appID, slotId, params.mScene, params.mListener, params.mAdListener);
        BannerCard holder = this.holder;
        DPWidgetBannerParams params2 = holder.params;
        // The click report reuses the same holder and its params, and runs only after the oO0oO0oO
        // call returns.
        JsonUtils.reportClick("video_banner", params2.mComponentPosition, params2.mScene, holder.feed, null);
        // handleClick runs last, after both the handoff and the report.
        BannerCard.handleClick(this.holder);
    }
}
