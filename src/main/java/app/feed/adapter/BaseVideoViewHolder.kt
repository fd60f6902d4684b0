package app.feed.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseVideoViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
    var tag: Any? = null

    /** The image rows' name for [tag]. */
    var item: Any? by this::tag
}
