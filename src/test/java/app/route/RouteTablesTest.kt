package app.route

import org.robolectric.RuntimeEnvironment
import com.alibaba.android.arouter.facade.service.AutowiredService
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RouteTablesTest {

    @Test
    fun registeredTablesLetARouterFindItsOwnServices() {
        RouteTables.register(RuntimeEnvironment.getApplication())
        assertTrue(ARouter.getInstance().build("/arouter/service/autowired").navigation() is AutowiredService)
    }
}
