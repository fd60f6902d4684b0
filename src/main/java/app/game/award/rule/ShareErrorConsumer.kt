package app.game.award.rule

import app.embed.codec.Base64Decrypt
import ooooO000.o0Ooo00.o0Ooo00.ooOo0oOO.oO00ooO0

class ShareErrorConsumer<T>(private val host:PrecisionSettings) : oO00ooO0<T> {

    override fun accept(t: T) {
        val throwable =  t as Throwable
        host.logger.error(Base64Decrypt.decrypt(byteArrayOf(), 247) + throwable.message)
    }
}
