package ad.load.session

import ad.manager.AppContextHolder
import ad.session.report.AdSessionProvider
import ad.source.config.AdEntry
import ad.source.config.AdItemList
import ad.source.config.AdKey
import android.os.Looper
import android.view.ViewGroup
import android.widget.FrameLayout
import app.ad.slot.cache.AdRequester
import app.ad.slot.cache.AdSlotRegistry
import app.ad.slot.cache.model.AdResult
import app.model.Mapper
import app.model.Result2
import app.model.ValueConsumer
import app.ui.hostimpl.ViewGroupHost
import ad.manager.AdStrategyManager
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.vellafen.apiimpl.ad.AdSession
import com.vimedia.ad.common.ADManager
import com.vimedia.ad.common.ADParam
import com.vimedia.ad.common.BaseAdapter
import com.vimedia.ad.nat.NativeData
import com.vimedia.core.kinetic.config.ADConfig
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The load rules: a slot's errors, queue, timeout and cache in the app's loaders on the SDK stand-in (a load from the
 * start: AdSdkAdapterTest).
 */
@RunWith(RobolectricTestRunner::class)
class AdLoaderTest {

    private val app = RuntimeEnvironment.getApplication()

    /** The SDK keeps its last ad config for the process; with none, it loads any position. */
    private val configBefore = ADConfig.current

    @Before
    fun setUp() {
        AppContextHolder.getInstance().register(app)
        ADConfig.current = null
    }

    @After
    fun tearDown() {
        AdSlotRegistry.getInstance().filters.clear()
        AdRequester.getInstance().value = null
        AppContextHolder.getInstance().addAdapter(ADManager.PLATFORM, BaseAdapter())
        ADConfig.current = configBefore
    }

    /** The SDK's platform from now on takes loads and never answers. */
    private fun silentPlatform() = AppContextHolder.getInstance().addAdapter(ADManager.PLATFORM, object : BaseAdapter() {
        override fun loadAD(param: ADParam) {}
    })

    private fun publishSlots(vararg keys: AdKey) {
        AdSlotRegistry.getInstance().currentSlot.set(Result2(0, null, AdItemList(keys.toList())))
    }

    private fun load(key: AdKey, container: ViewGroup): List<AdStatus> {
        val statuses = start(key, container)
        shadowOf(Looper.getMainLooper()).idle()
        return statuses
    }

    /** Asks for [key] into [container]; the statuses come as the main thread runs. */
    private fun start(key: AdKey, container: ViewGroup): List<AdStatus> {
        val statuses = ArrayList<AdStatus>()
        AdSession(AdEntry(key.name), key, ValueConsumer<AdResult<AdEntry>> { statuses.add(it.status) })
            .attach(ViewGroupHost(container), null)
        return statuses
    }

    @Test
    fun filteredSlotEndsInError() {
        val key = AdKey("splash_msg", "", "splash_msg")
        publishSlots(key)
        AdSlotRegistry.getInstance().addFilter(object : Mapper<AdKey, Boolean> {
            override fun apply(value: AdKey): Boolean = value.name == "splash_msg"
        })
        val container = FrameLayout(app)

        val statuses = load(key, container)

        assertEquals(listOf(AdStatus.ERROR), statuses)
        assertEquals(0, container.childCount)
    }

    @Test
    fun aSecondRequestWhileTheSlotLoadsWaitsAndIsServedAfterIt() {
        val key = AdKey("queued_msg", "", "queued_msg")
        publishSlots(key)
        val first = FrameLayout(app)
        val second = FrameLayout(app)

        val firstStatuses = start(key, first)
        val secondStatuses = start(key, second)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(AdStatus.LOAD_SUCCESS, AdStatus.LOAD_END), firstStatuses)
        assertEquals(listOf(AdStatus.LOAD_SUCCESS, AdStatus.LOAD_END), secondStatuses)
        assertEquals(1, second.childCount)
    }

    @Test
    fun aSlotTheSdksConfigDoesNotHoldEndsInAnErrorAtOnce() {
        ADConfig.o0Ooo00("""[{"name":"other_msg","type":"msg","bCallback":"other_msg"}]""")
        val key = AdKey("unlisted_msg", "", "unlisted_msg")
        publishSlots(key)
        val container = FrameLayout(app)

        assertEquals(listOf(AdStatus.ERROR, AdStatus.LOAD_END), load(key, container))
        assertEquals(0, container.childCount)
    }

    @Test
    fun aPlatformThatNeverAnswersEndsTheRequestAfterThirtySecondsAndFreesTheSlot() {
        silentPlatform()
        val key = AdKey("silent_msg", "", "silent_msg")
        publishSlots(key)
        val statuses = start(key, FrameLayout(app))

        shadowOf(Looper.getMainLooper()).idleFor(29, TimeUnit.SECONDS)
        assertEquals(emptyList<AdStatus>(), statuses)
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        assertEquals(listOf(AdStatus.ERROR, AdStatus.LOAD_END), statuses)

        // The slot's loader is free again: the next request loads once the platform answers.
        AppContextHolder.getInstance().addAdapter(ADManager.PLATFORM, BaseAdapter())
        val container = FrameLayout(app)
        assertEquals(listOf(AdStatus.LOAD_SUCCESS, AdStatus.LOAD_END), load(key, container))
        assertEquals(1, container.childCount)
    }

    @Test
    fun aSlotPreloadedThroughTheRequesterIsServedFromTheCacheWithoutANewLoad() {
        val key = AdKey("cached_msg", "", "cached_msg")
        publishSlots(key)
        AdRequester.getInstance().value = AdSessionProvider()
        assertTrue(AdRequester.getInstance().loadCachedAd("cached_msg"))
        shadowOf(Looper.getMainLooper()).idle()

        // A new load would never end now.
        silentPlatform()
        val container = FrameLayout(app)
        assertEquals(listOf(AdStatus.LOAD_SUCCESS, AdStatus.LOAD_END), load(key, container))
        assertEquals(1, container.childCount)
    }

    @Test
    fun anAdWithNeitherItsOwnViewNorImagesIsStillShown() {
        AppContextHolder.getInstance().addAdapter(ADManager.PLATFORM, object : BaseAdapter() {
            override fun loadAD(param: ADParam) {
                param.setNativeDataLoadSuccess(NativeData())
                AdStrategyManager.shared().findDataListener(param)?.run { onDataFailed(param); onDataReady() }
            }
        })
        val key = AdKey("plain_msg", "", "plain_msg")
        publishSlots(key)
        val container = FrameLayout(app)

        assertEquals(listOf(AdStatus.LOAD_SUCCESS, AdStatus.LOAD_END), load(key, container))
        assertEquals(1, container.childCount)
    }
}
