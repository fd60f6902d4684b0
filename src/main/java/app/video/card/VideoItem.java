/*
 * Binds FeedItem entries as video cells in the card list and computes the cell size that
 * AdCardItem also uses. Size comes from the screen width and style, or, for style 3 with a
 * positive card height, from that height in dp. bind loads a half-size cover and a shortened
 * title.
 */
package app.video.card;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.R;

import app.ui.adapter2.ItemBinder;
import app.ui.adapter2.ItemViewHolder;
import ad.feed.material.FeedItem;
import ad.feed.material.MediaInfo;
import app.util2.AppContextHolder;
import app.util2.AppUtils;
import app.util2.ScreenUtils2;

public class VideoItem extends ItemBinder {
    public int cardStyle;
    public DPWidgetVideoCardParams params;
    public RecyclerView recyclerView;

    public static int getItemWidth(int style, int cardHeight) {
        // Otherwise width is the oriented screen width divided by a style rate, and height is
        // width times 1.3562753; at 1080 px, style 2 gives 417 by 565 and other styles give 711 by
        // 964.
        float rate = (style == 2) ? 2.586207F : 1.5182186F;
        // Style 3 with a positive height is the only case that starts from the height, so the two
        // helpers never call each other in a loop; if dp2px gives 600, width is 442.
        if (style == 3 && cardHeight > 0) {
            return (int) (getItemHeight(style, cardHeight) / 1.3562753f);
        }
        return (int) (ScreenUtils2.getOrientedWidth(AppContextHolder.appContext) / rate);
    }

    public static int getItemHeight(int style, int cardHeight) {
        if (style == 3 && cardHeight > 0) {
            return ScreenUtils2.dp2px(cardHeight);
        }
        return (int) (getItemWidth(style, cardHeight) * 1.3562753f);
    }

    @Override
    public Object createItem() {
        LayoutInflater inflater = LayoutInflater.from(AppContextHolder.appContext);
        View itemView = inflater.inflate(R.layout.ttdp_video_card_item, recyclerView, false);
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        if (params != null) {
            params.width = getItemWidth(cardStyle, this.params.mCardHeight);
            params.height = getItemHeight(cardStyle, this.params.mCardHeight);
            itemView.setLayoutParams(params);
        }
        return itemView;
    }


    @Override
    public boolean matches(Object item, int position) {
        return item instanceof FeedItem;
    }

    @Override
    public void bind(ItemViewHolder holder, Object item, int position) {
        if (holder == null || !(item instanceof FeedItem)) return;
        FeedItem feedItem = (FeedItem) item;
        // With no images the cover path stays null.
        MediaInfo mediaInfo = null;
        if (feedItem.images != null && !feedItem.images.isEmpty()) {
            mediaInfo = feedItem.images.get(0);
        }
        String cover = (mediaInfo != null) ? mediaInfo.title : null;
        // The cover is decoded at half the cell's width and height.
        holder.loadVideoCover(R.id.ttdp_video_card_item_iv, cover,
                getItemWidth(cardStyle, this.params.mCardHeight) / 2,
                getItemHeight(cardStyle, this.params.mCardHeight) / 2);
        // The item text is the title, shortened by AppUtils.ellipsize with a limit of 24.
        holder.setText2(R.id.ttdp_video_card_item_tv, AppUtils.ellipsize(feedItem.title, 24));
    }
}
