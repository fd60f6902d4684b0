package app.log.core

/**
 * Forwarding interface for the log dispatcher.
 */
interface LogSink {
    fun write(level: Int, tag: String, message: String, throwable: Throwable?)
}
