/*
 * Turns ViewEvents into user feedback. A ShowMessage with non-null text is logged under the
 * owner's class name and shown as a toast, while loading events and null do nothing.
 */
package app.base.ui2

import anim.flight.ToastHelper
import app.io.filter.Logger2
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

@Suppress("MemberVisibilityCanBePrivate")
class DialogStateObserver<T>(
    private val adSlotId: LifecycleOwner
) : Observer<ViewEvent> {

    override fun onChanged(t: ViewEvent?) {
        when (t) {
            is ShowLoading -> Unit
            is HideLoading -> Unit
            is ShowMessage -> t.message?.let {
                Logger2.tag(adSlotId.javaClass.simpleName).log(it)
                ToastHelper.showToast(it)
            }
            null -> Unit
        }
    }

}
