package app.base.logging.core.output.debug

/** The debug log (the app's logger, app.io.filter.Logger2, under its default tag). */
object Logger2 {
    @JvmStatic
    fun log(message: String?) = app.io.filter.Logger2.log(message)
}
