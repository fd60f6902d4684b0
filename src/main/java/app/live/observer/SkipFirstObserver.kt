package app.live.observer

import java.util.concurrent.atomic.AtomicBoolean
import androidx.lifecycle.Observer

// Swallows the first value; later ones reach the wrapped observer.
class SkipFirstObserver<T>(val observer: Observer<T>) : Observer<T> {
    val firstPending = AtomicBoolean(true)
    override fun onChanged(value: T) {
        if (!firstPending.getAndSet(false)) {
            observer.onChanged(value)
        }
    }
}
