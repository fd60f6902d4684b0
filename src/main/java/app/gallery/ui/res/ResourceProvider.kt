package app.gallery.ui.res

import android.content.res.Resources
import app.base.ui.AppComponentHolder

/** The app's resources, for pages that draw a state before they have a context at hand. */
object ResourceProvider {

    fun getResources(): Resources = AppComponentHolder.baseAppComponent.application.resources
}
