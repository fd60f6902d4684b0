/*
 * Gates log writes with an enabled flag and forwards them to whichever LogSink is currently held;
 * the dispatcher is itself a LogSink.
 */
package app.log.core

import app.core.ValueHolder

class LogDispatcher : ValueHolder<LogSink>(), LogSink {
    var enabled = true
    override fun write(level: Int, tag: String, message: String, throwable: Throwable?) {
        if (!enabled) return
        // If no sink is held, the safe call makes the write do nothing.
        value?.write(level, tag, message, throwable)
    }
    companion object LogDispatcherHolder {
        val instance: LogDispatcher by lazy { LogDispatcher() }

        init {
            // decoded value is not used
            o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 142)
        }
    }
}
