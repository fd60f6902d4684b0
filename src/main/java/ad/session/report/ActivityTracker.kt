/*
 * Listens to activity lifecycle callbacks through one lazily created shared instance and acts only
 * on resume. The first time an activity implementing Marker resumes, it sets the initialized flag
 * and calls ConfigHelper.loadConfig(). Every resume after that returns early.
 */
package ad.session.report

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.model.Marker
import app.ad.ConfigHelper
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 监听所有Activity的生命周期
 *
 * 首个实现 Marker 的 Activity 恢复时，调用一次 ConfigHelper.loadConfig()
 */
class ActivityTracker : Application.ActivityLifecycleCallbacks {

    companion object {
        /**
         * Kotlin's default lazy mode is synchronized, so concurrent first calls to getInstance get
         * the same instance.
         */
        private val lazyInstance = lazy { ActivityTracker() }

        fun getInstance(): ActivityTracker = lazyInstance.value
    }

    val initialized = AtomicBoolean(false)

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
    }

    override fun onActivityResumed(activity: Activity) {
        if (initialized.get()) {
            return
        }
        // Non-Marker activities leave the flag false, so a later Marker activity still triggers
        // the load.
        if (activity !is Marker) {
            return
        }
        initialized.set(true)
        ConfigHelper.loadConfig()
    }

    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) = Unit

}
