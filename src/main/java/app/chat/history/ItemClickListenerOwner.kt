package app.chat.history

import android.view.View

/** The page that a feed item's tap is handed to. */
interface ItemClickListenerOwner {
    fun bind(item: TabModel, view: View?)
}
