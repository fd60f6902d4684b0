package com.dn.vi.app.base.app.callback

import android.app.Application
import android.content.Context

/**
 * A start-up plug-in: AppRegistry lists them (application meta-data), AppInitializer creates and orders them by
 * priority and calls them from the application's attachBaseContext and onCreate; BaseApplication passes on
 * low memory, trim memory and terminate.
 *
 * Plug-ins come in two shapes: those that override the application's own calls (attachBaseContext, onCreate ...)
 * and those that override the SDK-style steps (onBaseContextAttached, onMainProcessStart, initSdks ...). The default
 * bodies of the first shape run the second, so both kinds run.
 */
interface IAppCallback {

    /** Higher runs first. */
    fun getPriority(): Int

    fun attachBaseContext(application: Application, context: Context) {
        onBaseContextAttached(application, context)
    }

    fun onCreate(application: Application) {
        onMainProcessStart(application)
        if (!isLazyInit()) {
            initSdks(application)
        }
    }

    fun onLowMemory(application: Application) {
    }

    fun onTerminate(application: Application) {
    }

    fun onTrimMemory(application: Application, level: Int) {
        onMemoryTrim(application, level)
    }

    fun isAsync(): Boolean = false

    fun onBaseContextAttached(application: Application, base: Context) {
    }

    fun onMainProcessStart(application: Application) {
    }

    fun initSdks(application: Application) {
    }

    fun onAppForeground(application: Application) {
    }

    fun onMemoryTrim(application: Application, level: Int) {
    }

    /** A lazy plug-in gets initSdks after start-up (AppRegistry.initLazy) instead of in onCreate. */
    fun isLazyInit(): Boolean = false
}
