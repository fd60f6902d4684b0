package app.analytics.gdt

import app.analytics2.TjEventSender
import app.debug.cache.EventDispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** The analytics event bus: the app's start routes to the statistics starter, whose sender gets the bus's events (with parameters and by name). */
@RunWith(RobolectricTestRunner::class)
class GdtAnalyseInitializerTest {

    @Test
    fun theStartRegistersTheStatisticsSenderAndEventsReachIt() {
        // MainApplication's start-up plug-ins have run for this test's application.
        assertEquals(1, EventDispatcher.listeners.count { it is TjEventSender })
        // Another start of the statistics starter adds no second sender: each event goes out once.
        GdtAnalyseInitializer().init(null)

        ShadowLog.clear()
        EventDispatcher.dispatchEvent("page_open", mapOf("page" to "weather"))
        // The events most callers send: by name alone.
        EventDispatcher.onNotice("lottery_open")

        val sent = ShadowLog.getLogsForTag("tj-standin").map { it.msg }
        assertEquals(sent.toString(), 1, sent.count { it.startsWith("page_open ") && it.contains("page=weather") })
        assertTrue(sent.toString(), sent.any { it.startsWith("lottery_open ") })
    }
}
