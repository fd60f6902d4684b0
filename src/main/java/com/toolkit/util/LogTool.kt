package com.toolkit.util

import android.util.Log

/** Info logging under the class's own tag. */
object LogTool {
    @JvmStatic
    fun i(message: String?) {
        Log.i(LogTool::class.java.simpleName, message.orEmpty())
    }
}
