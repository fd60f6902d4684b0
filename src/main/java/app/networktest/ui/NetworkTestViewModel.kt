package app.networktest.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.network.data.NetworkData
import app.network.result.ResultWrapper
import com.vellafen.sceneslib.ui.scenes.model.networktest.NetworkDownloadManager
import kotlinx.coroutines.Job

/**
 * The network speed test's state, written from its steps (TaskDataCoroutine2, TaskDataCoroutine,
 * DelayProgressCoroutine) and the page: the steps' [progress], the measured speed in bytes per second
 * ([progressLiveData], or the failure), the running download and its time limit.
 */
class NetworkTestViewModel : ViewModel() {

    val progress = MutableLiveData<Float>()

    val progressLiveData = MutableLiveData<ResultWrapper<Long>?>()

    var downloadManager: NetworkDownloadManager? = null

    var job: Job? = null

    /** Set by the page while its steps run. */
    var isRunning = false

    /** Read into the page's result line; nothing in the sources sets it. */
    val totalLiveData = MutableLiveData<Long>()

    /** The first step: reads the connection's info again (its name shows on the page). */
    fun loadTaskData() {
        NetworkData.getInstance().loadConnectInfo()
    }

    override fun onCleared() {
        job?.cancel()
        downloadManager?.cancel()
    }
}
