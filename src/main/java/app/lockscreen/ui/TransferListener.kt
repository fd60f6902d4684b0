/*
 * Callbacks for a transfer's start, finish, error, cancel and pause changes.
 */
package app.lockscreen.ui

interface TransferListener {
    fun onStart()
    fun onFinish()
    fun onError(throwable: Throwable)
    fun onCancel()
    fun onPauseChanged(paused: Boolean)
}
