package app.ads.gate

import androidx.lifecycle.Observer
import shared.text.TextUtil

/**
 * Proceeds once a non-null state value arrives.
 */
internal class DialogStateObserver<T>(val owner: NetworkAdGate) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        if (value != null) { // Check if the event object is present
            owner.tryProceedNetworkRequest(TextUtil.decodeString(byteArrayOf(), 1))
        }
    }
}
