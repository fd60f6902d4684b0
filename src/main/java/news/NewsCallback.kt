package news

/** Hears the steps of a news load: its request, start, retry, progress, result, error, cancel and end. */
interface NewsCallback {
    fun onRequest(tag: String)
    fun onStart()
    fun onRetry()
    fun onComplete()
    fun onCancel()
    fun onError(message: String)
    fun onProgress(progress: Any?)
    fun onSuccess(item: Any?)
}
