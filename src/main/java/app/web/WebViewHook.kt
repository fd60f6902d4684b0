/*
 * Declares how script text is injected into a WebView and how requests are handled under a
 * lifecycle owner.
 */
package app.web

import android.content.Context
import android.webkit.WebView
import androidx.lifecycle.LifecycleOwner

interface WebViewHook {
    fun injectScript(webView: WebView, script: String)
    fun handleRequest(context: Context, host: LifecycleOwner, webView: WebView)
}
