package ad.fullscreen.listener

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.ad.dialog.OpenAdDialog
import app.ad.slot.cache.AdRequester
import app.debug.cache.AppProxy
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
}
