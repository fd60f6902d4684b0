package app.base.timeout

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Runs its steps one after another (LottieFragment: the progress, state and visibility animations of a scene run). A
 * step bound with [bindShortTimeout] that has not finished after [timeoutMillis] is given up. Once all steps are
 * through, [onPlay] runs when every step finished, [onStop] when one was given up.
 */
class TimeoutGuard(timeoutMillis: Long?) {

    /** One step: suspends until its work reports back (through a [Resumer]). */
    interface Task {
        suspend fun execute(): Any?
    }

    /** Resumes a step's continuation once; later reports are dropped. */
    class Resumer(private val continuation: Continuation<Any?>) {
        private val resumed = AtomicBoolean(false)

        fun resume(value: Any?) {
            if (resumed.compareAndSet(false, true)) continuation.resume(value)
        }
    }

    private val timeoutMillis = timeoutMillis ?: SHORT_TIMEOUT_MS
    private val tasks = ArrayList<Task>()

    var onPlay: Runnable? = null
    var onStop: Runnable? = null

    fun bindShortTimeout(task: Task) {
        tasks.add(task)
    }

    suspend fun launch() {
        var allDone = true
        for (task in tasks) {
            val done = withTimeoutOrNull(timeoutMillis) { task.execute(); true }
            if (done == null) {
                allDone = false
                break
            }
        }
        (if (allDone) onPlay else onStop)?.run()
    }

    companion object {
        const val SHORT_TIMEOUT_MS = 15_000L
    }
}

/** A step of a scene's running animation (WifiApRunningAnimRunner). */
typealias Step = TimeoutGuard.Task
