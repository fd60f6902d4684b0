/*
 * Subscribes a gold balance view to a LiveData: invoking the binder registers a GoldObserver,
 * bound to the owner's lifecycle, that writes into goldView.
 */
package app.reward.widget

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.mc.cpyr.lib_common.widgets.MySelfGoldView

class BalanceBinder(
    val owner: LifecycleOwner,
    val goldView: MySelfGoldView,
    offSet: Float
) : (LiveData<*>) -> Unit {
    override fun invoke(managerViewModel: LiveData<*>) {
        managerViewModel.observe(owner, GoldObserver<Any?>(this))
    }
}
