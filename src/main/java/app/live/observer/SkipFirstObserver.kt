package app.live.observer

import java.util.concurrent.atomic.AtomicBoolean
import androidx.lifecycle.Observer as oOOOOoO0

// Swallows the first value; later ones reach the wrapped observer.
class SkipFirstObserver<T>(val observer: oOOOOoO0<T>) : oOOOOoO0<T> {
    val firstPending = AtomicBoolean(true)
    override fun onChanged(value: T) {
        if (!firstPending.getAndSet(false)) {
            observer.onChanged(value)
        }
    }
}
