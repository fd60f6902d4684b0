package com.common.ui.util.theme.res

import android.content.Context
import android.util.TypedValue

/** Theme resources of the scene pages. */
object DialogStateObserver {

    /** The status bar's background: the theme's dark primary colour, else transparent. */
    @JvmStatic
    fun getBackgroundRes(context: Context): Int {
        val value = TypedValue()
        val found = context.theme.resolveAttribute(android.R.attr.colorPrimaryDark, value, true)
        return if (found && value.resourceId != 0) value.resourceId else android.R.color.transparent
    }
}
