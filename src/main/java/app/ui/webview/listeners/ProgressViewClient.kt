/*
 * Forwards each WebView load-progress update into the shared PageViewModel's progress value.
 */
package app.ui.webview.listeners

import android.webkit.WebChromeClient
import android.webkit.WebView

class ProgressViewClient(val viewModel: PageViewModel) : WebChromeClient() {
    //加载进度
    override fun onProgressChanged(
        view: WebView?,
        newProgress: Int
    ) {
        super.onProgressChanged(view, newProgress)
        // Stored unchanged as the platform's percentage, 0 to 100.
        viewModel.progress.update(newProgress)
    }

}
