/*
 * An RxJava mapper that casts its input to Long, so null or non-Long input throws. It always
 * returns the empty Observable, which completes without emitting.
 */
package app.chat.history

import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty
import io.reactivex.rxjava3.core.Observable

internal object LongToValueMapper : Function<Any?, Any> {
    override fun apply(it: Any?): Any {
        val accountId = it as Long
        val empty: Observable<Any> = ObservableEmpty.INSTANCE
        return empty
    }
}
