package app.sdk.core.event

/**
 * Receives the app's tracking events (EventDispatcher hands each event to its listeners): a named notice, or an
 * event path with its parameters.
 */
interface DismissClickListener {
    fun onNotice(serverTime: String)

    fun onEvent(eventPath: String, userFlags: Map<String, String>)
}
