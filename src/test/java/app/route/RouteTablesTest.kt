package app.route

import com.alibaba.android.arouter.facade.service.AutowiredService
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RouteTablesTest {

    /**
     * The start's plug-in (manifest meta-data) registered the tables; ARouter's own is in too: its autowired service,
     * which the pages' ARouter.inject (EmbedWebFragment) rests on.
     */
    @Test
    fun registeredTablesLetARouterFindItsOwnServices() {
        assertTrue(ARouter.getInstance().build("/arouter/service/autowired").navigation() is AutowiredService)
    }
}
