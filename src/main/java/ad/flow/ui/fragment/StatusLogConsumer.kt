/*
 * Reports second-slot ad statuses as plain notices through EventDispatcher.onNotice instead of
 * path-tagged events. It is a single object without fields, so every fragment shares it. Ordinals
 * 3 and 4 each send one notice, and other statuses and null send nothing.
 */
package ad.flow.ui.fragment

import app.debug.cache.EventDispatcher
import app.model.ValueConsumer
import com.vellafen.api.biz.ad.entity.ad.AdStatus

object StatusLogConsumer : ValueConsumer<Any?> {
    override fun accept(status: Any?) {
        (status as AdStatus?)?.run {
            // This matches on ordinals like FlowStatusConsumer does, so both depend on AdStatus
            // keeping its constant order.
            when (ordinal) {
                3 -> {
                    val bytes = byteArrayOf()
                    for (i in 14 downTo 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    }
                    bytes[0] = (bytes[0].toInt() xor 32).toByte()
                    EventDispatcher.onNotice(String(bytes, Charsets.UTF_8))
                }
                4 -> {
                    val bytes = byteArrayOf()
                    for (i in 15 downTo 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    }
                    bytes[0] = (bytes[0].toInt() xor 2).toByte()
                    EventDispatcher.onNotice(String(bytes, Charsets.UTF_8))
                }
                else -> {
                    // not handle
                }
            }
        }
    }
}
