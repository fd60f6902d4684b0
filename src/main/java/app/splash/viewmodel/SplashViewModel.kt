/*
 * Holds splash progress as LiveData plus the timeout job, which is cancelled when the view model
 * is cleared.
 */
package app.splash.viewmodel

import ui.fragment.base.ObservableViewModel
import kotlinx.coroutines.Job
import androidx.lifecycle.MutableLiveData

class SplashViewModel : ObservableViewModel() {

    var timeoutJob: Job? = null

    val progress: MutableLiveData<Float> = MutableLiveData()

    override fun onCleared() {
        timeoutJob?.cancel()
    }

}
