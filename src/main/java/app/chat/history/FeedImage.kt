package app.chat.history

import android.view.View

/** One image of a feed item (TabModel.items), which puts itself into the item's image view. */
abstract class FeedImage(val source: Any?) {

    abstract fun bind(view: View)

    /** The feed adapters' name for [bind]. */
    fun load(view: View) = bind(view)
}
