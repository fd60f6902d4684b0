/*
 * Binds one data item to a view holder. Subclasses must supply bind and a view type, while the
 * view-created, position and recycle hooks do nothing unless overridden.
 */
package app.ui.cell;

import android.view.View;

public abstract class ItemBinder<T> {
    public T data;

    public ItemBinder(T data) {
        this.data = data;
    }

    public abstract void bind(ItemViewHolder holder);

    public abstract int getViewType();

    public void onViewCreated(View view) {
    }

    public void onBindPosition(ItemViewHolder holder, int position) {
    }

    public void onViewRecycled(ItemViewHolder holder) {
    }
}
