package com.stats.report.core

import app.debug.cache.EventDispatcher
import app.sdk.core.event.DismissClickListener

/** The app's event reporter: the event hub that hands each event to its registered listeners. */
object StatsReporter {
    @JvmStatic
    val instance: DismissClickListener
        get() = EventDispatcher
}
