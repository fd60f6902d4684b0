/*
 * Handles a click that collapses the search box: it animates the input's width down, then resets
 * the search state. Widths are computed in pixels from the display density at click time, and the
 * reset runs through an end listener once the animation finishes.
 */
package app.appmanager.ui

import android.animation.ValueAnimator
import android.view.View
import app.base.ui.AppComponentHolder
import app.log.util.LogHelper
import cleanup.appmanager.AppManagerActivity

class SearchExpandClickListener(
    private val host: AppManagerActivity
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Runs once the width animation ends: resets the search box and shows the title again.
        val doAnimate = {
            host.searchInput.clearFocus()
            host.searchInput.setText("")
            host.middleTextLayout.visibility = View.VISIBLE
            host.searchCloseButton.visibility = View.GONE
            host.searchButton.visibility = View.VISIBLE
            host.hideKeyboard(host.window?.peekDecorView()?.windowToken)
        }
        val method   = AppManagerActivity.defaultMode
        // Shrink the search box from 333dp to 120dp.
        val settings = intArrayOf(
            LogHelper.getDisplayMetricsChecked(byteArrayOf(), 37,
                AppComponentHolder.baseAppComponent.application.resources
            ).let { (333.0f * it.density + 0.5f).toInt() },
            LogHelper.getDisplayMetricsChecked(byteArrayOf(), 37,
                AppComponentHolder.baseAppComponent.application.resources
            ).let { (120.0f * it.density + 0.5f).toInt() })
        // Each dp value is turned into pixels as dp * density + 0.5, truncated, which rounds to
        // the nearest pixel; at density 2.0 that gives 333 -> 666 and 120 -> 240. The animator
        // runs between those two values over 400 ms.
        val anim = ValueAnimator.ofInt(*settings)
            .setDuration(400L)
        anim.addUpdateListener(LayoutWidthUpdater(host))
        anim.addListener(AnimatorEndListener(doAnimate))
        // Both listeners are attached before start, so every frame and the final end event reach
        // them.
        anim.start()
    }
}
