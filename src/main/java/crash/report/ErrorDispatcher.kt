package crash.report

/**
 * Hands caught errors to the handler that the start-up installs (BaseStartup: ErrorReporter).
 */
object ErrorDispatcher {

    @JvmStatic
    @Volatile
    var handler: ErrorHandler? = null

    @JvmStatic
    fun report(tag: String?, e: Exception) {
        handler?.reportError(tag, e)
    }
}
