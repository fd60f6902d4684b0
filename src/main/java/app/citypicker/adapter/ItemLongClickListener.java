/*
 * Handles a long press on a data row: with no long-click listener set it returns false, leaving
 * the event unconsumed; otherwise it passes the item at the captured position, plus that position,
 * and returns the listener's answer.
 */
package app.citypicker.adapter;

import android.view.View;

import app.citypicker.adapter.listener.OnItemLongClickListener;

public class ItemLongClickListener implements View.OnLongClickListener {
    public final HeaderFooterAdapter adapter;
    public final int position;

    public ItemLongClickListener(HeaderFooterAdapter adapter, int dataPosition) {
        this.adapter = adapter;
        this.position=dataPosition;
    }

    @Override
    public boolean onLongClick(View v) {
        OnItemLongClickListener longClickListener=adapter.longClickListener;
        if(longClickListener==null)
            return false;
        return longClickListener.onItemLongClick(adapter.items.get(position),position);
    }
}
