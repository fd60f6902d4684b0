package app.base.rxlifecycle

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.core.FlowableTransformer
import io.reactivex.rxjava3.processors.PublishProcessor

/** Ends a stream when [owner] is destroyed, so a late result never reaches a page that is gone. */
class LifecycleBinder(private val owner: LifecycleOwner) {

    fun <T : Any> bind(): FlowableTransformer<T, T> = FlowableTransformer { upstream ->
        val destroyed = PublishProcessor.create<Unit>()
        val observer = object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                destroyed.onNext(Unit)
            }
        }
        owner.lifecycle.addObserver(observer)
        upstream.takeUntil(destroyed)
            .doFinally { Handler(Looper.getMainLooper()).post { owner.lifecycle.removeObserver(observer) } }
    }
}
