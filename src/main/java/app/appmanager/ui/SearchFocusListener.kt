/*
 * When the search input has focus, animates its width from 120dp to 333dp over 400 ms. Each frame
 * goes to SearchWidthUpdater. A lambda that hides the middle text and search button and shows the
 * close button goes to AnimatorEndListener.
 */
package app.appmanager.ui

import android.animation.ValueAnimator
import android.view.View
import app.base.ui.AppComponentHolder
import app.util.display.DisplayUtils
import cleanup.appmanager.AppManagerActivity

class SearchFocusListener(val host: AppManagerActivity) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, focus: Boolean) {
        // Checks the input itself rather than the focus argument, so losing focus does nothing
        // here.
        if (host.searchInput.isFocused) {
            // Held as a lambda rather than run now, and handed to AnimatorEndListener below.
            val visibilityUpdater: () -> Unit = {
                host.middleTextLayout.visibility = View.GONE
                host.searchButton.visibility = View.GONE
                host.searchCloseButton.visibility = View.VISIBLE
            }

            // Widens the search input from 120dp to 333dp
            val animator = ValueAnimator.ofInt(
                (120f * DisplayUtils.getDisplayMetricsChecked(
                    byteArrayOf(),
                    37,
                    AppComponentHolder.baseAppComponent.application.resources
                ).density + 0.5f).toInt(),
                (333f * DisplayUtils.getDisplayMetricsChecked(
                    byteArrayOf(),
                    37,
                    AppComponentHolder.baseAppComponent.application.resources
                ).density + 0.5f).toInt()
            ).setDuration(400)
            // Frames are in pixels: at density 2, 120dp gives (240 + 0.5).toInt() = 240, and 333dp
            // gives 666.
            animator.addUpdateListener(SearchWidthUpdater(host))
            animator.addListener(AnimatorEndListener(visibilityUpdater))
            animator.start()
        }
    }
}
