/*
 * Forwards clicks on the cleanup junk list to the host section as Envelope values.
 */
package app.cleanup.junk.ui

import android.view.View
import app.cleanup.model.Envelope
import ui.fragment.base.OnItemClickListener

internal class ItemClickListener(private val host: CleanupJunkSection) : OnItemClickListener {
    override fun onItemClick(v: View, position: Int, data: Any?) {
        // Data that is null or not an Envelope makes this cast throw.
        val envelope = data as Envelope
        host.onItemClick(envelope)
    }
}
