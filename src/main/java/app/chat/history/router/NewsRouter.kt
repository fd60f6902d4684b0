package app.chat.history.router

import androidx.fragment.app.FragmentActivity
import app.chat.history.NewsItem
import app.feed.video.nav.VideoNavigator

/** Opens a feed item that no handler took: the app's item page. */
object NewsRouter {
    fun open(activity: FragmentActivity, item: NewsItem) = VideoNavigator.openVideo(activity, item)
}
