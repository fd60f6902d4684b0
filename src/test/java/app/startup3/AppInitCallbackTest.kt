package app.startup3

import ad.source.config.AdEntry
import ad.source.config.AdItemList
import ad.source.config.AdKey
import android.os.Looper
import android.widget.FrameLayout
import app.ad.slot.cache.AdSlotRegistry
import app.ad.slot.cache.model.AdResult
import app.base.ui.callback.AppRegistry
import app.uninstallCrashHandler
import app.debug.cache.AppProxy
import app.model.Result2
import app.model.ValueConsumer
import app.ui.hostimpl.ViewGroupHost
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.vellafen.apiimpl.ad.AdSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The start-up plug-in AppInitCallback (manifest meta-data) puts its ad-slot filter on the registry: with the
 * online switch and the gate on, a slot is skipped while the served parameter is missing (0).
 */
@RunWith(RobolectricTestRunner::class)
class AppInitCallbackTest {

    private val app = RuntimeEnvironment.getApplication()
    private val slots = AdSlotRegistry.getInstance().currentSlot.get()

    /** The switches and the registry are process-wide: as they were. */
    @After
    fun tearDown() {
        AppProxy.featureEnabled = false
        AppProxy.gateEnabled = false
        AdSlotRegistry.getInstance().filters.clear()
        if (slots != null) AdSlotRegistry.getInstance().currentSlot.value = slots
        uninstallCrashHandler()
    }

    private fun load(key: AdKey): List<AdStatus> {
        val statuses = ArrayList<AdStatus>()
        AdSession(AdEntry(key.name), key, ValueConsumer<AdResult<AdEntry>> { statuses.add(it.status) })
            .attach(ViewGroupHost(FrameLayout(app)), null)
        shadowOf(Looper.getMainLooper()).idle()
        return statuses
    }

    @Test
    fun gatedStartSkipsTheAdSlots() {
        // The registry is one per process: only the filter of this application's plug-in.
        AdSlotRegistry.getInstance().filters.clear()
        AppRegistry.getInstance().callbacks!!.first { it is AppInitCallback }.onCreate(app)
        val key = AdKey("news_msg", "", "news_msg")
        AdSlotRegistry.getInstance().currentSlot.set(Result2(0, null, AdItemList(listOf(key))))

        AppProxy.featureEnabled = true
        assertEquals(listOf(AdStatus.LOAD_SUCCESS, AdStatus.LOAD_END), load(key))
        AppProxy.gateEnabled = true
        assertEquals(listOf(AdStatus.ERROR), load(key))
    }
}
