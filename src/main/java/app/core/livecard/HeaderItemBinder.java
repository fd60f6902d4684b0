package app.core.livecard;

import com.bytedance.sdk.dp.R;

import app.livecard.ui.LiveCardHeader;
import app.ui.cell.ItemBinder;
import app.ui.cell.ItemViewHolder;

/** The header a refreshed live-card list starts with. */
public class HeaderItemBinder extends ItemBinder<LiveCardHeader> {

    public HeaderItemBinder(LiveCardHeader header) {
        super(header);
    }

    @Override
    public void bind(ItemViewHolder holder) {
    }

    @Override
    public int getViewType() {
        return R.layout.ttdp_item_live_card_header;
    }
}
