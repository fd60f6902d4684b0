/*
 * Logs the remaining count and resumes the waiting coroutine with true once the count is zero or
 * below. It never changes the count itself.
 */
package app.splash

import ByteCipher.ByteStringDecoder
import app.ads.gate.AdGateLog
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation

class CountdownRunnable(private val remaining: AtomicInteger, private val callback: Continuation<Any?>) : Runnable {
    override fun run() {
        AdGateLog.instance.log(ByteStringDecoder.decode(byteArrayOf(), 111) + this.remaining.get())
        // While the count is above zero nothing resumes, so a later run is needed before the
        // coroutine continues.
        if (this.remaining.get() <= 0) {
            this.callback.resumeWith(Result.success(true))
        }
    }
}
