package app.cleaner.core.context

import android.content.res.Resources
import app.base.ui.AppComponentHolder

/** The application's resources. */
object AppResources {
    @JvmStatic
    fun getResources(): Resources = AppComponentHolder.baseAppComponent.application.resources
}
