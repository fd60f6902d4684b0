/*
 * Implements NewsCallback by sending notifications to a primary log session and to
 * EventDispatcher. Info and message callbacks write a fixed decoded text to both the session log
 * and EventDispatcher.onNotice. Error and warning callbacks dispatch a decoded tag together with
 * ObjectFormatter's rendering of the throwable. Trace and lifecycle callbacks do nothing, and the
 * delegate constructor argument is not kept.
 */
package app.chat.history

import app.debug.cache.EventDispatcher
import app.lockscreen.ui.SessionFactory
import callbacks.NewsCallback

class DebugLogger(delegate: String) : NewsCallback {
    override fun logInfo() {
        SessionFactory.createPrimarySession().log(decodeChained(byteArrayOf(), 14, 121))
        EventDispatcher.onNotice(decodeChained(byteArrayOf(), 14, 121))
    }

    override fun reportError(throwable: Any?) { EventDispatcher.dispatchEvent(decodeChained(byteArrayOf(), 11, 184), ObjectFormatter.format(throwable)) }
    override fun reportWarning(throwable: Any?) { EventDispatcher.dispatchEvent(decodeChained(byteArrayOf(), 12, 234), ObjectFormatter.format(throwable)) }
    override fun logTrace(message: String) { }
    override fun showMessage(message: String) {
        val log = SessionFactory.createPrimarySession()
        log.log(decodeChained(byteArrayOf(), 15, 204))
        EventDispatcher.onNotice(decodeChained(byteArrayOf(), 15, 204))
    }
    override fun onPause() { }
    override fun onStop() { }
    override fun onStart() { }
}

// Reverses the chained XOR: every byte from lastIndex down to 1 is XORed with its predecessor, the first one with the key.
private fun decodeChained(bytes: ByteArray, lastIndex: Int, key: Int): String {
    // The loop runs downward so each byte is XORed with its predecessor's still-encoded value; for
    // example [3, 5] with key 1 becomes [3, 6] and then [2, 6].
    for (i in lastIndex downTo 1) {
        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
    }
    bytes[0] = (bytes[0].toInt() xor key).toByte()
    // The array passed in is overwritten in place, and the result is read as UTF-8.
    return String(bytes)
}
