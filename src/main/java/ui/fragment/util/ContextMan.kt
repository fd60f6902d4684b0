package ui.fragment.util

import android.app.Application
import app.base.ui.AppComponentHolder

/** The running application, for pages that need a context outside their own (the tools grid's camera service). */
object ContextMan {
    @JvmStatic
    fun getApplication(): Application = AppComponentHolder.baseAppComponent.application
}
