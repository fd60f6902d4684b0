package app.gallery.preview2

import androidx.lifecycle.Observer
import gallery.recycled.RecycledPhotosActivity

class ListReplaceObserver<T>(private val ys: RecycledPhotosActivity) : Observer<List<T>> {

    override fun onChanged(list: List<T>) {
        ys.allItems.clear()
        ys.allItems.addAll(list)
        RecycledPhotosActivity.refreshList(ys)
    }
}
