/*
 * A load task for one AdKey that logs each callback under a tag naming the key and turns ad data
 * callbacks into AdStatus dispatches through AdLoaderBase.dispatchStatus. The timeout starts at
 * construction. startLoading signals LOADING. onLoadFailed signals LOAD_FAILED, then LOAD_END.
 * onDataReady closes the load and finishes the task.
 */
package ad.status.dispatch

import app.ad.slot.cache.DefaultPlacement
import app.log.core.log
import ad.source.config.AdKey
import app.ad.AdHelper
import app.ad.loader.AdCacheManager
import ad.view.click.AdRecord
import ad.manager.AdRecord as AdEventInfo
import ad.manager.AdStrategyManager.AdDataListener as DataListener
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADParam

/**
 * 广告加载任务
 */
open class AdLoadTask(
    val request: AdKey,
    val timeoutMillis: Long = 30000L
) : AdLoaderBase(), DataListener {

    /**
     * Built once when the task is constructed, from request.name followed by a closing bracket.
     */
    val LOG_TAG = o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 119) + request.name + "]"

    init {
        // Runs after AdLoaderBase has set startTime, so the timeout counts from construction, not
        // from startLoading; it defaults to 30000 ms.
        scheduleTimeout(timeoutMillis)
    }

    // 发起加载
    open fun startLoading() {
        // elapsedTime here is the time since the task was constructed, not since any earlier step.
        DefaultPlacement.log(
            LOG_TAG,
            ooOoo.OOO0.oO00ooO0.o0Ooo00.o0Ooo00.o0OOooOO(
                byteArrayOf(), 43,
                StringBuilder().append(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 50)).append(elapsedTime)
            )
        )
        dispatchStatus(AdStatus.LOADING)
    }

    override fun onLoadFailed() {
        DefaultPlacement.log(LOG_TAG, o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 171))
        // Sent in this order; off the main thread both are posted to the same Handler, which runs
        // them in that order.
        dispatchStatus(AdStatus.LOAD_FAILED, o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 129))
        dispatchStatus(AdStatus.LOAD_END)
    }

    /**
     * Only logs. With a null param a fixed text stands in for the fields, and a null listener is
     * appended as the text null.
     */
    override fun onDataLoaded(param: ADParam?, listener: AdEventInfo?) {
        DefaultPlacement.log(
            LOG_TAG,
            o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 172) +
                (if (param == null) ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 89)
                else o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 220) + param.positionName +
                    ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 253) + param.type +
                    ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 67) + param.strategyName +
                    ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 4) + param.platformName +
                    o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 175) + param.id +
                    ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 109) + param.ecpm) +
                o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 241) + listener?.toJson()
        )
    }

    override fun onDataFailed(param: ADParam?) {
        DefaultPlacement.log(
            LOG_TAG,
            ooOoo.OOO0.oO00ooO0.o0Ooo00.o0Ooo00.o0OOooOO(
                byteArrayOf(), 117,
                StringBuilder().append(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 252)).append(elapsedTime)
            )
        )

        if (param != null && AdHelper.isAdAvailable(request)) {

            AdHelper.reportStatus(param, AdStatus.SHOW_SUCCESS)

            var vmAdRecord = AdRecord(request, param)
            // getOrPut creates the list the first time a tag is seen; records then pile up under
            // request.tag.
            AdCacheManager.getInstance().adsByKey.getOrPut(request.tag) { ArrayList() }.add(vmAdRecord)

        }

        dispatchStatus(AdStatus.LOAD_SUCCESS)
    }

    override fun onDataReady() {
        DefaultPlacement.log(
            LOG_TAG,
            ooOoo.OOO0.oO00ooO0.o0Ooo00.o0Ooo00.o0OOooOO(
                byteArrayOf(), 180,
                StringBuilder().append(ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 172)).append(elapsedTime)
            )
        )

        // If nothing has set loaded by now, listeners get LOAD_FAILED before LOAD_END, so the load
        // still ends with an outcome.
        if (!loaded.get()) {
            dispatchStatus(AdStatus.LOAD_FAILED)
        }

        dispatchStatus(AdStatus.LOAD_END)

        // Called after LOAD_END has been handled, or only queued when this runs off the main
        // thread.
        onFinished()
    }

    /**
     * Only logs the event as JSON; subclasses may override it to react.
     */
    open fun onError(info: AdEventInfo) {
        DefaultPlacement.log(
            LOG_TAG,
            ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 255) + info.toJson()
        )
    }

}
