/*
 * Refreshes one row of the fragment's phrase list each time a RewardCriteria value is observed.
 */
package phrase.ui.observer

import androidx.lifecycle.Observer
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import app.metrics.model.RewardCriteria

class ItemChangedObserver<T> internal constructor(private val fragment: PhraseFragment) : Observer<T> {

    override fun onChanged(t: T) {
        val rewardCriteria = t as RewardCriteria
        // limit gives the row position; a null limit or a null adapter skips the refresh.
        rewardCriteria.limit?.toInt()?.let {
            fragment.phraseAdapter?.notifyItemChanged(it)
        }
    }
}
