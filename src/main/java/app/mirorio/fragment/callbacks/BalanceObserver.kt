/*
 * Watches a stream of events and, only for events flagged as errors, parses the event message as a
 * number and shows it as the wallet balance in the header toolbar.
 */
package app.mirorio.fragment.callbacks

import app.animation.lifecycle.AnimationEvent
import app.ui.databinding.ActivityScratchBinding
import androidx.lifecycle.Observer

class BalanceObserver<T>(
    private val owner: BalanceOwner
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // Any value that is not an AnimationEvent, including null, throws ClassCastException here.
        val balanceEvent = value as AnimationEvent
        if (balanceEvent.isError) {
            val toolbar = (owner.fragment.binding as ActivityScratchBinding).headerToolbar
            // A missing or unparsable message shows a zero balance
            val balance = balanceEvent.message?.toFloatOrNull() ?: 0f
            toolbar.setWalletBalance(balance)
        }
    }
}
