/*
 * Sets up an Android application in two steps. attachBaseContext builds an activity counter and a
 * foreground checker, then creates and publishes the dependency component. It also turns the class
 * names the registry lists into callback objects, sorts them, stores them in the registry and
 * passes attachBaseContext to those that match the current process. onCreate reads the callbacks
 * stored in the registry, so it relies on that earlier call. Foreground state counts resumed
 * activities minus paused ones.
 */
package app.base.ui

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log
import app.base.env.AppComponent
import app.base.env.AppHolder
import app.base.env.DaggerAppComponent
import app.base.ui.callback.AppRegistry
import app.base.ui.callback.CallbackComparator
import app.di.component.ComponentRepository
import app.log.util.LogHelper
import app.util.files.ProcessNameProvider
import com.dn.vi.app.base.app.callback.IAppCallback
import lib.common.base.util.AppUtils

open class AppInitializer(app: Application) {
    @JvmField
    val application: Application = app
    var detector: AppStatus? = null

    open fun onCreate() {
        val processName: String = ProcessNameProvider.getProcessName()
        val isMainProcess: Boolean = ProcessNameProvider.isMainProcess(processName)
        AppUtils.adSlotId = FileEntry()
        // Only a non-main process reaches the hook, so it always receives false as its second
        // argument.
        if (!isMainProcess) {
            validateProcessName(processName, isMainProcess)
        }
        val registry = AppRegistry.getInstance()
        val callbacks = registry.callbacks
        if (callbacks != null) {
            for (callback in callbacks) {
                // A callback that does not match the current process is logged and skipped, not
                // called.
                if (registry.isProcessMatched(callback)) {
                    callback.onCreate(application)
                } else {
                    LogHelper.log(
                        "TAG",
                        "process is remote ,${callback.javaClass.name} running main onCreate"
                    )
                }
            }
        }
    }

    open fun attachBaseContext(context: Context?) {
        // Both hooks run before any lifecycle counting or component setup, so a subclass override
        // sees none of it yet.
        preAttach()
        prepare()
        val activityCounter = ActivityCounter()
        application.registerActivityLifecycleCallbacks(activityCounter)
        val foregroundChecker = ForegroundChecker(activityCounter)
        detector = foregroundChecker
        val appHolder = AppHolder(this, foregroundChecker)
        ComponentRepository.requireSet(appHolder, AppHolder::class.java)
        val appComponent: AppComponent = DaggerAppComponent(appHolder, null)
        // Publish the component only once
        if (AppComponentHolder.appComponent == null) {
            synchronized(AppComponentHolder) {
                if (AppComponentHolder.appComponent == null) {
                    AppComponentHolder.appComponent = appComponent
                }
            }
        }
        if (context != null) {
            val registry = AppRegistry.getInstance()
            var callbacks: List<IAppCallback>? = null
            var loaded: ArrayList<IAppCallback>? = null
            try {
                val keyList: List<String>? = registry.getInitializerList(context)
                // A null key list leaves callbacks null, which is written to the registry below,
                // so no callback gets either lifecycle call.
                if (keyList == null) {
                    Log.i("AppCb", "getInitializerList error: keyList is null")
                } else {
                    val list = ArrayList<IAppCallback>()
                    loaded = list
                    // Instantiate each configured callback by its class name
                    for (key in keyList) {
                        // A missing class, a class that is not an IAppCallback, or one without a
                        // no-argument constructor gives null and is dropped.
                        val callback: IAppCallback? = try {
                            val callbackClass = Class.forName(key)
                            if (IAppCallback::class.java.isAssignableFrom(callbackClass)) {
                                callbackClass.getDeclaredConstructor().newInstance() as? IAppCallback
                            } else {
                                null
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                        if (callback != null) {
                            list.add(callback)
                        }
                    }
                    // Sorting by CallbackComparator sets the order in which both lifecycle calls
                    // reach the callbacks.
                    callbacks = if (list.isNotEmpty()) {
                        list.sortedWith(CallbackComparator())
                    } else {
                        list
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // If anything outside the per-class try throws, such as the sort, the unsorted
                // callbacks loaded so far are used.
                callbacks = loaded
            }
            registry.callbacks = callbacks
            if (callbacks != null) {
                for (callback in callbacks) {
                    if (registry.isProcessMatched(callback)) {
                        callback.attachBaseContext(application, context)
                    } else {
                        LogHelper.log(
                            "TAG",
                            "process is remote ,${callback.javaClass.name} running main attachBaseContext"
                        )
                    }
                }
            }
        }
    }

    open fun validateProcessName(processName: String, mainProcess: Boolean) {
    }

    // Hook for subclasses, runs first in attachBaseContext
    open fun preAttach() {
    }

    // Hook for subclasses, runs after preAttach
    open fun prepare() {
    }

    /**
     * Counts activities from lifecycle events: one count is created minus destroyed, the other is
     * resumed minus paused.
     */
    class ActivityCounter : Application.ActivityLifecycleCallbacks {
        var startedActivityCount: Int = 0
            private set
        var runningActivityCount: Int = 0
            private set

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            startedActivityCount++
        }

        override fun onActivityDestroyed(activity: Activity) {
            if (--startedActivityCount == 0) {
                System.currentTimeMillis()
            }
        }

        override fun onActivityPaused(activity: Activity) {
            --runningActivityCount
        }

        override fun onActivityResumed(activity: Activity) {
            ++runningActivityCount
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityStarted(activity: Activity) {
        }

        override fun onActivityStopped(activity: Activity) {
        }
    }

    class ForegroundChecker(val detector: ActivityCounter) :
        AppStatus {
        override fun isForeground(): Boolean {
            // True while at least one activity has been resumed and not yet paused; after A
            // resumes (1) and then pauses (0), this returns false.
            return detector.runningActivityCount > 0
        }
    }
}
