package app.crashreport

import java.util.Calendar

/**
 * Day counting for the once-a-day offers and rewards: how many calendar days lie between a time and today.
 */
class DialogStateObserver private constructor() {

    /** Calendar days from [time] to now, in the device's time zone (0 on the same day, negative for a later time). */
    fun daysSince(time: Long): Int {
        val then = startOfDay(time)
        val today = startOfDay(System.currentTimeMillis())
        return Math.round((today - then).toDouble() / DAY_MS).toInt()
    }

    private fun startOfDay(time: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        // Noon keeps days within an hour of whole 24 h steps across daylight-saving changes.
        return calendar.timeInMillis + DAY_MS / 2
    }

    companion object {
        private const val DAY_MS = 24 * 60 * 60 * 1000L

        @JvmField
        val dialog = DialogStateObserver()
    }
}
