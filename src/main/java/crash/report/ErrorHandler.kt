package crash.report

/**
 * Receives the errors that the app catches and reports (ErrorDispatcher.report).
 */
interface ErrorHandler {
    fun reportError(tag: String?, e: Exception)
}
