/*
 * On run, tracking is disabled synchronously before openFeedCoroutine is launched in the
 * fragment's scope, so routing happens afterwards and asynchronously.
 */
package about.feed

import app.delegate.ActivityTracker
import com.vellafen.openlib.ui.about.AboutFragment
import kotlinx.coroutines.launch

/**
 * 关闭跟踪标记，并在页面作用域中打开信息流页面
 */
class OpenFeedRunnable(@JvmField val fragment: AboutFragment) : Runnable {
    override fun run() {
        ActivityTracker.getInstance().trackingEnabled = false
        fragment.scope.launch {
            openFeedCoroutine(fragment)
        }
    }
}
