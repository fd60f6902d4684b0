/*
 * Object exposed to page script. displayNativeAd passes the script's parameter string, with the
 * current web view, to the callback, and log writes script messages to the embed log.
 */
package app.embed

import android.webkit.JavascriptInterface
import android.webkit.WebView
import app.io.filter.Logger2 as VLog
import core.base.util.callback.PairCallback
import java.lang.ref.WeakReference

class JsBridge(@JvmField val callback: PairCallback<WebView, String>?) {

    @JvmField
    var webViewRef: WeakReference<WebView>? = null

    @JavascriptInterface
    @Throws(
        Throwable::class
    )
    fun displayNativeAd(param: String) {
        VLog.scoped("embed").info("on embed will display. $param")
        // The web view is null before webViewRef is set or after it is collected.
        this.callback?.onPair(this.webViewRef?.get(), param)
    }

    @JavascriptInterface
    fun showSource(source: String) {
    }

    @JavascriptInterface
    fun log(msg: String) {
        VLog.scoped("embed").info(msg)
    }
}
