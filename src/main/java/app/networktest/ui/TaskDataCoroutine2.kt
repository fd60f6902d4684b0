package app.networktest.ui

suspend fun NetworkTestViewModel.taskDataCoroutine2(): Boolean {
    loadTaskData()
    progressLiveData.setValue(30f)
    return true
}
