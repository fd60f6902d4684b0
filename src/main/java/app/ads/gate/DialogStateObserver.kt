package app.ads.gate

import shared.event.ChangeListener
import shared.text.TextUtil

/**
 * Proceeds once a non-null state value arrives.
 */
class DialogStateObserver<T>(val owner: NetworkAdGate) : ChangeListener {
    override fun onChanged(value: Any?) {
        if (value != null) { // Check if the event object is present
            owner.proceed(TextUtil.decodeString(byteArrayOf(), 1))
        }
    }
}
