package app.util.files

import android.os.SystemClock

/** Holds one value for [ttlMillis] after it is put; afterwards [get] gives null until the next put. */
class TimedCache<T>(private val ttlMillis: Long) {
    @Volatile
    private var value: T? = null

    @Volatile
    private var putAt = 0L

    fun get(): T? {
        val current = value ?: return null
        return if (SystemClock.elapsedRealtime() - putAt < ttlMillis) current else null
    }

    fun put(value: T) {
        this.value = value
        putAt = SystemClock.elapsedRealtime()
    }
}
