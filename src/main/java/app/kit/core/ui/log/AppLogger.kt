package app.kit.core.ui.log

import android.util.Log

/**
 * Log output of the UI kit (tabs ...).
 */
object AppLogger {

    @JvmStatic
    fun logError(tag: String, message: String) {
        Log.e(tag, message)
    }

    @JvmStatic
    fun logDebug(tag: String, message: String) {
        Log.d(tag, message)
    }
}
