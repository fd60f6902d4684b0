package ads.cpu.feed

import app.event.bridge.MediaItem2
import app.model.ApiResult
import app.model.ValueConsumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ContinuationResultCallback<T>(
    val continuation: Continuation<ApiResult<List<MediaItem2>>>
) : ValueConsumer {
    override fun accept(value: Any) {
        continuation.resume(value as ApiResult<List<MediaItem2>>)
    }
}
