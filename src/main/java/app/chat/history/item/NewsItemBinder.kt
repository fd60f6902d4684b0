package app.chat.history.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.chat.history.NewsItem
import app.feed.adapter.VideoItemClickListener
import com.drakeet.multitype.ItemViewBinder
import net.sandroidsh.rxctseasy.zq.R

/** Draws a feed item in a row layout: its title, its author line and its images; a tap goes to the listener. */
abstract class NewsItemBinder(
    private val listener: VideoItemClickListener,
    private val layoutId: Int,
    private val imageIds: IntArray
) : ItemViewBinder<NewsItem, NewsItemBinder.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder =
        Holder(inflater.inflate(layoutId, parent, false))

    override fun onBindViewHolder(holder: Holder, item: NewsItem) {
        val view = holder.itemView
        view.findViewById<TextView>(R.id.item_title_tv).text = item.subtitle
        view.findViewById<TextView>(R.id.item_author_tv).text = item.displayName
        imageIds.forEachIndexed { index, id -> item.items.getOrNull(index)?.bind(view.findViewById(id)) }
        view.setOnClickListener { listener.onItemClick(item, it) }
    }
}

class TextNewsBinder(listener: VideoItemClickListener) :
    NewsItemBinder(listener, R.layout.news_item_news_text, intArrayOf())

class SmallImageNewsBinder(listener: VideoItemClickListener) :
    NewsItemBinder(listener, R.layout.news_item_news_image, intArrayOf(R.id.item_iv))

class LargeImageNewsBinder(listener: VideoItemClickListener) :
    NewsItemBinder(listener, R.layout.news_item_news_video, intArrayOf(R.id.item_pre_iv))

class MultiImageNewsBinder(listener: VideoItemClickListener) :
    NewsItemBinder(listener, R.layout.news_item_news_image3, intArrayOf(R.id.item_img1_iv, R.id.item_img2_iv, R.id.item_img3_iv))

class VideoNewsBinder(listener: VideoItemClickListener) :
    NewsItemBinder(listener, R.layout.news_item_news_video, intArrayOf(R.id.item_pre_iv))
