/*
 * Decides whether the feature gate's last check time falls on today's calendar date, and keeps
 * that yes/no answer in a shared three-hour cache. isRecentSession returns a cached value when
 * there is one. Otherwise it reads lastCheckTime, compares the year and day of year with the
 * current time, logs the gap, stores the Boolean and returns it.
 */
package app.console.ui

import app.debug.cache.AppProxy
import app.io.filter.Logger2
import app.util.files.TimedCache
import app.util.text.TextUtil
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.math.abs

object AdConfigRoot {


    /**
     * The constructor argument is three hours in milliseconds, 10,800,000.
     */
    private val expiryCache = TimedCache<Boolean>(TimeUnit.HOURS.toMillis(3))

    /**
     * True while the last check time falls on the current calendar day.
     * The result is cached for three hours.
     */
    fun isRecentSession(): Boolean =
        expiryCache.get() ?: run {
            val lastCheck = AppProxy.FeatureGate.getInstance().lastCheckTime
            val now = System.currentTimeMillis()
            var daysElapsed = 0
            // A lastCheck below 1000, or one not earlier than now, counts as zero days, so the
            // method answers true.
            if (lastCheck < 1000L || now <= lastCheck) {
                daysElapsed = 0
            } else {
                val lastCal = Calendar.getInstance()
                val nowCal = Calendar.getInstance()
                lastCal.timeInMillis = lastCheck
                nowCal.timeInMillis = now

                val lastDay = lastCal[Calendar.DAY_OF_YEAR]
                val nowDay = nowCal[Calendar.DAY_OF_YEAR]
                val lastYear = lastCal[Calendar.YEAR]
                val nowYear = nowCal[Calendar.YEAR]

                // Any change of year counts as a full year.
                daysElapsed = when {
                    // A change of year gives 365 days, so Dec 31 to Jan 1 yields 365 rather than
                    // 1, while day 40 to day 42 of the same year yields 2.
                    lastYear != nowYear -> 365
                    lastDay != nowDay -> abs(nowDay - lastDay)
                    else -> 0
                }
                Logger2.log(TextUtil.ByteCipher.ByteStringDecoder.decode(byteArrayOf(), 193) + daysElapsed)
                daysElapsed = if (daysElapsed <= 0) 0 else daysElapsed
            }
            (daysElapsed < 1).also { expiryCache.put(it) }
        }

}
