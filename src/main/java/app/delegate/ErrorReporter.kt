package app.delegate

import app.io.filter.Logger2
import app.text.codec.StringCodec
import crash.report.ErrorHandler
import text.cipher.StringCipher

/**
 * Forwards each reported error to Logger2, logging a fixed fallback tag when the caller passes
 * null.
 */
class ErrorReporter : ErrorHandler {
    override fun reportError(tag: String?, e: Exception) {
        val log = Logger2
        log.logMessage(tag ?: StringCipher.decode(byteArrayOf(), 232))
        log.logException(e, StringCodec.decode(byteArrayOf(), 231))
    }
}
