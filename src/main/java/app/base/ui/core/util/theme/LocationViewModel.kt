package app.base.ui.core.util.theme

import android.content.Context
import android.util.TypedValue
import androidx.core.content.ContextCompat
import net.sandroidsh.rxctseasy.zq.R

/** Colours of the app's theme that views drawn outside a layout (link spans) take. */
object LocationViewModel {

    /** The theme's accent colour (colorAccent), or the app's primary colour when the theme sets none. */
    @JvmStatic
    fun getAccentColor(context: Context): Int {
        val value = TypedValue()
        if (context.theme.resolveAttribute(androidx.appcompat.R.attr.colorAccent, value, true)
            && value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT
        ) {
            return value.data
        }
        return ContextCompat.getColor(context, R.color.colorPrimary)
    }
}
