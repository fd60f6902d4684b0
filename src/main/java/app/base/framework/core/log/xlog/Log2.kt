package app.base.framework.core.log.xlog

import android.util.Log
import app.io.filter.VLog
import java.util.concurrent.locks.ReentrantReadWriteLock

/** The xlog log sinks: printers under a tag, sharing the log files' lock with VLog. */
object Log2 {

    @JvmField
    val lock: ReentrantReadWriteLock = VLog.IMPL_LOCK

    class LogSink(@JvmField val tag: String) {
        fun debug(message: String?) {
            Log.d(tag, message.toString())
        }

        fun info(message: String?) {
            Log.i(tag, message.toString())
        }

        fun warn(message: String?) {
            Log.w(tag, message.toString())
        }

        fun error(message: String?) {
            Log.e(tag, message.toString())
        }

        fun errorFormatted(t: Throwable?, format: String, vararg args: Any?) {
            Log.e(tag, String.format(format, *args), t)
        }
    }

    @JvmStatic
    fun getLogger(tag: String): LogSink = LogSink(tag)
}
