package app.news.ad.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ooOoo.oooOo000.ooOo0oOO.base.binding.BaseBindingAdapter
import app.event.bridge.MediaItem2
import app.event.bridge.ViewBundle
import app.ui.databinding2.TitleBarBindingBase
import net.sandroidsh.rxctseasy.zq.R

/** News rows without an image: title, source and time, bound as the other news rows are. */
class NewsAdapter(val newsKey: String) :
    BaseBindingAdapter<MediaItem2>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        return NewsTextHolder(inflater.inflate(R.layout.news_item_news_text, group, false))
    }

    inner class NewsTextHolder(view: View) :
        BaseViewHolder2(view) {
        val viewsLazy = lazy {
            val item = binding as TitleBarBindingBase
            ViewBundle(newsKey, view.rootView, arrayListOf(item.titleView, item.descView, item.authorView), mutableListOf())
        }

        override fun bindData(data: MediaItem2) {
            (binding as TitleBarBindingBase).titleView.text = data.name
            (binding as TitleBarBindingBase).authorView.text = data.id
            (binding as TitleBarBindingBase).descView.text = data.subtitle
            data.cache?.accept(viewsLazy.value)
        }
    }
}
