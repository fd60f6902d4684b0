package app.network

import app.base.ui.AppComponentHolder

/** Sizes in dp as whole pixels of the app's screen (the album rows' cover corners and size). */
object DimenUtils {
    @JvmStatic
    fun dpToPx(dp: Float): Int =
        (dp * AppComponentHolder.baseAppComponent.context().resources.displayMetrics.density + 0.5f).toInt()
}
