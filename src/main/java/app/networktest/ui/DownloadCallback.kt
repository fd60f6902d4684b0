/*
 * Receives download progress callbacks, throttles reports to one per 50 ms using the timestamp in
 * the caller's shared lastUpdate ref, and posts the computed speed to the view model's
 * progressLiveData. Completion and failure both call retrieveCallback on the view model's download
 * manager when it is non-null, and failure also publishes a -1 result carrying the exception
 * message. onClose resumes the suspended caller with true.
 */
package app.networktest.ui

import app.embed.codec.Base64Decrypt
import androidx.lifecycle.LifecycleOwner
import app.guard.text.core.impl.TextDecoder
import app.network.progress.ProgressListener
import app.network.result.ResultWrapper
import app.shell.util.Logger2
import com.vellafen.sceneslib.ui.scenes.model.networktest.NetworkDownloadManager
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

internal class DownloadCallback(
    tag: String,
    private val lastUpdate: Ref.LongRef,
    private val startTime: Long,
    private val continuation: Continuation<Boolean>,
    private val viewModel: NetworkTestViewModel,
    private val liveData: LifecycleOwner
) : ProgressListener {
    override fun update(read: Long, total: Long, done: Long) {
        val now = System.currentTimeMillis()
        // Report progress at most once every 50 ms
        if (now - lastUpdate.element < 50) return
        lastUpdate.element = now
        // Seconds since startTime, used to get speed as total divided by it: total 5,000,000 after
        // 2,500 ms gives 2,000,000 per second.
        val elapsed = (now - startTime) / 1000.0f
        val speed = (total / elapsed).toLong()
        Logger2.logDebug(
            Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 115),
            TextDecoder.decode(byteArrayOf(), 51) + speed
        )
        viewModel.progressLiveData.postValue(ResultWrapper(0, TextDecoder.decode(byteArrayOf(), 43), speed))
    }

    override fun onDoneChanged(done: Boolean) {
        Logger2.logDebug(
            TextDecoder.decode(byteArrayOf(), 103),
            Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 9)
        )
        viewModel.downloadManager?.let {
            it.retrieveCallback()
        }
    }

    override fun onFailed(e: Throwable?) {
        Logger2.logDebug(
            Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 136),
            Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 185)
        )
        viewModel.progressLiveData.setValue(ResultWrapper(-1, e?.message))
        viewModel.downloadManager?.let {
            it.retrieveCallback()
        }
    }

    override fun onClose() {
        // A Continuation can be resumed only once, so a second onClose call would throw.
        continuation.resumeWith(Result.success(true))
    }

}
