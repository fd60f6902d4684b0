/*
 * When run, removes all child views of the given WebView, such as an added ad container.
 */
package app.ad.callback2

import android.webkit.WebView

class ViewClearRunnable(val webView: WebView) : Runnable {
    override fun run() {
        webView.removeAllViews()
    }
}
