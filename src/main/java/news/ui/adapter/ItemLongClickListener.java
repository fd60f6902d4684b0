/*
 * Handles a long press on a row bound by ItemAdapter. It checks the holder's current position
 * against the adapter's source list and logs when the adapter has a listener, without calling the
 * binder.
 */
package news.ui.adapter;

import android.view.View;

import app.ui.cell.ItemBinder;
import app.ui.cell.ItemViewHolder;
import app.util2.AdLog;

public class ItemLongClickListener implements View.OnLongClickListener {
    public final ItemAdapter adapter;
    public final ItemViewHolder viewHolder;
    public final ItemBinder callback;

    public ItemLongClickListener(ItemAdapter itemAdapter, ItemViewHolder holder, ItemBinder api) {
        this.adapter = itemAdapter;
        this.viewHolder = holder;
        this.callback = api;
    }

    @Override
    public boolean onLongClick(View v) {
        // As with taps, the position is read at press time, and a negative or too-large value
        // skips the logging.
        int position = this.viewHolder.getAdapterPosition();
        if (position < this.adapter.items.size() && position >= 0) {
            this.adapter.items.get(position);
            if (this.adapter.listener != null) {
                // 长按了条目执行记录日志操作
                AdLog.log("DPNewsOneTabFragment", "onItemLongClick position = " + position, null);
            }
        }
        // Returning false leaves the long press unconsumed, so the view's other handling still
        // proceeds.
        return false;
    }
}
