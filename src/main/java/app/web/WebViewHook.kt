package app.web

import android.content.Context
import android.webkit.WebView
import app.text.lifecycle.WebPageHost

interface WebViewHook {
    fun injectScript(webView: WebView, script: String)
    fun handleRequest(context: Context, host: WebPageHost, webView: WebView)
}
