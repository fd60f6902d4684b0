/*
 * Runs one ad load for a slot in a group. It arms a timeout and queues itself with the shared
 * preloader. When a terminal status arrives, it falls back to the best cached record before
 * reporting one result pair to its callback. Teardown removes it from both preloader queues.
 */
package ad.loader.callback

import app.log.core.logInfo
import app.ad.slot.cache.DefaultPlacement
import ad.source.config.AdEntry
import ad.source.config.AdKey
import app.model.PairConsumer
import app.ad.loader.AdCacheManager
import ad.load.session.AdPreloader
import ad.view.click.AdRecord
import com.vellafen.apiimpl.ad.entity.AdStatus

class AdLoadTask(override val adSlot: AdEntry,
                 override val adSlotGroup: AdKey,
                 val resultCallback: PairConsumer<AdStatus, String>): AdLoaderBase(adSlot, adSlotGroup) {

    /**
     * The log tag ends with the slot group's name and a closing bracket.
     */
    val logTag = ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 162) + adSlotGroup.name + ']'

    override fun bindAdData(adData: AdRecord?) {
        super.bindAdData(adData)
        // After the base binding, the record's parameters get lock status 1; both the record and
        // its parameters must be non-null here.
        adData!!.adParam!!.setLockStatus(1)
    }

    /**
     * Size is read from the slot's weight field for width and its order field for height.
     */
    override fun getWidth(): Int = adSlot.weight

    override fun getHeight(): Int = adSlot.order

    override fun load() {
        scheduleTimeout(adSlot.timestamp)
        // 加入等待队列并触发加载
        val preloader = AdPreloader.getInstance()
        // LOAD_START is dispatched before the task is queued and the preloader is woken.
        notifyStatus(AdStatus.LOAD_START)
        preloader.notLoaded.queue.add(this)
        preloader.notifyToReady()
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelTimeout()
        // Base teardown has already cancelled the timeout and released the record. The task is
        // then removed from the not-loaded queue and, if its group has a cache entry under the
        // group's tag, from that cache queue too.
        val preloader = AdPreloader.getInstance()
        preloader.notLoaded.queue.remove(this)
        val group = preloader.cache[adSlotGroup.tag]
        if (group != null) {
            group.adCache.queue.remove(this)
        }
    }

    override fun onStatusChanged(result: AdStatus, desc: String) {
        DefaultPlacement.logInfo(
            logTag,
            ooOoo.OOO0.oO00ooO0.o0Ooo00.o0Ooo00.oOOO0ooo(
                byteArrayOf(), 96,
                StringBuilder()
                    .append(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 164))
                    .append(result),
                desc
            )
        )
        // Non-terminal statuses pass straight through to the callback with their description.
        if (result != AdStatus.LOAD_SUCCESS && result != AdStatus.LOAD_FAILED) {
            resultCallback.accept(result, desc)
            return
        }

        var success = true

        //先使用实例缓存
        var loadSlotDesc = ""

        // With no record bound, the best cached record for the group is tried. Example:
        // LOAD_FAILED with nothing bound and an empty cache gives (ERROR, a group-specific
        // message); a cache hit gives (LOAD_SUCCESS, empty). A record already bound yields
        // LOAD_SUCCESS even for LOAD_FAILED.
        if(adData == null){
            val adCache = AdCacheManager.getInstance().pickBest(adSlotGroup)
            if(adCache == null){
                success = false
                loadSlotDesc = if(result != AdStatus.LOAD_FAILED) "" else ooOoo.OOO0.oO00ooO0.o0Ooo00.o0Ooo00.oo000o(
                    byteArrayOf(), 245,
                    StringBuilder()
                        .append(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 22))
                        .append(adSlotGroup.name)
                )
            }else {
                // This calls the base binding directly, then sets the lock on the next line,
                // matching what this class's override does.
                super.bindAdData(adCache)
                adCache.adParam!!.setLockStatus(1)
            }
        }

        DefaultPlacement.logInfo(
            logTag,
            o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 156) + success +
                ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 219) + loadSlotDesc
        )
        resultCallback.accept(if (success) AdStatus.LOAD_SUCCESS else AdStatus.ERROR, loadSlotDesc)
    }
}
