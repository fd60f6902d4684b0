/*
 * Waits five seconds, logs, then cancels the view model's current download manager, returning null
 * when there is none.
 */
package app.networktest.ui

import app.shell.util.Logger2
import kotlinx.coroutines.delay

// 辅助函数：下载超时控制
suspend fun DownloadTimeoutCoroutine(viewModel: NetworkTestViewModel): Unit? {
    delay(5000)
    Logger2.logDebug(
        ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 169),
        o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 209)
    )
    return viewModel.downloadManager?.cancel()
}
