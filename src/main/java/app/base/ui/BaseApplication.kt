/*
 * Passes application lifecycle events on to a delegate and to callbacks held by AppRegistry.
 * attachBaseContext and onCreate forward to the delegate. onLowMemory, onTerminate and
 * onTrimMemory walk the registry's callbacks, notifying only those whose process matches and
 * logging the rest.
 */
package app.base.ui

import android.app.Application
import android.content.Context
import androidx.multidex.MultiDex
import app.base.ui.callback.AppRegistry
import app.io.filter.Logger2
import app.main.MainApplication

abstract class BaseApplication: Application() {
    /**
     * Created on first access, which is in attachBaseContext. The cast requires this instance to
     * be a MainApplication; any other subclass throws ClassCastException here.
     */
    val appDelegate: AppInitializer by lazy { (this as MainApplication).Delegate() }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Installed before the delegate runs, so its classes in secondary dex files can be loaded.
        MultiDex.install(this)
        appDelegate.attachBaseContext(base)
    }

    override fun onCreate() {
        super.onCreate()
        appDelegate.onCreate()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        val delegate = appDelegate
        val manager = AppRegistry.getInstance()
        val application = delegate.application
        val callbacks = manager.callbacks
        // A null list means no callback gets the event.
        if (callbacks != null) {
            for (callback in callbacks) {
                // A non-matching callback is skipped, and only a log line records it.
                if (manager.isProcessMatched(callback)) {
                    val message = "AppCb, it lowMemory ($callback)"
                    callback.onLowMemory(application)
                    continue
                }
                Logger2.log("TAG", "process is remote ," + callback.javaClass.name + " running main onLowMemory")
            }
        }
    }


    override fun onTerminate() {
        super.onTerminate()
        val delegate = appDelegate
        val manager = AppRegistry.getInstance()
        val application = delegate.application
        val callbacks = manager.callbacks
        if (callbacks != null) {
            for (callback in callbacks) {
                // Same process filter as onLowMemory.
                if (manager.isProcessMatched(callback)) {
                    val message = "AppCb, it terminated ($callback)"
                    callback.onTerminate(application)
                    continue
                }
                Logger2.log("TAG", "process is remote ," + callback.javaClass.name + " running main onTerminate")
            }
        }
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        val delegate = appDelegate
        val manager = AppRegistry.getInstance()
        val application = delegate.application
        val callbacks = manager.callbacks
        if (callbacks != null) {
            for (callback in callbacks) {
                if (manager.isProcessMatched(callback)) {
                    val message = "AppCb, it trimMemory ($callback)"
                    // The level from the system is passed through unchanged.
                    callback.onTrimMemory(application, level)
                    continue
                }
                Logger2.log("TAG", "process is remote ," + callback.javaClass.name + " running main onTrimMemory")
            }
        }
    }
}
