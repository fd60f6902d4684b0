package app.stat.event

/** The app's analytics events go to the event dispatcher, which hands them to each registered listener. */
typealias EventTracker = app.debug.cache.EventDispatcher
