package dp.ui.activity

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.widget.Button
import com.bytedance.sdk.dp.act.DPBrowserActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The in-app browser's error page retries the page's address only with a network; without one it shows the tip. */
@RunWith(RobolectricTestRunner::class)
class BrowserRetryListenerTest {

    @Test
    fun retryReloadsOnlyWithANetwork() {
        val intent = Intent(RuntimeEnvironment.getApplication(), DPBrowserActivity::class.java).putExtra("url", "https://news.example/a")
        val page = Robolectric.buildActivity(DPBrowserActivity::class.java, intent).setup().get()
        page.errorView.o0Ooo00(true)
        val retry = page.errorView.getChildAt(1) as Button
        val web = shadowOf(page.O00O00)

        val connectivity = page.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivity.activeNetworkInfo
        shadowOf(connectivity).setActiveNetworkInfo(null)
        page.O00O00.loadUrl("about:blank")
        retry.performClick()
        assertEquals("about:blank", web.lastLoadedUrl)
        assertEquals("网络不可用，请检查网络", ShadowToast.getTextOfLatestToast())

        shadowOf(connectivity).setActiveNetworkInfo(network)
        retry.performClick()
        assertEquals("https://news.example/a", web.lastLoadedUrl)
    }
}
