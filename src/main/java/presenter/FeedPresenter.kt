package presenter

import app.chat.history.NewsActionHandler
import app.chat.stats.StatsHelper
import news.NewsCallback

/**
 * Reports what the news feed page does (start, taps, the ad's loading, end) to the event tracker; the steps of a news
 * load go to the app's own news callback, the one its feed modules hand the page (NewsActionHandler).
 */
class FeedPresenter(private val tracker: StatsHelper.Tracker) : NewsCallback by NewsActionHandler() {
    override fun onStart(tag: String) = tracker.track(tag)

    override fun showLoading(tag: String) = tracker.track(tag)

    override fun hideLoading(tag: String) = tracker.track(tag)

    override fun onDestroy(tag: String) = tracker.track(tag)
}
