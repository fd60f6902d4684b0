/*
 * Moves a cash progress layout along with a ValueAnimator. Each frame stores the integer value in
 * mProgress and moves the indicator view to the current fill point. Progress up to 30 maps onto
 * the first bar, and anything beyond that maps onto the second bar, which follows it.
 */
package app.reward.widget

import android.animation.ValueAnimator
import androidx.constraintlayout.widget.ConstraintLayout
import com.mc.cpyr.lib_common.widgets.CashProgressLayout

class ProgressUpdateListener(val progressLayout: CashProgressLayout) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animator has to produce Int values, because a Float value would make this cast
        // throw.
        val progress = animation.animatedValue as Int
        progressLayout.mProgress.set(progress)
        updateIndicatorPosition(progressLayout, progress)
    }

    private fun updateIndicatorPosition(progressLayout: CashProgressLayout, progress: Int) {
        val progressPosition = IntArray(2).apply {
            progressLayout.views.progressBar.getLocationInWindow(this)
        }
        // The first bar covers progress up to PRIMARY_PROGRESS_END, the second bar the rest.
        val progressBarTotalWidth: Int =
            if (progress <= PRIMARY_PROGRESS_END){
                (progressLayout.views.progressBar.width.toFloat() /
                        progressLayout.views.progressBar.max * progress).toInt()
            }else{
                // For example, progress 45 with a 300 px first bar and a 200 px second bar of max
                // 70 gives 300 + (200/70*15).toInt() = 342 px.
                progressLayout.views.progressBar.width + (progressLayout.views.secondProgressBar.width.toFloat() /
                        progressLayout.views.secondProgressBar.max * (progress - PRIMARY_PROGRESS_END)).toInt()
            }
        val progressBarStartX = progressPosition[0] + progressBarTotalWidth
        // Subtracting half the indicator width centres the indicator on the fill point.
        val adjustedStartX = progressBarStartX - progressLayout.views.indicatorView.width / 2
        val layoutParams = progressLayout.views.indicatorView.layoutParams
            ?.takeIf { it is ConstraintLayout.LayoutParams } as? ConstraintLayout.LayoutParams
        // Only ConstraintLayout params are updated, and reassigning them requests a new layout so
        // the new margin takes effect.
        layoutParams?.let {
            it.marginStart = adjustedStartX
            progressLayout.views.indicatorView.layoutParams = it
        }
    }

    private companion object {
        const val PRIMARY_PROGRESS_END = 30
    }
}
