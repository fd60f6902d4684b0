package app.ads.gate

import app.lifecycle.ChangeListener
import shared.text.TextUtil

/**
 * Observer for the Long-based timer event.
 * Proceeds on every tick.
 */
internal class TimerTickObserver<T>(val owner: NetworkAdGate) : ChangeListener<Any?> {
    override fun onChanged(value: Any?) {
        owner.tryProceedNetworkRequest(TextUtil.decodeString(byteArrayOf(), 149))
    }
}
