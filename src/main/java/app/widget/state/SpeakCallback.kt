/*
 * Shows a spoken-broadcast status message to the user as a toast.
 */
package app.widget.state

import app.ui.toast2.ToastUtils

val SpeakCallback:(String)->Unit={
    ToastUtils.show(it)
}
