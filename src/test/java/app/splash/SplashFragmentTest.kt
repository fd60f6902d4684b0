package app.splash

import ad.source.config.AdItemList
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.ad.slot.cache.AdRequester
import app.ad.slot.cache.AdSlotRegistry
import app.model.Result2
import app.StatusAdSource
import app.uninstallCrashHandler
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * S2: the splash-ad step reports how its ad ended: a click keeps the splash (the user comes back to it), a close ends
 * it with -3, a failure with -2, both taking the step off; slots that failed to load end it at once with -3. Once the
 * slots have answered, the step's 5 s timeout adds nothing.
 */
@RunWith(RobolectricTestRunner::class)
class SplashFragmentTest {

    private val source = AdRequester.getInstance().value
    private val slots = AdSlotRegistry.getInstance().currentSlot.value

    /**
     * The ad source and the slots are process-wide: as they were. Slots never loaded become a failed load, which ends a
     * later splash step at once with the code of its timeout.
     */
    @After
    fun tearDown() {
        AdRequester.getInstance().value = source
        AdSlotRegistry.getInstance().currentSlot.value = slots ?: Result2(-1)
        uninstallCrashHandler()
    }

    /** Shows the splash step with the slots' answer [slot], its ad reporting [status]; gives the step and its codes. */
    private fun splash(slot: Result2<AdItemList>, status: AdStatus): Pair<SplashFragment, List<Int>> {
        AdRequester.getInstance().value = StatusAdSource(false, status)
        AdSlotRegistry.getInstance().currentSlot.value = slot
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = SplashFragment()
        val codes = ArrayList<Int>()
        SplashFragment.getBtnObserver(fragment).show(activity.supportFragmentManager, "splash", fragment).subscribe { codes.add(it) }
        shadowOf(Looper.getMainLooper()).idleFor(6, TimeUnit.SECONDS)
        return fragment to codes
    }

    @Test
    fun aClickedAdKeepsTheSplashAClosedOrFailedOneEndsIt() {
        val (clicked, clickCodes) = splash(Result2<AdItemList>(0), AdStatus.CLICK)
        assertEquals(listOf(-1), clickCodes)
        assertTrue(clicked.isAdded)

        val (closed, closeCodes) = splash(Result2<AdItemList>(0), AdStatus.CLOSE)
        assertEquals(listOf(-3), closeCodes)
        assertFalse(closed.isAdded)

        val (failed, failCodes) = splash(Result2<AdItemList>(0), AdStatus.ERROR)
        assertEquals(listOf(-2), failCodes)
        assertFalse(failed.isAdded)
    }

    @Test
    fun slotsThatFailedToLoadEndTheSplashAtOnce() {
        val (fragment, codes) = splash(Result2<AdItemList>(-1), AdStatus.CLICK)
        assertEquals(listOf(-3), codes)
        assertFalse(fragment.isAdded)
    }
}
