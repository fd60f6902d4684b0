package app.clean.media.ui

import app.cleanup.model.Batch

class SelectionUpdateAction(private val browser: FileBrowserFragment) : (Boolean, Batch, Int) -> Unit {
    override fun invoke(expanded: Boolean, batch: Batch, position: Int) {
        val owner = browser.sortFragment
        if (expanded) {
            // Insert the batch's items right after its own row
            val list = owner.displayList
            val index = position
            val insertIndex = index + 1
            list.addAll(insertIndex, batch.items)
        } else {
            owner.displayList.removeAll(batch.items)
        }
        owner.adapter.showHeaders(owner.displayList)
        owner.adapter.notifyDataSetChanged()
    }
}
