/*
 * Implements LifecycleListener by forwarding some callbacks and ignoring the rest. Create, pause,
 * focus gain, hide and click each rebuild text from a byte array by chained XOR and pass it to
 * EventDispatcher.onNotice. Load sends an event through ActivityHelper.sendEvent, and a failed
 * load asks ActivityHelper.showDialog for a dialog. Resume, destroy and show do nothing.
 */
package app.fragment.dialog.lifecycle

import android.content.Context
import app.event.bridge.LifecycleListener
import app.event.bridge.MediaItem2
import ad.source.config.AdEntry
import app.debug.cache.EventDispatcher
import app.kots.KotsCallback
import textutil.bytecipher.ByteStringDecoder

/**
 * A lifecycle listener that reports its events to [EventDispatcher].
 */
class ActivityCallbacks : LifecycleListener {

    override fun onCreate() {
        // Decodes the notice text in place.
        val bytes = byteArrayOf()
        // The loop runs downward so each byte is XORed with its predecessor while that predecessor
        // still holds its stored value. Running upward would XOR against bytes already changed.
        for (i in 22 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        // Byte 0 has no predecessor, so it is XORed with a fixed key instead, after the loop has
        // used its stored value.
        bytes[0] = (bytes[0].toInt() xor 194).toByte()
        EventDispatcher.onNotice(String(bytes, Charsets.UTF_8))
    }

    override fun onResume() {
    }

    override fun onPause() {
        // Decodes the notice text in place.
        val bytes = byteArrayOf()
        for (i in 21 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 47).toByte()
        EventDispatcher.onNotice(String(bytes, Charsets.UTF_8))
    }

    override fun onDestroy() {
    }

    override fun onFocusChanged(hasFocus: Boolean) {
        // Only gaining focus emits a notice. Losing focus does nothing.
        if (hasFocus) {
            // Decodes the notice text in place.
            val bytes = byteArrayOf()
            for (i in 23 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 145).toByte()
            EventDispatcher.onNotice(String(bytes, Charsets.UTF_8))
        }
    }

    override fun onLoad(context: Context, item: MediaItem2) {
        ActivityHelper.sendEvent(item, ByteStringDecoder.decode(byteArrayOf(), 4))
    }

    override fun onShow(context: Context, entry: AdEntry) {
    }

    override fun onLoadFailed(context: Context, item: MediaItem2) {
        // showDialog returns without showing anything unless the context is a FragmentActivity
        // that is resumed and neither finishing nor destroyed.
        ActivityHelper.showDialog(context)
    }

    override fun onHide(context: Context, entry: AdEntry) {
        // Decodes the notice text in place.
        val bytes = byteArrayOf()
        for (i in 19 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 34).toByte()
        EventDispatcher.onNotice(String(bytes, Charsets.UTF_8))

        (context as? KotsCallback)?.let {
            // The as? cast yields null for other contexts, so isKots is cleared only when the
            // context implements KotsCallback.
            it.isKots = false
        }
    }

    override fun onClick(context: Context, entry: AdEntry) {
        // Decodes the notice text in place.
        val bytes = byteArrayOf()
        for (i in 18 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 69).toByte()
        EventDispatcher.onNotice(String(bytes, Charsets.UTF_8))
    }
}
