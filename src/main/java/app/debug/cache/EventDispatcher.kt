package app.debug.cache

import app.io.filter.Logger2
import app.sdk.core.event.DismissClickListener
import java.util.concurrent.CopyOnWriteArrayList

object EventDispatcher : DismissClickListener{

    @JvmField
    val listeners: MutableList<DismissClickListener> = CopyOnWriteArrayList()

    @JvmStatic
    fun dispatchEvent(event: String, params: Map<String, String>) {
        for (listener in listeners) {
            listener.onEvent(event, params)
        }
    }

    override fun onNotice(serverTime: String) {
        for (listener in listeners) {
            listener.onNotice(serverTime)
        }
    }

    // Only one listener of a given class is registered.
    fun addListener(listener: DismissClickListener) {
        val existingListener = listeners.firstOrNull { it.javaClass.isInstance(listener) }
        if (existingListener != null) {
            Logger2.warning(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 142) + listener.javaClass + "}")
            return
        }
        listeners.add(listener)
    }

    /** Stands for the app's hidden-string helper: appends the bytes as UTF-8 text to [builder] and gives the whole text; the key is not used. */
    @JvmStatic
    fun buildDecodedString(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes, Charsets.UTF_8)).toString()

    override fun onEvent(eventPath: String, userFlags: Map<String, String>) {
        for (listener in listeners) {
            listener.onEvent(eventPath, userFlags)
        }
    }
}
