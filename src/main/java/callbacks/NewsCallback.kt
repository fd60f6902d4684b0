package callbacks

/**
 * Hears what a news page logs and reports: info, errors, warnings, traces, messages and its lifecycle. As a news page's
 * presenter it is a [news.NewsCallback] whose load steps, which a logger doesn't hear, pass by.
 */
interface NewsCallback : news.NewsCallback {
    fun logInfo()
    fun reportError(throwable: Any?)
    fun reportWarning(throwable: Any?)
    fun logTrace(message: String)
    fun showMessage(message: String)
    fun onPause()
    fun onStop()
    override fun onStart()

    override fun onRequest(tag: String) {}
    override fun onRetry() {}
    override fun onComplete() {}
    override fun onCancel() {}
    override fun onError(message: String) {}
    override fun onProgress(progress: Any?) {}
    override fun onSuccess(item: Any?) {}
}
