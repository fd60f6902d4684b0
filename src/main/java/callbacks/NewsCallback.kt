package callbacks

/** Hears what a news page logs and reports: info, errors, warnings, traces, messages and its lifecycle. */
interface NewsCallback {
    fun logInfo()
    fun reportError(throwable: Any?)
    fun reportWarning(throwable: Any?)
    fun logTrace(message: String)
    fun showMessage(message: String)
    fun onPause()
    fun onStop()
    fun onStart()
}
