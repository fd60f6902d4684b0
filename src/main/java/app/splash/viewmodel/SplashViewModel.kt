package app.splash.viewmodel

import ui.fragment.base.ObservableViewModel
import kotlinx.coroutines.Job
import androidx.lifecycle.MutableLiveData as oOOOO0OO

class SplashViewModel : ObservableViewModel() {

    var timeoutJob: Job? = null

    val progress: oOOOO0OO<Float> = oOOOO0OO()

    override fun onCleared() {
        timeoutJob?.cancel()
    }

}
