package app.base.util.common.log.tagged

/** The trigger's tagged logger: the app's logger with its exception and format lines. */
object Logger2 {
    class Tagged(tag: String) : app.io.filter.Logger2.Logger(tag) {
        fun exception(t: Throwable?, message: String?) = error(t, message)

        fun infoFormat(format: String, vararg args: Any?) = info(String.format(format, *args))
    }

    @JvmStatic
    fun create(tag: String): Tagged = Tagged(tag)
}
