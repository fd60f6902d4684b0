/*
 * Replaces the activity's items with each emitted list, then refreshes it.
 */
package app.gallery.preview2

import androidx.lifecycle.Observer
import app.data.entity.Record
import gallery.recycled.RecycledPhotosActivity

class ListReplaceObserver<T>(private val ys: RecycledPhotosActivity) : Observer<List<T>> {

    override fun onChanged(list: List<T>) {
        ys.allItems.clear()
        // Non-Record elements are silently dropped here.
        ys.allItems.addAll(list.filterIsInstance<Record>())
        RecycledPhotosActivity.refreshList(ys)
    }
}
