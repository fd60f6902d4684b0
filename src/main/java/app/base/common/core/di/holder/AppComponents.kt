package app.base.common.core.di.holder

import app.base.util.common.context.di.BaseAppComponent

/** The application component as the flow loader reaches it. */
object AppComponents {
    @JvmStatic
    val baseAppComponent: BaseAppComponent
        get() = BaseAppComponent
}
