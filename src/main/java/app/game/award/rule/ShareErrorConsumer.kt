/*
 * Logs a failure through the host's logger by casting the item to Throwable, which throws if it is
 * not one.
 */
package app.game.award.rule

import app.embed.codec.Base64Decrypt
import io.reactivex.rxjava3.functions.Consumer

class ShareErrorConsumer<T>(private val host:PrecisionSettings) : Consumer<T> {

    override fun accept(t: T) {
        val throwable =  t as Throwable
        host.logger.error(Base64Decrypt.decrypt(byteArrayOf(), 247) + throwable.message)
    }
}
