/*
 * Logs every ad result and passes true to the wrapped consumer only for statuses at ordinals 6 and
 * 7. Any other status is dropped without calling the delegate.
 */
package app.splash

import ByteCipher.ByteStringDecoder
import app.ad.slot.cache.model.AdResult
import app.ads.gate.AdGateLog
import app.model.ValueConsumer

class StateFilterCallback<T>(private val delegate: ValueConsumer<Any?>) : ValueConsumer<Any?> {
    override fun accept(result: Any?) {
        val adResult = result as AdResult<*>
        AdGateLog.instance.log(ByteStringDecoder.decode(byteArrayOf(), 172) + adResult)
        // Ordinals follow the order in which the enum is declared, so reordering the status enum
        // changes which states get through.
        val ordinal = adResult.status.ordinal
        // 仅转发序号为 6、7 的状态
        if (ordinal == 6 || ordinal == 7) {
            this.delegate.accept(true)
        }
    }
}
