package app.scenes.init

import app.model.Slot
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import o0OOoooO.o0Ooo00.oOO0o0oo

class HomeHeaderLoadCoroutine(
    private val viewModel: HomeStateObserver,
    private val header: Slot
) {
    suspend operator fun invoke() {
        withContext(oOO0o0oo.oO0OoOO) {
            delay(2000L)
        }
        HomeHeaderFragment.bindHeader(viewModel.presenter, header.payload)
    }
}
