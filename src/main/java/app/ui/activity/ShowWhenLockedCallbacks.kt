/*
 * Lifecycle callbacks that let chosen activities appear over the lock screen. Only
 * onActivityCreated does anything: it checks the activity's runtime class name against
 * activityNames. Names must therefore be added before the matching activity is created.
 */
package app.ui.activity

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Bundle
import android.view.WindowManager

class ShowWhenLockedCallbacks : Application.ActivityLifecycleCallbacks {

    // Class names of activities that may be shown over the lock screen
    val activityNames = arrayListOf<String>()

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // The match is on the exact fully qualified class name, so a subclass of a listed activity
        // is not matched.
        if (activityNames.contains(activity.javaClass.name)) {
            // setShowWhenLocked exists only from API 27. The window flag below is added on every
            // version as well.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                activity.setShowWhenLocked(true)
            }
            activity.window?.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
        }
    }

    override fun onActivityResumed(activity: Activity) {
    }

}
