package app.points.viewmodel

import app.lottery.model.LotteryState
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar
import java.util.concurrent.TimeUnit

/** The lottery's stored state is kept on the day it was saved, with its cooldown; otherwise the defaults, 30 s. */
@RunWith(RobolectricTestRunner::class)
class LotteryStateRestoreTest {

    private val viewModel = PointsViewModel()
    private val restore = JsonResultConsumer<String>(viewModel)

    private fun assertDefaults() {
        assertEquals(viewModel.createDefaultStatus(), viewModel.statusData.value)
        assertEquals(30, viewModel.retryDelay.value)
    }

    @Test
    fun todaysStateIsKeptAnOldEmptyOrUnreadableOneGivesTheDefaults() {
        val today = LotteryState(true, 3, 30, System.currentTimeMillis(), mutableListOf(), 12)
        restore.accept(Gson().toJson(today))
        assertEquals(today, viewModel.statusData.value)
        assertEquals(12, viewModel.retryDelay.value)

        restore.accept(Gson().toJson(today.copy(lastTime = today.lastTime - TimeUnit.DAYS.toMillis(2))))
        assertDefaults()

        // The same day of the year, four years back, is not today either
        val sameDay = Calendar.getInstance().apply { add(Calendar.YEAR, -4) }
        restore.accept(Gson().toJson(today.copy(lastTime = sameDay.timeInMillis)))
        assertDefaults()

        viewModel.statusData.value = today
        restore.accept("")
        assertDefaults()

        viewModel.statusData.value = today
        ErrorConsumer<Throwable>(viewModel).accept(IllegalStateException("no store"))
        assertEquals(viewModel.createDefaultStatus(), viewModel.statusData.value)
    }
}
