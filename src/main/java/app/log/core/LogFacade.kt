/*
 * Offers one helper per log level that joins operation and message with a comma and passes the
 * result to the shared LogDispatcher instance.
 */
package app.log.core

import android.util.Log
import app.ad.slot.cache.DefaultPlacement
import app.file.storage.KeyHolder
import app.log.util.LogHelper

open class LogFacade {
    /**
     * Subclasses override this to change the tag used by info and error.
     */
    open val tag = ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 122)
    fun debug(operation: String, message: String, throwable: Throwable? = null) {
        // debug and warn take their tags from KeyHolder and DefaultPlacement, so overriding tag
        // does not change them.
        LogDispatcher.instance.write(Log.DEBUG, KeyHolder.TAG, LogHelper.concatChar(operation, ',', message), null)
    }
    fun warn(operation: String, message: String, throwable: Throwable? = null) {
        LogDispatcher.instance.write(Log.WARN, DefaultPlacement.tag, LogHelper.concatChar(operation, ',', message), null)
    }
    fun info(operation: String, message: String, throwable: Throwable? = null) {
        LogDispatcher.instance.write(Log.INFO, tag, LogHelper.concatChar(operation, ',', message), null)
    }
    fun error(operation: String, message: String, throwable: Throwable? = null) {
        LogDispatcher.instance.write(Log.ERROR, tag, LogHelper.concatChar(operation, ',', message), null)
    }
}
