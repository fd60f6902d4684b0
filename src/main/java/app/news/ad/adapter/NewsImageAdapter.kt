package app.news.ad.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ooOoo.oooOo000.ooOo0oOO.base.binding.BaseBindingAdapter
import ooOoo.oooOo000.ooOo0oOO.image.loader.ImageLoader
import app.event.bridge.MediaItem2
import app.event.bridge.ViewBundle
import app.ui.databinding2.ItemTextPairBinding
import net.sandroidsh.rxctseasy.zq.R

/**
 * News rows with one or two images: the first image beside the title and source. The pair binding's subtitleText is
 * the title view (item_title_tv) and its titleText the source view (item_author_tv), as ItemImageTextBinding maps them.
 */
class NewsImageAdapter(val newsKey: String) :
    BaseBindingAdapter<MediaItem2>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        return NewsImageHolder(inflater.inflate(R.layout.news_item_news_image, group, false))
    }

    inner class NewsImageHolder(view: View) :
        BaseViewHolder2(view) {
        val viewsLazy = lazy {
            val item = binding as ItemTextPairBinding
            ViewBundle(newsKey, view.rootView, arrayListOf(item.subtitleText, item.imageView, item.titleText), mutableListOf())
        }

        override fun bindData(data: MediaItem2) {
            (binding as ItemTextPairBinding).subtitleText.text = data.name
            (binding as ItemTextPairBinding).titleText.text = data.id
            ImageLoader.getInstance().loadImage((binding as ItemTextPairBinding).imageView, data.tags?.firstOrNull().orEmpty())
            data.cache?.accept(viewsLazy.value)
        }
    }
}
