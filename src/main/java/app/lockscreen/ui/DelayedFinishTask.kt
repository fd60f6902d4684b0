/*
 * Waits delayMillis, logs a message, then finishes the given SplashActivity.
 */
package app.lockscreen.ui

import app.io.filter.Logger2
import app.embed.text.EmbeddedStrings
import app.text.decode.StringDecoder
import kotlinx.coroutines.delay
import app.up.SplashActivity

class DelayedFinishTask(private val handle: SplashActivity, private val delayMillis: Long) {
    suspend fun execute() {
        // delay is cancellable, so cancelling the coroutine here skips both the log and finish().
        delay(delayMillis)
        Logger2.log(StringDecoder.decodeString(byteArrayOf(), 204), EmbeddedStrings.decode(byteArrayOf(), 173))
        handle.finish()
    }
}
