package app.chat.stats

import app.debug.cache.EventDispatcher

/** The news feed's event tracker: each event goes to the app's event dispatcher. */
object StatsHelper {
    fun tracker(): Tracker = Tracker

    object Tracker {
        fun track(event: String) = EventDispatcher.onNotice(event)
    }
}
