/*
 * Chooses a binder for each feed row and stamps it with shared context. create picks the binder
 * class from the data's type, template flags, cellType, hasVideo and sortOrder. It then copies the
 * category, widget params and click callback into the binder. Last it attaches ad request info,
 * either the one given to the constructor or one built from the params.
 */
package app.news.binder;

import com.bytedance.sdk.dp.DPWidgetNewsParams;

import java.util.HashMap;

import ad.feed.bridge.AdInfo;
import app.ui.cell.ItemBinder;
import app.ui.cell.ItemFactory;
import ad.feed.material.FeedItem;
import ad.feed.material.LegacyMarker;
import app.util2.AppContextHolder;
import app.util2.ScreenUtils2;

public class AdHolderFactory implements ItemFactory {
    public final LocationViewModel.ItemCallback callback;
    public final AdInfo adListener;
    public final String posId;
    public final DPWidgetNewsParams params;

    public AdHolderFactory(String categoryName, DPWidgetNewsParams newsParams, LocationViewModel.ItemCallback clickCallback, AdInfo adListener) {
        posId = categoryName;
        params = newsParams;
        callback = clickCallback;
        this.adListener = adListener;
    }

    @Override
    public ItemBinder<?> create(Object data) {
        // Stays null, and null is returned, for data that is neither a FeedItem nor a
        // LegacyMarker, or for a FeedItem with no template flag whose cellType is not 0.
        BaseNewsBinder holder = null;
        if (data instanceof FeedItem) {
            FeedItem item = (FeedItem) data;
            if (item.isLegacyTemplate()) {
                holder = new NewsAdMixHolder(item);
            } else if (item.isSpecialTemplate()) {
                holder = new ItemClickCallback(item);
            } else if (item.cellType == 0) {
                // sortOrder picks the layout: 1 gives VideoHolder with video and ListBase without;
                // 2 has its own binder only without video, so a video item with 2 gets
                // NoImageNewsHolder.
                if (item.hasVideo) {
                    if (item.sortOrder == 1) {
                        holder = new VideoHolder(item);
                    } else if (item.sortOrder == 3) {
                        holder = new BucketViews(item);
                    } else {
                        holder = new NoImageNewsHolder(item);
                    }
                } else {
                    if (item.sortOrder == 1) {
                        holder = new ListBase(item);
                    } else if (item.sortOrder == 3) {
                        holder = new SmallImageHolder(item);
                    } else if (item.sortOrder == 2) {
                        holder = new MenuActionOne(item);
                    } else {
                        holder = new NoImageNewsHolder(item);
                    }
                }
            }
        } else if (data instanceof LegacyMarker) {
            holder = new LegacyMarkerHolder((LegacyMarker) data);
        }
        if (holder != null) {
            holder.categoryName = posId;
            holder.newsParams = params;
            holder.clickListener = callback;
            // A listener given to the constructor is used as is; with no listener and no params,
            // categoryInfo is null, so an AdInfo is built only from params.
            if (adListener != null || holder.newsParams == null) {
                holder.categoryInfo = adListener;
            } else {
                HashMap<String, Object> extras = new HashMap<>();
                extras.put("end_type", holder.newsParams.mIsOutside ? "outside" : "inside");
                DPWidgetNewsParams p2 = holder.newsParams;
                AdInfo ai = new AdInfo(p2.mScene);
                ai.key = p2.mNewsListAdCodeId;
                ai.extras = extras;
                ai.position = p2.hashCode();
                ai.token = holder.categoryName;
                // Must run before screenWidth is read; for example, px2dp giving 360 with mPadding
                // 16 yields type 328.
                ScreenUtils2.initScreenSize(AppContextHolder.context);
                // Screen width in dp minus the horizontal padding on both sides
                ai.type = ScreenUtils2.px2dp(ScreenUtils2.screenWidth) - p2.mPadding * 2;
                ai.page = 0;
                holder.categoryInfo = ai;
            }
        }
        return holder;
    }
}
