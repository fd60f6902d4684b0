package app.web

import android.content.Context
import android.webkit.WebView
import androidx.lifecycle.LifecycleOwner as WebPageHost

interface WebViewHook {
    fun injectScript(webView: WebView, script: String)
    fun handleRequest(context: Context, host: WebPageHost, webView: WebView)
}
