/*
 * Callback the video feed adapter uses to report a tapped row's model and view.
 */
package app.feed.adapter

import android.view.View
import app.chat.history.TabModel

interface VideoItemClickListener {

    fun onItemClick(item: TabModel, sharedElement: View)
}
