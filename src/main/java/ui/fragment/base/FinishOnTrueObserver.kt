package ui.fragment.base

import androidx.lifecycle.Observer as oOOOOoO0

class FinishOnTrueObserver<T>(val host: DataBindingFragment<*, *>) : oOOOOoO0<Boolean> {
    override fun onChanged(value: Boolean) {
        if (ooOoo.OOO0.oO00ooO0.o0Ooo00.o0Ooo00.oo00Oo0O(byteArrayOf(), 172, value)) {
            host.finish()
        }
    }
}
