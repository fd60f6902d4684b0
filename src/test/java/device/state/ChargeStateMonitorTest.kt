package device.state

import android.content.Intent
import android.os.BatteryManager
import android.os.Looper
import core.manager.SdkCore
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The ad SDK's start (SdkCore.onApplicationCreate) registers the charge monitor for battery broadcasts, which
 * marks the device charging only while it charges over USB.
 */
@RunWith(RobolectricTestRunner::class)
class ChargeStateMonitorTest {

    private fun battery(status: Int, plugged: Int = BatteryManager.BATTERY_PLUGGED_USB) {
        val intent = Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_STATUS, status)
            .putExtra(BatteryManager.EXTRA_PLUGGED, plugged)
        RuntimeEnvironment.getApplication().sendBroadcast(intent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theSdksStartFollowsUsbChargingFromBatteryBroadcasts() {
        // The start runs once per process: this JVM's first application had it, so it runs again for this test's one.
        SdkCore.applicationCreated = false
        SdkCore.onApplicationCreate(RuntimeEnvironment.getApplication())
        val monitor = ChargeStateMonitor.Holder.instance

        battery(BatteryManager.BATTERY_STATUS_CHARGING)
        assertTrue(monitor.isCharging)

        battery(BatteryManager.BATTERY_STATUS_DISCHARGING)
        assertFalse(monitor.isCharging)

        // Charging from the mains is not charging over USB.
        battery(BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_PLUGGED_AC)
        assertFalse(monitor.isCharging)
    }
}
