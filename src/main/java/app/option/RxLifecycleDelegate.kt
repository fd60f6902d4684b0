package app.option

import io.reactivex.rxjava3.disposables.CompositeDisposable

/** Holds the Rx subscriptions of one view model; dispose() ends them all when the model is cleared. */
class RxLifecycleDelegate {
    private val disposables = CompositeDisposable()

    fun dispose() = disposables.dispose()
}
