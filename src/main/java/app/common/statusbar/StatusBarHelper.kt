package app.common.statusbar

import android.app.Activity
import android.os.Build
import android.view.View

/** The status bar's text and icon colour. */
object StatusBarHelper {

    /** Dark status-bar text and icons when [dark], light ones otherwise (Android 6 and up). */
    @JvmStatic
    fun setDarkFont(activity: Activity, dark: Boolean) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return
        val decor = activity.window.decorView
        val flags = decor.systemUiVisibility
        decor.systemUiVisibility = if (dark) flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        else flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
}
