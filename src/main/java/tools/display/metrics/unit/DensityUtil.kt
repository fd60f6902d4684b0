package tools.display.metrics.unit

import android.content.Context

/** Density-independent pixels to whole pixels, rounded (the common `dp2px`), in the form the cash task dialog calls. */
object DensityUtil {
    @JvmStatic
    fun dp2px(context: Context, dp: Int): Int = base.ext.dp2px(context, dp.toFloat())
}
