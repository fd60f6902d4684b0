/*
 * Handles ad status updates by the enum's ordinal: ordinal 3 reports the model state, ordinal 7
 * shows an award-error toast, and every other status is ignored.
 */
package phrase.ui.observer

import anim.flight.ModelState
import anim.flight.ToastHelper
import app.game.core.phrase.R
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * 广告状态处理
 *
 */
class AdStatusHandler(private val owner:PhraseDialogObserver<*>):(AdStatus)->Unit{
    override fun invoke(status: AdStatus) {
        val fm = owner.fragment
        // Matching on ordinal ties each branch to the constant's position, so reordering AdStatus
        // changes which branch runs.
        when (status.ordinal) {
            3 -> {
                ModelState.reportState()
            }

            7 -> {
                ToastHelper.showToast(fm.getString(R.string.get_award_err))
            }
        }
    }
}
