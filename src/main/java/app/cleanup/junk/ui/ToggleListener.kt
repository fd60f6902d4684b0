/*
 * Flips the enabled flag of the tapped junk entry, reports the new state to the section, then
 * redraws the expanded list.
 */
package app.cleanup.junk.ui

import android.view.View
import app.cleanup.model.CleanupEntry
import ui.fragment.base.OnItemClickListener

class ToggleListener(private val adapter: CleanupJunkSection) : OnItemClickListener {
    override fun onItemClick(v: View, position: Int, data: Any?) {
        val item = data as CleanupEntry

        // The position must be a valid index into junkItems.
        val enable = !adapter.junkItems[position].enabled
        adapter.junkItems[position].enabled = enable

        adapter.onExpandChanged(enable, adapter.junkItems[position])

        adapter.expandedAdapter.notifyDataSetChanged()
    }
}
