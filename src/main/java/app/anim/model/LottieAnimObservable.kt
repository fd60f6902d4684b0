/*
 * Loads a Lottie composition from the app's assets as a one-shot Rx stream. Each subscription
 * builds an AnimLoadTask, gives it to the observer as its disposable, then runs it at once to
 * start the asynchronous asset load. The task's listener then emits one composition and completes,
 * or errors when the result is null. Disposing only stops delivery.
 */
package app.anim.model

import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieListener
import com.airbnb.lottie.LottieComposition
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import app.base.ui.AppComponentHolder

class LottieAnimObservable(val anim: LottieAnim) : Observable<LottieComposition>() {
    /** The composition as a stream that [binder] ends (a page's `bindUntilDestroy()`). */
    fun bindTo(binder: io.reactivex.rxjava3.core.FlowableTransformer<LottieComposition, LottieComposition>): io.reactivex.rxjava3.core.Flowable<LottieComposition> =
        toFlowable(io.reactivex.rxjava3.core.BackpressureStrategy.LATEST).compose(binder)

    override fun subscribeActual(observer: Observer<in LottieComposition>) {
        val disposable = AnimLoadTask(observer)
        // onSubscribe comes before run so the observer holds the disposable, and can dispose,
        // before any result arrives.
        observer.onSubscribe(disposable)
        disposable.run()
    }

    inner class AnimLoadTask(val observer: Observer<in LottieComposition>) :
        MainThreadDisposable(), Runnable {
        val resultListener: LottieListener<LottieComposition> = object :
            LottieListener<LottieComposition> {
            override fun onResult(value: LottieComposition?) {
                val dictionary: LottieComposition? = value
                if (dictionary == null) {
                    // Once disposed, the observer gets neither error nor value, so a late load
                    // result is dropped.
                    if (!isDisposed()) {
                        observer.onError(NullPointerException("load null anim"))
                    }
                } else {
                    if (!isDisposed()) {
                        observer.onNext(dictionary)
                        observer.onComplete()
                    }
                }
            }
        }

        override fun run() {
            val environment = AppComponentHolder.baseAppComponent
            LottieCompositionFactory.fromAsset(
                environment.getApplication(),
                anim.name
            ).addListener(resultListener)
        }

        /**
         * Disposal only sets the state the listener checks; the pending load and its listener stay
         * as they are.
         */
        override fun onDispose() {
            //nothing to do
        }
    }
}
