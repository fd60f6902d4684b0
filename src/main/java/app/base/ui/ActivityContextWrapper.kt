package app.base.ui

import android.app.Activity
import android.content.Context

class ActivityContextWrapper(val activity: Activity) : ActivityProvider {

    /**
     * The wrapped activity itself is returned, so callers get an activity context.
     */
    override fun getContext(): Context {
        return activity
    }
}

/** The news feed's name for the activity wrapper. */
typealias FragmentActivityProvider = ActivityContextWrapper
