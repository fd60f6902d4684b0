package app.embed.events

import app.sdk.core.event.DismissClickListener

/** Outlined text steps with a hidden part: the bytes are given back as UTF-8 text; the key is not used. */
object EventPayloads {
    @JvmStatic
    fun newDecodedObject(bytes: ByteArray, key: Int, value: Any?): HashMap<String, String> = HashMap()

    @JvmStatic
    fun newDecodedObjectLogged(bytes: ByteArray, key: Int, value: Any?): HashMap<String, String> = HashMap()

    /** Hands the event named by the hidden text to the dispatcher with its parameters. */
    @JvmStatic
    fun putAndClearDecoded(bytes: ByteArray, key: Int, dispatcher: DismissClickListener, params: Map<String, String>) {
        dispatcher.onEvent(String(bytes, Charsets.UTF_8), params)
    }
}
