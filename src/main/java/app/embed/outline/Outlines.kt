package app.embed.outline

import app.sdk.core.event.DismissClickListener

/** Outlined text steps with a hidden part: the bytes are given back as UTF-8 text; the key is not used. */
object Outlines {
    @JvmStatic
    fun newParamMap(bytes: ByteArray, key: Int, value: Any?): HashMap<String, String> = HashMap()

    /** Hands the event named by the hidden text to the dispatcher with its parameters. */
    @JvmStatic
    fun reportEvent(bytes: ByteArray, key: Int, dispatcher: DismissClickListener, params: Map<String, String>) {
        dispatcher.onEvent(String(bytes, Charsets.UTF_8), params)
    }
}
