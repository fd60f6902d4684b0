/*
 * Loads phrase data on the IO dispatcher, then posts it to the view model's phraseState.
 */
package phrase.ui.observer

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.phrase.data.PhraseDataLoader

internal suspend fun loadPhraseData(viewModel: PhraseViewModel) {
    val repository = viewModel.repository
    val phraseData = withContext(Dispatchers.IO) { PhraseDataLoader(repository).getPhraseData() }
    // postValue lets this run off the main thread.
    viewModel.phraseState.postValue(phraseData)
}
