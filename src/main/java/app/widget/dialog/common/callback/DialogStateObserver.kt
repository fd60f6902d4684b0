package app.widget.dialog.common.callback

/** Told when a common dialog is shown and when it is dismissed. */
interface DialogStateObserver {
    fun onShow()

    fun onDismiss()
}
