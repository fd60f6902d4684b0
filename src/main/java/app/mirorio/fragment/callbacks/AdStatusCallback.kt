/*
 * Reacts to an ad status either by granting the award given at construction or by showing an error
 * toast.
 */
package app.mirorio.fragment.callbacks

import anim.flight.ToastHelper
import app.ui.res.ResourceIds
import com.mc.cpyr.lib_common.dialog.GameAwardType
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdStatusCallback(private val host: MirorioFragment.AdStatusHandler, private val award: GameAwardType) : (AdStatus) -> Unit {
        override fun invoke(it: AdStatus) {
            // Matches on the enum's position, not its name: ordinal 6 applies the award, 7 shows
            // the error, and any other status is ignored, so reordering AdStatus changes the
            // outcome.
            when (it.ordinal) {
                6 -> {
                    host.fragment.getAwardViewModel().applyAward(award)
                }
                7 -> {
                    ToastHelper.showToast(host.fragment.getString(ResourceIds.get_award_err))
                }
                else -> {}
            }
        }
    }
