package app.route

import cleanup.appmanager.AppManagerActivity
import com.alibaba.android.arouter.facade.service.AutowiredService
import com.alibaba.android.arouter.launcher.ARouter
import com.tz.gg.pipe.h5.H5Play
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RouteTablesTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun registeredTablesLetARouterFindItsOwnServices() {
        RouteTables.register(app)
        assertTrue(ARouter.getInstance().build("/arouter/service/autowired").navigation() is AutowiredService)
    }

    @Test
    fun appRoutesOpenTheirActivityAndProvider() {
        RouteTables.register(app)
        ARouter.getInstance().build("/cl/fragment/app_manager").navigation(app)
        assertEquals(AppManagerActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(ARouter.getInstance().build("/h5/play").navigation() is H5Play)
    }
}
