/*
 * Logs each ad result with a prefix rebuilt from bytes, then forwards two statuses to the slot
 * area's result receiver, tagged with the id and name given at construction.
 */
package app.ad.callback2

import android.widget.FrameLayout
import app.model.ValueConsumer
import app.ad.slot.cache.model.AdResult
import ad.source.config.AdEntry
import p.fwe.j.qwul

/**
 * 广告回调处理类
 *
 * 记录广告结果，并按结果状态回传给页面
 */
class AdCallback<T>(
    val id: String,
    val name: String,
    val mSlotArea: qwul.SlotArea,
    mAdLayout: FrameLayout
) : ValueConsumer<AdResult<AdEntry>> {
    override fun accept(value: AdResult<AdEntry>) {
        val result = value
        val logger = mSlotArea.logger
        val builder = StringBuilder()
        // 逐字节异或还原日志前缀
        val bytes = byteArrayOf()
        // Undoes a backward XOR chain: each byte from index 14 down to 1 is XORed with its
        // predecessor, then byte 0 is XORed with a constant.
        var index = 14
        while (index >= 1) {
            val previous = index - 1
            bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
            index = previous
        }
        bytes[0] = (193.toByte().toInt() xor bytes[0].toInt()).toByte()
        logger.log(builder.append(String(bytes, Charsets.UTF_8)).append(':').append(result).toString())
        // Ordinal 3 reports code 0 and ordinal 7 reports code 1; every other status is only
        // logged.
        when (result.status.ordinal) {
            3 -> {
                mSlotArea.resultReceiver.returnAdResult(id, 0, name)
            }
            7 -> {
                mSlotArea.resultReceiver.returnAdResult(id, 1, name)
            }
        }
    }
}
