package app.util.event.params

import app.sdk.core.event.DismissClickListener

/** Outlined text steps with a hidden part: the bytes are given back as UTF-8 text; the key is not used. */
object EventCalls {
    @JvmStatic
    fun newParams(bytes: ByteArray, key: Int, value: Any?): HashMap<String, String> = HashMap()

    /** Hands the event named by the hidden text to the dispatcher with its parameters. */
    @JvmStatic
    fun sendEvent(bytes: ByteArray, key: Int, dispatcher: DismissClickListener, params: Map<String, String>) {
        dispatcher.onEvent(String(bytes, Charsets.UTF_8), params)
    }

    /** Hands the event named by the hidden text to the dispatcher with its parameters. */
    @JvmStatic
    fun postEvent(bytes: ByteArray, key: Int, dispatcher: DismissClickListener, params: Map<String, String>) {
        dispatcher.onEvent(String(bytes, Charsets.UTF_8), params)
    }
}
