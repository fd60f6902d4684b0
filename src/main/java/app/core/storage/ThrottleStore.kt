package app.core.storage

import java.util.concurrent.ConcurrentHashMap

/** The last time each keyed action ran, so that callers can tell a repeat within a short time. */
object ThrottleStore {
    private val times = ConcurrentHashMap<String, Long>()

    fun lastTime(key: String, default: Long): Long = times[key] ?: default

    fun record(key: String, time: Long) {
        times[key] = time
    }
}
