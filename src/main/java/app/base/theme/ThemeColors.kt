package app.base.theme

import android.content.Context
import app.base.ui.core.util.theme.LocationViewModel

/** Colours read from the page's theme. */
object ThemeColors {
    fun accent(context: Context): Int = LocationViewModel.getAccentColor(context)
}
