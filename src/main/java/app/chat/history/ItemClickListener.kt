/*
 * Forwards each item click, with its TabModel and thumbnail view, straight to the owner's bind.
 */
package app.chat.history

import android.view.View
import app.feed.adapter.VideoItemClickListener

class ItemClickListener(val owner: ItemClickListenerOwner) : VideoItemClickListener {

    override fun onItemClick(tabId: TabModel, thumbnail: View) {
        owner.bind(tabId, thumbnail)
    }
}
