package app.web

import android.app.Activity
import android.net.Uri
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import app.web.databinding.WebViewBindingImpl
import net.sandroidsh.rxctseasy.zq.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pipe.web.WebPageActivity

/** The web page's binding (pi__layout_web, through the app's mapper) follows its WebViewController's page state. */
@RunWith(RobolectricTestRunner::class)
class WebViewControllerTest {

    @Test
    fun aFailedPageHidesTheWebContainerAndTheNextFinishedPageShowsIt() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            activity.layoutInflater, R.layout.pi__layout_web, null, false
        ) as WebViewBindingImpl
        val controller = WebViewController()
        binding.lifecycleOwner = activity
        binding.setViewModel(controller)
        controller.setupWebView(binding.webView, null, null, false)
        val client = binding.webView.webViewClient as BaseWebViewClient
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.webContainer.visibility)

        client.notifyPageFinished(binding.webView, "https://example.org/a", true)
        binding.executePendingBindings()
        assertEquals(View.GONE, binding.webContainer.visibility)

        client.onPageStarted(binding.webView, "https://example.org/a", null)
        client.onPageFinished(binding.webView, "https://example.org/a")
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.webContainer.visibility)
    }

    @Test
    fun theFilteringPageLoadsWebAddressesItselfAndKeepsOtherLinksOut() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val webView = WebView(activity)
        WebViewController().setupWebView(webView, null, null, true)
        val client = webView.webViewClient

        assertFalse(client.shouldOverrideUrlLoading(webView, "https://example.org/news/1"))
        assertTrue(client.shouldOverrideUrlLoading(webView, "market://details?id=x"))
        assertTrue(client.shouldOverrideUrlLoading(webView, "no address"))
    }

    @Test
    fun aSecurePageLoadsNoContentOverPlainHttp() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val webView = WebView(activity)
        WebViewController().setupWebView(webView, null, null, false)

        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, webView.settings.mixedContentMode)
    }

    @Test
    fun aPickerThatReturnsNoFileGivesThePageAnEmptyAnswer() {
        val activity = Robolectric.buildActivity(WebPageActivity::class.java).create().get()
        val webView = WebView(activity)
        activity.viewModel.setupWebView(webView, null, null, false)
        val answers = ArrayList<Array<Uri>?>()
        webView.webChromeClient!!.onShowFileChooser(webView, { answers.add(it) }, null)

        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        assertEquals(listOf<Array<Uri>?>(null), answers)
    }
}
