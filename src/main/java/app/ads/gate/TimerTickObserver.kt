package app.ads.gate

import shared.event.ChangeListener
import shared.text.TextUtil

/**
 * Observer for the Long-based timer event.
 * Proceeds on every tick.
 */
class TimerTickObserver<T>(val owner: NetworkAdGate) : ChangeListener {
    override fun onChanged(value: Any?) {
        owner.proceed(TextUtil.decodeString(byteArrayOf(), 149))
    }
}
