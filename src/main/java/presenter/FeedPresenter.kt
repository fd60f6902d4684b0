package presenter

import app.chat.stats.StatsHelper

/** Reports what the news feed page does (start, taps, the ad's loading, end) to the event tracker. */
class FeedPresenter(private val tracker: StatsHelper.Tracker) {
    var loading = false
        private set

    fun onStart(tag: String) = tracker.track(tag)

    var clicks = 0
        private set

    fun onItemClick() {
        clicks++
    }

    fun showLoading(tag: String) {
        loading = true
        tracker.track(tag)
    }

    fun hideLoading(tag: String) {
        loading = false
        tracker.track(tag)
    }

    fun onDestroy(tag: String) = tracker.track(tag)
}
