/*
 * Schedules a guide callback for a view. One variant polls the view's size from a coroutine and
 * gives up after a timeout; the other attaches a layout callback only when a flag is set.
 */
package app.guide.overlay

import android.view.View
import androidx.core.view.doOnLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import o0Ooo0O0.oo0oOoo0.o0Ooo00

object GuideHelper {
    /**
     * Runs once, when the object is first accessed, before either showGuide variant executes.
     */
    init {
        //密文初始值
        o0Ooo00.oo00ooO0("".toByteArray(), 97)
    }

    /**
     * Waits up to 3 seconds for the view to be laid out, then runs the callback.
     */
    @JvmStatic
    fun showGuide(
        scope: CoroutineScope,
        guideView: View,
        onShowGuide: () -> Unit
    ) {
        scope.launch {
            val startTime = System.currentTimeMillis()
            var isTimeout = false
            while (true) {
                if (System.currentTimeMillis() - startTime >= 3000) {
                    isTimeout = true
                    break
                }
                val width = guideView.width
                val height = guideView.height
                // Polls every 50 ms. The loop ends as soon as either width or height is positive,
                // so a view with zero height but a positive width counts as ready.
                if (width <= 0 && height <= 0) {
                    delay(50)
                } else {
                    break
                }
            }
            // If both sizes are still zero after 3000 ms, the callback is skipped entirely rather
            // than run late.
            if (!isTimeout) {
                onShowGuide()
            }
        }
    }

    /** When [enabled], runs [showCallback] once [guideView] is laid out. */
    @JvmStatic
    fun showGuide(enabled: Boolean, guideView: View, showCallback: () -> Unit) {
        if (enabled) guideView.doOnLayout { showCallback() }
    }
}
