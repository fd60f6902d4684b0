/*
 * Logs each ad result with the view model's log prefix and the given tag, then dispatches a
 * tracking event for some statuses and passes the status on to the delegate. The status ordinal
 * picks the event. Ordinals 3, 4 and 6 send the view model's params. Ordinal 7 sends params built
 * from the result's message, and any other ordinal sends nothing.
 */
package app.ad.callback

import app.ad.slot.cache.model.AdResult
import app.debug.cache.EventDispatcher
import app.embed.codec.ByteDecoder
import app.lockscreen.ui.SessionFactory
import app.model.ValueConsumer
import app.text.TextUtil
import app.text.codec.TextDecoder

class ErrorLogConsumer<T>(private val eventInfo: PopupScenesViewModel, private val tag: String, private val delegate: ValueConsumer<T>) : ValueConsumer<AdResult<*>> {
    override fun accept(result: AdResult<*>) {
        val logger = SessionFactory.logger()
        val prefixBytes = byteArrayOf()
        ByteDecoder.decodeInPlace(prefixBytes, 67)
        logger.log(PopupScenesViewModel.logPrefix + " " + String(prefixBytes, Charsets.UTF_8) + tag + TextUtil.decode(byteArrayOf(), 43) + result)
        // Branching on the ordinal ties each event to the position of the status in its enum
        // declaration, so reordering that enum changes which event fires.
        when (result.status.ordinal) {
            3 -> {
                val eventBytes = byteArrayOf()
                EventDispatcher.dispatchEvent(TextDecoder.decodeToString(eventBytes, 92, eventBytes, Charsets.UTF_8), eventInfo.params)
            }
            4 -> {
                val eventBytes = byteArrayOf()
                EventDispatcher.dispatchEvent(TextDecoder.decodeToString(eventBytes, 50, eventBytes, Charsets.UTF_8), eventInfo.params)
            }
            6 -> {
                val eventBytes = byteArrayOf()
                EventDispatcher.dispatchEvent(TextDecoder.decodeToString(eventBytes, 87, eventBytes, Charsets.UTF_8), eventInfo.params)
            }
            7 -> EventDispatcher.dispatchEvent(ByteDecoder.decodedText(), eventInfo.buildParams(result.message))
        }
        @Suppress("UNCHECKED_CAST")
        delegate.accept(result.status as T)
    }
}
