package app.ui.adapter;

import android.view.View;

/** Called when a list item is clicked: the clicked view, its position and the item bound there. */
public interface OnItemClickListener {
    void onItemClick(View view, int position, Object item);
}
