/*
 * Binds a feed item that mixes in a loaded ad view. The first bind requests an ad through
 * AdManager's play helper factory, using the item's categoryInfo. Later binds, while a controller
 * is held, call refreshAd, which shows the ad and puts its view into the ad frame. Recycling
 * pauses and drops the controller, so the next bind loads again.
 */
package app.news.binder;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.R;

import ad.feed.bridge.AdController;
import ad.feed.bridge.AdManager;
import ad.feed.bridge.AdMaterialHolder;
import app.ui.cell.ItemViewHolder;
import ad.feed.material.FeedItem;

public class NewsAdMixHolder extends BaseNewsBinder<FeedItem> {
    public AdController mAdManager;
    public ItemViewHolder mItemHolder;

    public NewsAdMixHolder(FeedItem data) {
        super(data);
    }

    @Override
    public int getViewType() {
        return R.layout.ttdp_item_news_ad_mix;
    }

    @Override
    public void onViewRecycled(ItemViewHolder holder) {
        if (mAdManager != null) {
            mAdManager.pause();
            mAdManager = null;
        }
    }

    @Override
    public void bind(ItemViewHolder holder) {
        // Stored before the null check because refreshAd reads it to find the frame and the
        // context.
        mItemHolder = holder;
        if (data == null) {
            return;
        }
        if (mAdManager == null) {
            AdMaterialHolder materialHolder = new AdMaterialHolder();
            materialHolder.url = data.authorName;
            materialHolder.material = data;
            AdManager.getPlayHelperFactory().load(categoryInfo, materialHolder, new AdLoadCallback(this));
        } else {
            refreshAd();
        }
    }

    public final void refreshAd() {
        if (data == null) {
            return;
        }
        // Acts only when the controller's material has this item's groupId, so an ad loaded for
        // another item is not shown here.
        if (mAdManager != null && mAdManager.getMaterial().groupId == data.groupId) {
            FrameLayout adFrame = (FrameLayout) mItemHolder.findView(R.id.ttdp_news_item_ad_frame_mix);
            RecyclerView.ViewHolder viewHolder = mItemHolder;
            if (mAdManager != null && viewHolder != null) {
                // The ad is only shown when the item view lives in an Activity
                Activity activity = null;
                if (viewHolder.itemView.getContext() instanceof Activity) {
                    activity = (Activity) viewHolder.itemView.getContext();
                }
                if (activity != null) {
                    mAdManager.show(activity, new AdDialogListener(this));
                }
            }
            View adView = mAdManager.getAdView();
            // Android forbids adding a view that already has a parent, so an ad view still
            // attached elsewhere is left as it is.
            if (adView != null && adView.getParent() == null) {
                adFrame.removeAllViews();
                adFrame.addView(adView);
            }
        }
    }
}
