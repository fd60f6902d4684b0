/*
 * Holds the observable state behind an embedded WebView and configures that WebView: page-loaded,
 * load-progress and current-URL values that callbacks update and callers observe. setupWebView
 * applies fixed settings, installs one of two navigation clients chosen by the filter flag, and
 * adds a chrome client that reports progress, runs the url argument as script once loading reaches
 * 100, and starts a file picker. reloadPage reads urlState, which setCurrentUrl writes, so a URL
 * must be set before a reload does anything.
 */
package app.web

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Toast
import app.web.WebRouter
import app.option.Option
import app.option.Option.Failure
import app.option.Option.None
import app.option.Option.Some
import app.base.ui.AppComponentHolder
import app.embed.codec.EmbeddedStrings
import app.embed.text.StringConcat
import app.feed.callback.CommonUtils
import java.util.Locale
import io.reactivex.rxjava3.functions.Consumer
import TextUtil.observable.ObservableValue
import androidx.lifecycle.ViewModel
import support.text.TextDecoder

class WebViewController : ViewModel() {

    /**
     * pageLoaded starts as Some(true); progress and urlState start as Failure with a null payload
     * until a callback or setCurrentUrl replaces them.
     */
    val pageLoaded = ObservableValue<Option<Boolean>>(Some(true))
    val progress = ObservableValue<Option<Int>>(Failure(TextDecoder.decode(byteArrayOf(), 70), null))
    val urlState = ObservableValue<Option<String>>(Failure(TextDecoder.decode(byteArrayOf(), 6), null))

    val handledSchemes: List<String> = listOf()

    val fileChooserRequestCode = 36865
    var filePathCallback: ValueCallback<Array<Uri>>? = null

    fun setCurrentUrl(url: String) {
        urlState.value(Some(url))
    }

    inner class SchemeFilterClient(webViewHook: WebViewHook?) : BaseWebViewClient(webViewHook) {

        /**
         * Returning true makes the WebView skip the load. That happens for a null view or url and
         * for any scheme not in handledSchemes. A URL with no scheme returns false and loads
         * normally.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (view == null || url == null) return true
            val scheme = Uri.parse(url).scheme
            if (scheme != null) {
                // Lowercasing with the default locale means a URL with "HTTPS" is compared as
                // "https".
                val cleanScheme = scheme.lowercase(Locale.getDefault())
                return !handledSchemes.contains(cleanScheme)
            }
            return false
        }

        override fun notifyPageFinished(view: WebView?, url: String?, failed: Boolean) {
            if (!failed) {
                pageLoaded.value(Some(true))
            } else {
                // A failed load is still reported with true as the payload, but wrapped in Failure
                // so observers can tell it apart from Some(true).
                pageLoaded.value(Failure(EmbeddedStrings.decode(byteArrayOf(), 243), true))
            }
        }
    }

    inner class UrlFilterClient(webViewHook: WebViewHook?) : BaseWebViewClient(webViewHook) {

        val urlListener = UrlAcceptor()
        val urlFilter = UrlResolver(urlListener)

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (view == null || url == null) return true
            // Reset before every resolve so an acceptance from an earlier URL cannot let this one
            // through; only accept sets it back to true.
            urlListener.allowed = false
            // Navigation goes to the base client only when resolve returns nonzero and the
            // acceptor marked the URI allowed; otherwise the load is blocked.
            if (urlFilter.resolve(url) != 0 && urlListener.allowed) {
                return super.shouldOverrideUrlLoading(view, url)
            }
            return true
        }

        inner class UrlAcceptor : Consumer<Any?> {
            var allowed = false
            override fun accept(result: Any?) {
                // The unchecked cast throws ClassCastException for any result that is not a Uri,
                // including null.
                val uri = result as Uri
                this.allowed = urlFilter.accept(uri)
            }
        }

    }

    fun setupWebView(webView: WebView, url: String?, webViewHook: WebViewHook?, filter: Boolean) {
        val webSettings = webView.settings
        webView.settings.blockNetworkImage = false
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        webView.webViewClient = if (filter) {
            UrlFilterClient(webViewHook)
        } else {
            SchemeFilterClient(webViewHook)
        }
        webView.setDownloadListener(WebDownloadListener())
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // At 100 the finished state is posted as Some(100); every lower value is posted as
                // None carrying that number.
                if (newProgress == 100) {
                    progress.value(Some(100))
                    // Once the page has loaded, evaluate the given script in the configured WebView.
                    if (!url.isNullOrEmpty()) {
                        var script: String = url
                        // The url is evaluated as script. When it lacks the decoded marker text,
                        // decoded prefix text is joined in front of it first.
                        if (!script.contains(TextDecoder.decode(byteArrayOf(), 141))) {
                            val builder = StringBuilder()
                            script = StringConcat.joinDecoded(byteArrayOf(), 161, builder, script)
                        }
                        webView.evaluateJavascript(script, EvalResultCallback<String>(this@WebViewController))
                    }
                } else {
                    progress.value(None(newProgress))
                }
                super.onProgressChanged(view, newProgress)
            }
            override fun onShowFileChooser(view: WebView?, callback: ValueCallback<Array<Uri>>?,
                                           params: WebChromeClient.FileChooserParams?): Boolean {
                // The callback is stored on the view model, so it outlives this chrome client
                // instance.
                filePathCallback = callback
                // Both non-null assertions throw if the view is null or no activity can be
                // resolved from its context.
                val activity = CommonUtils.getActivityContextOrDefault(view!!.context)!!
                val intent = Intent(TextDecoder.decode(byteArrayOf(), 236))
                intent.addCategory(EmbeddedStrings.decode(byteArrayOf(), 28))
                intent.type = EmbeddedStrings.decode(byteArrayOf(), 148)
                try {
                    activity.startActivityForResult(
                        Intent.createChooser(intent, TextDecoder.decode(byteArrayOf(), 203)), fileChooserRequestCode
                    )
                } catch (e: Exception) {
                    val context = AppComponentHolder.baseAppComponent.appContext()
                    Toast.makeText(context, EmbeddedStrings.decode(byteArrayOf(), 87), Toast.LENGTH_SHORT).show()
                }
                // True is returned even when the chooser failed to start and only the toast was
                // shown.
                return true
            }
        }
    }

    fun reloadPage(view: WebView) {
        // On API 26 and above, errorFlag on a BaseWebViewClient is cleared before reloading, so
        // the new load starts without the earlier error state.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val client = view.webViewClient
            if (client is BaseWebViewClient) {
                client.errorFlag = 0
            }
        }
        val state = urlState.value()
        if (state != null) {
            val currentUrl = state.value
            // Loads only when the stored option carries a non-null value.
            if (currentUrl != null) {
                view.loadUrl(currentUrl)
            }
        }
    }

}
