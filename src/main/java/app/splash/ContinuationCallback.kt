/*
 * Bridges a value callback into a coroutine by resuming the stored continuation with that value
 * cast to Boolean.
 */
package app.splash

import app.model.ValueConsumer
import kotlin.coroutines.Continuation

class ContinuationCallback<T>(val continuation: Continuation<Any?>) : ValueConsumer<Any?> {
    override fun accept(result: Any?) {
        continuation.resumeWith(Result.success(result as Boolean))
    }
}
