package app.config.mapping

import ad.source.config.AdEntry
import android.os.Looper
import android.view.ViewGroup
import android.widget.FrameLayout
import app.ad.slot.cache.AdRequester
import app.ad.slot.cache.AdSlotRegistry
import app.ad.slot.cache.model.AdResult
import app.texts
import app.uninstallCrashHandler
import app.main.MainApplication
import app.model.ValueConsumer
import app.ui.hostimpl.ViewGroupHost
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.vimedia.core.kinetic.api.Constant.CFGCODE
import com.vimedia.core.kinetic.api.Constant.CFGTYPE
import com.vimedia.core.kinetic.config.ADConfig
import core.manager.CoreManager
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** From the start: the app's start runs AdSdkAdapter.init; the SDK's ad config then serves the app's ad requests. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class AdSdkAdapterTest {

    /** The SDK keeps its ad config for the process: leave none, or each later test's start publishes these slots. */
    @After
    fun removeCrashHandler() {
        CoreManager.instance().adConfig = null
        uninstallCrashHandler()
    }

    private fun request(name: String, container: ViewGroup): List<AdResult<AdEntry>> {
        val results = ArrayList<AdResult<AdEntry>>()
        AdRequester.getInstance().requestAd(name, ViewGroupHost(container), consumer = ValueConsumer { results.add(it) })
        shadowOf(Looper.getMainLooper()).idle()
        return results
    }

    @Test
    fun adConfigOfTheSdkServesTheAppsRequestsAndUnknownSlotsFail() {
        // What the SDK does when its ad config arrives: keep it and tell the config listeners the start registered.
        val core = CoreManager.instance()
        val before = AdSlotRegistry.getInstance().currentSlot.get()
        core.adConfig = ADConfig.o0Ooo00("""[{"name":"news_msg","type":"msg","bCallback":"news_msg"}]""")
        core.configListeners.forEach { it.onConfigResult(CFGTYPE.CTYPE_AD, CFGCODE.SUCCESS) }
        // The positions are read off the main thread, then published on it.
        val end = System.currentTimeMillis() + 20_000
        while (AdSlotRegistry.getInstance().currentSlot.get() === before && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS)
        }
        // The slots served are the config's, published by the start's config listener.
        assertNotSame(before, AdSlotRegistry.getInstance().currentSlot.get())
        assertEquals(listOf("news_msg" to "msg"), AdSlotRegistry.getInstance().currentEntry()!!.list.map { it.name to it.type })
        val app = RuntimeEnvironment.getApplication()

        val container = FrameLayout(app)
        val shown = request("news_msg", container)
        assertEquals(listOf(AdStatus.LOAD_SUCCESS, AdStatus.LOAD_END), shown.map { it.status })
        assertTrue(texts(container).contains("Ad"))

        val unknown = request("no_such_slot", FrameLayout(app))
        assertEquals(listOf(AdStatus.ERROR), unknown.map { it.status })
    }
}
