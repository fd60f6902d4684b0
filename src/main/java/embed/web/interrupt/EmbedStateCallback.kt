/*
 * Reacts to the result of an embedded ad request by the position of its status in its enum. Two
 * positions send notices through the event dispatcher, and one of those also logs a warning. Two
 * other positions close the closeable given at construction.
 */
package embed.web.interrupt

import ad.source.config.AdEntry
import app.ad.slot.cache.model.AdResult
import app.debug.cache.EventDispatcher
import app.embed.codec.Base64Decrypt
import app.lockscreen.ui.SessionFactory
import app.model.ValueConsumer
import java.io.Closeable

internal class EmbedStateCallback(private val closeable: Closeable?) : ValueConsumer<AdResult<AdEntry>> {
    /**
     * Ordinals not listed are ignored; if the closeable is null, ordinals 6 and 7 have no effect
     * either.
     */
    override fun accept(value: AdResult<AdEntry>) {
        // Dispatches on the position of the status constant.
        when (value.status.ordinal) {
            3 -> {
                SessionFactory.createPrimaryInstance().warn(Base64Decrypt.decrypt(byteArrayOf(), 96))
                // Each byte is XOR-chained with the one before it; the first one uses a fixed key.
                val eventBytes = byteArrayOf()
                // Same chained scheme as the slot name, but over 17 bytes and with a different key
                // for the first byte.
                for (i in 16 downTo 1) {
                    eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
                }
                eventBytes[0] = (eventBytes[0].toInt() xor 180).toByte()
                EventDispatcher.onNotice(String(eventBytes, Charsets.UTF_8))
            }
            4 -> {
                val eventBytes = byteArrayOf()
                for (i in 17 downTo 1) {
                    eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
                }
                eventBytes[0] = (eventBytes[0].toInt() xor 177).toByte()
                EventDispatcher.onNotice(String(eventBytes, Charsets.UTF_8))
            }
            6, 7 -> closeable?.close()
        }
    }
}
