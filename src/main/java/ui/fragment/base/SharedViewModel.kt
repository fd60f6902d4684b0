package ui.fragment.base

import androidx.lifecycle.MutableLiveData as oOOOO0OO
import androidx.lifecycle.viewModelScope
import ui.state.LoadingState

abstract class SharedViewModel : ObservableViewModel() {
    val viewModelLazy by lazy {
        viewModelScope
    }
    val finishEvent2 = oOOOO0OO<Boolean>()
    val dataEvent = oOOOO0OO<LoadingState>()
}
