/*
 * Adapts the confirm dialog's two outcomes to lambdas: delete runs deleteAction and cancel runs
 * confirmAction.
 */
package app.gallery.preview2

import app.cleanup.media.RecycledConfirmFragment

class DualActionCallback(val deleteAction: () -> Unit, val confirmAction: () -> Unit) :
    RecycledConfirmFragment.Callback2 {
    override  fun delete() {
        deleteAction.invoke()
    }

   override  fun onCancel() {
        confirmAction.invoke()
    }
}
