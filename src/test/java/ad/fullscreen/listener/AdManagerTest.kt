package ad.fullscreen.listener

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import ad.source.config.AdEntry
import app.ad.dialog.OpenAdDialog
import app.ad.slot.cache.AdRequester
import app.ad.slot.cache.AdSource2
import app.ad.slot.cache.model.AdResult
import app.debug.cache.AppProxy
import app.model.ValueConsumer
import app.ui.host.Presenter
import app.ui.host.ViewHost
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A game asks for a rewarded ad; the online config's feature gate grants the reward without one. */
@RunWith(RobolectricTestRunner::class)
class AdManagerTest {

    private val source = AdRequester.getInstance().value

    @After
    fun tearDown() {
        AppProxy.FeatureGate.enabled = false
        AdRequester.getInstance().value = source
    }

    /** Asks for the game's rewarded ad as a game does; gives the statuses it got, the ad dialog gone at the end. */
    private fun loadRewardAd(): List<AdStatus> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val statuses = ArrayList<AdStatus>()
        AdManager.loadAd("reward_video", activity.supportFragmentManager) { statuses.add(it) }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.fragments.none { it is OpenAdDialog })
        return statuses
    }

    @Test
    fun featureGateGrantsTheRewardWithoutAnAd() {
        AppProxy.FeatureGate.enabled = true
        assertEquals(listOf(AdStatus.REWARD, AdStatus.CLOSE), loadRewardAd())
    }

    @Test
    fun withoutAnAdSourceTheAdDialogEndsInError() {
        // The app's start gave the requester its ad source: take it away.
        AdRequester.getInstance().value = null
        assertEquals(listOf(AdStatus.ERROR), loadRewardAd())
    }

    @Test
    fun theAdDialogComesBackForItsSlotWhenItsPageIsRecreatedWhileItsAdLoads() {
        // An ad source whose ads are still loading: the dialog stays open.
        val asked = ArrayList<String>()
        AdRequester.getInstance().value = object : AdSource2 {
            override fun shouldRetry(error: Boolean) = false
            override fun createRequest(key: AdEntry, host: ViewHost, callback: ValueConsumer<AdResult<AdEntry>>): Presenter? {
                asked.add(key.name)
                return null
            }
            override fun containsEntry(s: String, callback: ValueConsumer<AdResult<AdEntry>>) = false
            override fun isBlocked(excluded: String) = false
        }
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        AdManager.loadAd("reward_video", controller.get().supportFragmentManager) { }
        shadowOf(Looper.getMainLooper()).idle()
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("reward_video", controller.get().supportFragmentManager.fragments.filterIsInstance<OpenAdDialog>().single().args.placementId)
        assertEquals(listOf("reward_video", "reward_video"), asked)
    }
}
