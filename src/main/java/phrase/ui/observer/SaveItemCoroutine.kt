/*
 * Stores the snapshot's window through the DAO, then posts the snapshot as progress.
 */
package phrase.ui.observer

import app.metrics.model.Snapshot

internal suspend fun saveItem(viewModel: PhraseViewModel, item: Snapshot) {
    viewModel.repository.dao.insert(item.window)
    viewModel.progressLiveData.postValue(item)
}
