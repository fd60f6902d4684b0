/*
 * Applies each animated integer value as the search input's width in pixels.
 */
package app.appmanager.ui

import android.animation.ValueAnimator
import cleanup.appmanager.AppManagerActivity

class SearchWidthUpdater(
    private val host: AppManagerActivity
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator?) {
        // The animator must produce Int values; any other value type fails the cast.
        host.searchInput.layoutParams.width = valueAnimator?.animatedValue as Int
        // Changing layoutParams alone has no visible effect until a new layout pass is requested.
        host.searchInput.requestLayout()
    }
}
