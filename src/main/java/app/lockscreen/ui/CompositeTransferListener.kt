/*
 * Forwards each TransferListener callback to every listener in the listeners set, in the order
 * they were added. Each override runs its loop inside a try block. An Exception from any listener
 * stops delivery to the listeners after it, and the exception goes to Logger2.logException with a
 * message built from bytes rather than reaching the caller.
 */
package app.lockscreen.ui

import app.io.filter.Logger2

class CompositeTransferListener : TransferListener {

    /**
     * LinkedHashSet keeps insertion order and drops duplicates, so a listener added twice still
     * gets one call per event. Callers change the set directly. Adding or removing while a loop is
     * running makes the iterator throw ConcurrentModificationException, which the catch then logs.
     */
    val listeners: LinkedHashSet<TransferListener> = LinkedHashSet()

    override fun onStart() {
        try {
            if (listeners.isNotEmpty()) { // 首先判空，把for循环放到if里面
                for (listener in listeners) {
                    listener.onStart()
                }
            }
        } catch (e: Exception) {
            // decode the log message in place
            val bs = byteArrayOf()
            // The loop walks from the end down, so each byte is XORed with its predecessor before
            // that predecessor changes. Byte 0 is then mixed with a fixed key.
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (188 xor bs[0].toInt()).toByte()
            Logger2.logException(e, String(bs, Charsets.UTF_8))
        }
    }

    override fun onError(throwable: Throwable) {
        try {
            if (listeners.isNotEmpty()) { // 首先判空，把for循环放到if里面
                for (listener in listeners) {
                    // The same throwable instance goes to every listener in turn.
                    listener.onError(throwable)
                }
            }
        } catch (e: Exception) {
            // decode the log message in place
            val bs = byteArrayOf()
            for (i in 26 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (237 xor bs[0].toInt()).toByte()
            Logger2.logException(e, String(bs, Charsets.UTF_8))
        }
    }

    override fun onPauseChanged(paused: Boolean) {
        try {
            if (listeners.isNotEmpty()) { // 首先判空，把for循环放到if里面
                for (listener in listeners) {
                    listener.onPauseChanged(paused)
                }
            }
        } catch (e: Exception) {
            // decode the log message in place
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (148 xor bs[0].toInt()).toByte()
            Logger2.logException(e, String(bs, Charsets.UTF_8))
        }
    }

    override fun onCancel() {
        try {
            if (listeners.isNotEmpty()) { // 首先判空，把for循环放到if里面
                for (listener in listeners) {
                    listener.onCancel()
                }
            }
        } catch (e: Exception) {
            // decode the log message in place
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (50 xor bs[0].toInt()).toByte()
            Logger2.logException(e, String(bs, Charsets.UTF_8))
        }
    }

    override fun onFinish() {
        try {
            if (listeners.isNotEmpty()) { // 首先判空，把for循环放到if里面
                for (listener in listeners) {
                    listener.onFinish()
                }
            }
        } catch (e: Exception) {
            // decode the log message in place
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (62 xor bs[0].toInt()).toByte()
            Logger2.logException(e, String(bs, Charsets.UTF_8))
        }
    }
}
