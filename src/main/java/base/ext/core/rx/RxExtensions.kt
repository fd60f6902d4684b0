package base.ext.core.rx

import app.io.filter.Logger2
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable

object RxExtensions {
    /** Hands the value to [onSuccess]; an error is logged. */
    fun <T : Any> subscribeResult(source: Single<T>, onSuccess: (T) -> Unit): Disposable =
        source.subscribe({ onSuccess(it) }, { Logger2.warn(it.toString()) })
}
