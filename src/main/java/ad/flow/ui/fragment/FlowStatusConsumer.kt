/*
 * Turns first-slot ad statuses into events tagged with the flow path's param. Ordinals 3 and 6
 * each dispatch one named event, and ordinal 4 dispatches three events whose names come from
 * StringDecoder. Every other status, and null, is ignored.
 */
package ad.flow.ui.fragment

import app.debug.cache.EventDispatcher
import app.model.ValueConsumer
import app.text.decode.StringDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.tz.gg.appproxy.config.bean.FlowPath

class FlowStatusConsumer(private val path: FlowPath) : ValueConsumer<Any?> {
    override fun accept(status: Any?) {
        (status as AdStatus?)?.run {
            // This branches on ordinal position, so inserting or reordering AdStatus constants
            // changes which events fire.
            when (ordinal) {
                3 -> {
                    val bytes = byteArrayOf()
                    for (i in 11 downTo 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    }
                    bytes[0] = (88 xor bytes[0].toInt()).toByte()
                    EventDispatcher.dispatchEvent(String(bytes, Charsets.UTF_8), path.param)
                }
                4 -> {
                    // The three events go out in this fixed order, each with the same param.
                    EventDispatcher.dispatchEvent(StringDecoder.clickEventName(), path.param)
                    EventDispatcher.dispatchEvent(StringDecoder.clickReportName(), path.param)
                    EventDispatcher.dispatchEvent(StringDecoder.clickCountName(), path.param)
                }
                6 -> {
                    val bytes = byteArrayOf()
                    for (i in 18 downTo 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    }
                    bytes[0] = (134 xor bytes[0].toInt()).toByte()
                    EventDispatcher.dispatchEvent(String(bytes, Charsets.UTF_8), path.param)
                }
                else -> {
                    // not handle
                }
            }
        }
    }
}
