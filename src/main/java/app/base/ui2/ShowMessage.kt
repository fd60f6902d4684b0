/*
 * Carries error text, and DialogStateObserver ignores it when the message is null.
 */
package app.base.ui2

class ShowMessage(
    val message: String?
) : ViewEvent()
