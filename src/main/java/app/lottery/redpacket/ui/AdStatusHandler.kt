/*
 * Reacts to AdStatus updates by ordinal. Ordinal 4 sends one notice to EventDispatcher, ordinal 3
 * syncs remote config first and then sends a notice, and other ordinals are ignored.
 */
package app.lottery.redpacket.ui

import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.config2.ConfigSync
import app.debug.cache.EventDispatcher
import app.embed.cipher.ByteStringDecoder
import app.embed.codec.Base64Decrypt

class AdStatusHandler(val owner: RedPacketDialog2) :
    (AdStatus) -> Unit {
    override fun invoke(ad: AdStatus) {
        when (ad.ordinal) {
            4 -> {
                EventDispatcher.onNotice(ByteStringDecoder.decode(byteArrayOf(),31))
            }
            3 -> {
                ConfigSync.syncRemoteConfig()
                EventDispatcher.onNotice(Base64Decrypt.decodeAndDecrypt(byteArrayOf(),251))

            }
        }
    }
}
