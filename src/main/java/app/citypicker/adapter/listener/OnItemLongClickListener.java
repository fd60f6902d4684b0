/*
 * Receives a long-pressed item and its position; true consumes the event.
 */
package app.citypicker.adapter.listener;

public interface OnItemLongClickListener<T> {
    boolean onItemLongClick(T item, int position);
}
