/*
 * Backs the related-news list under an article by registering title, ad and more binders, and can
 * end the list early at an ad position. computeAdPosition counts FeedItem entries in the items
 * until adInterval is reached, and getItemCount reports that index as the item count.
 */
package app.news.ad.listener;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import ad.feed.bridge.AdInfo;
import ad.feed.material.FeedItem;
import app.ui.adapter2.ItemBinder;
import app.ui.reason.ReasonRecyclerAdapter;

public class NewsRelatedAdapter extends ReasonRecyclerAdapter {

    public NewsRelatedTitleItem titleItem;
    public NewsRelatedMoreItem moreItem;
    public NewsRelatedAdItem adItem;

    /**
     * Number of FeedItem entries to count before the cut; the default -1 makes computeAdPosition
     * return -1, so every item is reported.
     */
    public int adInterval = -1;

    public NewsRelatedAdapter(Context context) {
        super(context);
    }

    @Override
    public List<ItemBinder> createItems() {
        titleItem = new NewsRelatedTitleItem();
        adItem = new NewsRelatedAdItem();
        moreItem = new NewsRelatedMoreItem();

        List<ItemBinder> binders = new ArrayList<>();
        binders.add(titleItem);
        binders.add(adItem);
        binders.add(moreItem);

        return binders;
    }

    @Override
    public int getItemCount() {
        int totalCount = super.getItemCount();
        int adIndex = computeAdPosition();
        // Only a position strictly inside the list truncates it: with 8 items and a position of 3
        // the adapter reports 3, while 8 or -1 leaves all 8.
        if (adIndex > 0 && adIndex < totalCount) {
            return adIndex;
        }
        return totalCount;
    }

    /**
     * 返回第 adInterval 个资讯条目之后的位置。
     *
     * @return 该位置；未设置或条目不足时返回 -1。
     */
    public final int computeAdPosition() {
        if (adInterval > -1) {
            List<Object> items = this.items;
            int count = 0;
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof FeedItem) {
                    count++;
                }
                // The check runs after counting, so the index lands just past the FeedItem that
                // reaches adInterval; with adInterval 2 and items [other, feed, feed, feed] it
                // returns 3.
                if (count >= adInterval) {
                    return i + 1;
                }
            }
        }
        return -1;
    }

    public interface NewsRelatedHost {
        NewsAdParams getParams();
        long getExpireTime();
        long getCreateTime();
        AdInfo getAdInfo();
        void refresh();

        void onItemClick(View view, int position);
    }
}
