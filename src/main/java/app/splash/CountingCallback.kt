/*
 * Each accept runs beforeAction, decrements the shared pending counter, then runs afterAction; the
 * received value itself is ignored.
 */
package app.splash

import app.model.ValueConsumer
import java.util.concurrent.atomic.AtomicInteger

class CountingCallback<T>(
    val beforeAction: Runnable,
    val pendingCount: AtomicInteger,
    val afterAction: Runnable
) : ValueConsumer<Any?> {
    override fun accept(result: Any?) {
        beforeAction.run()
        // The counter is shared by reference, so afterAction already sees the count after this
        // decrement.
        pendingCount.decrementAndGet()
        afterAction.run()
    }
}
