/*
 * Binds a TabModel into the standard feed row. Subtitle, caption and displayName fill the title,
 * source and date views, and the first image loads into an image view whose size is set from the
 * screen width. The impression tracker is bound to the row after all content is set. Taps go to
 * the listener with the item held in the holder's tag.
 */
package app.feed.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.base.ui.ResourceConfig
import net.sandroidsh.rxctseasy.zq.R
import app.chat.history.TabModel
import common.util.number.convert.AppUtils
import com.drakeet.multitype.ItemViewBinder
import text.scale.auto.AutoTextScaler

class FeedItemAdapter(@JvmField val listener: VideoItemClickListener): ItemViewBinder<Any, RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        item: Any
    ) {
        holder as ViewHolder
        val trace = item as TabModel
        val index = getPosition(holder)
        // A holder without an adapter position (-1) is left unbound.
        if (index == -1) return

        trace.onSelected(holder.itemView)

        holder.tag = trace
        holder.titleView.text = trace.subtitle
        holder.sourceView.text = trace.caption
        holder.dateView.text = trace.displayName

        val imageList = trace.items
        // INVISIBLE keeps the image's space, so rows without images line up with rows that have
        // them.
        holder.imageView.visibility = if (imageList.isNotEmpty()) View.VISIBLE else View.INVISIBLE
        if (imageList.isNotEmpty()) {
            imageList[0].load(holder.imageView)
        }
        // Called on every bind, after the text and image are in place, with the row's root view.
        holder.impressionTracker.`bind`(holder.itemView)
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.nf__item_new_feed_1, parent, false));
    }

    inner class ViewHolder(view: View) : BaseVideoViewHolder(view) {
        @JvmField val titleView: TextView = view.findViewById(R.id.title)
        @JvmField val sourceView: TextView = view.findViewById(R.id.from)
        @JvmField val dateView: TextView = view.findViewById(R.id.date)
        @JvmField val imageView: ImageView = view.findViewById(R.id.image1)
        /**
         * Each holder gets its own tracker instance, reused across rebinds of that holder.
         */
        @JvmField val impressionTracker: AutoTextScaler = AutoTextScaler()

        init {
            // The listener is attached once. It reads the tag at tap time and ignores anything
            // that is not a TabModel.
            view.setOnClickListener { clicked ->
                tag?.let {
                    if (it !is TabModel) return@let
                    listener.onItemClick(it, clicked)
                }
            }
            // Image width is 133/360 of the configured width, height is 0.56 of the image width
            imageView.getLayoutParams()?.let {
                // Multiplying before dividing keeps integer precision. For example, a width of 720
                // gives 720*133 = 95760 and 95760/360 = 266, whereas 133/360 in integer math would
                // be 0.
                it.width = ResourceConfig.getScreenWidth() * 133 / 360
                // Continuing the example, 266 * 0.56 = 148.96, which rounds to about 149. Because
                // this runs in init, the size is set once per holder and not on each bind.
                it.height = AppUtils.roundToInt(it.width * 0.56f)
                imageView.setLayoutParams(it)
            }
        }
    }
}
