/*
 * Handles a click on the action button of ScenesFragment. It reports an event made from a copy of
 * the view model's params plus one extra entry. It then calls pendingCallback with true and clears
 * it, so a second click does not call it again.
 */
package app.ui.scenes.fragment

import android.view.View
import app.debug.cache.EventDispatcher

class SubmitClickListener(private val fragment: ScenesFragment) : View.OnClickListener {

    /**
     * 操作ボタンのクリックリスナー
     */
    override fun onClick(v: View) {
        // 收集事件数据并上报
        val params = fragment.viewModel.params.toMutableMap()
        params[o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 161)] = o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 34)
        // 解码字节数组得到字符串
        val bs = byteArrayOf()
        // The loop runs from the highest index down to 1, so each byte is XORed with its
        // neighbour's value before that neighbour changes. Bytes past index 16 are left as they
        // are.
        var i1 = minOf(16, bs.size - 1)
        while (i1 >= 1) {
            val i = i1 - 1
            bs[i1] = (bs[i1].toInt() xor bs[i].toInt()).toByte()
            i1 = i
        }
        if (bs.isNotEmpty()) bs[0] = (bs[0].toInt() xor 251).toByte()
        EventDispatcher.dispatchEvent(String(bs, Charsets.UTF_8), params)

        // 触发待处理的回调，传入 true
        fragment.pendingCallback?.accept(fragment, true)
        fragment.pendingCallback = null
    }

}
