package embed.web.interrupt

import android.os.Looper
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import app.await
import app.delegate.ActivityTracker
import app.embed.JsBridge
import app.route.RouteTables
import com.alibaba.android.arouter.launcher.ARouter
import com.tz.gg.pipe.web.WebViewInterruptServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class WebInterruptServiceTest {

    private val app = RuntimeEnvironment.getApplication()

    /** Runs the posted work: the displayer decodes its slot name from an empty array and throws there. */
    private fun displayStops() {
        assertThrows(ArrayIndexOutOfBoundsException::class.java) { shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun thePageScriptGetsAnAdFrameAtItsContainerInsideTheWebViewAndABoxBelowIt() {
        RouteTables.register(app)
        val server = ARouter.getInstance().build("/pipeext/web/interrupt").navigation() as WebViewInterruptServer
        // The embedding page's keyword is a hidden string ("" here).
        val hook = server.createHandler("") as EmbedWebInterrupt
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = controller.get()
        val root = FrameLayout(activity)
        activity.setContentView(root)
        val webView = WebView(activity)
        root.addView(webView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))

        hook.handleRequest(activity, activity, webView)
        val column = root.getChildAt(0) as LinearLayout
        assertSame(webView, column.getChildAt(0))
        assertTrue(column.getChildAt(1) is FrameLayout)
        // The box below goes to the ad displayer (EmbedAdDisplayer), which stops at its hidden slot name (README).
        displayStops()

        // The page script reports its ad container through the bridge (on a background thread in a browser).
        val bridge = shadowOf(webView).getJavascriptInterface("java_obj") as JsBridge
        bridge.displayNativeAd("{\"top\":40,\"left\":8}")
        displayStops()
        val frame = webView.getChildAt(0) as FrameLayout
        assertEquals(40 * activity.resources.displayMetrics.density, frame.translationY, 0.01f)
        // The page moves its container: the earlier frame gives way, one frame stays in the web view.
        bridge.displayNativeAd("{\"top\":80,\"left\":8}")
        displayStops()
        assertEquals(1, webView.childCount)
        assertNotSame(frame, webView.getChildAt(0))
        // A report the page garbles is dropped: the frame stays.
        bridge.displayNativeAd("top:80")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, webView.childCount)

        // A container on the page's top edge: the frame goes, no ad.
        bridge.displayNativeAd("{\"top\":0,\"left\":0}")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, webView.childCount)
        controller.pause().stop().destroy()
        // With no activity left started, the end of this one starts the app's log flush on an IO thread
        // (AppLifecycleCallbacks): its last step logs "[<ms>"; the test ends after it.
        if (ActivityTracker.INSTANCE.startedCount == 0) await { ShadowLog.getLogs().any { it.msg?.matches(Regex("\\[\\d+")) == true } }
    }
}
