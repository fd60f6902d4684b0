package com.framework.core.util.log

import app.io.filter.Logger2

/** Loggers by tag, for the framework's callers. */
object LogFactory {
    open class Logger(tag: String) : Logger2.Logger(tag)

    @JvmStatic
    fun getLogger(tag: String): Logger = Logger(tag)
}
