package broadcast

import shared.util.common.callback.ResultCallback
import java.util.concurrent.CopyOnWriteArrayList

/** Callbacks of one kind; [dispatch] makes a call on each of them. */
class CallbackRegistry<T> {
    private val callbacks = CopyOnWriteArrayList<T>()

    fun register(callback: T) {
        callbacks.addIfAbsent(callback)
    }

    fun unregister(callback: T) {
        callbacks.remove(callback)
    }

    fun dispatch(call: ResultCallback) {
        for (callback in callbacks) call.accept(callback)
    }
}
