package ads.refresh

import io.reactivex.rxjava3.functions.Consumer

// Swallows errors of the refresh stream.
internal object IgnoreErrorConsumer : Consumer<Any?> {
    override fun accept(value: Any?) {
        val e = value as Throwable
    }
}
