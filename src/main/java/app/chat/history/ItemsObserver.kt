package app.chat.history

import androidx.lifecycle.Observer
import app.base.adapter.BaseMultiTypeAdapter
import app.chat.history.databinding.NfIncNewsFeedListBinding
import app.loadmore.LoadMoreItem

/** Shows the feed's items, with the load-more row after them. */
class ItemsObserver(val fragment: NewsFeedFragment, val adapter: BaseMultiTypeAdapter) : Observer<List<NewsItem>> {
    override fun onChanged(value: List<NewsItem>) {
        adapter.items = if (value.isEmpty()) value else value + LoadMoreItem()
        adapter.notifyDataSetChanged()
        (fragment.binding as NfIncNewsFeedListBinding?)?.refreshLayout?.isRefreshing = false
    }
}
