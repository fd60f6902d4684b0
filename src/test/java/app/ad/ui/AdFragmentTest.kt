package app.ad.ui

import android.os.Looper
import ad.source.config.AdItemList
import app.ad.slot.cache.AdSlotRegistry
import app.await
import app.base.page.ContainerActivity
import app.launch.AdLoaderBuilder
import app.main.MainApplication
import app.model.Result2
import app.model.ValueConsumer
import app.texts
import app.ui.binding.RedPackBinding
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.vimedia.core.kinetic.api.Constant.CFGCODE
import com.vimedia.core.kinetic.api.Constant.CFGTYPE
import com.vimedia.core.kinetic.config.ADConfig
import core.manager.CoreManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The red-pack ad page, opened on the container page as a flow step opens it, asks the app's ad source for its slot
 * (the ad SDK's stand-in serves it) and shows its ad until it is closed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class AdFragmentTest {

    /** The slot table the app had before the test's config came. */
    private var slotBefore: Result2<AdItemList>? = null

    /** The SDK and the slot registry keep their ad config for the process: leave it as it was. */
    @After
    fun tearDown() {
        CoreManager.instance().adConfig = null
        ADConfig.current = null
        AdSlotRegistry.getInstance().currentSlot.value = slotBefore
    }

    private fun open(slot: String, statuses: MutableList<AdStatus>): Pair<ContainerActivity, AdFragment> {
        // What the ad SDK does when its ad config arrives: keep it and tell the config listeners the start registered.
        val core = CoreManager.instance()
        slotBefore = AdSlotRegistry.getInstance().currentSlot.get()
        core.adConfig = ADConfig.o0Ooo00("""[{"name":"red_pack_slot","type":"msg","bCallback":"red_pack_slot"}]""")
        core.configListeners.forEach { it.onConfigResult(CFGTYPE.CTYPE_AD, CFGCODE.SUCCESS) }
        await { AdSlotRegistry.getInstance().currentSlot.get() !== slotBefore }

        val app = RuntimeEnvironment.getApplication()
        val fragment = AdFragment.newInstance(slot, ValueConsumer { statuses.add(it) })
        AdLoaderBuilder(app, fragment).launch()
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity to fragment
    }

    @Test
    fun theSlotsAdIsDrawnInThePagesFrameAndTheCloseButtonEndsThePage() {
        val statuses = ArrayList<AdStatus>()
        val (activity, fragment) = open("red_pack_slot", statuses)
        val binding = fragment.requireBinding() as RedPackBinding

        assertEquals(listOf("Ad"), texts(binding.imageLayout))
        assertEquals(listOf(AdStatus.LOAD_SUCCESS, AdStatus.LOAD_END), statuses)
        assertFalse(activity.isFinishing)

        binding.closeImage.performClick()
        assertEquals(AdStatus.CLOSE, statuses.last())
        assertTrue(activity.isFinishing)
    }

    /** The flow step (CacheFragmentFactory) gives the page a hidden slot name, which no config holds. */
    @Test
    fun aSlotTheConfigDoesNotHoldEndsThePageAtOnce() {
        val statuses = ArrayList<AdStatus>()
        val (activity, _) = open("no_such_slot", statuses)
        assertEquals(listOf(AdStatus.ERROR), statuses)
        assertTrue(activity.isFinishing)
    }
}
