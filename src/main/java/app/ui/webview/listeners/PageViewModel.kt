/*
 * Holds observable page state that PageViewClient and ProgressViewClient write while a WebView
 * loads. It also provides a helper that starts a load in a given WebView.
 */
package app.ui.webview.listeners

import android.webkit.WebView
import app.guard.strings.codec.bytes.ByteStringDecoder
import ooOoo.oooOo000.ooOo0oOO.base.ApiViewModel
import TextUtil.observable.ObservableValue

class PageViewModel : ApiViewModel() {
    companion object {
        private val initialState = ByteStringDecoder.decode(byteArrayOf(), 131)

        /** The page's load state that NoopConsumer reads (0: nothing loaded). */
        @JvmField
        var state = 0
    }

    /**
     * Filled with the page title when loading finishes.
     */
    val url = ObservableValue<String>()
    val loading = ObservableValue<Boolean>()
    val progress = ObservableValue<Int>()
    val error = ObservableValue<Boolean>()

    fun loadPage(view: WebView, url: String) {
        view.loadUrl(url)
    }


}
