package app.ui.reason;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.ui.adapter2.ItemBinder;
import app.ui.adapter2.ItemRegistry;
import app.ui.adapter2.ItemViewHolder;

/**
 * List adapter over the binders its subclass makes (createItems, registered as the constructor runs): a row's type is
 * the first binder that matches its item; the binder makes the row (a view, or a layout id to inflate) and binds it.
 */
public abstract class ReasonRecyclerAdapter extends RecyclerView.Adapter<ItemViewHolder> {
    public Context context;
    public final List<Object> items = new ArrayList<>();
    public final ItemRegistry registry = new ItemRegistry();
    /** Hears taps and long presses on the rows. */
    public ItemClickListener listener;

    public ReasonRecyclerAdapter(Context context) {
        this.context = context;
        registry.registerAll(createItems());
    }

    /** For a subclass whose binders read its own fields: it registers them with {@link #setItems} once those are set. */
    public ReasonRecyclerAdapter() {
    }

    public void setItems(List<ItemBinder> binders) {
        registry.registerAll(binders);
    }

    public abstract List<ItemBinder> createItems();

    public void setData(List<Object> data) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        for (int i = 0; i < registry.binders.size(); i++) {
            if (registry.binders.valueAt(i).matches(item, position)) {
                return registry.binders.keyAt(i);
            }
        }
        return ItemViewHolder.DEFAULT_TYPE;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Object row = registry.binders.get(viewType).createItem();
        View view = row instanceof View ? (View) row : LayoutInflater.from(context).inflate((Integer) row, parent, false);
        return new ItemViewHolder(context, view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        ItemBinder binder = registry.binders.get(holder.getItemViewType());
        Object item = items.get(position);
        binder.bind(holder, item, position);
        binder.onPostBind(holder, item, position);
        if (listener != null) {
            ItemClickListener rowListener = listener;
            holder.itemView.setOnClickListener(v -> rowListener.onItemClick(v, item, holder, holder.getAdapterPosition()));
            holder.itemView.setOnLongClickListener(v -> rowListener.onItemLongClick(v, item, holder, holder.getAdapterPosition()));
        }
    }

    /** Tells the listener of a tap on the row at position (with no view or holder). */
    public void performItemClick(int position) {
        if (listener != null && position >= 0 && position < items.size()) {
            listener.onItemClick(null, items.get(position), null, position);
        }
    }

    public interface ItemClickListener {
        void onItemClick(View view, Object item, ItemViewHolder holder, int position);

        boolean onItemLongClick(View view, Object item, ItemViewHolder holder, int position);
    }
}
