/*
 * Binds a FeedItem to a news list cell and handles a tap on it. bind() fills the title, stick
 * label, source and comment texts with sizes and colors from DisplayConfig. It also reports the
 * bind to the widget listener and wires the dislike button to clickListener. onBindPosition()
 * opens either the draw-video page or the news detail page, reports the click with item details,
 * then marks the item clicked and visited. That mark links the two methods: a later bind() of the
 * same item sees ni.isClicked or BrowserPresenter's visited record and draws the title in the
 * visited color.
 */
package app.news.binder;

import android.graphics.Color;
import android.view.View;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.act.DPDrawPlayActivity;
import com.bytedance.sdk.dp.act.DPNewsDetailActivity;

import java.util.HashMap;

import ad.feed.material.FeedItem;
import ad.feed.material.PromoCard;
import app.news.ad.listener.NewsAdParams;
import app.settings.remote.DisplayConfig;
import app.ui.cell.ItemViewHolder;
import app.util2.AdLog;
import app.util2.AppContextHolder;
import app.util2.AppUtils;
import app.util2.BrowserPresenter;
import app.util2.ScreenUtils2;

public abstract class NewsItemBinder extends BaseNewsBinder<FeedItem> {

    public NewsItemBinder(FeedItem data) {
        super(data);
    }

    @Override
    public void bind(ItemViewHolder holder) {
        // Nothing is bound for a missing holder or item, leaving the cell's previous contents in
        // place.
        if (holder == null || data == null) return;
        FeedItem ni = (FeedItem) data;
        holder.findView(R.id.ttdp_news_item_view_layout).setTag(ni);

        holder.setText3(R.id.ttdp_news_title, ni.title);
        holder.setTextSize2(R.id.ttdp_news_title, DisplayConfig.getSettings().style.titleSize);
        if (ni.expanded) {
            holder.setVisible(R.id.ttdp_news_stick, true);
            // configured colors fall back to a default when they can't be parsed
            String stickColor = DisplayConfig.getSettings().style.stickColor;
            // Parsing once only validates the configured string. A null or malformed value throws
            // and is swapped for the default, so the second parseColor below cannot fail. The same
            // pattern repeats for the source, comment and title colors.
            try {
                Color.parseColor(stickColor);
            } catch (Throwable e) {
                stickColor = "#FA3E40";
            }
            holder.setTextColor3(R.id.ttdp_news_stick, Color.parseColor(stickColor));
        } else {
            holder.setVisible(R.id.ttdp_news_stick, false);
        }
        // The source name is shortened through AppUtils.ellipsize with a limit of 12.
        holder.setText3(R.id.ttdp_news_source, AppUtils.ellipsize(ni.source, 12));
        holder.setTextSize2(R.id.ttdp_news_source, DisplayConfig.getSettings().style.sourceSize);
        String sourceColor = DisplayConfig.getSettings().style.sourceColor;
        try {
            Color.parseColor(sourceColor);
        } catch (Throwable e) {
            sourceColor = "#999999";
        }
        holder.setTextColor3(R.id.ttdp_news_source, Color.parseColor(sourceColor));

        holder.setText3(R.id.ttdp_news_comment_count, String.valueOf(ni.commentCount));
        holder.setTextSize2(R.id.ttdp_news_comment_count, DisplayConfig.getSettings().style.commentSize);
        String commentColor = DisplayConfig.getSettings().style.commentColor;
        try {
            Color.parseColor(commentColor);
        } catch (Throwable e) {
            commentColor = "#999999";
        }
        holder.setTextColor3(R.id.ttdp_news_comment_count, Color.parseColor(commentColor));
        // The comment label reuses the commentSize and commentColor settings, so it matches the
        // count beside it.
        holder.setTextSize2(R.id.ttdp_news_comment_text, DisplayConfig.getSettings().style.commentSize);
        String commentTextColor = DisplayConfig.getSettings().style.commentColor;
        try {
            Color.parseColor(commentTextColor);
        } catch (Throwable e) {
            commentTextColor = "#999999";
        }
        holder.setTextColor3(R.id.ttdp_news_comment_text, Color.parseColor(commentTextColor));

        // A title counts as read when either the in-memory flag or the visited record for its
        // groupId is set. In that case the configured titleColor is ignored.
        if (ni.isClicked || BrowserPresenter.getInstance().isVisited(ni.groupId)) {
            holder.setTextColor3(R.id.ttdp_news_title, AppContextHolder.context.getResources().getColor(R.color.ttdp_news_source_text_color));
        } else {
            String titleColor = DisplayConfig.getSettings().style.titleColor;
            try {
                Color.parseColor(titleColor);
            } catch (Throwable e) {
                titleColor = "#222222";
            }
            holder.setTextColor3(R.id.ttdp_news_title, Color.parseColor(titleColor));
        }
        // This report runs on every bind, so a recycled row sends it again each time it is
        // rebound.
        if (newsParams != null && newsParams.mListener != null) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("group_id", ni.groupId);
            map.put("category_name", categoryName);
            map.put("enter_from", FeedLoadReporter.enterFromOf(categoryName));
            newsParams.mListener.onDPNewsOtherC(map);
        }

