package app.embed.event

import app.sdk.core.event.DismissClickListener

/** Outlined text steps with a hidden part: the bytes are given back as UTF-8 text; the key is not used. */
object EventHelper {
    @JvmStatic
    fun newDecodedObject(bytes: ByteArray, key: Int, value: Any?): HashMap<String, String> = HashMap()

    @JvmStatic
    fun newDecodedObjectLogged(bytes: ByteArray, key: Int, value: Any?): HashMap<String, String> = HashMap()

    /** Sends the event named by the bytes, with [extras], to [tracker]. */
    @JvmStatic
    fun newPushEventWithExtras(bytes: ByteArray, key: Int, tracker: DismissClickListener, extras: Map<String, String>) =
        tracker.onEvent(String(bytes, Charsets.UTF_8), extras)

    /** Sends the error event named by the bytes, with [extras], to [tracker]. */
    @JvmStatic
    fun newPushErrorEventWithExtras(bytes: ByteArray, key: Int, tracker: DismissClickListener, extras: Map<String, String>) =
        tracker.onEvent(String(bytes, Charsets.UTF_8), extras)
}
