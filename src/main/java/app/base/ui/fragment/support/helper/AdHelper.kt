package app.base.ui.fragment.support.helper

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment

/** Runs a page's ad follow-up steps on the main thread, while the page is still added. */
class AdHelper(private val fragment: Fragment) {
    private val handler = Handler(Looper.getMainLooper())

    fun post(task: Runnable) {
        handler.post {
            if (fragment.isAdded) task.run()
        }
    }
}
