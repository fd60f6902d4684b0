/*
 * Bridges ad result events to an AdEventListener. Each accepted result is logged, its payload's
 * flags are copied into AdManager.requestCount, and its status is mapped to at most one listener
 * callback.
 */
package ad.fullscreen.listener

import app.ad.slot.cache.model.AdResult
import ad.source.config.AdEntry
import app.model.ValueConsumer
import com.vellafen.api.biz.ad.entity.ad.AdStatus as EventStatus
import app.embed.codec.Base64Decrypt
import app.io.filter.Logger2
import textutil.bytecipher.ByteStringDecoder

class ListenerDispatcher<T>(@JvmField val listener: AdEventListener) : ValueConsumer<AdResult<AdEntry>> {

    override fun accept(o: AdResult<AdEntry>) {
        val adResult = o
        Logger2.create(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 2))
            .log(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 28) + adResult.status + "]")

        // The cast throws if the payload is null or not an AdEntry, so no callback runs for that
        // event.
        val adEntry = adResult.payload as AdEntry
        // This is shared global state that every event overwrites, so it holds the flags of the
        // latest dispatched result.
        AdManager.requestCount = adEntry.flags
        Logger2.create(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 2))
            .log(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 127) + AdManager.requestCount + "]")
        // Both LOAD_SUCCESS and SHOW_SUCCESS reach onLoadSuccess, and any unlisted status is
        // dropped.
        when (adResult.status) {
            EventStatus.NORMAL -> listener.onShow()
            EventStatus.LOAD_SUCCESS -> listener.onLoadSuccess()
            EventStatus.LOAD_END -> listener.onReady()
            EventStatus.SHOW_SUCCESS -> listener.onLoadSuccess()
            EventStatus.CLICK -> listener.onClick()
            EventStatus.REWARD -> listener.onReward()
            EventStatus.CLOSE -> listener.onClose()
            // The message comes from a fixed decode call, not from the result.
            EventStatus.ERROR -> listener.onError(ByteStringDecoder.decode(byteArrayOf(), 250))
            else -> {}
        }
    }
}
