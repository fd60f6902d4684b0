/*
 * Reacts to ad results: when one reports a close and its entry's registered page has one of two
 * matching types, logs the close with the entry name and stores the current time under the
 * loader's load tag.
 */
package app.ads.loader2

import app.ad.slot.cache.model.AdResult
import ad.source.config.AdEntry
import app.ad.slot.cache.AdSlotRegistry
import app.model.ValueConsumer
import app.lockscreen.ui.SessionFactory
import app.cache.dao.KvSpStore
import app.embed.codec.Base64Decrypt
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import util.text.StringUtil

object AdCloseConsumer : ValueConsumer<Any?> {
    override fun accept(v: Any?) {
        // The cast throws ClassCastException for anything that is not an AdResult, so only ad
        // results may be passed in.
        val typedV = v as AdResult<*>
        if (typedV.status == AdStatus.CLOSE) {
            val pageCfg = AdSlotRegistry.getInstance().findPage((typedV.payload as AdEntry).name)
            val jLookupEntry = pageCfg?.type
            // A missing page config gives a null type, which matches neither decoded value, so
            // nothing is logged or stored.
            if (jLookupEntry == Base64Decrypt.decrypt(byteArrayOf(), 54) || jLookupEntry == StringUtil.decode(
                    byteArrayOf(),
                    0x5f
                )
            ) {
                val performTaskLegacy = SessionFactory.instance.createFallbackSession()
                // Undo the chained XOR that hides the message prefix
                val bytes = byteArrayOf()
                var index = 21
                while (index >= 1) {
                    bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                    index--
                }
                bytes[0] = (71 xor bytes[0].toInt()).toByte()
                performTaskLegacy
                    .debug(String(bytes, Charsets.UTF_8) + ((typedV.payload as AdEntry).name))
                val store = KvSpStore.instance
                store.putLong(AdLoader.loadTag, System.currentTimeMillis())
            }
        }
    }
}
