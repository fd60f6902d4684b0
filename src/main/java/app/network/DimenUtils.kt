package app.network

import app.base.ui.AppComponentHolder
import base.ext.dp2px

/** Sizes in dp as whole pixels of the app's screen (the album rows' cover corners and size). */
object DimenUtils {
    @JvmStatic
    fun dpToPx(dp: Float): Int = dp2px(AppComponentHolder.baseAppComponent.context(), dp)
}
