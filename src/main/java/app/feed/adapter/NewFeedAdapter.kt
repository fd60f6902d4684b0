/*
 * Builds feed rows that show up to three images: each of the three image slots shows the entry at
 * the same index of the item's list, and unused slots are hidden. The holder sizes the image row's
 * height from the screen width once in init, so every row shares that height regardless of its
 * content.
 */
package app.feed.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.base.ui.adapter.BaseFeedAdapter
import app.base.ui.ResourceConfig as ScreenUtils
import net.sandroidsh.rxctseasy.zq.R
import app.chat.history.TabModel
import text.scale.auto.AutoTextScaler
import kotlin.math.roundToInt

class NewFeedAdapter(
    override val presenter: VideoItemClickListener,
) : BaseFeedAdapter() {

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return NewFeedHolder(
            layoutInflater.inflate(
                R.layout.nf__item_new_feed_3,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: Any) {
        val itemHolder = holder as NewFeedHolder
        val item = data as TabModel
        // Rows for which getPosition reports NO_POSITION are left unbound and keep their previous
        // contents.
        if (getPosition(itemHolder) != RecyclerView.NO_POSITION) {
            item.onSelected(itemHolder.itemView)
            itemHolder.item = item
            itemHolder.titleView.text = item.subtitle
            itemHolder.fromView.text = item.caption
            itemHolder.dateView.text = item.displayName

            val items= item.items

            // With two items, lastIndex is 1, so slots 0 and 1 show images and slot 2 is hidden.
            // An empty list gives lastIndex -1 and hides all three. Items past the third are not
            // shown.
            itemHolder.imageViews.forEachIndexed { index, imageView ->
                if (index > items.lastIndex) {
                    imageView.visibility = View.INVISIBLE
                } else {
                    imageView.visibility = View.VISIBLE
                    items[index].bind(imageView)
                }
            }

            itemHolder.tracker.bind(itemHolder.itemView)
        }
    }

    inner class NewFeedHolder(view: View) : BaseVideoViewHolder(view) {

        val titleView: TextView
        val fromView: TextView
        val dateView: TextView
        val imageViews: Array<ImageView>
        val tracker = AutoTextScaler()

        init {
            titleView = view.findViewById(R.id.title)
            fromView = view.findViewById(R.id.from)
            dateView = view.findViewById(R.id.date)

            // The order of this array decides which item index each slot displays.
            imageViews = arrayOf(
                view.findViewById(R.id.image1),
                view.findViewById(R.id.image2),
                view.findViewById(R.id.image3))

            itemView.setOnClickListener {
                (item as? TabModel)?.let { presenter.onItemClick(it, itemView) }
            }

            // Image row height: a third of the screen width less the margins, divided by 1.4
            (imageViews[0].parent as ViewGroup).apply {
                // When the parent has no layout params yet, its height is left as the layout file
                // sets it.
                layoutParams?.let {
                    val density = view.context.resources.displayMetrics.density
                    // For a 1080 px screen at density 2: the outer margins are 48 and the gaps 16,
                    // so (1080 - 48 - 16) / 3 is 338.67, rounded to 339, and 339 / 1.4 gives 242
                    // px.
                    it.height = (((ScreenUtils.screenWidth() - (12 * density * 2f).toInt()
                        - density * 4 * 2f) / 3f).roundToInt() / 1.4f).roundToInt()

                    // Assigning the params back makes the view apply the new height.
                    layoutParams = it
                }
            }
        }
    }
}
