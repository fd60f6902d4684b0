package app.cache

import app.cache.dao.KvSpStore
import java.util.concurrent.TimeUnit

/** The session's cached timings: [timer] spaces the online config's updates. */
object SessionCache {

    val timer = UpdateTimer(TimeUnit.MINUTES.toMillis(15))

    /** Spaces updates [intervalMillis] apart, from the time last stored under a key. */
    class UpdateTimer(private val intervalMillis: Long) {
        /** How long to wait at [now] until the next update under [key] is due; 0 when it is due. */
        fun delayFor(key: String, now: Long): Long {
            val last = KvSpStore.getLong(key, 0L)
            return (last + intervalMillis - now).coerceIn(0L, intervalMillis)
        }
    }
}
