/*
 * Sets the host's search input width from each Int animation frame, then requests layout so the
 * new width shows.
 */
package app.appmanager.ui

import android.animation.ValueAnimator
import cleanup.appmanager.AppManagerActivity

class LayoutWidthUpdater(val host: AppManagerActivity) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        host.searchInput.layoutParams.width =
            animation.animatedValue as Int
        host.searchInput.requestLayout()
    }
}
