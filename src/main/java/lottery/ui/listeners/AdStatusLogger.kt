/*
 * Accepts every ad status update and does nothing with it.
 */
package lottery.ui.listeners

import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * Ad Status Callback Implementation
 */
object AdStatusLogger : (AdStatus) -> Unit {

    override fun invoke(status: AdStatus) {

    }
}
