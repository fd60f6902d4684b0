/*
 * Holds observable phrase, progress, reward, status and counter state for a screen and reacts to
 * award callbacks. Construction starts two coroutines, one calling loadPhraseCoroutine and one
 * calling loadPhraseData. The lazily built presenter reports back through onAward and
 * onValueReady. A positive value sets statusLiveData to 1 or 2 depending on isPremium, then waits
 * 300 ms; premium users also get a reload and a higher count.
 */
package phrase.ui.observer

import android.util.Log
import android.widget.Toast
import app.base.ui2.BaseViewModel
import app.phrase.data.AwardDialogPresenter
import app.phrase.data.AwardDialogPresenter.AwardListener
import app.phrase.data.PhraseRepository
import app.metrics.model.Batch
import app.metrics.model.RewardCriteria
import app.metrics.model.RewardOption
import app.metrics.model.Snapshot
import app.base.ui.AppComponentHolder
import com.mc.cpyr.lib_common.dialog.GameAwardType
import kotlinx.coroutines.delay
import TextUtil.observable.ObservableValue

class PhraseViewModel : BaseViewModel(), AwardListener {
    val repository by lazy { PhraseRepository() }
    val phraseState = ObservableValue<Batch>()
    val progressLiveData = ObservableValue<Snapshot>()
    val resultLiveData = ObservableValue<RewardCriteria>()
    val statusLiveData = ObservableValue<Int>()
    val countLiveData = ObservableValue<Int>(0)

    /**
     * Volatile so writes from other threads are visible when the coroutine in onValueReady reads
     * it.
     */
    @Volatile
    var isPremium = false

    /**
     * Built on first access; the view model registers itself as the callback for onAward and
     * onValueReady.
     */
    val awardPresenter by lazy {
        AwardDialogPresenter().apply {
            this.callback = this@PhraseViewModel
        }
    }

    var isReady = false

    init {
        launch {
            loadPhraseCoroutine()
        }
        launch {
            loadPhraseData(this@PhraseViewModel)
        }

    }

    /**
     * Returns null while no batch is loaded. Otherwise it returns the first item whose key equals
     * the batch label, or null if none matches.
     */
    fun findPhrase(): RewardOption? {
        val phrase = phraseState.value
        if (phrase == null) {
            Log.i(
                ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 101),
                ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 230)
            )
            return null
        }
        return phrase.items.firstOrNull { it.key == phrase.label }
    }

    /**
     * Only logs. Value, countToday (added by a helper into the same builder) and type go into one
     * message.
     */
    override fun onAward(value: Float, countToday: Int, type: GameAwardType) {
        val v = o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 102)
        val builder = StringBuilder()
        builder.append(ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 96))
        builder.append(value)
        ooOoo.OOO0.oO00ooO0.o0Ooo00.o0Ooo00.ooOOO00(byteArrayOf(), 142, builder, countToday)
        Log.i(
            v,
            builder.append(ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 183))
                .append(type).toString()
        )
    }


    override fun onValueReady(value: Float) {
        val r = ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 23)
        Log.i(
            r, o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 232) + isPremium +
                    o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 2) + value
        )
        launch {
            // Values of zero or less skip the status update and the delay. For example, 0.5 with
            // isPremium true sets status 1, waits 300 ms, then reloads.
            if (value > ZERO) {
                statusLiveData.value = if (isPremium) 1 else 2
                delay(300)
            }
            if (isPremium) {
                launch {
                    loadPhraseData(this@PhraseViewModel)
                }
                // A missing count is treated as 0, so the first premium award yields 1.
                val curr = countLiveData.value ?: 0
                countLiveData.value = curr + 1
            }
        }
    }

    /**
     * Uses the application context, so the toast does not depend on a screen.
     */
    fun showToast(text: String) {
        Toast.makeText(
            AppComponentHolder.baseAppComponent.application,
            text,
            Toast.LENGTH_SHORT
        ).show()
    }

    companion object {
        const val ZERO = 0
    }

}
