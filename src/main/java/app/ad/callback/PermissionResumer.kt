/*
 * Resumes the waiting coroutine with the second argument as Boolean; the first must be a Fragment,
 * or its cast throws.
 */
package app.ad.callback

import androidx.fragment.app.Fragment
import app.model.PairConsumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * 结果回调，用返回的布尔值恢复协程
 */
class PermissionResumer<T, O>(private val callback: Continuation<Boolean>) : PairConsumer<T, O> {

    override fun accept(first: T, second: O) {
        first as Fragment
        callback.resume(second as Boolean)
    }
}
