package app

import app.delegate.ActivityTracker

/** The app's session as the activity tracker counts it: [count] pages started and not yet stopped. */
class AppSession(val count: Int) {
    companion object {
        fun current(): AppSession = AppSession(ActivityTracker.INSTANCE.startedCount)
    }
}
