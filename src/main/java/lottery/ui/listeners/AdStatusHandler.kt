/*
 * Reacts to ad status updates by enum ordinal: one ordinal reports model state, one shows an
 * award-error toast, and one shows the reward dialog for the fragment's current lottery result.
 */
package lottery.ui.listeners

import app.game.lottery.common.award.rule.AutoGpsDialogFragment
import anim.flight.ModelState
import anim.flight.ToastHelper
import app.game.lottery.ui.R
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * Ad Status Handler
 */
class AdStatusHandler(val stateObserver: LotteryStateObserver<*>) : (AdStatus) -> Unit {

    /**
     * Matching on ordinal ties behaviour to the declaration order of AdStatus, so reordering its
     * constants changes which branch runs; unmatched ordinals do nothing.
     */
    override fun invoke(adStatus: AdStatus) {
        // 按 AdStatus 的枚举序号分别处理
        when (adStatus.ordinal) {
            3 -> {
                ModelState.reportState()
            }

            7 -> {
                ToastHelper.showToast(stateObserver.holder.fragment.getString(R.string.get_award_err))
            }

            6 -> {
                stateObserver.holder.fragment.also {
                    it.lotteryResult?.let { result ->
                        it.showRewardDialog(result.weight, AutoGpsDialogFragment.defaultConfig.build().newInstance())
                    }
                }
            }

            else -> {}
        }
    }
}
