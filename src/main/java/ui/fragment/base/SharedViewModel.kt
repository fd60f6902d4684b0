package ui.fragment.base

import androidx.lifecycle.MutableLiveData as oOOOO0OO
import ui.state.LoadingState

abstract class SharedViewModel : ObservableViewModel() {
    val viewModelLazy by lazy {
        androidx.databinding.adapters.TextViewBindingAdapter.ooO0OOoo(this)
    }
    val finishEvent2 = oOOOO0OO<Boolean>()
    val dataEvent = oOOOO0OO<LoadingState>()
}
