/*
 * Binds TabModel items to video feed rows in a multitype list. onCreateViewHolder inflates the
 * row, and the holder looks up its title, source, date and cover views once. onBindViewHolder
 * fills those views from the model, stores the model in the holder's tag and binds the exposure
 * tracker to the row. The holder's click listener reads that tag back, so a row reports clicks
 * only after it has been bound.
 */
package app.feed.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import text.scale.auto.AutoTextScaler
import com.app.business.newsfeed.home.R
import app.chat.history.TabModel
import com.drakeet.multitype.ItemViewBinder

class VideoFeedAdapter(val listener: VideoItemClickListener): ItemViewBinder<TabModel, VideoFeedAdapter.VideoViewHolder>() {

    override fun onBindViewHolder(holder: VideoViewHolder, data: TabModel) {
        // A position of -1 means the holder has no adapter position; nothing is bound then, and
        // the row keeps its previous content.
        val pos = getPosition(holder).takeIf { it != -1 }
        if (pos != null) {
            data.onSelected(holder.itemView)
            // This is the value the click listener set in the holder's init reads back.
            holder.tag = data
            holder.titleView.text = data.subtitle
            holder.fromView.text = data.caption
            holder.dateView.text = data.displayName
            val images = data.items
            val coverView = holder.coverView
            // INVISIBLE rather than GONE, so a row without images still reserves the cover's
            // space.
            coverView.visibility = if (images.isNotEmpty()) View.VISIBLE else View.INVISIBLE
            if (images.isNotEmpty()) {
                // Only the first image is loaded.
                images[0].load(coverView)
            }
            holder.exposureTracker.bind(holder.itemView)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VideoViewHolder {
        return VideoViewHolder(inflater.inflate(R.layout.nf__item_new_feed_video, parent, false))
    }

    inner class VideoViewHolder(
        itemView: View
    ) : BaseVideoViewHolder(itemView) {

        val titleView: TextView = itemView.findViewById(R.id.title)
        val fromView: TextView = itemView.findViewById(R.id.from)
        val dateView: TextView = itemView.findViewById(R.id.date)
        val coverView: ImageView = itemView.findViewById(R.id.image1)
        /**
         * One tracker per holder, rebound to the row view on every bind.
         */
        val exposureTracker = AutoTextScaler()

        init {
            // If tag is null or not a TabModel, the safe cast yields null and the click is
            // ignored.
            itemView.setOnClickListener { v ->
                (VideoViewHolder@ tag as? TabModel)?.let {
                    listener.onItemClick(it, v)
                }
            }
        }
    }
}
