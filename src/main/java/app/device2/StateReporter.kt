/*
 * Turns mode-change events into reports for CounterApi listeners. Each event picks a label by mode
 * number, writes it into one of two reusable slots chosen by the active flag, and stamps the
 * current time for that slot's channel in TimestampStore. It then dispatches the slot through the
 * registry.
 */
package app.device2

import app.embed.codec.StringDecoder
import app.io.filter.Logger2
import ooOoo.oO0oO0oO.oO0OoOO.monitor.SystemEventMonitor.ModeListener
import app.web.bridge.CounterApi
import broadcast.CallbackRegistry
import shared.util.common.callback.ResultCallback
import textutil.ByteCipher

class StateReporter(
    val subject: CallbackRegistry<CounterApi>
) : ModeListener {

    val offChannel = ReportSlot(1)
    val onChannel = ReportSlot(2)

    val logger = Logger2.create(ByteCipher.ByteStringDecoder.decode(byteArrayOf(), 117))

    override fun onModeChanged(active: Boolean, mode: Int) {
        logger.log(ByteCipher.ByteStringDecoder.decode(byteArrayOf(), 18) + active + ByteCipher.ByteStringDecoder.decode(byteArrayOf(), 14) + mode)
        val label = when (mode) {
            1 -> StringDecoder.Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 69)
            2 -> StringDecoder.Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 2)
            3 -> StringDecoder.Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 184)
            else -> StringDecoder.Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 194)
        }
        // Slots are reused, so each event overwrites the label left by the previous event with the
        // same active flag; channel 2 means active and 1 means inactive.
        val slot = if (active) onChannel else offChannel
        slot.label = label
        TimestampStore.timestamps.put(slot.channelId, System.currentTimeMillis())
        subject.dispatch(slot)
    }

    class ReportSlot(val channelId: Int) : ResultCallback {
        var label = ""

        /**
         * A null callback is skipped, while a non-null callback of another type throws
         * ClassCastException.
         */
        override fun accept(callback: Any?) {
            (callback as CounterApi?)?.onPairResult(label, channelId)
        }
    }
}
