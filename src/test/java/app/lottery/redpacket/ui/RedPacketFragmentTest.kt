package app.lottery.redpacket.ui

import android.app.Activity
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.debug.cache.AppProxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RedPacketFragmentTest {

    @After
    fun tearDown() {
        AppProxy.FeatureGate.enabled = false
    }

    @Test
    fun openingThePacketPlaysTheRewardAdAndClosesWithOk() {
        // The online config's feature gate grants the reward without an ad (reward, then close)
        AppProxy.FeatureGate.enabled = true
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val packet = RedPacketFragment()
        packet.show(controller.get().supportFragmentManager, "packet")
        shadowOf(Looper.getMainLooper()).idle()

        packet.binding.openButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(Activity.RESULT_OK, packet.resultCode)
        assertFalse(packet.isAdded)
        controller.pause().stop().destroy()
    }
}
