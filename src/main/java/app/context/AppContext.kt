/*
 * Top-level shortcuts to the Application from AppComponentHolder.baseAppComponent, and to its
 * resources and application context. Each read goes through the component again.
 */
package app.context

import android.app.Application
import android.content.Context
import android.content.res.Resources
import app.base.ui.AppComponentHolder

internal val application: Application
    get() = AppComponentHolder.baseAppComponent.getApplication()

internal val appResources: Resources
    get() = application.resources

internal val appContext: Context
    get() = application.applicationContext
