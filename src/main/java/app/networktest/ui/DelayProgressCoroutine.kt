/*
 * Waits 200 ms, then sets the view model's progress to 100 and reports success.
 */
package app.networktest.ui

import kotlinx.coroutines.delay

// 辅助函数：延迟更新进度
suspend fun DelayProgressCoroutine(viewModel: NetworkTestViewModel):Boolean {
    delay(200)
    viewModel.progress.value = 100f
    return true
}
