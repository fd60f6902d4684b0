package app.console.ui

import app.debug.cache.DebugMarker

/** Pushes the current debug state into the view model's console state. */
fun syncDataCoroutine(owner: ConsoleViewModel) {
    val enabled = DebugMarker.isDebugEnabled()
    owner.console.isEnabled = enabled
}
