/*
 * Waits two seconds on the IO dispatcher, then passes the observer's presenter and the header
 * slot's payload to AutoGpsDialogFragment.bindHeader back on the caller's context.
 */
package app.scenes.init

import app.model.Slot
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class HomeHeaderLoadCoroutine(
    private val viewModel: HomeStateObserver<*>,
    private val header: Slot
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            delay(2000L)
        }
        AutoGpsDialogFragment.bindHeader(viewModel.presenter, header.payload)
    }
}
