package app

import app.debug.cache.EventDispatcher
import app.sdk.core.event.DismissClickListener

/** The events (path and flags) that the app's event dispatcher sends while [action] runs. */
fun recordEvents(action: () -> Unit): List<Pair<String, Map<String, String>>> {
    val events = ArrayList<Pair<String, Map<String, String>>>()
    val recorder = object : DismissClickListener {
        override fun onEvent(eventPath: String, userFlags: Map<String, String>) { events.add(eventPath to userFlags) }
        override fun onNotice(eventName: String) {}
    }
    EventDispatcher.listeners.add(recorder)
    try {
        action()
    } finally {
        EventDispatcher.listeners.remove(recorder)
    }
    return events
}
