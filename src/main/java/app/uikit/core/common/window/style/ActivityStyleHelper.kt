package app.uikit.core.common.window.style

import android.app.Activity
import android.graphics.Color
import android.view.View

/** Window style of full-screen pages: a transparent status bar over the page, with dark icons when [darkIcons]. */
object ActivityStyleHelper {

    @JvmStatic
    fun applyTo(activity: Activity, darkIcons: Boolean) {
        val window = activity.window
        window.statusBarColor = Color.TRANSPARENT
        var flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        if (darkIcons) {
            flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        window.decorView.systemUiVisibility = flags
    }
}
