/*
 * Listener that ignores create, resume, focus, pause, destroy and show. Hide and click each pass a
 * string built in place to EventDispatcher.onNotice. A load failure opens ActivityHelper's dialog,
 * and a successful load forwards the item to ActivityHelper.sendEvent with a string argument.
 */
package app.fragment.dialog.lifecycle

import android.content.Context
import ad.source.config.AdEntry
import app.debug.cache.EventDispatcher
import app.embed.codec.Base64Decrypt
import app.event.bridge.LifecycleListener
import app.event.bridge.MediaItem2

class BatteryServiceHandler : LifecycleListener {
    override fun onCreate() {}
    override fun onResume() {}
    override fun onFocusChanged(hasFocus: Boolean) {}
    override fun onPause() {}
    override fun onDestroy() {}
    override fun onShow(ad: Context, adEntry: AdEntry) {}
    override fun onHide(ad: Context, adEntry: AdEntry) {
        // 从后往前逐字节与前一字节异或，首字节再与固定值异或，还原出字符串
        val bytes = byteArrayOf()
        // The loop runs downward so that each byte is combined with its predecessor while that
        // predecessor is still unchanged. Going upward would combine it with a byte that was
        // already rewritten.
        for (index in 12 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 234).toByte()
        EventDispatcher.onNotice(String(bytes, Charsets.UTF_8))
    }


    override fun onLoadFailed(ad: Context, adItem: MediaItem2) {
        // Only the Context is used; the failed item is not passed on.
        ActivityHelper.showDialog(ad)
    }

    override fun onLoad(ad: Context, adItem: MediaItem2) {
        ActivityHelper.sendEvent(adItem,
            Base64Decrypt.decodeAndDecrypt(
                byteArrayOf(), 23)
        )
    }

    override fun onClick(w: Context, adEntry: AdEntry) {
        // 从后往前逐字节与前一字节异或，首字节再与固定值异或，还原出字符串
        val bytes = byteArrayOf()
        // Same downward order as in onHide, over indices 11 to 1, with a different final constant.
        for (index in 11 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 184).toByte()
        EventDispatcher.onNotice(String(bytes, Charsets.UTF_8))
    }
}
