package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.cleanup.model.CleanupGroup
import androidx.lifecycle.MutableLiveData
import runtime.ByteCipher
import ui.fragment.base.ObservableViewModel

class StateViewModel : ObservableViewModel() {
    var states: MutableLiveData<CleanupGroup> = MutableLiveData<CleanupGroup>()

    var state: CleanupGroup = CleanupGroup()

    class Factory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T = StateViewModel() as T
    }

    companion object {
        // Runs the string decoder once when the class is loaded; the result is not kept.
        init {
            ByteCipher.ByteStringDecoder.decode(byteArrayOf(), 72)
        }
    }
}
