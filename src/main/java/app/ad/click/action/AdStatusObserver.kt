/*
 * Logs every AdStatus it receives, null included, and sends an EventDispatcher notice only for the
 * constant at ordinal 3, so reordering AdStatus constants changes which status triggers it.
 */
package app.ad.click.action

import app.debug.cache.EventDispatcher
import app.embed.codec.Base64Decrypt
import app.io.filter.Logger2
import app.model.ValueConsumer
import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusObserver : ValueConsumer<AdStatus> {
    override fun accept(status: AdStatus?) {
        Logger2.log(Base64Decrypt.decode(byteArrayOf(), 164), Base64Decrypt.decode(byteArrayOf(), 206) + status)
        when (status?.ordinal) {
            3 -> EventDispatcher.onNotice(Base64Decrypt.decode(byteArrayOf(), 231))
            else -> Unit
        }
    }
}
