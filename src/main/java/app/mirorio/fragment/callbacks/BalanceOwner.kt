package app.mirorio.fragment.callbacks

import androidx.lifecycle.LiveData
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment

/** Hands the wallet count-up's events to [BalanceObserver] for as long as the scratch page's view lives. */
class BalanceOwner(val fragment: MirorioFragment) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        (data as LiveData<*>).observe(fragment.viewLifecycleOwner, BalanceObserver<Any?>(this))
    }
}
