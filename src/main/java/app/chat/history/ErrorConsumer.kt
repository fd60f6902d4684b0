/*
 * RxJava error callback that treats its argument as a Throwable. It writes a fixed message to one
 * logger instance, then hands the throwable and a second fixed text to another instance's
 * exception logging.
 */
package app.chat.history

import app.lockscreen.ui.SessionFactory
import io.reactivex.rxjava3.functions.Consumer

object ErrorConsumer : Consumer<Any?> {
    override fun accept(error: Any?) {
            // Null passes this cast, but a non-Throwable argument makes it throw
            // ClassCastException.
            val throwable = error as Throwable?
            val logger = SessionFactory.createPrimaryInstance()
            val bytes = byteArrayOf()
            // The message text is built from bytes by xoring each byte with the one before it,
            // working from the end down, and then xoring the first byte with a constant.
            for (i in 24 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (204 xor bytes[0].toInt()).toByte()
            logger.error(String(bytes, Charsets.UTF_8))
            val errorLogger = SessionFactory.createPrimaryInstance()
            val detailBytes = byteArrayOf()
            for (i in 14 downTo 1) {
                detailBytes[i] = (detailBytes[i].toInt() xor detailBytes[i - 1].toInt()).toByte()
            }
            detailBytes[0] = (128 xor detailBytes[0].toInt()).toByte()
            errorLogger.logException(
                throwable,
                String(detailBytes, Charsets.UTF_8)
            )
        }
}
