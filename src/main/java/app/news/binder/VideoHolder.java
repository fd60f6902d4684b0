/*
 * Binds a video news row: a duration label plus a cover image sized from the screen width and the
 * big-image height resource.
 */
package app.news.binder;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.DPRoundImageView;

import app.ui.cell.ItemViewHolder;
import ad.feed.material.FeedItem;
import app.settings.remote.DisplayConfig;
import app.util2.AppContextHolder;
import app.util2.AppUtils;
import app.util2.ScreenUtils2;

public class VideoHolder extends NewsItemBinder {
    public VideoHolder(FeedItem data) {
        super(data);
    }

    @Override
    public int getViewType() {
        return R.layout.ttdp_item_news_video;
    }

    @Override
    public void bind(ItemViewHolder holder) {
        super.bind(holder);
        if (data == null) {
            return;
        }
        holder.setText3(R.id.ttdp_news_tv_video_duration, AppUtils.formatDuration(data.getDuration()));
        String imgUrl = null;
        // Cover source order is the card group's title first, then the first image's title; with
        // neither, null is passed on.
        if (data.cardGroup != null) {
            imgUrl = data.cardGroup.title;
        }
        if (imgUrl == null && data.images != null && !data.images.isEmpty()) {
            imgUrl = data.images.get(0).title;
        }
        DPRoundImageView imageView = (DPRoundImageView) holder.findView(R.id.ttdp_news_video_image);
        imageView.setCornerRadius(DisplayConfig.getInstance().settings.cornerRadius);
        // Fills screenWidth before it is read; for example, a 1080 px screen asks for a 540 px
        // wide image, with height half the big-image dimension.
        ScreenUtils2.initScreenSize(AppContextHolder.context);
        int w = ScreenUtils2.screenWidth / 2;
        int h = AppContextHolder.context.getResources().getDimensionPixelSize(R.dimen.ttdp_news_big_image_height) / 2;
        holder.loadImage(R.id.ttdp_news_video_image, imgUrl, w, h);
    }
}
