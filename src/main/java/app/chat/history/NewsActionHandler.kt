/*
 * Handles news request lifecycle callbacks by posting text notices through EventDispatcher,
 * logging through a primary session, and recording outcome state. onRequest, onComplete and
 * onCancel each post a common notice first and then one of two notices, chosen by
 * ExpiryChecker.isRecentSession(). onRetry writes ERROR and onComplete writes SUCCESS to
 * NewsStateCache. onProgress and onSuccess forward their payload, mapped by ParamMapper, as a
 * named event. onComplete also keeps a timestamp in ThrottleStore so that it can post an extra
 * notice when completions repeat close together.
 */
package app.chat.history

import app.console.ui.AdConfigRoot as ExpiryChecker
import app.core.storage.ThrottleStore
import app.debug.cache.EventDispatcher
import app.emptyscreen.ui.NewsStateCache
import app.lockscreen.ui.SessionFactory
import app.text.decode.StringDecoder
import com.tz.gg.zz.lock.empty.NewsState
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import news.NewsCallback

internal class NewsActionHandler : NewsCallback {
    override fun onRequest(tag: String) {
        val bytes = byteArrayOf()
        // Each string has its own key, which is passed to StringDecoder.xorDecode before the bytes
        // are read as UTF-8.
        StringDecoder.xorDecode(bytes, 194)
        EventDispatcher.onNotice(String(bytes, Charsets.UTF_8))
        if (ExpiryChecker.isRecentSession()) {
            val bytes2 = byteArrayOf()
            StringDecoder.xorDecode(bytes2, 190)
            EventDispatcher.onNotice(String(bytes2, Charsets.UTF_8))
        } else {
            val bytes3 = byteArrayOf()
            StringDecoder.xorDecode(bytes3, 228)
            EventDispatcher.onNotice(String(bytes3, Charsets.UTF_8))
        }
    }

    override fun onStart() {
        // Logs one message and posts one notice, and both strings are decoded with the same
        // chained XOR and the same first-byte key.
        val contextProvider = SessionFactory.createPrimarySession()
        // Undo the chained XOR encoding of the string bytes
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        bytes[0] = (bytes[0].toInt() xor 245).toByte()
        contextProvider.log(String(bytes, Charsets.UTF_8))
        val bytes2 = byteArrayOf()
        for (i in bytes2.size - 1 downTo 1) bytes2[i] = (bytes2[i].toInt() xor bytes2[i - 1].toInt()).toByte()
        bytes2[0] = (bytes2[0].toInt() xor 245).toByte()
        EventDispatcher.onNotice(String(bytes2, Charsets.UTF_8))
    }

    override fun onRetry() {
        // A retry records ERROR, so the cached state reports failure until a later onComplete
        // writes SUCCESS.
        NewsStateCache.saveState(NewsState.ERROR)
    }

    override fun onComplete() {
        val bytes = byteArrayOf()
        StringDecoder.xorDecode(bytes, 145)
        EventDispatcher.onNotice(String(bytes, Charsets.UTF_8))
        // The throttle check runs in a GlobalScope coroutine, so it is not tied to any lifecycle
        // and may finish after onComplete has returned.
        GlobalScope.launch {
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            bytes[0] = (127 xor bytes[0].toInt()).toByte()
            val key = String(bytes, Charsets.UTF_8)
            val currentTimeMillis = System.currentTimeMillis()
            // If there is no stored entry, the default of 0L makes the gap equal to the whole
            // current epoch time, which is far above 3000, so the first run posts no repeat
            // notice.
            val lastTimeStamp = ThrottleStore.lastTime(key, 0L)
            // The new time is stored before the comparison, so the next run measures against this
            // one. For example, runs at t=10000 and t=12500 give a gap of 2500, which is under
            // 3000, so the second run posts the extra notice. Math.abs also counts a stored time
            // that is later than now as a small gap.
            ThrottleStore.record(key, currentTimeMillis)
            // Extra notice when this runs again within 3 seconds of the previous run
            if (Math.abs(currentTimeMillis - lastTimeStamp) < 3000) {
                val bytes = byteArrayOf()
                for (i in bytes.size - 1 downTo 1) bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                // This is the same chained XOR, but the first byte's key is the character code of
                // 'P'.
                bytes[0] = (bytes[0].toInt() xor 'P'.code).toByte()
                EventDispatcher.onNotice(String(bytes, Charsets.UTF_8))
            }
        }
        if (ExpiryChecker.isRecentSession()) {
            val bytes2 = byteArrayOf()
            StringDecoder.xorDecode(bytes2, 6)
            EventDispatcher.onNotice(String(bytes2, Charsets.UTF_8))
        } else {
            val bytes3 = byteArrayOf()
            StringDecoder.xorDecode(bytes3, 36)
            EventDispatcher.onNotice(String(bytes3, Charsets.UTF_8))
        }
        // SUCCESS is saved on the calling thread right away, without waiting for the coroutine
        // above.
        NewsStateCache.saveState(NewsState.SUCCESS)
    }

    override fun onCancel() {
        val bytes = byteArrayOf()
        StringDecoder.xorDecode(bytes, 47)
        EventDispatcher.onNotice(String(bytes, Charsets.UTF_8))
        if (ExpiryChecker.isRecentSession()) {
            val bytes2 = byteArrayOf()
            StringDecoder.xorDecode(bytes2, 1)
            EventDispatcher.onNotice(String(bytes2, Charsets.UTF_8))
        } else {
            val bytes3 = byteArrayOf()
            StringDecoder.xorDecode(bytes3, 122)
            EventDispatcher.onNotice(String(bytes3, Charsets.UTF_8))
        }
    }

    override fun onError(message: String) {
        // Follows the same pattern as onStart: it logs one message and posts one notice, and both
        // strings are decoded with one shared key. The message argument is not used.
        val contextProvider = SessionFactory.createPrimarySession()
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        bytes[0] = (bytes[0].toInt() xor 25).toByte()
        contextProvider.log(String(bytes, Charsets.UTF_8))
        val bytes2 = byteArrayOf()
        for (i in bytes2.size - 1 downTo 1) bytes2[i] = (bytes2[i].toInt() xor bytes2[i - 1].toInt()).toByte()
        bytes2[0] = (bytes2[0].toInt() xor 25).toByte()
        EventDispatcher.onNotice(String(bytes2, Charsets.UTF_8))
    }

    override fun onProgress(progress: Any?) {
        val bytes5 = byteArrayOf()
        for (i in bytes5.size - 1 downTo 1) bytes5[i] = (bytes5[i].toInt() xor bytes5[i - 1].toInt()).toByte()
        bytes5[0] = (bytes5[0].toInt() xor 69).toByte()
        // Forwards the progress payload, converted by ParamMapper.map, under a decoded event name.
        EventDispatcher.dispatchEvent(String(bytes5, Charsets.UTF_8), ParamMapper.map(progress))
    }

    override fun onSuccess(item: Any?) {
        val bytes4 = byteArrayOf()
        for (i in bytes4.size - 1 downTo 1) bytes4[i] = (bytes4[i].toInt() xor bytes4[i - 1].toInt()).toByte()
        bytes4[0] = (bytes4[0].toInt() xor 34).toByte()
        // Same as onProgress, but for the success item and with its own event name.
        EventDispatcher.dispatchEvent(String(bytes4, Charsets.UTF_8), ParamMapper.map(item))
    }
}
