/*
 * Progress callbacks; ProgressSource calls update with each chunk size, running total and content
 * length.
 */
package app.network.progress

interface ProgressListener {
    fun onClose()

    fun onDoneChanged(done: Boolean)

    fun onFailed(throwable: Throwable?)

    fun update(bytesRead: Long, totalBytesRead: Long, contentLength: Long)
}
