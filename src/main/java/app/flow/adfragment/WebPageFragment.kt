/*
 * Shows a task's page in a full-screen WebView and routes URLs through a UrlResolver.
 * onCreateRootView builds the WebView. initLayout configures it and installs PageWebViewClient.
 * onActivityCreated then loads the page or sends it down the resolver path. When a URL is not
 * loaded normally, the resolver's result code becomes a source type, a FragmentProvider runs with
 * the task, and a BaseActivity host is finished. onDestroyView stops and destroys the WebView.
 */
package app.flow.adfragment

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import app.flow.fragment.FragmentProvider
import app.base.ui.MenuActionOne
import app.config4.TaskInfo
import app.embed.codec.Base64Decrypt
import app.io.filter.Logger2
import app.text.TextUtil
import app.ui.dialog.BaseActivity
import app.web.UrlResolver
import app.web.WebDownloadListener
import kotlinx.coroutines.launch
import io.reactivex.rxjava3.functions.Consumer

class WebPageFragment : MenuActionOne() {

    private val resultListener: Consumer<Int> = object : Consumer<Int> {
        override fun accept(result: Int?) {
            Logger2.getInstance(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 246))
                .log(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 130) + result)
            // Maps the resolver's result code to the source type of the task
            val sourceType = if (result == 0) {
                1
            } else if (result == 2) {
                3
            } else {
                2
            }

            // The provider gets the task plus the derived source type. For example, result 0 gives
            // 1, result 2 gives 3, and anything else, including null, gives 2.
            val factory = FragmentProvider(page)
            factory.sourceType = sourceType
            factory.run()
            // Only a BaseActivity host is finished; any other host stays open after the provider
            // runs.
            val activity = this@WebPageFragment.activity
            if (activity is BaseActivity) {
                activity.finish()
            }
        }
    }

    /**
     * Passes URL navigations through urlResolver, whose acceptor records whether the resolver
     * accepted the URI. resultCallback receives the code for each navigation the WebView does not
     * load itself.
     */
    class PageWebViewClient(private val resultCallback: Consumer<Int>) : WebViewClient() {

        /**
         * Built before urlResolver because the resolver's constructor takes it; it reads
         * urlResolver only later, when accept is called.
         */
        private val urlAcceptor: UrlAcceptor = UrlAcceptor()
        val urlResolver: UrlResolver = UrlResolver(urlAcceptor)

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            val logger = Logger2.getInstance(TextUtil.decode(byteArrayOf(), 107))
            logger.log(TextUtil.decode(byteArrayOf(), 3) + url)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            val logger = Logger2.getInstance(TextUtil.decode(byteArrayOf(), 70))
            logger.log(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 125) + "${request?.url?.toString()}")
            // Only logs and then defers to the base class; the resolver is not consulted in this
            // overload.
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            val logger = Logger2.getInstance(TextUtil.decode(byteArrayOf(), 85))
            logger.log(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 13) + url)
            if (view != null && url != null) {
                // Cleared before each resolve so a flag left from an earlier URL cannot mark this
                // one as handled.
                urlAcceptor.handled = false
                val result = urlResolver.resolve(url)
                // The WebView loads the URL itself only for a non-zero result that was handled
                if (result != 0 && urlAcceptor.handled) {
                    return super.shouldOverrideUrlLoading(view, url)
                } else {
                    // Result 0 always lands here, as does a non-zero result that was not marked
                    // handled; returning true keeps the WebView from navigating.
                    resultCallback.accept(result)
                }
            }
            // Also returned when view or url is null, so such calls neither navigate nor reach the
            // callback.
            return true
        }

        /**
         * Stores what urlResolver.accept returned for the given URI so shouldOverrideUrlLoading
         * can read it afterwards.
         */
        internal inner class UrlAcceptor : Consumer<Uri?> {
            var handled: Boolean = false
            override fun accept(uri: Uri?) {
                handled = urlResolver.accept(uri)
            }
        }

    }

    private lateinit var webView: WebView
    /**
     * Null until initLayout runs; onActivityCreated then treats the URL as not accepted and skips
     * the override call.
     */
    private var webViewClient: PageWebViewClient? = null
    /**
     * Must be assigned before onActivityCreated, or the host is finished and nothing loads.
     */
    lateinit var page: TaskInfo

    override fun getLayoutRes(): Int {
        // No layout resource is used; the root view is built in onCreateRootView.
        return 0
    }

    override fun initLayout() {
        val view = webView
        val settings = view.getSettings()
        view.getSettings().setBlockNetworkImage(false)
        settings.setUseWideViewPort(true)
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        // A reference to the client is kept so onActivityCreated can reach its urlResolver.
        view.webViewClient = PageWebViewClient(resultListener).also { webViewClient = it }
        view.webChromeClient = WebChromeClient()
        view.setDownloadListener(WebDownloadListener())
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (!::page.isInitialized) {
            val activity = activity
            if (activity is BaseActivity) {
                activity.finish()
            }
            return
        }
        val url = page.url
        val accepted = webViewClient?.let { client ->
            val uri = try {
                Uri.parse(url)
            } catch (e: Exception) {
                // A parse failure passes null on to the resolver's accept.
                null
            }
            client.urlResolver.accept(uri)
        } ?: false
        // Accepted URLs load directly. Others run through the client's override path on the
        // fragment's scope, where they are resolved and may be reported to resultListener instead
        // of being loaded.
        if (accepted) {
            webView.loadUrl(url)
        } else {
            scope.launch {
                webViewClient?.shouldOverrideUrlLoading(webView, url)
            }
        }
    }

    override fun onCreateRootView(inflater: LayoutInflater, container: ViewGroup?): View? {
        val view = WebView(requireContext())
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return view.also { webView = it }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Guarded because onCreateRootView may never have assigned the WebView.
        if (::webView.isInitialized) {
            webView.stopLoading()
            webView.destroy()
        }
    }

    companion object
}
