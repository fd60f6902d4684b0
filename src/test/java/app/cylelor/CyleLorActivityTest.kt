package app.cylelor

import app.route.RouteTables
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CyleLorActivityTest {

    /**
     * The media clean route opens CyleLorActivity; its layout binds only through the clean module's own mapper
     * (com.vellafen.moduleclean, pending), which matches it by a hidden tag, so the page stops at its binding.
     */
    @Test
    fun theRouteOpensTheMediaCleanPage() {
        val app = RuntimeEnvironment.getApplication()
        RouteTables.register(app)
        ARouter.getInstance().build("/mc/activity/cyleLor").navigation(app)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(CyleLorActivity::class.java.name, intent.component!!.className)
    }
}
