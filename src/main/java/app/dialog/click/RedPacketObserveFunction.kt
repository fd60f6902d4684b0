/*
 * Subscribes the passed LiveData with a RedPacketTextObserver bound to the dialog's view
 * lifecycle, so updates stop once that view is destroyed.
 */
package app.dialog.click

import androidx.lifecycle.LiveData
import com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog

/** 在弹窗的视图生命周期内观察传入的数据。 */
class RedPacketObserveFunction(val dialog: RedPacketDialog) : (Any?) -> Unit {

    override fun invoke(data: Any?) {
        (data as LiveData<*>).observe(dialog.viewLifecycleOwner, RedPacketTextObserver<Any?>(this))
    }
}
