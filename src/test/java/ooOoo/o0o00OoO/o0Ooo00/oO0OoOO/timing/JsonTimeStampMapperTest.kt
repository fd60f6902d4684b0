package ooOoo.o0o00OoO.o0Ooo00.oO0OoOO.timing

import app.model.config.AnimationSettings
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

/**
 * The daily settings of the reward games (the scratch game's `AnimationSettings`) are read through this mapper: a record
 * saved today is kept, one of another day starts afresh (its count back to 50), also on the same day of another year.
 */
@RunWith(RobolectricTestRunner::class)
class JsonTimeStampMapperTest {

    private val mapper = JsonTimeStampMapper<AnimationSettings, AnimationSettings>("settings", AnimationSettings::class.java)

    private fun stored(time: Long) = Gson().toJson(AnimationSettings(itemCount = 3).apply { timeMillis = time })

    @Test
    fun aRecordOfAnotherDayIsReset() {
        assertEquals(3, mapper.apply(stored(System.currentTimeMillis()))!!.itemCount)

        val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -1) }
        assertEquals(50, mapper.apply(stored(yesterday.timeInMillis))!!.itemCount)

        // The same day of the year, a year ago: another day.
        val lastYear = Calendar.getInstance().apply {
            val dayOfYear = get(Calendar.DAY_OF_YEAR)
            add(Calendar.YEAR, -1)
            set(Calendar.DAY_OF_YEAR, dayOfYear)
        }
        assertEquals(50, mapper.apply(stored(lastYear.timeInMillis))!!.itemCount)
    }
}
