/*
 * Shows each observed value, cast to Float, as the wallet balance on the fragment's toolbar.
 */
package phrase.ui.observer

import androidx.lifecycle.Observer
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import phrase.databinding.PhraseLayoutHolder

class BalanceObserver<T> internal constructor(private val fragment: PhraseFragment) : Observer<T> {

    override fun onChanged(t: T) {
        // A value that is not a Float throws ClassCastException here.
        val walletBalance = t as Float
        (fragment.getLayoutHolder() as PhraseLayoutHolder).toolbar.setWalletBalance(walletBalance)
    }
}
