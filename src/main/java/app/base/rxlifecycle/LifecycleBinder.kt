package app.base.rxlifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.core.FlowableTransformer
import io.reactivex.rxjava3.processors.PublishProcessor

/** Ends a stream when [owner] is destroyed, so a late result never reaches a page that is gone. */
class LifecycleBinder(private val owner: LifecycleOwner) {

    fun <T : Any> bind(): FlowableTransformer<T, T> = FlowableTransformer { upstream ->
        val destroyed = PublishProcessor.create<Unit>()
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                destroyed.onNext(Unit)
            }
        })
        upstream.takeUntil(destroyed)
    }
}
