/*
 * Confirm-dialog callback that, on delete, hands its fixed item list to the shared
 * RecycledItemRegistry with true and then posts a Toggle(true) event on the default EventBus;
 * cancelling does nothing.
 */
package app.gallery.preview2

import app.data.entity.Record
import app.cleanup.media.RecycledConfirmFragment
import app.gallery.flag.Toggle
import app.gallery.recycle.task.RecycledItemRegistry
import org.greenrobot.eventbus.EventBus

class DeleteCallback(val items:List<Record>): RecycledConfirmFragment.Callback2 {
    override fun delete() {
        RecycledItemRegistry.instance.update(items, true)
        EventBus.getDefault().post( Toggle(true))
    }

    override fun onCancel() {

    }
}
