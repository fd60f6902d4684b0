/*
 * Prefixes each message with its tag and a space, then sends it to the event, error or debug call
 * of one shared Logger2 created when the object loads.
 */
package app.analytics

import app.embed.codec.Base64Decrypt
import app.io.filter.Logger2

object EventLogger {
    val logger = Logger2.create(Base64Decrypt.decodeAndDecrypt(ByteArray(0), 220))

    fun logEvent(tag: String, message: String) {
        logger.event("$tag $message")
    }

    fun logError(tag: String, message: String) {
        logger.error("$tag $message")
    }

    fun logDebug(tag: String, message: String) {
        logger.debug("$tag $message")
    }
}
