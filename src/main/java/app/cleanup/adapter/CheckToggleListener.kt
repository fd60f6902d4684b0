/*
 * On click, flips the Batch's enabled flag, then reports the new state, the batch at the holder's
 * layout position and that position to the adapter listener.
 */
package app.cleanup.adapter

import android.view.View
import app.cleanup.model.Batch

class CheckToggleListener(
    val holder: MediaCategoryAdapter.MediaCategoryViewHolder,
    val item: Batch
) : View.OnClickListener {
    override fun onClick(v: View?) {
        item.enabled = !item.enabled
        val checked = item.enabled
        val listener = holder.adapter.listener
        listener.invoke(checked, holder.adapter.adapterItems[holder.layoutPosition] as Batch, holder.layoutPosition)
    }
}
