/*
 * Runnable that clears every child view of a web view.
 */
package app.embed

import android.webkit.WebView

class RemoveViewsTask(@JvmField val view: WebView) : Runnable {
    override fun run() {
        view.removeAllViews()
    }
}
