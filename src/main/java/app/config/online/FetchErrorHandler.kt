/*
 * Logs a decoded message at info level; ConfigLoadConsumer runs it after each completed config
 * write.
 */
package app.config.online

import app.embed.codec.decodeAndDecrypt

internal object FetchErrorHandler : () -> Unit {
    override fun invoke() {
        val err = decodeAndDecrypt(byteArrayOf(), 77)
        val observer = SessionManager.logger()
        observer.info(err)
    }
}
