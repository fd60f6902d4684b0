package app.news.binder;

import com.bytedance.sdk.dp.R;

import ad.feed.material.LegacyMarker;
import app.ui.cell.ItemViewHolder;

/**
 * Row of a marker in the news list: a click hands the marker to the page's row listener (the page reloads).
 */
public class LegacyMarkerHolder extends BaseNewsBinder<LegacyMarker> {
    public LegacyMarkerHolder(LegacyMarker data) {
        super(data);
    }

    @Override
    public int getViewType() {
        return R.layout.ttdp_item_news_marker;
    }

    @Override
    public void bind(ItemViewHolder holder) {
    }

    @Override
    public void onBindPosition(ItemViewHolder holder, int position) {
        if (clickListener != null) {
            clickListener.onStateChanged(holder.itemView, data);
        }
    }
}
