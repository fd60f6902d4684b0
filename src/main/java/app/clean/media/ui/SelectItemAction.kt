/*
 * Expands or collapses a batch inside the fragment's flat display list, then hands that list to
 * the adapter and redraws it.
 */
package app.clean.media.ui

import app.cleanup.model.Batch

internal class SelectItemAction(private val item: ZenroRexHolder) : Function3<Boolean?, Batch, Int, Unit> {
    override fun invoke(selected: Boolean?, batch: Batch, position: Int) {
        val action = item.fragment
        if (selected!!) {
            // Items are inserted right after the given position; for example, position 3 places
            // them from index 4 onward.
            action.displayItems.addAll(position + 1, batch.items)
        } else {
            action.displayItems.removeAll(batch.items)
        }

        action.adapter.items = action.displayItems
        action.adapter.notifyDataSetChanged()
    }
}
