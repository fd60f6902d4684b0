package app.track

import app.sdk.core.common.util.PrefsUtils
import core.manager.SdkCore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The ad SDK's start (SdkCore.onApplicationCreate, run by the app's AppInitializer) starts the attribution: each
 * tracking session marks the first launch day and time and, while the buy channel isn't got, waits for it (ChannelWaiter)
 * as ChannelQuery asks the channel server.
 */
@RunWith(RobolectricTestRunner::class)
class TrackStartTest {

    @Test
    fun theSdksStartBeginsTheTrackingSessionsThatWaitForTheBuyChannel() {
        // The start runs once per process: this JVM's first application had it, so it runs again for this test's one.
        SdkCore.applicationCreated = false
        val earlier = Thread.getAllStackTraces().keys
        SdkCore.onApplicationCreate(RuntimeEnvironment.getApplication())

        assertEquals(SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(Date()), PrefsUtils.getString("launch_date", ""))
        assertTrue(PrefsUtils.getLong("reyun_launch_time", 0) > 0)
        assertTrue(Thread.getAllStackTraces().keys.any { it !in earlier && it is ChannelWaiter && it.callback.type == 2 })
    }
}
