package app.base.timeout

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The scope a timeout runs in (TimeoutJob, the splash's 5 s wait).
 */
class TimeoutHolder(val scope: CoroutineScope) {

    /** Marks that the awaited thing has happened ([started]); [prepare] waits for that mark. */
    class Poller {
        val started = AtomicBoolean(false)

        suspend fun prepare() {
            while (!started.get()) {
                delay(POLL_MS)
            }
        }
    }

    companion object {
        const val POLL_MS = 50L
    }
}
