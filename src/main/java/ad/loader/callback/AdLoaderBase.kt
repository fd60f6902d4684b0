/*
 * Shared base for ad loaders that combines the reward callback's status dispatching with the
 * loader contract. Binding a record stores it, stops the timeout and copies the record's source
 * and ecpm into the slot config. It also pushes the slot's extras into the record. Destruction
 * stops the timeout and releases the record.
 */
package ad.loader.callback

import app.ad.AdHelper
import app.ad.slot.cache.DefaultPlacement
import app.log.core.logInfo
import ad.source.config.AdEntry
import ad.source.config.AdKey
import ad.status.dispatch.RewardAdCallback
import ad.view.click.AdRecord
import com.vellafen.apiimpl.ad.entity.AdStatus

abstract class AdLoaderBase(open val adSlot: AdEntry, open val adSlotGroup: AdKey): RewardAdCallback(adSlotGroup.name), AdLoadCallback{

    @JvmField
    var adData: AdRecord? = null

    override fun bindAdData(adData: AdRecord?) {
        DefaultPlacement.logInfo(
            o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 68),
            o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 47) + adData?.state
        )
        this.adData = adData
        // A null record only clears the field; the timeout keeps running.
        if (adData != null) {
            cancelTimeout()
            val adParam = adData.adParam
            val slot = adSlot
            // 将广告源信息同步到广告位配置，并把附加信息写回广告参数
            if (adParam != null) {
                val source = AdHelper.getAdSource(adParam)
                // The slot's source comes from the record's parameters, and its flags field
                // receives the ecpm value.
                slot.source = source
                slot.flags = adParam.ecpm
                val extras = slot.extras
                if (extras != null) {
                    // Every slot extras entry is copied into the ad parameters by key.
                    for ((key, value) in extras) {
                        adParam.setExtraInfo(key, value)
                    }
                }
            }
        }
    }

    override fun getSlotGroup(): AdKey = adSlotGroup

    override fun notifyStatus(result: AdStatus, desc: String) = dispatchStatus(result, desc)

    /**
     * A load failure logs the elapsed time, then reports ERROR through the same dispatch path that
     * notifyStatus uses.
     */
    override fun onLoadFailed() {
        super.onLoadFailed()
        val desc = o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 182)
        DefaultPlacement.logInfo(
            tag,
            ooOoo.OOO0.oO00ooO0.o0Ooo00.o0Ooo00.o0OOooOO(
                byteArrayOf(), 4,
                StringBuilder()
                    .append(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 127))
                    .append(elapsedTime)
            )
        )
        dispatchStatus(AdStatus.ERROR, desc)
    }

    open fun onDestroy() {
        cancelTimeout()
        // The field keeps pointing at the released record afterwards.
        adData?.release()
    }
}
