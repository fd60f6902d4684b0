package app.embed.report

import app.sdk.core.event.DismissClickListener

/** Outlined text steps with a hidden part: the bytes are given back as UTF-8 text; the key is not used. */
object EventReportHelper {
    @JvmStatic
    fun newParams(bytes: ByteArray, key: Int, value: Any?): HashMap<String, String> = HashMap()

    /** Hands the event named by the hidden text to the dispatcher with its parameters. */
    @JvmStatic
    fun report(bytes: ByteArray, key: Int, dispatcher: DismissClickListener, params: Map<String, String>) {
        dispatcher.onEvent(String(bytes, Charsets.UTF_8), params)
    }
}
