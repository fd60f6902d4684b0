/*
 * Runs one download test step: it restarts a five-second timeout job, reads a stream URL from a
 * session header, and starts a fresh download manager on that URL. The function stays suspended
 * until the DownloadCallback, which is handed the continuation, resumes it. Meanwhile the timeout
 * job cancels the manager after five seconds. Progress moves to 60 only after the coroutine
 * resumes.
 */
package app.networktest.ui

import com.google.gson.Gson
import com.vellafen.sceneslib.ui.scenes.model.networktest.NetworkDownloadManager
import app.config.online.SessionManager
import app.shell.util.Logger2
import app.ads.placement.StreamUrls
import app.network.ScopeUtils
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref

suspend fun TaskDataCoroutine(viewModel: NetworkTestViewModel,context:LifecycleOwner):Boolean{
    Logger2.logDebug(
        ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 61),
        o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 54)
    )
    // Cancelling the previous job first keeps only one timeout pending per run.
    viewModel.job?.cancel()
    viewModel.job = ScopeUtils.launchSafely(viewModel) {
        DownloadTimeoutCoroutine(viewModel)
    }

    // 等待下载监听器恢复协程
    suspendCoroutine<Boolean> { continuation ->
        val fileInfo = SessionManager.getHeader(
            ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 168)
        )
        Logger2.logDebug(
            ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 253),
            o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 252) + fileInfo
        )

        var fileInfo1: StreamUrls? = null

        // A malformed header is logged and leaves fileInfo1 null, which falls through to the
        // default URL below.
        try {
            fileInfo1 = Gson().fromJson(
                fileInfo,
                StreamUrls::class.java
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        var url = fileInfo1?.wifiUrl

        Logger2.logDebug(
            o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 41),
            o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 192) + url
        )

        // A missing or empty wifiUrl is replaced by a built-in default, so start gets a non-null
        // URL.
        if (url.equals("") || url.isNullOrEmpty()) {
            url = ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 79)
        }

        Logger2.logDebug(
            ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 5),
            o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 2) + url
        )

        // 取消下载任务
        viewModel.downloadManager?.cancel()

        val startTime = System.currentTimeMillis()
        val downloadedBytes = Ref.LongRef()

        // The new manager replaces any earlier one, so the pending timeout cancels this instance.
        viewModel.downloadManager = NetworkDownloadManager(context).apply {
            listener = DownloadCallback(url, downloadedBytes, startTime, continuation, viewModel, context)
            running.set(true)

            // 初始化总下载量和总耗时
            val totalDownloadedBytes = Ref.LongRef()
            // These totals are kept apart from downloadedBytes, which belongs to the callback.
            val totalDuration = Ref.LongRef()

            start(url, DownloadListenerAdapter(this, totalDownloadedBytes, totalDuration))
        }
    }

    // This line runs only after the callback resumes the continuation.
    viewModel.progress.value = 60f

    return true
}
