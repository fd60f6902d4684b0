package app.chat.history

import androidx.lifecycle.Observer
import app.chat.history.databinding.NfIncNewsFeedListBinding

/** Ends the pull-to-refresh spinner once a load has ended. */
class LoadStateObserver(val fragment: NewsFeedFragment) : Observer<Int> {
    override fun onChanged(value: Int) {
        if (value != NewsFeedViewModel.LOADING) {
            (fragment.binding as NfIncNewsFeedListBinding?)?.refreshLayout?.isRefreshing = false
        }
    }
}
