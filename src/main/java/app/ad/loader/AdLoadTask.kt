/*
 * Turns one ad entry and its slot key into a loader task queued on AdPreloader, and reports status
 * changes to an optional listener as AdResult values. For ordinal 4, it fills adData from
 * AdCacheManager.pickBest when needed, logs the outcome, sends a LOAD_END result and destroys the
 * task without forwarding the original status. Ordinals 8 to 11 destroy the task and still forward
 * their status, and all other statuses are only forwarded.
 */
package app.ad.loader

import ad.loader.callback.AdLoaderBase
import ad.source.config.AdEntry
import ad.source.config.AdKey
import ad.load.session.AdPreloader
import app.ad.slot.cache.DefaultPlacement
import app.ad.slot.cache.model.AdResult
import app.embed.codec.Base64Decrypt
import app.embed.text.appendDecodedWithText
import app.embed.text.appendStringChar
import app.log.core.log
import app.model.ValueConsumer
import com.vellafen.apiimpl.ad.entity.AdStatus
import textutil.bytecipher.ByteStringDecoder

class AdLoadTask(
    val config: AdEntry,
    val slot: AdKey,
    val listener: ValueConsumer<AdResult<AdEntry>>?
) : AdLoaderBase(config, slot) {
    /**
     * Built once at construction and used as the log tag; it ends with the slot name and ']'.
     */
    val description = buildString {
        append(
            ByteStringDecoder.decode(
                byteArrayOf(), 165
            )
        )
        append(slot.name)
        append(']')
    }

    override fun getWidth(): Int = config.weight

    override fun getHeight(): Int = config.order

    override fun load() {
        // 60_000 ms, which is 60 seconds, is set before the task is enqueued.
        timeoutMills = 60_000L
        AdPreloader.getInstance().enqueue(this)
    }

    override val adSlot: AdEntry get() = config

    override val adSlotGroup: AdKey get() = slot

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onStatusChanged(status: AdStatus, message: String) {
        // Ordinal 4 settles the loaded ad; ordinals 8 to 11 destroy the task.
        when (status.ordinal) {
            4 -> {
                var errorMessage = ""
                // Existing adData counts as populated. Otherwise, pickBest's record is bound, and
                // populated is true only when that record was non-null.
                val populated = if (adData != null) {
                    true
                } else AdCacheManager.getInstance().pickBest(slot)?.also {
                    bindAdData(it)
                } != null
                // errorMessage stays empty on success; on failure it holds a prefix, the slot name
                // and ']'.
                if (!populated) {
                    errorMessage = appendStringChar(
                        StringBuilder().append(
                            Base64Decrypt.decodeAndDecrypt(
                                byteArrayOf(), 67
                            )
                        ), slot.name, ']'
                    ).toString()
                }
                DefaultPlacement.log(
                    description,
                    appendDecodedWithText(
                        byteArrayOf(), 23,
                        StringBuilder().append(
                            Base64Decrypt.decodeAndDecrypt(
                                byteArrayOf(), 151
                            )
                        ).append(populated), errorMessage
                    ).toString()
                )
                // Nothing is sent if the listener is null or LOAD_END maps to no API status.
                AdStatus.LOAD_END.toApiStatus()
                    ?.let { listener?.accept(AdResult(config, it, errorMessage)) }
                super.onDestroy()
                // Returning here keeps the forwarding below from sending a second result for this
                // status.
                return
            }

            // Destroys the task, then falls through so the status is still forwarded below.
            8, 9, 10, 11 -> super.onDestroy()
            else -> {}
        }
        status.toApiStatus()?.let { listener?.accept(AdResult(config, it, message)) }
    }
}
