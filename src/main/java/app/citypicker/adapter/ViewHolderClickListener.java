/*
 * Keeps the holder and item a row was bound with; a click only requires the holder to be non-null.
 */
package app.citypicker.adapter;

import android.view.View;

import java.util.Objects;

public class ViewHolderClickListener implements View.OnClickListener {
    public final ItemViewHolder holder;
    public final Object item;

    public ViewHolderClickListener(ItemViewHolder holder, Object item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        Objects.requireNonNull(holder);
    }
}
