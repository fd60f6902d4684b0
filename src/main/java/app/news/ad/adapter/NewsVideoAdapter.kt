/*
 * Binds news items into video-style list rows. onCreateViewHolder inflates the video layout and
 * wraps it in an inner holder. The holder's bindData sets the author and title texts and loads the
 * first tag as a preview icon. It then passes a lazily built ViewBundle of those three views,
 * keyed by the adapter's newsKey, to the item's cache callback.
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
import app.ui.databinding2.BaseItemBinding

class NewsVideoAdapter(val newsKey: String) :
    BaseBindingAdapter<MediaItem2>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.news_item_news_video, group, false)
        return NewsVideoHolder(view)
    }

    inner class NewsVideoHolder(view: View) :
        BaseViewHolder2(view) {
        // Built on first use and handed to the item's callback on every bind
        val viewsLazy = lazy {
            ViewBundle(
                newsKey, view.rootView,
                arrayListOf(
                    (binding as BaseItemBinding).authorView,
                    (binding as BaseItemBinding).preIconView,
                    (binding as BaseItemBinding).titleView
                ), mutableListOf()
            )
        }

        override fun bindData(mediaItem: MediaItem2) {
            (binding as BaseItemBinding).authorView.text = mediaItem.name
            (binding as BaseItemBinding).titleView.text = mediaItem.id
            val tags = mediaItem.tags
            var iconUrl = ""
            // Null or empty tags fall back to an empty string, so loadImage is still called on
            // every bind. For example, tags [a, b] load a.
            if (tags == null || tags.isEmpty()) iconUrl = "" else iconUrl = tags[0]
            ImageLoader.getInstance()
                .loadImage((binding as BaseItemBinding).preIconView, iconUrl)
            // A null cache skips the callback. Otherwise the callback receives the same bundle
            // instance on every bind of this holder.
            mediaItem.cache?.accept(viewsLazy.value)
        }
    }
}
