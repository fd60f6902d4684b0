/*
 * Runs when the config request is subscribed, before any response arrives, and posts a decoded
 * notice through EventDispatcher. The Disposable is not used.
 */
package app.config.online

import app.debug.cache.EventDispatcher
import app.embed.codec.decodeAndDecrypt

internal object ResultConsumer : io.reactivex.rxjava3.functions.Consumer<io.reactivex.rxjava3.disposables.Disposable> {
    override fun accept(disposable: io.reactivex.rxjava3.disposables.Disposable) {
        val message = decodeAndDecrypt(byteArrayOf(), 55)
        EventDispatcher.onNotice(message)
    }
}
