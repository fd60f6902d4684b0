/*
 * Applies each observed Batch to the fragment: names fill the phrase list and items fill the
 * answer list. Then it refreshes the views and restarts the delayed phrase display. On the first
 * batch, each adapter is created and attached to its RecyclerView. Later batches put the new data
 * into the existing adapters and redraw them.
 */
package phrase.ui.observer

import androidx.lifecycle.Observer
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import kotlinx.coroutines.launch
import phrase.databinding.PhraseLayoutHolder
import app.metrics.model.Batch
import game.phrase.adapter.PhraseAnswerAdapter
import game.phrase.adapter.PhraseListAdapter

class PhraseStateObserver<T> internal constructor(private val fragment: PhraseFragment) : Observer<T> {

    override fun onChanged(t: T) {
        val batch: Batch = t as Batch
        if (fragment.phraseAdapter == null) {
            fragment.phraseAdapter = PhraseListAdapter(batch.names)
            (fragment.getLayoutHolder() as PhraseLayoutHolder).phraseRecycler.adapter =
                fragment.phraseAdapter
        } else {
            fragment.phraseAdapter?.phrases = batch.names
            fragment.phraseAdapter?.notifyDataSetChanged()
        }
        if (fragment.answerAdapter == null) {
            fragment.answerAdapter = PhraseAnswerAdapter(batch.items)
            (fragment.getLayoutHolder() as PhraseLayoutHolder).answerRecycler.adapter =
                fragment.answerAdapter
            // The answer listener is set only when the adapter is created, so later batches keep
            // the same listener.
            fragment.answerAdapter?.listener = fragment.AnswerListener()
        } else {
            fragment.answerAdapter?.answers = batch.items
            fragment.answerAdapter?.notifyDataSetChanged()
        }
        fragment.updateViews()
        // Cancelling first stops the delay started for an earlier batch before the new one begins.
        fragment.job?.cancel()
        fragment.job = fragment.scope.launch { fragment.showPhraseAfterDelay() }
    }
}
