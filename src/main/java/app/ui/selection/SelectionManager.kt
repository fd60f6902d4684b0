/*
 * Keeps one shared list of selected MediaItem2 values and publishes it through liveItems after
 * each change, so observers track the current selection.
 */
package app.ui.selection

import TextUtil.observable.ObservableValue
import app.core.text.codec.strings.StringDecoder
import app.model.MediaItem2

class SelectionManager {

    val liveItems = ObservableValue<List<MediaItem2>>()
    val selected = ArrayList<MediaItem2>()

    companion object {
        // Built on the first getInstance call, and NONE mode adds no locking around that creation.
        private val INSTANCE by lazy(LazyThreadSafetyMode.NONE) { SelectionManager() }

        init {
            // Decoded once at class load; the value is not used.
            StringDecoder.decode(byteArrayOf(), 234)
        }

        fun getInstance(): SelectionManager = INSTANCE
    }

    fun clear() {
        selected.clear()
        liveItems.publish(selected)
    }

    fun setItems(items: List<MediaItem2>, clearOthers: Boolean) {
        if (clearOthers) selected.clear()

        // Items already selected are skipped by equals, so none appears twice, and new ones go
        // after those already kept.
        items.forEach { item ->
            if (!selected.contains(item)) selected.add(item)
        }

        liveItems.publish(selected)
    }

    fun toggle(item: MediaItem2) {
        // Toggling item A twice returns the selection to its prior state.
        if (!selected.contains(item)) {
            selected.add(item)
        } else {
            selected.remove(item)
        }
        liveItems.publish(selected)
    }

    fun remove(item: MediaItem2) {
        // The list is published even when the item was not selected.
        if (selected.contains(item)) selected.remove(item)
        liveItems.publish(selected)
    }
}
