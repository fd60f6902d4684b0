/*
 * Forwards each AdStatus unchanged to the wrapped callback, adapting any status function to this
 * type.
 */
package lottery.ui.listeners

import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * 广告状态回调处理
 * @property callback 收到的状态转交给该回调
 */
class AdStatusCallbackWrapper(val callback: (AdStatus) -> Unit) : (AdStatus) -> Unit {

    override fun invoke(status: AdStatus) {
        callback.invoke(status)
    }
}
