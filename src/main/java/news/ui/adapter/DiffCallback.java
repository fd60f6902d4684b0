/*
 * Tells DiffUtil how the adapter's current binder list differs from a freshly split list. The
 * adapter's modelList is read as the old side, so it must still hold the previous binders while
 * the diff runs; newData.models is the new side.
 */
package news.ui.adapter;

import androidx.recyclerview.widget.DiffUtil;

import app.ui.cell.ItemBinder;

public class DiffCallback extends DiffUtil.Callback {
    public final ItemAdapter adapter;
    public final ItemAdapter.ItemSplit newData;

    public DiffCallback(ItemAdapter itemAdapter, ItemAdapter.ItemSplit split) {
        adapter = itemAdapter;
        newData = split;
    }

    @Override
    public int getOldListSize() {
        return adapter.modelList.items.size();
    }

    @Override
    public int getNewListSize() {
        return newData.models.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        ItemBinder ib = adapter.modelList.items.get(oldItemPosition);
        ItemBinder newItem = newData.models.get(newItemPosition);
        if (ib == null || newItem == null)
            return false;
        // Items match when the binder class and view type agree; a null binder on either side
        // never matches.
        return ib.getClass() == newItem.getClass() && ib.getViewType() == newItem.getViewType();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        ItemBinder ib = adapter.modelList.items.get(oldItemPosition);
        ItemBinder newItem = newData.models.get(newItemPosition);
        if (ib == null || newItem == null)
            return false;
        // Contents match only when data is the very same object reference, so an equal but rebuilt
        // data object counts as changed.
        return ib.getClass() == newItem.getClass() && ib.data == newItem.data;
    }
}
