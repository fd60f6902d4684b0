package app.base.util.common.context.di

import android.app.Application
import app.base.ui.AppComponentHolder

/** The application component as the trigger reaches it ([AppComponentHolder]). */
object BaseAppComponent {
    fun application(): Application = AppComponentHolder.baseAppComponent.application
}

val baseAppComponent: BaseAppComponent
    get() = BaseAppComponent
