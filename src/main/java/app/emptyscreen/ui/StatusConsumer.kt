/*
 * Reacts to result updates by looking at the status ordinal. One status leads to a notice string
 * being rebuilt and dispatched, another clears a flag on the host activity, and every other status
 * is ignored.
 */
package app.emptyscreen.ui

import androidx.fragment.app.FragmentActivity
import ad.source.config.AdEntry
import app.ad.slot.cache.model.AdResult
import app.debug.cache.EventDispatcher
import app.kots.KotsCallback
import app.model.ValueConsumer

/**
 * 结果状态消费者 (ValueConsumer<AdResult>)。
 *
 * 按状态序号处理：
 * 3: 通过 EventDispatcher 上报
 * 4: 宿主 Activity 实现 KotsCallback 时调用 setKots(false)
 * 其他状态不处理
 */
class StatusConsumer<T>(val fragment: EmptyScreenFragment) :
    ValueConsumer<AdResult<AdEntry>> {
    override fun accept(result: AdResult<AdEntry>) {
        // The match is on the ordinal rather than the constant, so reordering the status enum
        // would change which branch runs.
        when (result.status.ordinal) {
            3 -> {
                val bytes = byteArrayOf()
                // 从末尾向前逐字节异或还原
                for (i in 18 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                // Index 0 is XORed with the constant 108 once the backward pass is done.
                bytes[0] = (108 xor bytes[0].toInt()).toByte()
                EventDispatcher.onNotice(String(bytes, Charsets.UTF_8))
            }
            4 -> {
                // The activity is null while the fragment is detached; the `is` check fails on
                // null, so no call is made in that case.
                val activity: FragmentActivity? = this.fragment.getActivity()
                if (activity is KotsCallback) {
                    (activity as KotsCallback).setKots(false)
                }
            }
        }
    }
}
