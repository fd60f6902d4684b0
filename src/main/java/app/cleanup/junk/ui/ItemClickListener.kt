package app.cleanup.junk.ui

import android.view.View
import app.cleanup.model.Envelope
import app.ui.recycler.adapter.listener.OnItemClickListener

internal class ItemClickListener(private val host: CleanupJunkSection) : OnItemClickListener {
    override fun onClick(v: View, position: Int, data: Any) {
        val envelope = data as Envelope
        host.onItemClick(envelope)
    }
}
