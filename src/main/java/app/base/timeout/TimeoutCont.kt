package app.base.timeout

import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.delay

class TimeoutCont(val scope: CoroutineScope) {


    class Drone() {
        val stopped = AtomicBoolean()

        // Polls every 50 ms, at most 1000 times, until stopped is set; always yields true.
        suspend fun prepare(): Boolean {
            repeat(1000) {
                if (stopped.get()) return true
                delay(50)
            }
            return true
        }
    }
}
