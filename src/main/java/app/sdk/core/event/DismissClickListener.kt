package app.sdk.core.event

/** Receives the app's analytics events and the server-time notices; EventDispatcher hands each on to its listeners. */
interface DismissClickListener {
    fun onEvent(eventPath: String, userFlags: Map<String, String>)

    fun onNotice(serverTime: String)
}
