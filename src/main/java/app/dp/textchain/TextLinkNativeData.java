package app.dp.textchain;

import com.bytedance.sdk.dp.DPWidgetTextChainParams;
import com.bytedance.sdk.dp.act.DPDrawPlayActivity;

import ad.feed.material.DynamicModel;
import ad.feed.material.FeedItem;
import app.cache.store2.CacheManager;
import app.monitor.core.stats.JsonUtils;
import app.sdk.content.core.impl.base.AppInfo;

/** One item of the text chain as native data: opening it plays the item in the draw play page. */
public class TextLinkNativeData extends AppInfo {
    public final DPWidgetTextChainParams params;

    public TextLinkNativeData(FeedItem item, String method, DPWidgetTextChainParams params) {
        super(item, method);
        this.params = params;
    }

    @Override
    public void enterDetail() {
        if (feed == null || params == null) {
            return;
        }
        DynamicModel entry = CacheManager.getInstance().entry;
        DPDrawPlayActivity.oO0oO0oO(feed, entry.smallDrawCodeId, entry.smallDrawNativeCodeId, params.mScene,
                params.mListener, null);
        JsonUtils.reportClick("video_text_chain", params.mComponentPosition, params.mScene, feed, null);
    }
}
