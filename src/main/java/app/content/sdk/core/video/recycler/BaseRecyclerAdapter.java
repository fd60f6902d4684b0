package app.content.sdk.core.video.recycler;

import android.content.Context;
import android.view.View;

import java.util.List;

import app.ui.adapter2.ItemViewHolder;
import app.ui.reason.ReasonRecyclerAdapter;

/** A list adapter of item binders whose rows report taps and long presses to its itemListener. */
public abstract class BaseRecyclerAdapter extends ReasonRecyclerAdapter {
    public ItemClickListener itemListener;

    public BaseRecyclerAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        Object item = items.get(position);
        holder.itemView.setOnClickListener(v -> {
            if (itemListener != null) {
                itemListener.onItemClick(v, item, holder, holder.getAdapterPosition());
            }
        });
        holder.itemView.setOnLongClickListener(v ->
                itemListener != null && itemListener.onItemLongClick(v, item, holder, holder.getAdapterPosition()));
    }

    public void addData(List<Object> data) {
        int start = items.size();
        items.addAll(data);
        notifyItemRangeInserted(start, data.size());
    }

    public void removeItem(int position) {
        if (position >= 0 && position < items.size()) {
            items.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void clearData() {
        items.clear();
        notifyDataSetChanged();
    }

    public interface ItemClickListener {
        void onItemClick(View view, Object data, ItemViewHolder holder, int position);

        boolean onItemLongClick(View view, Object data, ItemViewHolder holder, int position);
    }
}
