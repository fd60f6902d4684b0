package app.weather.display

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

/** The 15-day card's day labels (yesterday, today, the next two days) count calendar days, also across New Year. */
@RunWith(RobolectricTestRunner::class)
class DayLabelTest {

    private fun label(day: Calendar) = WeatherDisplayWrap2().apply { calendar = day }.formattedDate

    @Test
    fun theNearDaysAreNamedAndTheSameDayOfAnotherYearIsNotToday() {
        assertEquals(listOf("昨天", "今天", "明天", "后天"),
            (-1..2).map { offset -> label(Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, offset) }) })

        // On 31 December the next day's day of the year is 1: the days are counted on the calendar, not by that number.
        val nextYear = Calendar.getInstance().apply {
            val dayOfYear = get(Calendar.DAY_OF_YEAR)
            add(Calendar.YEAR, 1)
            set(Calendar.DAY_OF_YEAR, dayOfYear)
        }
        assertNotEquals("今天", label(nextYear))
    }
}
