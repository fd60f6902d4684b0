package common.lib.core.ui

import android.content.Context

/** Display units: dp to pixels. */
object DisplayUtil {
    @JvmStatic
    fun dp2px(context: Context, dp: Int): Int = base.ext.dp2px(context, dp.toFloat())
}
