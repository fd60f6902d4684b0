/*
 * Runs one scan on the IO dispatcher for a DocumentCleaner and reports progress through a single
 * Slot. The slot is sent on the scanner's queue with count 100 first, and then gets an empty
 * MediaQueue as its payload. Each pending item is given a Consumer that appends found sections to
 * that queue and emits the slot again. The scanner's running and accepting flags decide whether
 * the scan starts and which items run, and running is cleared in the finally block.
 */
package app.junk.clean

import android.util.Log
import app.debug.cache.EventDispatcher
import app.embed.codec.Base64Decrypt
import app.model.MediaQueue
import app.model.Section
import app.model.Slot
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import io.reactivex.rxjava3.functions.Consumer
import textutil.bytecipher.ByteStringDecoder

class JunkScanLambda(
    private val scanner: DocumentCleaner
) {
    /**
     * Runs every pending scanner while scanning is accepted, collecting the found sections
     * into the slot's queue and emitting the slot after each change.
     */
    suspend operator fun invoke() = withContext(Dispatchers.IO) {
        val slot = Slot()
        slot.count = 100
        scanner.queue.send(slot)
        Log.d(
            Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 46),
            ByteStringDecoder.decode(byteArrayOf(), 183)
        )
        EventDispatcher.onNotice(ByteStringDecoder.decode(byteArrayOf(), 166))

        val queue = MediaQueue(version = 0L, items = ArrayList())
        slot.payload = queue

        val pending = scanner.pendingItems
        // With nothing pending, the start slot has already been sent and running is never set.
        if (pending.isNullOrEmpty()) {
            Log.d(
                ByteStringDecoder.decode(byteArrayOf(), 8),
                Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 74)
            )
            scanner.finishScan(slot)
            return@withContext
        }

        // A scan that is already running is not started again
        if (scanner.running.get()) {
            // The running flag is left unchanged here because another scan owns it.
            scanner.finishScan(slot)
            Log.d(
                ByteStringDecoder.decode(byteArrayOf(), 79),
                ByteStringDecoder.decode(byteArrayOf(), 131)
            )
            return@withContext
        }

        try {
            for (candidate in pending) {
                // accepting is checked again for each candidate, so clearing it mid-scan skips the
                // remaining items while the loop still reaches the final send.
                if (scanner.accepting.get()) {
                    scanner.running.set(true)
                    val callback = object : Consumer<Section> {
                        override fun accept(value: Section) {
                            queue.items?.add(value)
                            // version adds up the section ids, for example sections with ids 3 and
                            // 5 take it from 0 to 8.
                            queue.version += value.id
                            scanner.emitSlot(slot)
                        }
                    }
                    if (candidate.supportsCallback(callback)) {
                        scanner.emitSlot(slot)
                        // The 100 ms pause follows only candidates whose supportsCallback returned
                        // true.
                        delay(100L)
                    }
                }
            }

            // The final send with count 102 runs only when the loop ends without an exception, but
            // running is reset either way.
            slot.count = 102
            scanner.queue.send(slot)
            Log.d(
                ByteStringDecoder.decode(byteArrayOf(), 5),
                ByteStringDecoder.decode(byteArrayOf(), 152)
            )
            EventDispatcher.onNotice(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 55))
        } finally {
            scanner.running.set(false)
        }
    }
}
