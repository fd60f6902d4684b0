/*
 * Sends tagged messages to one shared LogHelper logger, joining tag and message with a single
 * space; debug only forwards to logDebug.
 */
package app.shell.util

import app.embed.codec.Base64Decrypt
import app.log.util.LogHelper

object Logger2 {
    @JvmField
    val logger: LogHelper.Logger = LogHelper.create(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 188))

    @JvmStatic
    fun logInfo(tag: String, message: String) {
        logger.info("$tag $message")
    }

    @JvmStatic
    fun logDebug(tag: String, message: String) {
        logger.debug("$tag $message")
    }

    @JvmStatic
    fun debug(tag: String, message: String) = logDebug(tag, message)
}
