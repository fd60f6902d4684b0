/*
 * Toggles one item in the shared SelectionManager selection when its select box is tapped, then
 * asks for that row to be redrawn.
 */
package app.cleanup.adapter

import android.view.View
import app.ui.selection.SelectionManager
import app.model.MediaItem2 as MediaItem

class SelectClickListener(
    val holder: DocumentAdapter.DocumentViewHolder,
    val item: MediaItem,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        SelectionManager.getInstance().toggle(this.item)
        this.holder.parentAdapter.adapter.notifyItemChanged(this.holder.layoutPosition)
    }
}
