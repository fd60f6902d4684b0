/*
 * Binds a feed item using the no-image news layout, whose resource id also serves as its view
 * type; NewsItemBinder does the binding itself.
 */
package app.news.binder;

import com.bytedance.sdk.dp.R;

import ad.feed.material.FeedItem;
import app.ui.cell.ItemViewHolder;

/**
 * 无图片
 * **/
public class NoImageNewsHolder extends NewsItemBinder {
    public NoImageNewsHolder(FeedItem data) {
        super(data);
    }

    @Override
    public int getViewType() {
        return R.layout.ttdp_item_news_no_image;
    }

    @Override
    public void bind(ItemViewHolder baseHodler) {
        super.bind(baseHodler);
    }

}
