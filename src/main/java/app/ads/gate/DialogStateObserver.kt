package app.ads.gate

import app.lifecycle.ChangeListener
import shared.text.TextUtil

/**
 * Proceeds once a non-null state value arrives.
 */
internal class DialogStateObserver<T>(val owner: NetworkAdGate) : ChangeListener<Any?> {
    override fun onChanged(value: Any?) {
        if (value != null) { // Check if the event object is present
            owner.tryProceedNetworkRequest(TextUtil.decodeString(byteArrayOf(), 1))
        }
    }
}
