package app.ads.core.base

import app.debug.cache.EventDispatcher

/** The trigger's analytics: its events go to the app's event dispatcher. */
object Analytics {
    @JvmStatic
    fun track(event: String, params: Map<String, String>) = EventDispatcher.dispatchEvent(event, params)
}
