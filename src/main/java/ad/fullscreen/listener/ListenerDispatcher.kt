package ad.fullscreen.listener

import app.ad.slot.cache.model.AdResult
import ad.source.config.AdEntry
import app.model.ValueConsumer
import app.embed.codec.Base64Decrypt
import app.io.filter.Logger2
import textutil.bytecipher.ByteStringDecoder

class ListenerDispatcher<T>(@JvmField val listener: AdEventListener) : ValueConsumer {

    override fun accept(o: Any?) {
        val adResult = o as AdResult<out EventStatus>
        Logger2.create(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 2))
            .log(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 28) + adResult.status + "]")

        val adEntry = adResult.payload as AdEntry
        AdPlayHelper.dialog = adEntry.flags
        Logger2.create(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 2))
            .log(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 127) + AdPlayHelper.dialog + "]")
        when (adResult.status) {
            EventStatus.SHOW -> listener.onShow()
            EventStatus.LOADED -> listener.onLoadSuccess()
            EventStatus.READY -> listener.onReady()
            EventStatus.FAILED -> listener.onLoadSuccess()
            EventStatus.CLICK -> listener.onClick()
            EventStatus.REWARD -> listener.onReward()
            EventStatus.CLOSE -> listener.onClose()
            EventStatus.ERROR -> listener.onError(ByteStringDecoder.decode(byteArrayOf(), 250))
            else -> {}
        }
    }
}
