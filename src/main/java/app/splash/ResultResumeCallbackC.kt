/*
 * Resumes the stored continuation with the Boolean it is given; any other value, including null,
 * throws at the cast.
 */
package app.splash

import app.model.ValueConsumer
import kotlin.coroutines.Continuation

class ResultResumeCallbackC<T>(private val continuation: Continuation<Any?>) : ValueConsumer<Any?> {
    override fun accept(boolean: Any?) {
        this.continuation.resumeWith(Result.success(boolean as Boolean))
    }
}
