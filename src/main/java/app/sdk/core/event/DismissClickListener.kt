package app.sdk.core.event

/** Receives the app's tracking events and server-time notices that EventDispatcher hands on. */
interface DismissClickListener {
    fun onEvent(eventPath: String, userFlags: Map<String, String>)

    fun onNotice(serverTime: String)
}
