/*
 * Mirrors a ProgressInfo stream onto the charging screen. Each positive progress value shows the
 * percentage text and moves the Lottie view to a matching frame. Zero or negative progress leaves
 * both views untouched.
 */
package app.battery.charging

import android.view.View
import androidx.lifecycle.Observer
import app.monitor.core.state.model.ProgressInfo
import kotlin.math.max

class DownloadProgressObserver<T>(val fragment: ChargingFragment) : Observer<ProgressInfo> {
    override fun onChanged(t: ProgressInfo) {
        if (t.progress > 0) {
            fragment.requireBinding().batteryPercentView.run {
                text = "${t.progress}%"
                visibility = View.VISIBLE
            }
            val pwAnimView = fragment.requireBinding().lottieView
            // the animation frame follows the percentage
            pwAnimView.run {
                // Scales the percentage onto frames up to 58, never below 1. For example, 50%
                // gives 50*58/100 = 29, and 1% gives 0 in integer math, raised to 1.
                frame = max(t.progress * 58 / 100, 1)
                visibility = View.VISIBLE
            }
        }
    }
}
