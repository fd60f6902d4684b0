package app.chat.history

import app.loadmore.binder.LoadMoreBinder

/** Asks the feed for its next page when the load-more row shows. */
class LoadMoreCallback(val fragment: NewsFeedFragment) : LoadMoreBinder.Callback {
    override fun onLoadMore() = fragment.viewModel.load(false)
}
