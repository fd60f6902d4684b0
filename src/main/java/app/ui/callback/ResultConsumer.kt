/*
 * Resumes a suspended coroutine with the Boolean it is handed, after logging that value.
 */
package app.ui.callback

import app.embed.codec.Base64Decrypt
import app.model.ValueConsumer
import app.shell.util.Logger2
import support.text.StringDecoder
import kotlin.coroutines.Continuation

class ResultConsumer<T>(val continuation: Continuation<Any?>) : ValueConsumer<Any?> {

    override fun accept(value: Any?) {
        // A null or non-Boolean value throws here, so the continuation is never resumed.
        val finished = value as Boolean
        Logger2.logDebug(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 206), StringDecoder.decode(byteArrayOf(), 73) + finished)
        continuation.resumeWith(Result.success(finished))
    }
}
