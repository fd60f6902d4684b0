package app.web

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * The web pages' client: notes a failed main-frame load in [errorFlag], hands each finished page to the hook's
 * script and tells [notifyPageFinished] whether the page failed.
 */
open class BaseWebViewClient(val webViewHook: WebViewHook?) : WebViewClient() {

    /** The error code of the page's failed load, 0 while it loads fine. */
    var errorFlag = 0

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        errorFlag = 0
        super.onPageStarted(view, url, favicon)
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        if (request == null || request.isForMainFrame) {
            errorFlag = error?.errorCode?.takeIf { it != 0 } ?: ERROR_UNKNOWN
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        if (view != null && url != null && errorFlag == 0) {
            webViewHook?.injectScript(view, url)
        }
        notifyPageFinished(view, url, errorFlag != 0)
    }

    open fun notifyPageFinished(view: WebView?, url: String?, failed: Boolean) {
    }
}
