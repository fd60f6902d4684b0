package app.sdk.core.event

/** Takes the app's analytics events: with parameters (onEvent) and by name alone (onNotice); EventDispatcher fans them out. */
interface DismissClickListener {
    fun onEvent(eventPath: String, userFlags: Map<String, String>)

    fun onNotice(eventName: String)
}
