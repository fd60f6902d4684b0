/*
 * Binds a TabModel into the ad row layout and forwards taps on the row to the listener. The title
 * comes from the item's subtitle, while the source and date lines get fixed text from StringCipher
 * and TextDecoder rather than from the item. The first entry of the item's image list loads into
 * the image view. The click handler reads the holder's tag at tap time, so a recycled holder
 * reports whichever item was bound last.
 */
package app.feed.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.chat.history.TabModel
import app.core.text.codec.impl.TextDecoder
import com.drakeet.multitype.ItemViewBinder
import net.sandroidsh.rxctseasy.zq.R
import security.strings.StringCipher

class FeedAdAdapter(@JvmField val listener: VideoItemClickListener): ItemViewBinder<Any, RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        item: Any
    ) {
        holder as ViewHolder
        val trace = item as TabModel
        val index = getPosition(holder)
        // getPosition gives -1 when the holder has no adapter position, and then nothing is bound
        // or tagged.
        if (index == -1) return

        trace.onSelected(holder.itemView)

        // The click listener set in the ViewHolder reads this tag, so each bind must replace it
        // with the current item.
        holder.tag = trace
        holder.titleView.text = trace.subtitle
        holder.sourceView.text = StringCipher.decrypt(byteArrayOf(), 228)
        holder.dateView.text = TextDecoder.decode(byteArrayOf(), 199)
        
        val imageList = trace.items
        // INVISIBLE rather than GONE keeps the image's space, so rows without images keep the same
        // layout.
        holder.imageView.visibility = if (imageList.isNotEmpty()) View.VISIBLE else View.INVISIBLE
        if (imageList.isNotEmpty()) {
            imageList[0].load(holder.imageView)
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.nf__item_new_feed_ad, parent, false));
    }

    inner class ViewHolder(view: View) : BaseVideoViewHolder(view) {
        @JvmField val titleView: TextView = view.findViewById(R.id.title)
        @JvmField val sourceView: TextView = view.findViewById(R.id.from)
        @JvmField val dateView: TextView = view.findViewById(R.id.date)
        @JvmField val imageView: ImageView = view.findViewById(R.id.image1)

        init {
            // The listener is attached once per holder and ignores a null tag or a tag that is not
            // a TabModel.
            view.setOnClickListener { clicked ->
                tag?.let {
                    if (it !is TabModel) return@let
                    listener.onItemClick(it, clicked)
                }
            }
        }
    }
}
