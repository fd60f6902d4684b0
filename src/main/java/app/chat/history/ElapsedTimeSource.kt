/*
 * Observable source that, on each subscription, measures the milliseconds elapsed since the start
 * time given at construction. It logs that figure and emits it once, then completes.
 */
package app.chat.history

import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import textutil.bytecipher.ByteStringDecoder

class ElapsedTimeSource(private val startTime: Long) : ObservableOnSubscribe<Long>{
    override fun subscribe(emitter: ObservableEmitter<Long>) {
            val elapsed = System.currentTimeMillis() - startTime
            ElapsedTimeLogger.instance.log(
                ByteStringDecoder.decode(byteArrayOf(), 219) +
                        elapsed
            )
            // The elapsed time is logged even when the subscriber has already disposed; only the
            // emission is skipped.
            if (!emitter.isDisposed) {
                emitter.onNext(elapsed)
                emitter.onComplete()
            }
        }

}
