package app.battery

import app.debug.cache.EventDispatcher

/** The charging screen's event log: its page and settings popup report their events by name (ChargingFragment, PopupDismissListener). */
object LoggerFactory {

    private val logger = EventLogger()

    @JvmStatic
    fun getLogger(): EventLogger = logger

    class EventLogger {
        fun logEvent(name: String) {
            EventDispatcher.onNotice(name)
        }

        fun logAction(name: String) {
            EventDispatcher.onNotice(name)
        }
    }
}
