package app.ads.gate

import androidx.lifecycle.Observer
import shared.text.TextUtil

/**
 * Observer for the Long-based timer event.
 * Proceeds on every tick.
 */
internal class TimerTickObserver<T>(val owner: NetworkAdGate) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        owner.tryProceedNetworkRequest(TextUtil.decodeString(byteArrayOf(), 149))
    }
}
