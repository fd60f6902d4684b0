package app.ui.webview.listeners

import android.app.Activity
import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PageViewClientTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val webView = WebView(activity)
    private val viewModel = PageViewModel()
    private val client = PageViewClient(viewModel)

    private fun request(mainFrame: Boolean) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse("https://example.org/a.png")
        override fun isForMainFrame() = mainFrame
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }

    private val error = object : WebResourceError() {
        override fun getErrorCode() = android.webkit.WebViewClient.ERROR_HOST_LOOKUP
        override fun getDescription(): CharSequence = "net::ERR_NAME_NOT_RESOLVED"
    }

    @Test
    fun linksOpenInTheSameWebViewWithProgressShown() {
        webView.webViewClient = client
        webView.webChromeClient = ProgressViewClient(viewModel)

        assertTrue(client.shouldOverrideUrlLoading(webView, "https://example.org/next"))
        client.onPageStarted(webView, "https://example.org/next", null)
        webView.webChromeClient!!.onProgressChanged(webView, 40)

        assertEquals("https://example.org/next", shadowOf(webView).lastLoadedUrl)
        assertEquals(true, viewModel.loading.value)
        assertEquals(40, viewModel.progress.value)
    }

    @Test
    fun finishedPageStopsLoadingAndGivesItsTitle() {
        client.onPageStarted(webView, "https://example.org", null)
        webView.loadUrl("https://example.org")
        client.onPageFinished(webView, "https://example.org")

        assertEquals(false, viewModel.loading.value)
        assertEquals(webView.title, viewModel.url.value)
    }

    @Test
    fun onlyAMainFrameErrorChangesTheErrorState() {
        client.onPageStarted(webView, "https://example.org", null)

        client.onReceivedError(webView, request(mainFrame = false), error)
        assertEquals(true, viewModel.error.value)

        client.onReceivedError(webView, request(mainFrame = true), error)
        assertEquals(false, viewModel.error.value)
    }
}
