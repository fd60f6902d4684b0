package app.lifecycle2

import app.core.common.api.ApiResult
import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.atomic.AtomicBoolean

abstract class OneShotTask internal constructor(
    val consumer: Consumer<String>
) : ApiResult, Runnable {
    // Cleared by the first start(), so run() executes at most once.
    val started = AtomicBoolean(true)

    open fun onDone() {
    }

    open fun submit(key: String) {
        consumer.accept(key)
    }

    override fun start() {
        if (started.compareAndSet(true, false)) {
            run()
        }
    }
}
