package app.base.theme

import android.content.Context
import android.util.TypedValue

/** Colours read from the page's theme. */
object ThemeColors {
    fun accent(context: Context): Int {
        val value = TypedValue()
        context.theme.resolveAttribute(android.R.attr.colorAccent, value, true)
        return value.data
    }
}
