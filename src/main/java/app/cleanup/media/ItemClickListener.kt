package app.cleanup.media

import android.view.View
import app.cleanup.widget.OnItemClickListener
import app.embed.text.DecodedBuilder
import app.media.model.HeaderEntry
import app.storage.cache.RecordStore

class ItemClickListener(private val host: AlbumFragment) : OnItemClickListener<HeaderEntry> {
    override fun onItemClick(view: View, position: Int, item: HeaderEntry) {
        val selected = item.value!!
        val key = DecodedBuilder.concatDecoded(byteArrayOf(), 226, StringBuilder(), selected)
        RecordStore.instance.saveRecord(key)
        host.dismiss()

        if (item.extra.isNotEmpty()) {
            host.adapter?.onItemClick(view, position, item)
        }
    }
}
