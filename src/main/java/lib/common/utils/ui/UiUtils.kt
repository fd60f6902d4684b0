package lib.common.utils.ui

import android.content.Context

/** Screen-size helpers of the common UI library. */
object UiUtils {

    /** Density-independent pixels to whole pixels, rounded to the nearest (a corner radius). */
    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
