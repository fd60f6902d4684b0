/*
 * Handles a tap on a row bound by ItemAdapter. It rechecks the holder's current position against
 * the adapter's source list and logs when the adapter has a listener. It then forwards the holder
 * and position to the binder captured at bind time.
 */
package news.ui.adapter;

import android.view.View;

import app.ui.cell.ItemBinder;
import app.ui.cell.ItemViewHolder;
import app.util2.AdLog;
import app.news.sdk.core.ui.view.BaseClickListener;

public class ItemClickListener extends BaseClickListener {
    public final ItemAdapter adapter;
    public final ItemViewHolder viewHolder;
    public final ItemBinder callback;

    public ItemClickListener(ItemAdapter itemAdapter, ItemViewHolder holder, ItemBinder api) {
        adapter = itemAdapter;
        viewHolder = holder;
        callback = api;
    }

    @Override
    public void onViewClick(View v) {
        // The position is read at click time, so a row that moved reports its new index; an
        // out-of-range value such as -1 skips the callback.
        int position = this.viewHolder.getAdapterPosition();
        if (position < this.adapter.items.size() && position >= 0) {
            this.adapter.items.get(position);
            if (this.adapter.listener != null) {
                // 当条目被点击时执行记录日志操作
                AdLog.log("DPNewsOneTabFragment", "onItemClick position = " + position, null);
            }
            this.callback.onBindPosition(this.viewHolder, position);
        }
    }
}
