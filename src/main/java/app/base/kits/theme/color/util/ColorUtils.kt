package app.base.kits.theme.color.util

import android.content.Context
import android.util.TypedValue

object ColorUtils {
    /** The theme's primary colour (colorPrimary) in [context]. */
    @JvmStatic
    fun getThemeColor(context: Context): Int {
        val value = TypedValue()
        context.theme.resolveAttribute(androidx.appcompat.R.attr.colorPrimary, value, true)
        return value.data
    }
}
