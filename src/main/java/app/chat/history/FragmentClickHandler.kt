/*
 * Opens a video for a bound tab item, using the host's activity context.
 */
package app.chat.history

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.base.ui.AppComponentHolder
import app.feed.video.nav.VideoNavigator

internal class FragmentClickHandler(val hostView: AppComponentHolder.ActivityProvider) : ViewBinder {
    override fun bind(item: TabModel, view: View?) {
        (hostView.context as? FragmentActivity)?.let { VideoNavigator.openVideo(it, item) }
    }
}
