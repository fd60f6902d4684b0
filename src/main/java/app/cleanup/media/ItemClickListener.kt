/*
 * Handles a tap on a HeaderEntry row by saving a record keyed on its value and closing the host.
 */
package app.cleanup.media

import android.view.View
import ui.fragment.base.OnItemClickListener
import app.embed.text.DecodedBuilder
import app.media.model.HeaderEntry
import app.storage.cache.RecordStore

class ItemClickListener(private val host: AlbumFragment) : OnItemClickListener {
    override fun onItemClick(view: View, position: Int, item: Any?) {
        // The cast and the !! below throw if the item is not a HeaderEntry or its value is null.
        item as HeaderEntry
        val selected = item.value!!
        val key = DecodedBuilder.concatDecoded(byteArrayOf(), 226, StringBuilder(), selected)
        RecordStore.saveRecord(key)
        host.dismiss()

        // A null or empty extra skips forwarding.
        if (item.extra.orEmpty().isNotEmpty()) {
            host.adapter?.onItemClick(view, position, item)
        }
    }
}
