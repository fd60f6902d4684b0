package app.anim.model

import com.airbnb.lottie.LottieCompositionFactory as OOO0
import com.airbnb.lottie.LottieListener as o0oooOO0_2
import com.airbnb.lottie.LottieComposition as ooOoo_2
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import app.base.ui.AppComponentHolder

class LottieAnimObservable(val anim: LottieAnim) : Observable<ooOoo_2>() {
    /** The composition as a stream that [binder] ends (a page's `bindUntilDestroy()`). */
    fun bindTo(binder: io.reactivex.rxjava3.core.FlowableTransformer<ooOoo_2, ooOoo_2>): io.reactivex.rxjava3.core.Flowable<ooOoo_2> =
        toFlowable(io.reactivex.rxjava3.core.BackpressureStrategy.LATEST).compose(binder)

    override fun subscribeActual(observer: Observer<in ooOoo_2>) {
        val disposable = AnimLoadTask(observer)
        observer.onSubscribe(disposable)
        disposable.run()
    }

    inner class AnimLoadTask(val observer: Observer<in ooOoo_2>) :
        MainThreadDisposable(), Runnable {
        val resultListener: o0oooOO0_2<ooOoo_2> = object :
            o0oooOO0_2<ooOoo_2> {
            override fun onResult(value: ooOoo_2?) {
                val dictionary: ooOoo_2? = value
                if (dictionary == null) {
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
            OOO0.fromAsset(
                environment.getApplication(),
                anim.name
            ).addListener(resultListener)
        }

        override fun onDispose() {
            //nothing to do
        }
    }
}
