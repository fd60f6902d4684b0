/*
 * Holds one row view, either wrapping a given view or inflating a layout into the parent without
 * attaching it; bind gives the row a click listener carrying this holder and item.
 */
package app.citypicker.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView ItemView's ViewHolder
 */
public class ItemViewHolder<T> extends RecyclerView.ViewHolder {
    public ItemViewHolder(View itemView) {
        super(itemView);
    }

    public void bind(T item, int position) {
        itemView.setOnClickListener(new ViewHolderClickListener(this, item));
    }

    /**
     * Runs once after inflation in the layout constructor; the single-View constructor never calls
     * it.
     */
    public void init() {

    }
    /**
     * 构造ViewHolder
     *
     * @param parent 父类的ViewGroup
     * @param layout 子类的布局
     */
    public ItemViewHolder(ViewGroup parent, int layout) {
        super(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
        init();
    }
}
