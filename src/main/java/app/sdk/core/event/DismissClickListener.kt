package app.sdk.core.event

/** Takes the app's analytics events (a path and its parameters) and the server-time notices; EventDispatcher fans them out. */
interface DismissClickListener {
    fun onEvent(eventPath: String, userFlags: Map<String, String>)

    fun onNotice(serverTime: String)
}
