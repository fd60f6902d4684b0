package app.core.livecard;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.dp.DPWidgetLiveCardParams;
import com.bytedance.sdk.dp.R;

import ad.feed.bridge.AdController;
import ad.feed.bridge.AdManager;
import ad.feed.material.FeedItem;
import app.core.ad.AdRequestParams;
import app.core.util.ItemCache;
import app.livecard.ui.LiveCardItemListener;
import app.ui.cell.ItemBinder;
import app.ui.cell.ItemViewHolder;

/**
 * An ad cell of the live-card list: it shows the ad this binder took from the slot (kept in the shared cache, so a
 * rebind shows the same ad); with no ad loaded the cell stays empty.
 */
public class AdItemBinder extends ItemBinder<FeedItem> {
    public final DPWidgetLiveCardParams params;
    public final AdRequestParams adParams;
    public final ItemCache<AdItemBinder, AdController> cache;
    public final LiveCardItemListener listener;

    public AdItemBinder(FeedItem feed, DPWidgetLiveCardParams params, AdRequestParams adParams,
                        ItemCache<AdItemBinder, AdController> cache, LiveCardItemListener listener) {
        super(feed);
        this.params = params;
        this.adParams = adParams;
        this.cache = cache;
        this.listener = listener;
    }

    @Override
    public void bind(ItemViewHolder holder) {
        FrameLayout frame = holder.findView(R.id.ttdp_live_card_ad_frame);
        frame.removeAllViews();
        AdController ad = cache.get(this);
        if (ad == null && adParams != null) {
            ad = AdManager.getInstance().createController(adParams);
            if (ad != null) {
                cache.put(this, ad);
            }
        }
        View adView = ad == null ? null : ad.getAdView();
        if (adView != null) {
            if (adView.getParent() instanceof ViewGroup) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            frame.addView(adView);
        }
    }

    @Override
    public int getViewType() {
        return R.layout.ttdp_item_live_card_ad;
    }
}
