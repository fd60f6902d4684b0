/*
 * Marker type for the adapter's item-click callback; declares no methods.
 */
package app.citypicker.adapter.listener;

public interface ItemCallback<T> {
}
