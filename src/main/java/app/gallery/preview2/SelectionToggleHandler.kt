/*
 * Click handler that toggles a record in the registry's pending selection and publishes the new
 * selection.
 */
package app.gallery.preview2

import android.view.View
import app.cleanup.adapter2.RecycledItemAdapter.OnItemClickListener as OnRecycledItemClickListener
import app.data.entity.Record
import app.gallery.recycle.task.RecycledItemRegistry

class SelectionToggleHandler : OnRecycledItemClickListener<Record> {
    override fun onItemClick(view: View, position: Int, item: Record) {
        val registry = RecycledItemRegistry.instance
        // Adds the item to the selection, or removes it if already selected.
        val list = ArrayList<Record>()
        val current = registry.pending.getValue()
        if (current != null) {
            list.addAll(current)
        }
        // contains and remove compare by equals, and remove drops only the first match.
        if (!list.contains(item)) {
            list.add(item)
        } else {
            list.remove(item)
        }
        registry.pending.setValue(list)
    }
}
