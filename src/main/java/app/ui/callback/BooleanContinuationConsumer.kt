/*
 * Bridges a callback-style ValueConsumer to a suspended coroutine: the Boolean given to accept is
 * written to the debug log and then used to resume the stored continuation.
 */
package app.ui.callback

import app.embed.codec.Base64Decrypt
import app.embed.strings.ByteStringDecoder
import app.model.ValueConsumer
import app.shell.util.Logger2
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Logs the received flag and resumes the waiting continuation with it.
 */
class BooleanContinuationConsumer(@JvmField val continuation: Continuation<Boolean>) : ValueConsumer<Boolean> {
    override fun accept(value: Boolean) {
        Logger2.logDebug(
            Base64Decrypt.decodeAndDecrypt(
                byteArrayOf(),
                25
            ),
            ByteStringDecoder.decode(byteArrayOf(), 66) + value
        )
        // Resuming returns the value to the suspended caller as its result, so logging happens
        // before control moves on.
        continuation.resume(value)
    }
}
