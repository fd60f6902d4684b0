package ads.refresh

import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The highlight popup's hourly refresh, as the pipe's start-up plug-in starts it: a tick a minute; a due tick
 * counts the refresh, pushes the next an hour further and asks the handler registry for page 25, whose set-up stops at
 * the QQ cache page's hidden colour (README), which ends the refresh.
 */
@RunWith(RobolectricTestRunner::class)
class HourlyRefreshTest {

    @Test
    fun aDueTickCountsTheRefreshThenStopsAtTheRegistry() {
        val clock = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        try {
            val task = AdRefreshTask()
            task.start()
            clock.advanceTimeBy(59, TimeUnit.SECONDS)
            assertEquals(0, task.refreshCount)
            clock.advanceTimeBy(1, TimeUnit.SECONDS)
            assertEquals(1, task.refreshCount)
            assertEquals(3_600_000L, task.refreshInterval)
            assertEquals(0L, task.lastRefreshTime)
            assertTrue(task.disposable!!.isDisposed)
        } finally {
            RxJavaPlugins.setComputationSchedulerHandler(null)
        }
    }
}
