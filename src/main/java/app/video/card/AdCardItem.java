/*
 * Binds LegacyMarker entries in the card list as ad cells. Cell height follows VideoItem's height
 * rule and width is 0.56 of it; bind gets an ad controller from the play-helper factory, shows it
 * with params.mActivity and puts its ad view into the cell frame. The static cachedCardHeight is
 * shared by all instances, and both size helpers overwrite it with any non-zero style they
 * receive.
 */
package app.video.card;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.R;

import app.ui.adapter2.ItemBinder;
import app.ui.adapter2.ItemViewHolder;
import ad.feed.bridge.AdController;
import ad.feed.bridge.AdInfo;
import ad.feed.bridge.AdManager;
import app.video.bridge.AdViewUtils;
import ad.feed.material.LegacyMarker;
import app.util2.AppContextHolder;
import app.util2.ScreenUtils2;

public class AdCardItem extends ItemBinder {
    // last non-zero card style
    public static int cachedCardHeight;

    public AdInfo listener;
    public DPWidgetVideoCardParams params;
    public VideoCardModule.CardListener callback;
    public RecyclerView recyclerView;


    /**
     * Width in dp is 0.56 of getCardHeight; for example, if getCardHeight gives 321 dp, this
     * returns (int) 179.76 = 179.
     */
    public static int getCardWidth(int style, int cardHeight) {
        if (cachedCardHeight != style && style != 0) {
            cachedCardHeight = style;
        }
        return (int) (getCardHeight(cachedCardHeight, cardHeight) * 0.56);
    }

    public static int getCardHeight(int style, int cardHeight) {
        if (cachedCardHeight != style && style != 0) {
            cachedCardHeight = style;
        }
        return ScreenUtils2.px2dp(VideoItem.getItemHeight(cachedCardHeight, cardHeight));
    }

    @Override
    public Object createItem() {
        LayoutInflater inflater = LayoutInflater.from(AppContextHolder.appContext);
        View itemView = inflater.inflate(R.layout.ttdp_item_video_card_ad, recyclerView, false);
        // The size helpers return dp, so each value is turned back into pixels here; the size is
        // applied only when the inflated view already has layout params.
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        if (params != null) {
            params.height = ScreenUtils2.dp2px(getCardHeight(cachedCardHeight, this.params.mCardHeight));
            params.width = ScreenUtils2.dp2px(getCardWidth(cachedCardHeight, this.params.mCardHeight));
            itemView.setLayoutParams(params);
        }
        return itemView;
    }


    @Override
    public boolean matches(Object item, int position) {
        return item instanceof LegacyMarker;
    }

    @Override
    public void bind(ItemViewHolder holder, Object item, int position) {

        FrameLayout container = (FrameLayout) holder.findView(R.id.ttdp_video_card_item_ad_frame);
        container.setClipToOutline(true);
        // With no controller the method returns before touching the frame, so whatever view it
        // already holds stays in place.
        AdController controller = AdManager.getPlayHelperFactory().create(listener);
        if (controller == null) {
            return;
        }
        Activity activity = this.params.mActivity;
        if (activity != null) {
            controller.show(activity, new VideoCardItemRemover(this, position));
        }
        View adView = controller.getAdView();
        if (adView == null) return;
        // Cleared first so that a reused holder holds only the current ad view.
        container.removeAllViews();
        container.addView(adView);
        AdViewUtils.setupAdContainer(container);
    }
}
