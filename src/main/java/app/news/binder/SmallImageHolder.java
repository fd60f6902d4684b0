/*
 * Binds a news row with one small image, on top of the shared fields set by NewsItemBinder's bind.
 */
package app.news.binder;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.DPRoundImageView;

import app.ui.cell.ItemViewHolder;
import ad.feed.material.FeedItem;
import app.settings.remote.DisplayConfig;
import app.util2.AppContextHolder;

public class SmallImageHolder extends NewsItemBinder {
    public SmallImageHolder(FeedItem data) {
        super(data);
    }

    @Override
    public int getViewType() {
        return R.layout.ttdp_item_news_small_image;
    }

    @Override
    public void bind(ItemViewHolder holder) {
        super.bind(holder);
        if (data == null) {
            return;
        }
        // The first entry's title field serves as the URL; with no images, a null URL is passed to
        // loadImage.
        String imageUrl = null;
        if (data.images != null && !data.images.isEmpty()) {
            imageUrl = data.images.get(0).title;
        }
        DPRoundImageView imageView = (DPRoundImageView) holder.findView(R.id.ttdp_news_small_image);
        imageView.setCornerRadius(DisplayConfig.getInstance().settings.cornerRadius);
        // The size hint is half of each dimension: width from the small image width, height from
        // the three-image height resource.
        holder.loadImage(R.id.ttdp_news_small_image, imageUrl,
                AppContextHolder.context.getResources().getDimensionPixelSize(R.dimen.ttdp_news_small_image_width) / 2,
                AppContextHolder.context.getResources().getDimensionPixelSize(R.dimen.ttdp_news_three_image_height) / 2);
    }
}
