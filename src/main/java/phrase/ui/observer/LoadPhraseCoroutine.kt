/*
 * Prepares the repository's DAO first, then builds a phrase snapshot on the IO dispatcher and
 * publishes the result to progressLiveData.
 */
package phrase.ui.observer

import app.phrase.data.PhraseSnapshotLambda
import app.coroutines.DispatcherTypes
import common.core.base.util.AppUtils

suspend fun PhraseViewModel.loadPhraseCoroutine() {
    repository.dao.prepare()

    progressLiveData.setValue(
        AppUtils.withDispatcher(DispatcherTypes.IO, PhraseSnapshotLambda(repository, null))
    )
}
