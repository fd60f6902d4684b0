/*
 * Binds ad-style MediaItem2 entries into rows inflated from news_item_news_ad, filling a mark
 * label, logo, title, action button and pre-icon through BaseBrandItemBinding. Each view holder
 * lazily builds one ViewBundle that labels the row's views with adSlotId. After every bind, the
 * holder hands that same bundle to the item's cache consumer, when one is set.
 */
package app.news.ad.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ooOoo.oooOo000.ooOo0oOO.base.binding.BaseBindingAdapter
import ooOoo.oooOo000.ooOo0oOO.image.loader.ImageLoader
import app.embed.codec.Base64Decrypt
import app.event.bridge.MediaItem2
import app.event.bridge.ViewBundle
import net.sandroidsh.rxctseasy.zq.R
import app.ui.databinding2.BaseBrandItemBinding
import strings.codec.StringDecoder

/**
 * adSlotId is passed into every ViewBundle that this delegate's view holders build.
 */
class NewsAdDelegate(
    @JvmField val adSlotId: String
) : BaseBindingAdapter<MediaItem2>() {

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row to the parent itself.
        val rootView = layoutInflater.inflate(R.layout.news_item_news_ad, parent, false)
        return NewsAdViewHolder(rootView)
    }

    inner class NewsAdViewHolder(itemView: View) :
        BaseBindingAdapter<MediaItem2>.BaseViewHolder2(itemView) {
        // Clickable and non-clickable views of the item, collected on first use
        @JvmField
        val viewsLazy = lazy {
                val viewsCanClicked = arrayListOf<View>(
                    (binding as BaseBrandItemBinding).markView,
                    (binding as BaseBrandItemBinding).logoView,
                    (binding as BaseBrandItemBinding).titleView,
                    (binding as BaseBrandItemBinding).preIconView,
                    (binding as BaseBrandItemBinding).actionButton
                )

                val viewsNotCanClicked = arrayListOf<View>(
                    (binding as BaseBrandItemBinding).brandNameView,
                )

                // The lazy block first runs during bindData, so the bundle keeps whatever root
                // view the item has at that first bind.
                return@lazy ViewBundle(adSlotId, itemView.rootView,
                    viewsCanClicked, viewsNotCanClicked
                )
            }

        override fun bindData(o: MediaItem2) {
            val item = o as MediaItem2
            val name = item.name
            // A null or empty name hides the mark view, so no blank label takes up space in the
            // row.
            if (name.isNullOrEmpty()) {
                (binding as BaseBrandItemBinding).markView.visibility = View.GONE
            } else {
                (binding as BaseBrandItemBinding).markView.visibility = View.VISIBLE
                (binding as BaseBrandItemBinding).markView.text = name
            }
            val tags = item.tags
            // Only the first tag is used as the logo image source, and an empty string is passed
            // to the loader when there are no tags.
            val tag = if (!tags.isNullOrEmpty()) {
                tags!![0]
            } else
                ""
            ImageLoader.getInstance().loadImage((binding as BaseBrandItemBinding).logoView, tag)
            // When the item has no path, the title falls back to a decoded string.
            val path = item.path ?: Base64Decrypt.decrypt(byteArrayOf(), 209)
            (binding as BaseBrandItemBinding).titleView.text = path
            (binding as BaseBrandItemBinding).actionButton.text =
                if (item.enabled) {
                    StringDecoder.decode(byteArrayOf(), 240)
                } else {
                    Base64Decrypt.decrypt(byteArrayOf(), 42)
                }
            ImageLoader.getInstance().loadImage(
                (binding as BaseBrandItemBinding).preIconView,
                item.description.orEmpty());
            // The bundle is created once per holder and reused across rebinds, so the consumer
            // gets the same ViewBundle instance for every item shown in this row.
            item.cache?.accept(viewsLazy.value)
        }
    }
}
