/*
 * On click, passes the item's description to the parent adapter's listener when one is set. The
 * description must be non-null.
 */
package app.cleanup.adapter

import android.view.View
import app.model.MediaItem2

class PathClickListener(
    val holder: DocumentAdapter.DocumentViewHolder,
    val item: MediaItem2
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val listener = holder.parentAdapter.listener
        if (listener != null) {
            listener.invoke(item.description!!)
        }
    }
}
