package app.splash

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.ad.slot.cache.AdSlotRegistry
import app.config.online.SessionManager
import app.model.Result2
import com.vellafen.openlib.ui.SimpleStartupActivity
import java.util.concurrent.atomic.AtomicInteger
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A5: the splash step waits at the ad gate until the ad slot config and the remote config have both arrived. */
@RunWith(RobolectricTestRunner::class)
class SplashAdLauncherTest {

    private val pending = AtomicInteger(1)

    /** Runs the splash step on a fresh page with neither config in; returns the page. */
    private fun launch(): FragmentActivity {
        AdSlotRegistry.getInstance().currentSlot.setValue(null)
        SessionManager.lastUpdated.setValue(null)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = SimpleStartupActivity.DismissClickListener(activity, SimpleStartupActivity.Source.COLD)
        SplashAdLauncher(host, pending, Runnable {}).run()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun splashWaitsForBothConfigs() {
        launch()
        SessionManager.lastUpdated.set(System.currentTimeMillis())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, pending.get())
        AdSlotRegistry.getInstance().currentSlot.set(Result2(0))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, pending.get())
    }

    @Test
    fun withoutNetworkTheGateOpensAtOnce() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).get()
        // No transport on the active network: the gate's wait is 0 s.
        val connectivity = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, null)
        launch()
        assertEquals(0, pending.get())
    }
}
