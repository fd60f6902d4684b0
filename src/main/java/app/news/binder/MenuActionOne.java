package app.news.binder;

import com.bytedance.sdk.dp.R;

import ad.feed.material.FeedItem;
import app.ui.cell.ItemViewHolder;
import app.util2.AppContextHolder;

/**
 * Row of a non-video item with sortOrder 2: its first three images side by side.
 */
public class MenuActionOne extends NewsItemBinder {
    private static final int[] IMAGE_IDS = {R.id.ttdp_news_image1, R.id.ttdp_news_image2, R.id.ttdp_news_image3};

    public MenuActionOne(FeedItem data) {
        super(data);
    }

    @Override
    public int getViewType() {
        return R.layout.ttdp_item_news_three_image;
    }

    @Override
    public void bind(ItemViewHolder holder) {
        super.bind(holder);
        if (data == null) {
            return;
        }
        int w = AppContextHolder.context.getResources().getDimensionPixelSize(R.dimen.ttdp_news_small_image_width) / 2;
        int h = AppContextHolder.context.getResources().getDimensionPixelSize(R.dimen.ttdp_news_three_image_height) / 2;
        for (int i = 0; i < IMAGE_IDS.length; i++) {
            String url = data.images != null && data.images.size() > i ? data.images.get(i).title : null;
            holder.loadImage(IMAGE_IDS[i], url, w, h);
        }
    }
}
