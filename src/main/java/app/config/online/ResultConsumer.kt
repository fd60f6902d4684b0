package app.config.online

import app.debug.cache.EventDispatcher
import app.embed.codec.decodeAndDecrypt

internal object ResultConsumer : ooooO000.o0Ooo00.o0Ooo00.ooOo0oOO.oO00ooO0<ooooO000.o0Ooo00.o0Ooo00.oO0OoOO.oooOo000> {
    override fun accept(disposable: ooooO000.o0Ooo00.o0Ooo00.oO0OoOO.oooOo000) {
        val message = decodeAndDecrypt(byteArrayOf(), 55)
        EventDispatcher.onNotice(message)
    }
}
