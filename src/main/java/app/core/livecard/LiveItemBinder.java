package app.core.livecard;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.bulivecard.LiveCardRecyclerView;

import ad.feed.material.FeedItem;
import app.ui.cell.ItemBinder;
import app.ui.cell.ItemViewHolder;

/** A live room of the live-card list: its title; the view carries the item as its tag. */
public class LiveItemBinder extends ItemBinder<FeedItem> {
    public final LiveCardRecyclerView recyclerView;

    public LiveItemBinder(FeedItem feed, LiveCardRecyclerView recyclerView) {
        super(feed);
        this.recyclerView = recyclerView;
    }

    @Override
    public void bind(ItemViewHolder holder) {
        holder.itemView.setTag(data);
        holder.setText(R.id.ttdp_live_card_item_title, data.title);
    }

    @Override
    public int getViewType() {
        return R.layout.ttdp_item_live_card;
    }
}
