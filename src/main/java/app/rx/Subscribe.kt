package app.rx

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

/** Subscribes with [onNext] for each item. */
fun <T : Any> Observable<T>.subscribeBy(onNext: (T) -> Unit = {}): Disposable = subscribe(onNext)
