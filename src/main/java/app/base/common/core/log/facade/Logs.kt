package app.base.common.core.log.facade

import app.io.filter.Logger2

/** Tagged loggers, as the limiters' refreshers make them. */
object Logs {
    class Printer(tag: String) : Logger2.Logger(tag)

    @JvmStatic
    fun tag(tag: String): Printer = Printer(tag)
}
