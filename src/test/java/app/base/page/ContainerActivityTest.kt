package app.base.page

import androidx.fragment.app.Fragment
import app.base.timeout.TimedCache
import app.route.RouteTables
import app.ads.gate.navigateWithParam
import app.container2.ContainerActivity as RouteContainerActivity
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ContainerActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun routedContainerShowsTheFragmentHandedToIt() {
        RouteTables.register(app)
        val fragment = Fragment()
        if (TimedCache.instance == null) TimedCache.instance = TimedCache()
        TimedCache.instance!!.put("Contain:Fragment", fragment)
        ARouter.getInstance().build("/base/page/container").navigation(app)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(ContainerActivity::class.java.name, intent.component!!.className)

        val activity = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        assertSame(fragment, activity.supportFragmentManager.findFragmentById(android.R.id.content))
        assertTrue(fragment.isAdded)
        // The hand-over is taken once: the next container finds nothing and closes.
        assertTrue(Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get().isFinishing)
    }

    @Test
    fun routeContainerGivenAnUnknownFragmentRouteCloses() {
        RouteTables.register(app)
        navigateWithParam(app, "/open/activity/container", "/nowhere/fragment")
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(RouteContainerActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(RouteContainerActivity::class.java, intent).setup().get()
        assertTrue(activity.isFinishing)
    }
}
