/*
 * Date helpers that use the device's default time zone and locale.
 */
package anim.flight

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateFormatter {
    /**
     * Compares year and day of year, so a null date counts as today and returns false.
     */
    fun isNotToday(dateInMillis: Long?): Boolean {
        dateInMillis?.let {
            val today = Calendar.getInstance()
            val compareDate = Calendar.getInstance()
            compareDate.timeInMillis = it
            return today.get(Calendar.YEAR) != compareDate.get(Calendar.YEAR) || today.get(Calendar.DAY_OF_YEAR) != compareDate.get(Calendar.DAY_OF_YEAR)
        }
        return false
    }

    fun formatDate(date: Date, format: String): String {
        // A new formatter is built on each call.
        val simpleDateFormat = SimpleDateFormat(format, Locale.getDefault())
        return simpleDateFormat.format(date)
    }
}
