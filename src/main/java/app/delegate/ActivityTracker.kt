/*
 * Tracks which activities are alive and whether the app is in the background, using Android
 * activity lifecycle callbacks that flow in once register attaches the shared instance to an
 * Application. Created activities go into a weak map keyed by the activity object, so an entry
 * also disappears when its activity is garbage collected. A started counter rises in
 * onActivityStarted and falls in onActivityStopped; reaching zero sets the background flag, and
 * the next resume clears it. closeActivities finishes each tracked activity, optionally sparing
 * RecentsExemptActivity instances.
 */
package app.delegate

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Bundle
import app.io.filter.Logger2
import app.base.framework.common.ui.RecentsExemptActivity
import app.device.support.checks.DeviceTypeChecker
import java.util.WeakHashMap

class ActivityTracker : Application.ActivityLifecycleCallbacks {

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so the process gets one instance, and getInstance
         * hands Java callers the same object.
         */
        val INSTANCE: ActivityTracker by lazy { ActivityTracker() }

        @JvmStatic
        fun getInstance(): ActivityTracker = INSTANCE

        init {
            o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 58)
        }
    }

    /**
     * Counts activities between onStart and onStop; it is not synchronized, relying on lifecycle
     * callbacks arriving on the main thread.
     */
    @JvmField var startedCount = 0
    @JvmField var isInBackground = false
    @JvmField val activities = WeakHashMap<Activity, String>(16)
    /**
     * Computed on the first read of value: true only on a supported device running API 27 or
     * newer.
     */
    @JvmField val supportCheck = lazy {
        DeviceTypeChecker.isSupportedDevice() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1
    }
    /**
     * Volatile so a write from another thread is visible to readers.
     */
    @Volatile @JvmField var enabled = true

    /** The about page's feed names [enabled] so. */
    var trackingEnabled: Boolean
        get() = enabled
        set(value) { enabled = value }

    /**
     * Unregistering first means a repeated register call leaves a single registration, so
     * callbacks are not delivered twice.
     */
    fun register(application: Application) {
        application.unregisterActivityLifecycleCallbacks(this)
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities[activity] = activity.javaClass.simpleName
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        // A resume after going to the background marks the app as foreground again.
        if (isInBackground) isInBackground = false
    }

    override fun onActivityStarted(activity: Activity) {
        startedCount++
    }

    override fun onActivityStopped(activity: Activity) {
        // Example: two activities started gives 2; the first stop leaves 1 and nothing happens;
        // the second stop reaches 0, sets the flag and writes both log lines.
        startedCount--
        // The last started activity stopped: the app went to the background.
        if (!isInBackground && startedCount == 0) {
            isInBackground = true
            Logger2.get(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 191))
                .info(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 139))
            Logger2.get(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 172))
                .info(ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 226) + enabled)
        }
    }

    override fun onActivityPaused(activity: Activity) { }
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) { }

    fun closeActivities(preserveException: Boolean) {
        val snapshot = activities.keys
        Logger2.get(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 130))
            .info(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 111) + snapshot.size)
        if (snapshot.isEmpty()) return

        // Iterating over a copy keeps removals from the weak map, by onActivityDestroyed or by
        // collection, from disturbing the loop.
        for (activity in ArrayList(snapshot)) {
            // With preserveException false, every tracked activity is finished.
            if (preserveException && activity is RecentsExemptActivity) {
                Logger2.get(ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 78))
                    .info(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 125) + activity)
                continue
            }
            Logger2.get(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 96))
                .debug(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 162) + activity.javaClass.name)
            activity.finish()
            // Zero resource ids suppress the exit transition animation.
            activity.overridePendingTransition(0, 0)
        }

        // Only on a television device, the calling thread is blocked for 500 ms after finishing;
        // an interrupt ends the wait early and is swallowed.
        if (DeviceTypeChecker.isTelevision()) {
            Logger2.get(ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 92))
                .info(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 117))
            try {
                Thread.sleep(500L)
            } catch (ignored: InterruptedException) {
            }
        }
    }
}
