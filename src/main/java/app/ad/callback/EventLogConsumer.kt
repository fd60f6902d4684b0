/*
 * Writes a log line for every ad result, fires at most one tracking event picked by the status
 * ordinal, and then always passes the status to the delegate. Ordinals 3, 4 and 6 report with the
 * view model's stored params. Ordinal 7 attaches params built from the result's message instead.
 */
package app.ad.callback

import app.ad.slot.cache.model.AdResult
import app.debug.cache.EventDispatcher
import app.embed.codec.ByteDecoder
import app.lockscreen.ui.SessionFactory
import app.model.ValueConsumer
import app.text.codec.TextDecoder
import app.text.decode.StringDecoder

class EventLogConsumer<T>(private val eventInfo: PopupScenesViewModel, private val tag: String, private val delegate: ValueConsumer<T>) : ValueConsumer<AdResult<*>> {
    override fun accept(result: AdResult<*>) {
        val logger = SessionFactory.logger()
        val prefixBytes = byteArrayOf()
        ByteDecoder.decodeInPlace(prefixBytes, 92)
        logger.log(PopupScenesViewModel.logPrefix + " " + String(prefixBytes, Charsets.UTF_8) + tag + StringDecoder.decode(byteArrayOf(), 116) + result)
        when (result.status.ordinal) {
            3 -> {
                val eventBytes = byteArrayOf()
                EventDispatcher.dispatchEvent(TextDecoder.decodeToString(eventBytes, 3, eventBytes, Charsets.UTF_8), eventInfo.params)
            }
            4 -> {
                val eventBytes = byteArrayOf()
                EventDispatcher.dispatchEvent(TextDecoder.decodeToString(eventBytes, 87, eventBytes, Charsets.UTF_8), eventInfo.params)
            }
            6 -> {
                val eventBytes = byteArrayOf()
                EventDispatcher.dispatchEvent(TextDecoder.decodeToString(eventBytes, 63, eventBytes, Charsets.UTF_8), eventInfo.params)
            }
            7 -> {
                val eventBytes = byteArrayOf()
                EventDispatcher.dispatchEvent(TextDecoder.decodeToString(eventBytes, 46, eventBytes, Charsets.UTF_8), eventInfo.buildParams(result.message))
            }
        }
        // The delegate gets the status rather than the whole result. Because T is erased, this
        // cast is not checked here, so a T that does not match the status type fails only where
        // the delegate uses the value.
        @Suppress("UNCHECKED_CAST")
        delegate.accept(result.status as T)
    }
}
