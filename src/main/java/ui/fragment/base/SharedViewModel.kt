/*
 * Adds a second finish event and a data event, both observed by ActivityScopedFragment, plus lazy
 * access to the model's coroutine scope.
 */
package ui.fragment.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ui.state.LoadingState

abstract class SharedViewModel : ObservableViewModel() {
    val viewModelLazy by lazy {
        viewModelScope
    }
    val finishEvent2 = MutableLiveData<Boolean>()
    val dataEvent = MutableLiveData<LoadingState>()
}
