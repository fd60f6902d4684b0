package app.news.binder;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.DPRoundImageView;

import ad.feed.material.FeedItem;
import app.settings.remote.DisplayConfig;
import app.ui.cell.ItemViewHolder;
import app.util2.AppContextHolder;
import app.util2.ScreenUtils2;

/**
 * Row of a non-video item with sortOrder 1: its first image over the full width.
 */
public class ListBase extends NewsItemBinder {
    public ListBase(FeedItem data) {
        super(data);
    }

    @Override
    public int getViewType() {
        return R.layout.ttdp_item_news_big_image;
    }

    @Override
    public void bind(ItemViewHolder holder) {
        super.bind(holder);
        if (data == null) {
            return;
        }
        String imageUrl = data.images != null && !data.images.isEmpty() ? data.images.get(0).title : null;
        DPRoundImageView imageView = (DPRoundImageView) holder.findView(R.id.ttdp_news_big_image);
        imageView.setCornerRadius(DisplayConfig.getInstance().settings.cornerRadius);
        ScreenUtils2.initScreenSize(AppContextHolder.context);
        holder.loadImage(R.id.ttdp_news_big_image, imageUrl, ScreenUtils2.screenWidth / 2,
                AppContextHolder.context.getResources().getDimensionPixelSize(R.dimen.ttdp_news_big_image_height) / 2);
    }
}
