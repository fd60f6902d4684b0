package app.io.filter

import android.app.Application
import app.log.core.LogDispatcher
import app.logging.LogPrinter

/**
 * The logging set-up of the start (BaseStartup.preAttach), for this process's log tag. Logger2 keeps the task that
 * ran. The log facade's dispatcher (LogDispatcher, which the ad code writes to) prints through the xlog printer,
 * LogPrinter.
 */
class StartupTask(val app: Application, val tag: String, val debug: Boolean) {

    fun run() {
        LogDispatcher.instance.value = LogPrinter()
    }
}
