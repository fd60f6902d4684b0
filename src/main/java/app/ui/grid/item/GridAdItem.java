/*
 * Binder for ad cells in the grid. createItem inflates the ad layout sized like a video cell, and
 * matches claims LegacyMarker items. bind asks AdManager for a controller for the shared AdInfo
 * and shows it with an Activity taken from the row or the RecyclerView. It then places the
 * controller's view, centered, in the item's frame. FeedItemFactory sets holder, recyclerView and
 * callback; createItem needs recyclerView to be non-null.
 */
package app.ui.grid.item;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.R;

import ad.feed.bridge.AdController;
import ad.feed.bridge.AdInfo;
import ad.feed.bridge.AdManager;
import ad.feed.material.LegacyMarker;
import app.ui.adapter2.ItemBinder;
import app.ui.adapter2.ItemViewHolder;

/**
 * Item binder that inflates the grid ad layout and shows the ad view created
 * by the {@link AdManager} inside its frame.
 */
public class GridAdItem extends ItemBinder {
    /** 视频adapter回调 */
    public FeedItemFactory.Callback2 callback;

    /**
     * Ad info passed to AdManager.createController on every bind.
     */
    public AdInfo holder;

    /**
     * Supplies the context and parent for inflation, and is the fallback source of an Activity in
     * bind.
     */
    public RecyclerView recyclerView;

    @Override
    public Object createItem() {
        // attachToRoot is false, so the parent's layout params are produced without adding the
        // view.
        View view = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.ttdp_item_grid_ad, recyclerView, false);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null) {
            int width = recyclerView.getWidth();
            // A width of 0 before layout leaves the inflated size unchanged; otherwise the height
            // is the cell width times 1.6149733, so a cell width of 200 gives a height of 322
            // after the int cast.
            if (width > 0) {
                lp.width = VideoGridDelegate.computeItemWidth(width);
                lp.height = (int) (VideoGridDelegate.computeItemWidth(width) * 1.6149733F);
            }
            view.setLayoutParams(lp);
        }
        return view;
    }

    @Override
    public boolean matches(Object item, int position) {
        // Matches by type only; the position is ignored.
        return item instanceof LegacyMarker;
    }
    @Override
    public void bind(ItemViewHolder vh, Object item, int position) {
        FrameLayout itemContainer = (FrameLayout) vh.findView(R.id.ttdp_grid_item_ad_frame);
        // With no controller, bind returns and the frame keeps whatever it held before.
        AdController adController = AdManager.getInstance()
                .createController(holder);
        if (adController == null) {
            return;
        }
        // The Activity comes from the row's root view context first, then from the RecyclerView;
        // if neither is an Activity, show is skipped but the ad view is still attached.
        Activity activity = vh.rootView != null && vh.rootView.getContext() instanceof Activity ? (Activity) vh.rootView.getContext() : null;
        if (activity == null) {
            if (recyclerView != null && recyclerView.getContext() != null && recyclerView.getContext() instanceof Activity) {
                activity = (Activity) recyclerView.getContext();
            }
        }
        if (activity != null) {
            // The listener receives this binder and the bound position.
            adController.show(activity, new AutoGpsDialogFragment(this, position));
        }
        View adView = adController.getAdView();
        if (adView != null) {
            // The frame is cleared first so a recycled row does not stack ad views.
            itemContainer.removeAllViews();
            // The ad view's own layout params are copied when present, or wrap_content is used,
            // and then centered in the frame.
            FrameLayout.LayoutParams params = adView.getLayoutParams() == null ?
                    new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) :
                    new FrameLayout.LayoutParams(adView.getLayoutParams());
            params.gravity = Gravity.CENTER;
            itemContainer.addView(adView, params);
        }
    }
}
