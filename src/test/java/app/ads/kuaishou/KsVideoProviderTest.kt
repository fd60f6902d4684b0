package app.ads.kuaishou

import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import androidx.fragment.app.FragmentActivity
import app.core.common.model.StringTriple
import app.route.RouteTables
import com.alibaba.android.arouter.launcher.ARouter
import com.tz.gg.thrid.kuaishou.KuaiShouVideo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The routed short-video service makes a content page whose host shows the SDK's page in place of its spinner. */
@RunWith(RobolectricTestRunner::class)
class KsVideoProviderTest {

    @Test
    fun routedServiceHostsTheContentPageOnceResumed() {
        val app = RuntimeEnvironment.getApplication()
        RouteTables.register(app)
        val video = ARouter.getInstance().build("/kuaishouv/video").navigation() as KuaiShouVideo

        val host = video.createContentPage(app, StringTriple("ks-app", "90001", "")).getFragment()
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = controller.get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        assertNotNull(host.childFragmentManager.findFragmentByTag("kuaishou-content"))
        val root = host.requireView() as android.view.ViewGroup
        val spinner = (0 until root.childCount).map { root.getChildAt(it) }.first { it is ProgressBar }
        assertEquals(View.GONE, spinner.visibility)

        // Each resume puts a fresh content page in place of the last: one page, never a stack of them.
        val firstPage = host.childFragmentManager.findFragmentByTag("kuaishou-content")
        controller.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, host.childFragmentManager.fragments.size)
        assertNotSame(firstPage, host.childFragmentManager.findFragmentByTag("kuaishou-content"))
    }
}
