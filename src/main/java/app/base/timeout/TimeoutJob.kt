package app.base.timeout

import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

    /**
     * One timeout attempt. Waits for the callback up to the deadline; only if it does not finish
     * in time is the action run on the host's coroutine context.
     */
    class TimeoutJob(
        private val host: TimeoutHolder,
        private val timeoutMillis: Long,
        private val callback: TimeoutHolder.Poller,
        private val action: Runnable
    ) {
        suspend fun run() {
            val result =
                withTimeoutOrNull<String?>(this.timeoutMillis) {
                    callback.prepare()
                    "done"
                }
            // Only after the deadline passes and prepare() is cancelled does the action run, on
            // the host's context.
            if (result == null) {
                withContext(host.scope.coroutineContext) {
                    action.run()
                }
            }
        }
    }
