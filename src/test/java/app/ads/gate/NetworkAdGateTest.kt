package app.ads.gate

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import app.ad.slot.cache.AdSlotRegistry
import app.config.online.SessionManager
import app.model.Result2
import app.settings.SplashPrefs
import app.splash.SplashAdLauncher
import com.vellafen.openlib.ui.SimpleStartupActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/** The splash ad waits until both the ad slots and the online config are in, or the gate's timeout (none offline). */
@RunWith(RobolectricTestRunner::class)
class NetworkAdGateTest {
    private val slots = AdSlotRegistry.getInstance().currentSlot
    private val configTime = SessionManager.lastUpdated
    private val saved = listOf(slots, configTime).map { SavedValue(it) }

    /** A process-wide value as it was (set or never set), put back as it was after the test. */
    private class SavedValue(val live: LiveData<*>) {
        private val data = field("mData").get(live)
        private val version = field("mVersion").getInt(live)

        fun restore() {
            field("mData").set(live, data)
            field("mVersion").setInt(live, version)
        }

        private fun field(name: String) = LiveData::class.java.getDeclaredField(name).apply { isAccessible = true }
    }

    @Before
    fun clearConfigs() {
        slots.value = null
        configTime.value = null
    }

    @After
    fun restore() {
        val gate = NetworkAdGate.instance
        gate.pendingNetworkTimeoutJob?.cancel()
        gate.pendingNetworkTimeoutJob = null
        gate.pendingNetworkCallback = null
        shadowOf(Looper.getMainLooper()).idle()
        saved.forEach { it.restore() }
    }

    /** The active network is a Wi-Fi one. */
    private fun online() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
    }

    /** Runs the splash step on a page; gives the count of the start-up work still waiting and how often it went on. */
    private fun launch(page: FragmentActivity, pending: AtomicInteger, released: AtomicInteger) {
        SplashAdLauncher(SimpleStartupActivity.DismissClickListener(page, SimpleStartupActivity.Source.COLD), pending,
            Runnable { released.incrementAndGet() }).run()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun onlineTheSplashWaitsForSlotsAndConfig() {
        online()
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val pending = AtomicInteger(1)
        val released = AtomicInteger()
        launch(controller.get(), pending, released)
        assertEquals(0, released.get())

        slots.value = Result2(0)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, released.get())

        configTime.value = System.currentTimeMillis()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, released.get())
        assertEquals(0, pending.get())

        // Once only: later slots and the gate's time limit let nothing go on again.
        slots.value = Result2(0)
        shadowOf(Looper.getMainLooper()).idleFor(11_000, TimeUnit.MILLISECONDS)
        assertEquals(1, released.get())
        assertEquals(0, pending.get())
        controller.destroy()
    }

    @Test
    fun onlineAFirstStartWaitsTenSecondsAtMostForSlotsAndConfig() {
        online()
        // No earlier start has gone through the gate (an earlier one shortens the wait to 3 s).
        SplashPrefs.instance.mmkv.clearAll()
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val pending = AtomicInteger(1)
        val released = AtomicInteger()
        launch(controller.get(), pending, released)

        shadowOf(Looper.getMainLooper()).idleFor(9_900, TimeUnit.MILLISECONDS)
        assertEquals(0, released.get())
        shadowOf(Looper.getMainLooper()).idleFor(200, TimeUnit.MILLISECONDS)
        assertEquals(1, released.get())
        assertEquals(0, pending.get())
        controller.destroy()
    }

    @Test
    fun offlineTheSplashGoesOnAtOnce() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val pending = AtomicInteger(1)
        val released = AtomicInteger()
        launch(controller.get(), pending, released)
        assertEquals(1, released.get())
        assertEquals(0, pending.get())
        controller.destroy()
    }
}
