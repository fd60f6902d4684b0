/*
 * Observes progress updates and pushes them into the fragment's binding, updating the percentage
 * text and the animation frame together.
 */
package app.emptyscreen.ui

import android.view.View
import androidx.lifecycle.Observer
import app.ads.lifecycle.ProgressInfo

/**
 * 监听进度 (0-100)，将其映射到 Lottie 动画帧 (进度 * 58 / 100，至少为 1)。
 * 进度 > 0 时显示 titleText 和 loadingAnimation。
 */
class ProgressObserver<T>(val fragment: EmptyScreenFragment) :
    Observer<ProgressInfo> {
    override fun onChanged(progressObj: ProgressInfo) {
        val percent = progressObj.progress
        // Zero or negative progress leaves both views untouched, so they keep whatever state they
        // had before.
        if (percent > 0) {
            //设置进度
            fragment.binding.titleText.text = percent.toString() + "%"
            fragment.binding.titleText.visibility = View.VISIBLE

            //设置动画
            val frame = (percent * 58 / 100).coerceAtLeast(1)
            fragment.binding.loadingAnimation.setFrame(frame)
            fragment.binding.loadingAnimation.visibility = View.VISIBLE
        }
    }
}
