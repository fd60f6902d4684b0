/*
 * Gives subclasses one restartable timeout. startTimer cancels any earlier job and, once the delay
 * passes on the main dispatcher, calls onTimeout. cancelTimer stops the pending job and clears the
 * reference.
 */
package ad.status.dispatch

import app.log.core.log
import app.ad.slot.cache.DefaultPlacement
import app.util.embed.codec.strings.decodeAndDecrypt
import embed.strings.decodeText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class TimeoutCallback {

    private var timerJob: Job? = null

    abstract fun onTimeout()

    // Cancels a running timer; for a positive timeout, calls onTimeout on the main thread once it elapses.
    fun startTimer(timeoutMillis: Long) {
        DefaultPlacement.log(decodeText(byteArrayOf(),236), decodeAndDecrypt(byteArrayOf(),161)+timeoutMillis)
        timerJob?.let { it.cancel() }

        // A zero or negative timeout starts nothing, so startTimer(0) only cancels the previous
        // timer.
        if (timeoutMillis <= 0) return

        timerJob = GlobalScope.launch(Dispatchers.Main) {
            delay(timeoutMillis)
            DefaultPlacement.log(decodeText(byteArrayOf(),85), decodeAndDecrypt(byteArrayOf(),186))
            onTimeout()
        }
    }



    fun cancelTimer() {
        // Returning early here skips logging when no timer was started or cancelTimer already
        // cleared it.
        if (timerJob == null)return
        DefaultPlacement.log(decodeText(byteArrayOf(),147), decodeText(byteArrayOf(),47))
        timerJob?.let { it.cancel() }
        timerJob = null
    }

}
