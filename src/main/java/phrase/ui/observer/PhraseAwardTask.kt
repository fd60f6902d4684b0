package phrase.ui.observer

import androidx.fragment.app.FragmentActivity
import app.debug.cache.EventDispatcher
import app.game.core.common.award.rule.AwardRule
import app.metrics.model.RewardCriteria
import app.metrics.model.RewardOption
import com.mc.cpyr.lib_common.dialog.GameAwardType

suspend fun PhraseViewModel.awardPhrase(
    rewardCriteria: RewardCriteria,
    rewardOption: RewardOption,
    activity: FragmentActivity,
) {
    val phraseSource = repository.phraseSource
    val coverResult = phraseSource.checkAnswer(rewardCriteria.pattern, rewardOption.key)
    if (coverResult) {
        //整个短语完全匹配才发放金币
        val pickedAllWords = rewardCriteria.pattern == rewardOption.key
        progressLiveData.value?.let {
            it.kit0.apply {
                scressLevel++
                if (pickedAllWords) {
                    noiseLevel++
                    errorCount++
                }
            }
            it.record.apply {
                playCount++
                if (pickedAllWords) {
                    correctCount++
                }
            }
            repository.phraseDao.flush(it.kit0)
            repository.phraseDao.saveProgress(it.record)
            progressLiveData.value = it
        }
        if (!pickedAllWords) {
            EventDispatcher.onNotice(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 187))
        }
        val dlg = awardPresenter
        val c = progressLiveData.value
        val t = c?.kit0?.let { it.totalCount - it.scressLevel } ?: 0

        val reward =
            if (pickedAllWords && t > 0)
                AwardRule.plainCardStage.calculateReward()
            else 0f
        if (pickedAllWords)
            dlg.awardType = GameAwardType.GOLD
        else
            dlg.awardType = GameAwardType.GIFTBAG

        dlg.awardListener?.onAwardChanged(reward, t, dlg.awardType)

        dlg.show(reward, activity)
    } else {
        showToast(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 150))
    }
    isReady = false
}
