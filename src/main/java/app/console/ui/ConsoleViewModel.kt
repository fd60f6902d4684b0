package app.console.ui

import androidx.lifecycle.ViewModel

/** Holds the console's state for its page. */
class ConsoleViewModel : ViewModel() {

    class ConsoleState {
        var isEnabled = false
    }

    val console = ConsoleState()
}
