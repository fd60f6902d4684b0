package app.chat.history

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.adapter.BaseMultiTypeAdapter

/** Loads the feed's next page when the list is scrolled down to its last row. */
class LoadMoreScrollListener(
    val recyclerView: RecyclerView,
    val fragment: NewsFeedFragment,
    val adapter: BaseMultiTypeAdapter
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        if (dy > 0 && manager.findLastVisibleItemPosition() >= adapter.itemCount - 1) {
            fragment.viewModel.load(false)
        }
    }
}
