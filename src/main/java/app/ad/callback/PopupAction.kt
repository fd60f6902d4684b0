/*
 * Declares a single parameterless callback for running a popup action.
 */
package app.ad.callback

interface PopupAction {
    fun execute()
}
