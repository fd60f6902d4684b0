package news

/**
 * Hears the steps of a news load: its request, start, retry, progress, result, error, cancel and end; and, as the
 * news feed page's presenter, the page's own steps (its start, a tap on an item, the ad's loading, its end), which a
 * load callback that doesn't hear them lets pass.
 */
interface NewsCallback {
    fun onRequest(tag: String)
    fun onStart()
    fun onRetry()
    fun onComplete()
    fun onCancel()
    fun onError(message: String)
    fun onProgress(progress: Any?)
    fun onSuccess(item: Any?)

    fun onStart(tag: String) {}
    fun onItemClick() {}
    fun showLoading(tag: String) {}
    fun hideLoading(tag: String) {}
    fun onDestroy(tag: String) {}
}
