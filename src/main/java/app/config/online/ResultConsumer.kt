package app.config.online

import app.debug.cache.EventDispatcher
import app.embed.codec.decodeAndDecrypt

internal object ResultConsumer : io.reactivex.rxjava3.functions.Consumer<ooooO000.o0Ooo00.o0Ooo00.oO0OoOO.oooOo000> {
    override fun accept(disposable: ooooO000.o0Ooo00.o0Ooo00.oO0OoOO.oooOo000) {
        val message = decodeAndDecrypt(byteArrayOf(), 55)
        EventDispatcher.onNotice(message)
    }
}
