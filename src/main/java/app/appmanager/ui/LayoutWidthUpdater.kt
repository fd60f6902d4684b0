package app.appmanager.ui

import android.animation.ValueAnimator
import cleanup.appmanager.AppManagerActivity

class LayoutWidthUpdater(val host: AppManagerActivity) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        AppManagerActivity.getSearchInput(host).layoutParams.width =
            animation.animatedValue as Int
        AppManagerActivity.getSearchInput(host).requestLayout()
    }
}
