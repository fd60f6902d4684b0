/*
 * Adapts a callback that receives a media-item result into coroutine code by resuming the stored
 * continuation with whatever value is accepted.
 */
package ads.cpu.feed

import app.event.bridge.MediaItem2
import app.model.Result2
import app.model.ValueConsumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ContinuationResultCallback<T>(
    val continuation: Continuation<Result2<List<MediaItem2>>>
) : ValueConsumer<Result2<List<MediaItem2>>> {
    override fun accept(value: Result2<List<MediaItem2>>) {
        continuation.resume(value)
    }
}
