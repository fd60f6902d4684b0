/*
 * Subclass of AppInfo whose enterDetail override passes the stored feed, the cached small-draw
 * code ids and the banner params to DPDrawPlayActivity.oO0oO0oO, then reports a "video_banner"
 * click and an activation for the params' scene.
 */
package banner.presenter;

import com.bytedance.sdk.dp.DPWidgetBannerParams;
import com.bytedance.sdk.dp.act.DPDrawPlayActivity;

import app.monitor.core.stats.JsonUtils;
import app.sdk.content.core.impl.base.AppInfo;
import ad.feed.material.FeedItem;
import app.session.AppActivateReporter;
import app.cache.store2.CacheManager;

public class BannerDetailPresenter extends AppInfo {
    public final DPWidgetBannerParams params;
    public final AppActivateReporter reporter;

    public BannerDetailPresenter(FeedItem feed, String requestID, DPWidgetBannerParams params) {
        super(feed, requestID);
        this.params = params;
        // One reporter is built per presenter with the request id and the "banner" tag, and is
        // reused on every enterDetail call.
        reporter = new AppActivateReporter(null, requestID, "banner", null);
    }

    @Override
    public void enterDetail() {
        FeedItem feed = this.feed;
        // With no feed, nothing is opened or reported.
        if (feed == null) {
            return;
        }
        String appID = CacheManager.getInstance().entry.smallDrawCodeId;
        String slotId = CacheManager.getInstance().entry.smallDrawNativeCodeId;
        DPDrawPlayActivity.oO0oO0oO(feed, appID, slotId, params.mScene, params.mListener, params.mAdListener);
        JsonUtils.reportClick("video_banner", params.mComponentPosition, params.mScene, feed, null);
        reporter.reportActivate(params.mScene);
    }
}
