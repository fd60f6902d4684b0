package app.core.lib.base.logging.api

import app.io.filter.Logger2

/** Loggers by tag. */
object LogFactory {
    @JvmStatic
    fun getLogger(tag: String): Logger2.TaggedLogger = Logger2.getLogger(tag)
}
