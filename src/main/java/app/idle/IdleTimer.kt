package app.idle

import android.os.SystemClock

/**
 * Lets a repeated action through at most once per interval.
 */
class IdleTimer {

    private var last = 0L

    /** The time since the last pass when [intervalMs] has gone by (and counts this as a pass), -1 otherwise. */
    @Synchronized
    fun checkInterval(intervalMs: Long): Long {
        val now = SystemClock.elapsedRealtime()
        val elapsed = if (last == 0L) Long.MAX_VALUE else now - last
        if (elapsed < intervalMs) {
            return -1L
        }
        last = now
        return elapsed
    }
}
