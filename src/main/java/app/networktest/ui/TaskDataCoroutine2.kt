/*
 * Loads task data, then sets progress to 30 and reports success.
 */
package app.networktest.ui

suspend fun NetworkTestViewModel.taskDataCoroutine2(): Boolean {
    loadTaskData()
    progress.setValue(30f)
    return true
}
