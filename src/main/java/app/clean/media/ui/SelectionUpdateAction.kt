/*
 * Expands or collapses a batch in the fragment's flat list, then gives that list back to the
 * adapter and redraws every row.
 */
package app.clean.media.ui

import app.cleanup.model.Batch

class SelectionUpdateAction(private val browser: DocumentSortFragment) : (Boolean, Batch, Int) -> Unit {
    override fun invoke(expanded: Boolean, batch: Batch, position: Int) {
        val owner = browser
        if (expanded) {
            // Insert the batch's items right after its own row
            val list = owner.tempList
            val index = position
            // For example, a batch row at position 3 gets its items at 4, 5 and onward, and the
            // rows after it move down.
            val insertIndex = index + 1
            list.addAll(insertIndex, batch.items)
        } else {
            // Collapsing removes every element equal to any of the batch's items, wherever it sits
            // in the list.
            owner.tempList.removeAll(batch.items)
        }
        owner.adapter.items = owner.tempList
        owner.adapter.notifyDataSetChanged()
    }
}
