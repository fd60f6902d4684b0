package ui.fragment.base

import o0Ooo0O0.ooooO000.oOOOO0OO
import ui.state.LoadingState

abstract class SharedViewModel : ObservableViewModel() {
    val viewModelLazy by lazy {
        oooOOO00.o0Ooo00.o0Ooo00.oO0OoOO.oooOo000.ooO0OOoo(this)
    }
    val finishEvent2 = oOOOO0OO<Boolean>()
    val dataEvent = oOOOO0OO<LoadingState>()
}
