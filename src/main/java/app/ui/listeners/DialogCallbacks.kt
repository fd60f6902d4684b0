/*
 * Passes dialog show and dismiss events to their own optional consumer with the value true,
 * skipping any consumer that is null.
 */
package app.ui.listeners

import app.model.ValueConsumer
import app.widget.dialog.common.callback.DialogStateObserver

class DialogCallbacks(
    private val showCallback: ValueConsumer<Boolean>?,
    private val dismissCallback: ValueConsumer<Boolean>?
) : DialogStateObserver {
    override fun onShow() {
        showCallback?.accept(true)
    }

    override fun onDismiss() {
        dismissCallback?.accept(true)
    }
}
