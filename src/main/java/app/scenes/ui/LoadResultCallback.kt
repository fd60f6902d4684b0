/*
 * Takes a load result and either resumes the suspended coroutine at once or, while an ad is marked
 * loaded, parks the result in the activity's waitingForAd and pendingValue fields. LoadingObserver
 * later resumes the coroutine with that parked value.
 */
package app.scenes.ui

import app.embed.codec.ByteArrayHelper
import app.model.ValueConsumer
import app.shell.util.Logger2
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class LoadResultCallback<T>(
    private val viewModelHolder: ZenroRexHolder,
    private val continuation: Continuation<Boolean>
) : ValueConsumer<Boolean> {

    override fun accept(p0: Boolean) {
        Logger2.logInfo(
            ByteArrayHelper.decodeAndDecrypt(byteArrayOf(0x00).copyOf(0), 182),
            ByteArrayHelper.decodeAndDecrypt(byteArrayOf(0x00).copyOf(0), 129) + p0
        )
        viewModelHolder.activity.run {
            val _isAdLoaded = viewModel.adLoaded.value
            // A null adLoaded counts as not loaded, so the coroutine resumes immediately.
            if (_isAdLoaded == null || !_isAdLoaded) {
                continuation.resume(p0)
            } else if (_isAdLoaded) {
                // The continuation is not resumed here, so this path relies on LoadingObserver to
                // resume it exactly once.
                waitingForAd = true
                pendingValue = p0
            }
        }
    }
}
