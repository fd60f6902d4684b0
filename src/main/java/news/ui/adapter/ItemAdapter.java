/*
 * Turns raw source objects into binders through an ItemFactory and drives a RecyclerView from
 * them. items holds the accepted source objects and modelList.items the matching binders. Each
 * mutating method changes both lists at the same index, and the listeners index into either list
 * by adapter position. Binding a row installs click and long-click listeners that call back into
 * that row's binder.
 */
package news.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.ui.cell.ItemBinder;
import app.ui.cell.ItemFactory;
import app.ui.cell.ItemList;
import app.ui.cell.ItemViewHolder;

public class ItemAdapter extends RecyclerView.Adapter {
    /**
     * Source objects parallel to modelList.items; getItemCount reads this list, so both lists must
     * keep the same length.
     */
    public final List<Object> items = new ArrayList();
    public final ItemList modelList;
    public final ItemFactory itemSource;
    public ItemListener listener;

    public ItemAdapter(ItemFactory factory) {
        itemSource = factory;
        // Splitting null yields two empty lists, so the adapter starts with no rows.
        ItemAdapter.ItemSplit m = split((List) null);
        items.addAll(m.items);
        modelList = new ItemList(m.models);
    }

    /**
     * Keeps only source objects for which the factory returns a binder, in their original order.
     * For example, inputs A, B, C where B maps to null give items [A, C] and models [bA, bC].
     */
    public final ItemAdapter.ItemSplit split(List<Object> srcItems) {
        if (srcItems == null) {
            return new ItemAdapter.ItemSplit(new ArrayList(), new ArrayList());
        } else {
            List<ItemBinder> models = new ArrayList();
            List<Object> src = new ArrayList();
            for (Object srcItem : srcItems) {
                ItemBinder model = itemSource.create(srcItem);
                if (model != null) {
                    src.add(srcItem);
                    models.add(model);
                }
            }
            return new ItemAdapter.ItemSplit(src, models);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return modelList.items.get(position).getViewType();
    }

    public void clearItems() {
        // The count is taken before clearing so RecyclerView is told how many rows disappeared.
        int rangeSize = items.size();
        items.clear();
        modelList.items.clear();
        notifyItemRangeRemoved(0, rangeSize);
    }

    /**
     * Appends at the end and returns how many objects survived filtering, or 0 for a null or empty
     * list.
     */
    public int addItems(List<Object> newItems) {
        int start = this.items.size();
        if (start >= 0 && start <= this.items.size()) {
            if (newItems != null && !newItems.isEmpty()) {
                ItemSplit splitItem = split(newItems);
                items.addAll(start, splitItem.items);
                modelList.items.addAll(start, splitItem.models);
                notifyItemRangeInserted(start, splitItem.models.size());
                // This can be smaller than newItems.size() when the factory rejected some entries.
                return splitItem.items.size();
            } else
                return 0;
        } else
            return -1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        ItemViewHolder vh = (ItemViewHolder) holder;
        this.bindItem(vh, position, payloads);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder vh = (ItemViewHolder) holder;
        this.bindItem(vh, position, Collections.emptyList());
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater lf = LayoutInflater.from(viewGroup.getContext());
        // The view type doubles as the layout resource id to inflate.
        View itemView = lf.inflate(viewType, viewGroup, false);
        // Only the first binder with this view type is handed the new view.
        for (ItemBinder model : modelList.items) {
            if (model.getViewType() == viewType) {
                model.onViewCreated(itemView);
                break;
            }
        }
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        ItemViewHolder vh = (ItemViewHolder) holder;
        super.onViewRecycled(vh);
        // The binder stored on the holder at bind time receives the recycle callback.
        ItemBinder model = vh.binder;
        if (model != null)
            model.onViewRecycled(vh);
    }

    public void bindItem(ItemViewHolder holder, int position, List<Object> payloads) {
        ItemBinder model = this.modelList.items.get(position);
        if (model == null)
            return;

        if (holder != null) {
            // Fresh listeners are set on every bind so they capture the binder now at this
            // position.
            holder.itemView.setOnClickListener(new ItemClickListener(this, holder, model));
            holder.itemView.setOnLongClickListener(new ItemLongClickListener(this, holder, model));
        }

        // Storing the binder on the holder lets onViewRecycled reach it later.
        holder.binder = model;
        if (payloads != null && !payloads.isEmpty()) {
            model.bind(holder);
        } else {
            model.bind(holder);
        }
    }

    public void removeItem(Object item) {
        // List.indexOf compares with equals, so only the first equal entry is removed; an absent
        // item changes nothing.
        int index = items.indexOf(item);
        if (index >= 0 && index < items.size()) {
            items.remove(index);
            modelList.items.remove(index);
            notifyItemRemoved(index);
        }
    }

    public static class ItemSplit {
        public List<Object> items;
        public List<? extends ItemBinder> models;

        public ItemSplit(List<Object> items, List<? extends ItemBinder> models) {
            this.items = items;
            this.models = models;
        }
    }


    public interface ItemListener {
    }


}
