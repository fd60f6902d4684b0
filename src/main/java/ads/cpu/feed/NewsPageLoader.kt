package ads.cpu.feed

import app.event.bridge.MediaItem2
import app.file.storage.AppContext
import app.model.Result2
import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.NativeCPUManager
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.suspendCoroutine

/** Loads page [page] of the content feed's [channel] (its numeric id) for [repository]; the listener's first answer ends it. */
class NewsPageLoader(val channel: String?, val repository: CpuAdRepository, val page: Int) :
    suspend (CoroutineScope) -> Result2<List<MediaItem2>> {

    override suspend fun invoke(scope: CoroutineScope): Result2<List<MediaItem2>> = suspendCoroutine { continuation ->
        val listener = repository.CpuAdListener(ContinuationResultCallback<Any>(continuation))
        NativeCPUManager(AppContext.context, "", listener).apply { setRequestParameter(CPUAdRequest.Builder().build()) }
            .loadAd(page, channel?.toIntOrNull() ?: 0, true)
    }
}
