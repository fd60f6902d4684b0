package app.io.filter

import android.app.Application
import android.util.Log
import app.log.core.LogDispatcher
import app.logging.LogPrinter

/**
 * The logging set-up of the start (BaseStartup.preAttach): the log tag of this process, the level (verbose when
 * debugging, info otherwise). Logger2 keeps the task that ran. The log facade's dispatcher (LogDispatcher, which the
 * ad code writes to) prints through the xlog printer, LogPrinter.
 */
class StartupTask(val app: Application, val tag: String, val debug: Boolean) {

    var level: Int = Log.INFO
        private set

    fun run() {
        level = if (debug) Log.VERBOSE else Log.INFO
        LogDispatcher.instance.value = LogPrinter()
    }

    fun isLoggable(priority: Int): Boolean = priority >= level
}
