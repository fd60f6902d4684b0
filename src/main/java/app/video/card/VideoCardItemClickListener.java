/*
 * Routes taps on card items to the widget. A feed item opens the feed with its own params, records
 * which item was clicked and reports its group id; a placeholder opens the feed without params.
 * Long clicks are never consumed.
 */
package app.video.card;

import android.view.View;

import java.util.HashMap;

import app.ui.adapter2.ItemViewHolder;
import ad.feed.material.FeedItem;
import ad.feed.material.Placeholder;
import app.content.sdk.core.video.recycler.BaseRecyclerAdapter.ItemClickListener;

public class VideoCardItemClickListener implements ItemClickListener {
    public final VideoCardWidget presenter;

    public VideoCardItemClickListener(final VideoCardWidget presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onItemClick(View view, Object data, ItemViewHolder holder, int i) {
        if (holder == null) {
            return;
        }
        if (data instanceof FeedItem) {
            FeedItem feedItem = (FeedItem) data;
            // The index passed is the adapter position minus one, capped at 15; for example,
            // position 20 passes 15 and position 3 passes 2.
            VideoCardWidget.openFeed(presenter, VideoCardWidget.buildFeedParams(presenter, feedItem), Math.min(i - 1, 15));
            // Becomes -1 if the item is not in the widget's list.
            presenter.clickedIndex = presenter.items.indexOf(feedItem);
            if (!(presenter.params == null || presenter.params.mListener == null)) {
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("group_id", feedItem.groupId);
                presenter.params.mListener.onDPItemClick(hashMap);
            }
        } else if (data instanceof Placeholder) {
            VideoCardWidget.openFeed(presenter, null, Math.min(i - 1, 15));
        }
    }

    @Override
    public boolean onItemLongClick(View view, Object o, ItemViewHolder holder, int i) {
        return false;
    }
}
