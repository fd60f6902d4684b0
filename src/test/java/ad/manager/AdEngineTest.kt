package ad.manager

import app.ad.slot.cache.AdSlotRegistry
import com.vimedia.ad.common.ADParam
import com.vimedia.core.kinetic.common.param.Utils
import com.vimedia.core.kinetic.config.ADConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

/** The app's ad loads run through the SDK's engine (LoadAdRunnable, the platform's adapter, the native material by id). */
@RunWith(RobolectricTestRunner::class)
class AdEngineTest {

    private val app = RuntimeEnvironment.getApplication()

    /** The SDK keeps its last ad config for the process; other tests' configs name other positions. */
    private val configBefore = ADConfig.current

    @Before
    fun setUp() = AppContextHolder.getInstance().register(app)

    @After
    fun tearDown() {
        AdSlotRegistry.getInstance().filters.clear()
        ADConfig.current = configBefore
    }

    @Test
    fun aPlatformWithoutAdapterFailsTheAdAndKeepsNoMaterial() {
        val param = ADParam("natives", "lost", "", "nowhere", "lost", "natives")
        LoadAdRunnable(AppContextHolder.getInstance(), param, "lost").run()

        assertEquals(ADParam.ADItemStaus_Closed, param.status)
        assertEquals("not find this platform : nowhere", param.openError.desc)
        assertNull(AppContextHolder.getInstance().nativeDataMap[param.id])
    }

    @Test
    fun theHundredAndFirstLoadInAMinuteWarnsOnceAndBannerLoadsAreNotCounted() {
        val monitor = AdMonitor.instance
        monitor.loadStartTime = Utils.getElapsedRealtime()
        monitor.loadCounts = 0
        fun warnings() = ShadowLog.getLogsForTag("ad-track").count { it.msg.startsWith("ad_monitor_report_warn") }

        repeat(30) { monitor.monitorLoad("banner") }
        assertEquals(0, monitor.loadCounts)
        repeat(100) { monitor.monitorLoad("natives") }
        assertEquals(100, monitor.loadCounts)
        assertEquals(0, warnings())

        monitor.monitorLoad("plaque")
        assertEquals(0, monitor.loadCounts)
        assertEquals(1, warnings())
        monitor.monitorLoad("plaque")
        assertTrue(monitor.loadCounts == 1 && warnings() == 1)
    }
}
