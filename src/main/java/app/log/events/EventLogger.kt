/*
 * Writes tagged event messages at info level through a single logger that is created once, when
 * the object is first used.
 */
package app.log.events

import app.embed.codec.Base64Decrypt
import app.io.filter.Logger2 as Logger

object EventLogger {
    @JvmField
    val logger = Logger.create(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 90))

    @JvmStatic
    fun logEvent(tag: String, message: String) {
        logger.info("$tag $message")
    }
}
