/*
 * Binds news items into list cards that show two text fields and up to three images taken from the
 * item's tags. onCreateViewHolder inflates the image-card layout and wraps it in an inner holder.
 * The holder's bindData fills the texts, shows or hides the image row, and then passes a lazily
 * built ViewBundle of the card's views to the item's cache callback. The inner holder reads
 * newsKey from the enclosing adapter, so every bundle built by one adapter carries the same key.
 */
package app.news.ad.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ooOoo.oooOo000.ooOo0oOO.base.binding.BaseBindingAdapter
import ooOoo.oooOo000.ooOo0oOO.image.loader.ImageLoader
import app.event.bridge.MediaItem2
import app.event.bridge.ViewBundle
import net.sandroidsh.rxctseasy.zq.R
import app.ui.databinding2.NewsCardBindingBase

class NewsImageAdapter2(val newsKey: String) :
    BaseBindingAdapter<MediaItem2>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false, so the RecyclerView adds the view to the parent itself.
        val view = inflater.inflate(R.layout.news_item_news_image3, group, false)
        return NewsImageHolder(view)
    }

    inner class NewsImageHolder(view: View) :
        BaseViewHolder2(view) {

        // Built on first use and handed to the item's callback on every bind
        val viewsLazy = lazy {
            ViewBundle(newsKey,
                view.rootView, arrayListOf(
                    (binding as NewsCardBindingBase).positionI18n,
                    (binding as NewsCardBindingBase).titleI18n,
                    (binding as NewsCardBindingBase).rightView
                ), mutableListOf()
            )
        }

        override fun bindData(mediaItem: MediaItem2) {
            (binding as NewsCardBindingBase).positionI18n.text = mediaItem.name
            (binding as NewsCardBindingBase).titleI18n.text = mediaItem.id
            val images = mediaItem.tags
            // Null or empty tags hide the whole image row. Otherwise the row is shown, and its
            // three icons load tags 0, 1 and 2 in that order.
            if (images == null || images.isEmpty()) {
                (binding as NewsCardBindingBase).rightView.visibility = View.GONE
            } else {
                (binding as NewsCardBindingBase).rightView.visibility = View.VISIBLE
                ImageLoader.getInstance()
                    .loadImage((binding as NewsCardBindingBase).rightViewIcon, images[0])
                ImageLoader.getInstance()
                    .loadImage((binding as NewsCardBindingBase).rightViewIcon2, images[1])
                ImageLoader.getInstance()
                    .loadImage((binding as NewsCardBindingBase).rightViewIcon3, images[2])
            }
            // Runs after the views are filled, so the callback sees this item's contents. A null
            // cache skips the call.
            mediaItem.cache?.accept(viewsLazy.value)
        }
    }
}
