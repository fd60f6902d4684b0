/*
 * Builds and binds the advertisement cell of a two-column grid. createItem inflates the ad card
 * and sizes it from the width of the inherited recyclerView. bind lets GridAdItem fill the content
 * first, then gives the ad frame rounded corners.
 */
package app.ui.grid.item;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import com.bytedance.sdk.dp.R;

import app.ui.adapter2.ItemViewHolder;
import app.util2.ScreenUtils2;

/**
 * 双列网格 —— 广告Item
 */
public class AdGridDelegate extends GridAdItem {

    @Override
    public Object createItem() {
        View itemView = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.ttdp_item_grid_ad_card, recyclerView, false);
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        if (layoutParams != null) {
            int parentWidth = recyclerView.getWidth();
            // Before layout the RecyclerView width is 0, so the inflated sizes are kept. For
            // example, a width of 1080 with dp2px(12) = 36 gives a cell 540 wide and (int)(504 ×
            // 1.6149733 + 36) = 849 high.
            if (parentWidth > 0) {
                layoutParams.width = parentWidth / 2;
                layoutParams.height = (int) ((layoutParams.width - ScreenUtils2.dp2px(12.0f)) * 1.6149733f + ScreenUtils2.dp2px(12.0f));
            }
            itemView.setLayoutParams(layoutParams);
        }
        return itemView;
    }

    @Override
    public void bind(ItemViewHolder holder, Object data, int position) {
        super.bind(holder, data, position);
        FrameLayout adFrame = (FrameLayout) holder.findView(R.id.ttdp_grid_item_ad_frame);
        // The outline is computed from the view's size each time it is queried, so the 6 dp
        // rounded rectangle follows later resizes.
        adFrame.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(new Rect(0, 0, view.getWidth(), view.getHeight()), ScreenUtils2.dp2px(6.0f));
            }
        });
        adFrame.setClipToOutline(true);
    }
}
