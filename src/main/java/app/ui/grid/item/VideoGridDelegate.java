/*
 * Builds and binds the video cell of a two-column grid from a FeedItem, and matches accepts only
 * FeedItem data. createItem sizes the inflated cell from the recyclerView field, which must be set
 * before it runs. bind picks a cover and author fields from the item, sets the texts with sizes
 * from DisplayConfig, loads the images and wires the close button to listener.
 */
package app.ui.grid.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.R;

import app.ui.adapter2.ItemBinder;
import app.ui.adapter2.ItemViewHolder;
import ad.feed.material.FeedItem;
import app.settings.remote.DisplayConfig;
import app.util2.AppContextHolder;
import app.util2.AppUtils;
import app.util2.ScreenUtils2;

/**
 * 双列网格 —— 视频Item
 */
public class VideoGridDelegate extends ItemBinder {
    /**
     * bind's click handler casts this to GridItemCallbacks.OnCloseListener, so it must implement
     * that interface by the time a close button is tapped.
     */
    public FeedItemFactory.Callback2 listener;
    public RecyclerView recyclerView;

    @Override
    public Object createItem() {
        View itemView = LayoutInflater.from(AppContextHolder.appContext).inflate(R.layout.ttdp_item_grid_video, recyclerView, false);
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        if (layoutParams != null) {
            int parentWidth = recyclerView.getWidth();
            // With a width of 0 (not yet laid out) the inflated sizes stay. For example,
            // parentWidth 1080 with dp2px(1) = 3 gives a cell 537 wide and (int)(537 × 1.6149733)
            // = 867 high.
            if (parentWidth > 0) {
                layoutParams.width = computeItemWidth(parentWidth);
                layoutParams.height = (int) (computeItemWidth(parentWidth) * 1.6149733f);
            }
            itemView.setLayoutParams(layoutParams);
        }
        return itemView;
    }

    @Override
    public boolean matches(Object data, int type) {
        return data instanceof FeedItem;
    }

    @Override
    public void bind(final ItemViewHolder holder, Object data, final int position) {
        // Null holders and non-FeedItem data return early, leaving the view as it was last bound.
        if (holder == null || !(data instanceof FeedItem)) {
            return;
        }
        final FeedItem item = (FeedItem) data;
        String coverUrl = null;
        // The cover comes from cardGroup.title, falling back to the first entry of images; if
        // neither exists, coverUrl stays null.
        if (item.cardGroup != null) {
            coverUrl = item.cardGroup.title;
        }
        if (coverUrl == null && item.images != null && !item.images.isEmpty()) {
            coverUrl = item.images.get(0).title;
        }
        String title = null;
        String avatar = null;
        // Without promoCard, both the author text and the avatar URL stay null.
        if (item.promoCard != null) {
            title = item.promoCard.subtitle;
            avatar = item.promoCard.title;
        }
        holder.findView(R.id.ttdp_grid_item_layout).setTag(item);
        holder.findView(R.id.ttdp_grid_item_cover).setVisibility(View.VISIBLE);
        // The screen size is refreshed before each cached dimension is read
        ScreenUtils2.initScreenSize(AppContextHolder.appContext);
        int coverWidth = ScreenUtils2.screenWidth / 2;
        ScreenUtils2.initScreenSize(AppContextHolder.appContext);
        // The cover is requested at half the screen width by half the screen height, not at the
        // cell's own size.
        holder.loadVideoCover(R.id.ttdp_grid_item_cover, coverUrl, coverWidth, ScreenUtils2.screenHeight / 2);
        holder.setText2(R.id.ttdp_grid_item_desc, item.title);
        float textSize = DisplayConfig.getInstance().uiConfig.gridDescTextSize;
        ((TextView) holder.findView(R.id.ttdp_grid_item_desc)).setTextSize(textSize);
        holder.setText2(R.id.ttdp_grid_item_author, AppUtils.ellipsize(title, 12));
        float textSize2 = DisplayConfig.getInstance().uiConfig.gridAuthorTextSize;
        ((TextView) holder.findView(R.id.ttdp_grid_item_author)).setTextSize(textSize2);
        holder.setText2(R.id.ttdp_grid_item_like, AppUtils.formatCount(item.diggCount, 2) + "赞");
        holder.loadVideoCover(R.id.ttdp_grid_item_avatar, avatar, ScreenUtils2.dp2px(10.0f), ScreenUtils2.dp2px(10.0f));
        View closeView = holder.findView(R.id.ttdp_grid_item_close);
        // The close button's touch area is widened by 20 dp beyond its drawn bounds.
        ScreenUtils2.expandTouchArea(closeView, ScreenUtils2.dp2px(20.0f));
        // position is captured at bind time, so the callback reports the position from the last
        // bind.
        holder.setItemClickListener(R.id.ttdp_grid_item_close, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((GridItemCallbacks.OnCloseListener) listener).onClose(holder.findView(R.id.ttdp_grid_item_close), position);
            }
        });
    }

    /**
     * Half the parent width minus 1 dp; createItem uses this both as the width and as the base for
     * the height.
     */
    public static int computeItemWidth(int parentWidth) {
        return (parentWidth / 2) - ScreenUtils2.dp2px(1.0f);
    }

}
