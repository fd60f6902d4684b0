package app.base.framework.core.log.xlog

import app.io.filter.Logger2
import app.io.filter.VLog
import java.util.concurrent.locks.ReentrantReadWriteLock

/** The xlog log sinks: printers under a tag, sharing the log files' lock with VLog. */
object Log2 {

    @JvmField
    val lock: ReentrantReadWriteLock = VLog.IMPL_LOCK

    class LogSink(tag: String) : Logger2.Printer(tag) {
        fun errorFormatted(t: Throwable?, format: String, vararg args: Any?) = error(t, String.format(format, *args))
    }

    @JvmStatic
    fun getLogger(tag: String): LogSink = LogSink(tag)
}
