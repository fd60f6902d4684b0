package ooOoo.oooOo000.ooOo0oOO.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open  class ApiViewModel : ViewModel() {
    // Errors thrown by the block are printed, not rethrown.
    fun <T> launch(block: suspend () -> T): Job = viewModelScope.launch {
        try {
            block()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
