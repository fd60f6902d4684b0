/*
 * Checks a chosen answer against the reward pattern through the repository API. On a hit, it
 * updates and saves the progress window and checkpoint, then sets up and shows the award dialog. A
 * full match, where the pattern equals the key, bumps extra counters and can grant gold. A partial
 * match gets the gift bag type and a reward of 0. A failed check only shows a toast, and isReady
 * is cleared in both cases.
 */
package phrase.ui.observer

import androidx.fragment.app.FragmentActivity
import app.debug.cache.EventDispatcher
import app.ui.main.base.reward.rule.AwardRule
import app.metrics.model.RewardCriteria
import app.metrics.model.RewardOption
import com.mc.cpyr.lib_common.dialog.GameAwardType

suspend fun PhraseViewModel.awardPhrase(
    rewardCriteria: RewardCriteria,
    rewardOption: RewardOption,
    activity: FragmentActivity,
) {
    val phraseSource = repository.api
    val coverResult = phraseSource.checkAnswer(rewardCriteria.pattern, rewardOption.key)
    if (coverResult) {
        //整个短语完全匹配才发放金币
        val pickedAllWords = rewardCriteria.pattern == rewardOption.key
        // With no progress value nothing is updated or saved, but the dialog is still shown, with
        // a remaining count of 0.
        progressLiveData.value?.let {
            it.window.apply {
                hits++
                if (pickedAllWords) {
                    misses++
                    errors++
                }
            }
            it.checkpoint.apply {
                version++
                if (pickedAllWords) {
                    revision++
                }
            }
            repository.dao.flush(it.window)
            repository.dao.saveProgress(it.checkpoint)
            // Reassigning the same object makes LiveData notify observers of the in-place counter
            // changes.
            progressLiveData.value = it
        }
        if (!pickedAllWords) {
            EventDispatcher.onNotice(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 187))
        }
        val dlg = awardPresenter
        val c = progressLiveData.value
        // Remaining count is window size minus hits: size 10 with 4 hits gives 6. A count of 0
        // forces a reward of 0 even on a full match.
        val t = c?.window?.let { it.size - it.hits } ?: 0

        val reward =
            if (pickedAllWords && t > 0)
                AwardRule.getInstance().nextReward()
            else 0f
        if (pickedAllWords)
            dlg.awardType = GameAwardType.GOLD
        else
            dlg.awardType = GameAwardType.GIFTBAG

        // The callback sees the same reward, count and type that the dialog then shows.
        dlg.callback?.onAward(reward, t, dlg.awardType)

        dlg.showAward(reward, activity)
    } else {
        showToast(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 150))
    }
    isReady = false
}
