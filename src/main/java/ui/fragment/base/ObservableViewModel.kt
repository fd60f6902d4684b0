package ui.fragment.base

import app.base.rxlifecycle.RxViewModel
import androidx.lifecycle.MutableLiveData
import ui.state.LoadingState

abstract class ObservableViewModel : RxViewModel() {
    val finishEvent = MutableLiveData<Boolean>()
    val loadingEvent = MutableLiveData<LoadingState>()

    /** A model's first load (the home list's model overrides it). */
    open fun initData() {}

    /** Drops what the model keeps in memory; runs when the model ends. */
    open fun clearCache() {}

    override fun onCleared() {
        super.onCleared()
        clearCache()
    }
}
