/*
 * Wraps a download progress listener so that byte counts and durations add up into shared counters
 * before each event goes to whatever listener the manager holds at that moment. If the manager has
 * no listener, the event is dropped.
 */
package app.networktest.ui

import com.vellafen.sceneslib.ui.scenes.model.networktest.NetworkDownloadManager
import app.network.progress.ProgressListener
import kotlin.jvm.internal.Ref

// 累计下载字节数和耗时，再转发给下载管理器当前的监听器
class DownloadListenerAdapter(
    val downloadManager: NetworkDownloadManager,
    val downloadedBytes: Ref.LongRef,
    val elapsedTime: Ref.LongRef
) : ProgressListener {

    override fun update(byteRead: Long, contentLength: Long, dureation: Long) {
        downloadedBytes.element += byteRead

        // Duration is added only when a single read covers the whole content: update(1024, 1024,
        // 300) adds 300 ms, but update(512, 1024, 100) adds only the 512 bytes.
        if (byteRead == contentLength) {
            elapsedTime.element += dureation
        }

        val listener = downloadManager.listener
        if (listener != null) {
            // The manager's listener receives the running totals in place of the raw content
            // length and duration.
            listener.update(byteRead, downloadedBytes.element, elapsedTime.element)
        }
    }

    override fun onDoneChanged(isDone: Boolean) {
        val listener = downloadManager.listener
        if (listener != null) {
            listener.onDoneChanged(isDone)
        }
    }

    override fun onClose() {
    }

    override fun onFailed(throwable: Throwable?) {
        val listener = downloadManager.listener
        if (listener != null) {
            listener.onFailed(throwable)
        }
    }
}
