/*
 * Finishes the host page when an emitted finish value passes the check in onChanged.
 */
package ui.fragment.base

import androidx.lifecycle.Observer

class FinishOnTrueObserver<T>(val host: DataBindingFragment<*, *>) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (ooOoo.OOO0.oO00ooO0.o0Ooo00.o0Ooo00.oo00Oo0O(byteArrayOf(), 172, value)) {
            host.finish()
        }
    }
}
