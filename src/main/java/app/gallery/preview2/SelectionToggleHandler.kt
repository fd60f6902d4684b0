package app.gallery.preview2

import android.view.View
import app.gallery.preview2.adapter.recycle.OnRecycledItemClickListener
import app.data.entity.Record
import app.gallery.recycle.task.RecycledItemRegistry

class SelectionToggleHandler : OnRecycledItemClickListener<Record> {
    override fun onItemClick(view: View, position: Int, item: Record) {
        val registry = RecycledItemRegistry.getInstance()
        // Adds the item to the selection, or removes it if already selected.
        val list = ArrayList<Record>()
        val current = registry.selection.getItems()
        if (current != null) {
            list.addAll(current)
        }
        if (!list.contains(item)) {
            list.add(item)
        } else {
            list.remove(item)
        }
        registry.selection.setItems(list)
    }
}
