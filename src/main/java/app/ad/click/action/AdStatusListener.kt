/*
 * Reacts to ad status changes by enum position: ordinal 3 posts a decoded notice through
 * EventDispatcher, and ordinals 6 and 7 run the callback.
 */
package app.ad.click.action

import app.debug.cache.EventDispatcher
import app.embed.codec.Base64Decrypt
import app.model.ValueConsumer
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdStatusListener<T>(val callback: () -> Unit) : ValueConsumer<AdStatus?> {
    override fun accept(state: AdStatus?) {
        // A null status is ignored.
        if (state == null) return
        when (state.ordinal) {
            3 -> EventDispatcher.onNotice(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 180))
            6,
            7 -> callback.invoke()

            else -> {}
        }
    }
}
