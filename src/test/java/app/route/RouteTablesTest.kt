package app.route

import com.alibaba.android.arouter.facade.service.AutowiredService
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RouteTablesTest {

    private val app = RuntimeEnvironment.getApplication()

    /** ARouter's own table is in too: its autowired service, which the pages' ARouter.inject (EmbedWebFragment) rests on. */
    @Test
    fun registeredTablesLetARouterFindItsOwnServices() {
        RouteTables.register(app)
        assertTrue(ARouter.getInstance().build("/arouter/service/autowired").navigation() is AutowiredService)
    }
}
