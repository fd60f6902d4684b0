/*
 * Builds list rows for feed entries that show a single image: it inflates the row layout, casts
 * each bound entry to TabModel, fills the title and source text, shows the entry's first image and
 * ties row taps to the presenter. The holder looks its views up once in init, and each bind stores
 * the current entry in the holder so the click listener can read it later.
 */
package app.feed.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.base.ui.adapter.BaseFeedAdapter
import app.embed.codec.Base64Decrypt
import net.sandroidsh.rxctseasy.zq.R
import app.chat.history.TabModel
import text.scale.auto.AutoTextScaler

class ImageFeedAdapter(override val presenter: VideoItemClickListener) : BaseFeedAdapter() {
    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return ImageFeedHolder(
            layoutInflater.inflate(
                R.layout.nf__item_new_feed_image,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: Any) {
        val itemHolder = holder as ImageFeedHolder
        val item = data as TabModel

        // Rows for which getPosition reports NO_POSITION are left unbound and keep their previous
        // contents.
        if (getPosition(itemHolder) != RecyclerView.NO_POSITION) {
            item.onSelected(itemHolder.itemView)
            // The click listener set in the holder's init reads this field, so taps report the
            // entry bound here.
            itemHolder.item = item
            itemHolder.titleView.text = item.subtitle
            itemHolder.fromView.text = item.caption
            itemHolder.dateView.text = Base64Decrypt.decrypt(byteArrayOf(), 46)
            val items= item.items

            // INVISIBLE keeps the image's space in the layout; entries after the first are never
            // shown in this row.
            itemHolder.imageView.visibility = if (items.isNotEmpty()) View.VISIBLE else View.INVISIBLE
            if (items.isNotEmpty()) {
                items[0].bind(itemHolder.imageView)
            }

            itemHolder.tracker.bind(itemHolder.itemView)
        }
    }

    inner class ImageFeedHolder(view: View): BaseVideoViewHolder(view) {
        val titleView: TextView
        val fromView: TextView
        val dateView: TextView
        val imageView: ImageView
        val tracker = AutoTextScaler()

        init {
            titleView = view.findViewById(R.id.title)
            fromView = view.findViewById(R.id.from)
            dateView = view.findViewById(R.id.date)
            imageView = view.findViewById(R.id.image1)

            // The safe cast makes a tap before any TabModel has been bound do nothing.
            itemView.setOnClickListener {
                (item as? TabModel)?.let { presenter.onItemClick(it, itemView) }
            }
        }
    }
}