        // dislike
        final View v = holder.findView(R.id.ttdp_news_item_dislike);
        // Layouts without a dislike view end here, after all text has already been applied.
        if (v == null) {
            return;
        }
        ScreenUtils2.expandTouchArea(v, ScreenUtils2.dp2px(20));
        // Stick items and items for which hasNoExtraParam() is true get no dislike button.
        if (ni.expanded || ni.hasNoExtraParam()) {
            holder.setVisible(R.id.ttdp_news_item_dislike, false);
        } else {
            holder.setVisible(R.id.ttdp_news_item_dislike, true);
            holder.findView(R.id.ttdp_news_item_dislike).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // clickListener is cast to NewsListAdapter.ItemListener, so a listener of
                    // another type makes this click throw a ClassCastException.
                    if (clickListener != null) {
                        ((NewsListAdapter.ItemListener) clickListener).onDislikeClick(v, data);
                    }
                }
            });
        }
    }

    @Override
    public void onBindPosition(ItemViewHolder holder, int position) {
        if (data == null) return;
        FeedItem ni = (FeedItem) data;
        // Special-template items go to DPDrawPlayActivity; all others go to DPNewsDetailActivity.
        if (ni.isSpecialTemplate()) {
            AdLog.log("NewsItemView", "click news draw video item, start draw video page", null);
            // Without widget params, the draw page gets empty ad code ids and scene, no listeners
            // and no extra map.
            if (newsParams == null) {
                DPDrawPlayActivity.OoooOO0(ni, "", "", "", null, null,
                        64.0F, null);
            } else {
                HashMap<String, Object> map = new HashMap<>();
                map.put("end_type", newsParams.mIsOutside ? "outside" : "inside");
                DPDrawPlayActivity.OoooOO0(ni, newsParams.mNewsDrawAdCodeId,
                        newsParams.mNewsDrawNativeAdCodeId, newsParams.mScene,
                        newsParams.mListener, newsParams.mAdListener,
                        newsParams.mReportTopPadding, map);
            }
        } else {
            AdLog.log("NewsItemView", "click news item, start news detail page", null);
            NewsAdParams params = new NewsAdParams();
            // fromAd is false and groupId is zero here; the item reaches the detail page through
            // feedItem.
            params.fromAd = false;
            params.groupId = 0L;
            params.category = categoryName;
            params.feedItem = ni;
            params.widgetParams = newsParams;
            DPNewsDetailActivity.o0oooOO0(params);
        }

        if (newsParams != null && newsParams.mListener != null) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("group_id", ni.groupId);
            map.put("category_name", categoryName);
            map.put("enter_from", FeedLoadReporter.enterFromOf(categoryName));
            if (ni.hasVideo) {
                map.put("content_type", "video");
            } else {
                map.put("content_type", "text");
            }
            map.put("title", ni.title);
            map.put("video_duration", ni.getDuration());
            map.put("video_size", ni.getVideoSize());
            map.put("category", ni.sourceType);
            PromoCard author = ni.promoCard;
            // author_name is put only when the item has a promoCard, so listeners may find the key
            // absent.
            if (author != null) {
                map.put("author_name", author.subtitle);
            }
            map.put("is_stick", ni.expanded);
            map.put("cover_list", ni.images);
            newsParams.mListener.onDPNewsItemClick(map);
        }

        // The title is recolored at once rather than waiting for a rebind, and markVisited keeps
        // the read state in BrowserPresenter, keyed by groupId, for later binds.
        ni.isClicked = true;
        holder.setTextColor3(R.id.ttdp_news_title, AppContextHolder.context.getResources().getColor(R.color.ttdp_news_source_text_color));
        BrowserPresenter.getInstance().markVisited(ni.groupId);
    }
}
