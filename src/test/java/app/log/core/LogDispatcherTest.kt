package app.log.core

import android.util.Log
import app.ad.slot.cache.DefaultPlacement
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** The ad code's log facade reaches the log once the app has started: the start-up hands the dispatcher its printer. */
@RunWith(RobolectricTestRunner::class)
class LogDispatcherTest {

    @Test
    fun anAdErrorIsPrintedAtItsLevel() {
        ShadowLog.clear()
        DefaultPlacement.error("load", "no fill")

        assertTrue(ShadowLog.getLogs().any { it.type == Log.ERROR && it.msg.endsWith("load,no fill") })
    }
}
