package app.base.ui

import androidx.annotation.StringRes
import app.base.env.AppComponent

/**
 * Holds the application component that AppInitializer publishes in attachBaseContext.
 */
object AppComponentHolder {

    /** Gives the context of the page that hosts a view, as [app.base.ui.ActivityProvider] does. */
    interface ActivityProvider : app.base.ui.ActivityProvider

    @JvmStatic
    @Volatile
    var appComponent: AppComponent? = null

    /** The published component; reading it before the application is attached throws. */
    @JvmStatic
    val baseAppComponent: AppComponent
        get() = appComponent ?: throw IllegalStateException("AppComponent is not set: the application is not attached yet")

    @JvmStatic
    fun getString(@StringRes id: Int): String = baseAppComponent.application.getString(id)
}
