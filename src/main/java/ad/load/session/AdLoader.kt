/*
 * Loads ads for one placement id. requestLoad funnels into tryLoad, which takes a waiting callback
 * from adCache or, when forced, builds a new AdLoadTask from the current registry entry. A task is
 * served from AdCacheManager when a cached record exists. Otherwise a live load is started through
 * ADManager.loadAD, gated by the shared loading flag. While that flag is set, tasks wait in
 * adCache and other callbacks get an error. AdListenerWrapper relays status changes to the waiting
 * callback, and on ordinal 4 it clears the flag and calls requestLoad again so the queue keeps
 * draining.
 */
package ad.load.session

import android.text.TextUtils
import android.util.Log
import app.io.filter.Logger2 as AdLog
import app.ad.slot.cache.AdSlotRegistry
import app.ad.slot.cache.DefaultPlacement
import app.log.core.log
import app.ad.loader.AdCacheManager
import app.ad.loader.AdLoadTask
import ad.source.config.AdEntry
import ad.loader.callback.AdLoadCallback
import app.ad.loader.AdLoadTask as QueuedAdTask
import ad.status.dispatch.AdLoadTask as AdLoadListener
import app.queue.ConcurrentQueueHolder
import ad.manager.AdRecord as AdLoadError
import ad.manager.AdStrategyManager
import app.util.codec.string.cipher.StringCipher
import app.util.text.build.StringConcat
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADManager
import com.vimedia.core.kinetic.jni.ADNative
import secure.text.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean

class AdLoader(val placementId: String) {
    val logTag = StringDecoder.decode(byteArrayOf(), 135) + placementId + "]"

    /**
     * Holds callbacks waiting for a load. tryLoad polls the head first, and a task that arrives
     * while loading is true is added back here.
     */
    val adCache = ConcurrentQueueHolder<AdLoadCallback>()
    /**
     * Set just before a live load is started and cleared by the wrapper on ordinal 4. It is the
     * gate that sends later tasks into the queue.
     */
    var loading = AtomicBoolean(false)

    /**
     * This only logs and then delegates. It is also the re-entry point for refill calls from
     * tryLoad and from the wrapper.
     */
    fun requestLoad(forceRequest: Boolean) {
        AdLog.log(
            logTag,
            StringConcat.finish(
                StringBuilder()
                    .append(StringCipher.decode(byteArrayOf(), 51)).append(forceRequest).append('['),
                placementId, ']'
            )
        )
        tryLoad(forceRequest)
    }

    fun tryLoad(forceRequest: Boolean) {
        AdLog.log(
            logTag,
            StringConcat.finish(
                StringBuilder()
                    .append(StringDecoder.decode(byteArrayOf(), 30)).append(forceRequest)
                    .append(StringCipher.decode(byteArrayOf(), 108)).append(adCache.queue.size)
                    .append(StringCipher.decode(byteArrayOf(), 81)),
                placementId, ']'
            )
        )
        // Queued callbacks take precedence: a new task is built only when the queue is empty.
        var adcall: AdLoadCallback? = adCache.queue.poll()
        // 没有缓存，尝试创建新请求
        if (adcall == null) {
            // Without forceRequest and with an empty queue, adcall stays null and the method
            // returns at the null check below.
            if (forceRequest) {
                val cacheManager = AdCacheManager.getInstance()
                val entry = AdSlotRegistry.getInstance().currentEntry()
                if (entry == null) {
                    AdLog.log(StringDecoder.decode(byteArrayOf(), 230), StringDecoder.decode(byteArrayOf(), 169))
                } else {
                    val slot = entry.findItem(placementId, 2)
                    if (slot == null) {
                        AdLog.log(
                            StringCipher.decode(byteArrayOf(), 103),
                            StringDecoder.decode(byteArrayOf(), 208) + placementId
                        )
                    } else {
                        // The slot is preloaded only when preloading is enabled and the cache
                        // cannot already serve the slot. It must also match one of the three
                        // registry lists: by name in keywords, by type in excludedKeywords, or by
                        // tag in blockedKeywords.
                        val canPreload = if (!AdSlotRegistry.getInstance().preloadEnabled) {
                            AdLog.log(
                                StringDecoder.decode(byteArrayOf(), 114),
                                StringCipher.decode(byteArrayOf(), 230) + slot.tag
                            )
                            false
                        } else if (cacheManager.canUse(slot)) {
                            AdLog.log(
                                StringDecoder.decode(byteArrayOf(), 4),
                                StringCipher.decode(byteArrayOf(), 241) + slot.tag
                            )
                            false
                        } else {
                            AdSlotRegistry.getInstance().keywords.contains(slot.name)
                                    || AdSlotRegistry.getInstance().excludedKeywords.contains(slot.type)
                                    || AdSlotRegistry.getInstance().blockedKeywords.contains(slot.tag)
                        }
                        if (canPreload) {
                            adcall = AdLoadTask(AdEntry(slot.name), slot, null)
                        } else {
                            AdLog.log(
                                StringCipher.decode(byteArrayOf(), 67),
                                StringDecoder.decode(byteArrayOf(), 7) + placementId
                            )
                        }
                    }
                }
            }
        }
        if (adcall == null) {
            AdLog.log(logTag, StringCipher.decode(byteArrayOf(), 97))
            return
        }
        // QueuedAdTask and AdLoadTask alias the same imported class. So isNewAd is true for every
        // task, whether queued or just built. Any other AdLoadCallback skips the cache lookup and
        // goes straight to the live-load path.
        val isNewAd = adcall is QueuedAdTask
        val isShow: Boolean
        if (!isNewAd) {
            AdLog.log(logTag, StringCipher.decode(byteArrayOf(), 6))
            isShow = true
        } else {
            // On a cache hit the task is completed at once: data bound, LOAD_SUCCESS then
            // LOAD_END, with no live load.
            val adRecord = AdCacheManager.getInstance().pickBest((adcall as QueuedAdTask).slot)
            if (adRecord != null) {
                AdLog.log(logTag, StringCipher.decode(byteArrayOf(), 195) + adRecord.type)
                adcall.bindAdData(adRecord)
                adcall.notifyStatus(AdStatus.LOAD_SUCCESS)
                adcall.notifyStatus(AdStatus.LOAD_END)
                // isNewAd is always true here, so the refill is forced. The recursion repeats as
                // long as pickBest keeps returning records for newly built tasks.
                requestLoad(isNewAd) // 再触发一次补充
                isShow = false
            } else {
                AdLog.log(logTag, StringCipher.decode(byteArrayOf(), 75))
                isShow = true
            }
        }

        AdLog.log(
            logTag,
            StringDecoder.decode(byteArrayOf(), 36) + isShow + StringCipher.decode(byteArrayOf(), 178) + loading.get()
        )
        if (isShow) {
            // Only one live load runs at a time. A busy task is queued for the ordinal 4 refill,
            // while a non-task callback is failed immediately instead.
            if (loading.get()) {
                AdLog.log(logTag, StringCipher.decode(byteArrayOf(), 63))
                if (isNewAd) {
                    adCache.queue.add(adcall)
                } else {
                    adcall.notifyStatus(AdStatus.ERROR, StringCipher.decode(byteArrayOf(), 39))
                }
                return
            }
            val adGroup = adcall.getSlotGroup()
            AdLog.log(logTag, StringDecoder.decode(byteArrayOf(), 255) + adGroup)
            // This is the same type test as isNewAd. It fails the task without loading when its
            // group matches the current entry and the cache can already serve that group, then
            // tries the next request unforced.
            if (adcall is AdLoadTask) {
                val isMyAdItem = AdSlotRegistry.getInstance().currentEntry()?.matchesType(adGroup) == true
                if (isMyAdItem && AdCacheManager.getInstance().canUse(adGroup)) {
                    AdLog.log(logTag, StringCipher.decode(byteArrayOf(), 185))
                    adcall.notifyStatus(AdStatus.LOAD_FAILED, StringDecoder.decode(byteArrayOf(), 123))
                    adcall.notifyStatus(AdStatus.LOAD_END)
                    requestLoad(false)
                    return
                }
            }
            // Set before calling ADManager, so any tryLoad reached while this load is pending
            // queues its task instead of starting a second load.
            loading.set(true)

            val height = adcall.getHeight()
            val width = adcall.getWidth()
            val builder = StringBuilder()
            StringConcat.appendDecoded(byteArrayOf(), 46, builder, height)
            AdLog.log(logTag, builder.append(StringDecoder.decode(byteArrayOf(), 88)).append(width).toString())
            // A sized load is used when either dimension is positive. For example, height 0 and
            // width 320 takes this branch, while 0 and 0 uses the position-only overload below.
            if (height > 0 || width > 0) {
                val strategyManager = AdStrategyManager.shared()
                val position = adGroup.name
                val listener = AdListenerWrapper(adcall)
                val strategyName = ADNative.getStrategyName(position)
                Log.i("ad-manager", " loadAD -- " + strategyName)
                val error: AdLoadError
                if (!TextUtils.isEmpty(strategyName)) {
                    // The wrapper is registered under the strategy name before loadAD, so results
                    // for that strategy reach it. The wrapper replaces the entry with null on
                    // ordinal 4.
                    strategyManager.dataListeners.put(strategyName, listener)
                    val loadAD = ADManager.getInstance().loadAD(position, height, width)
                    Log.i("ad-manager", " loadAD --   sessionId = " + loadAD)
                    // A non-negative return is a session id. The wrapper then waits for status
                    // callbacks, and loading stays set until ordinal 4.
                    if (loadAD >= 0) {
                        listener.startLoading()
                        return
                    }
                    // Known negative codes map to fixed messages; for example, -3 becomes code
                    // "-3" with "max limit". Any other negative value becomes a code built from
                    // the number with empty text.
                    error = when (loadAD) {
                        -1 -> AdLoadError("-1", "no this position", "", "")
                        -2 -> AdLoadError("-2", "ad is loading", "", "")
                        -3 -> AdLoadError("-3", "max limit", "", "")
                        -4 -> AdLoadError("-4", "can load sid is null", "", "")
                        -5 -> AdLoadError("-5", "load placement is error", "", "")
                        else -> AdLoadError(StringConcat.join(loadAD, ""), "", "", "")
                    }
                    Log.i(
                        "ad-manager",
                        StringConcat.builder(" loadAD --   error \uff1a ").append(error.toJson()).toString()
                    )
                } else {
                    // An empty strategy name is reported as -1 without calling ADManager at all.
                    error = AdLoadError("-1", "no this position", "", "")
                }
                // The failure goes through the wrapper's onError and onDataReady rather than
                // straight to adcall.
                listener.onError(error)
                listener.onDataReady()
            } else {
                val strategyManager = AdStrategyManager.shared()
                val position = adGroup.name
                val listener = AdListenerWrapper(adcall)
                val strategyName = ADNative.getStrategyName(position)
                Log.i("ad-manager", " loadAD -- " + strategyName)
                val error: AdLoadError
                if (!TextUtils.isEmpty(strategyName)) {
                    strategyManager.dataListeners.put(strategyName, listener)
                    val loadAD = ADManager.getInstance().loadAD(position)
                    Log.i("ad-manager", " loadAD --   sessionId = " + loadAD)
                    if (loadAD >= 0) {
                        listener.startLoading()
                        return
                    }
                    error = when (loadAD) {
                        -1 -> AdLoadError("-1", "no this position", "", "")
                        -2 -> AdLoadError("-2", "ad is loading", "", "")
                        -3 -> AdLoadError("-3", "max limit", "", "")
                        -4 -> AdLoadError("-4", "can load sid is null", "", "")
                        -5 -> AdLoadError("-5", "load placement is error", "", "")
                        else -> AdLoadError(StringConcat.join(loadAD, ""), "", "", "")
                    }
                    Log.i(
                        "ad-manager",
                        StringConcat.builder(" loadAD --   error \uff1a ").append(error.toJson()).toString()
                    )
                } else {
                    error = AdLoadError("-1", "no this position", "", "")
                }
                listener.onError(error)
                listener.onDataReady()
            }
        }

    }


    /**
     * Bridges status events for one slot group back to the callback that started the load, and
     * frees the loader for the next request.
     */
    inner class AdListenerWrapper(val ad: AdLoadCallback) :
        AdLoadListener(ad.getSlotGroup()) {


        override fun onStatusChanged(status: AdStatus, msg: String) {
            super.onStatusChanged(status, msg)
            // Every status is forwarded to the wrapped callback, including ones the when below
            // ignores.
            ad.notifyStatus(status, msg)
            when (status.ordinal) {
                // Clears the gate and the strategy listener entry before calling requestLoad. This
                // lets the refill start a new live load instead of re-queuing.
                4 -> {
                    // 广告数据加载完成，可以开始加载下一个广告
                    loading.set(false)
                    val strategyManager = AdStrategyManager.shared()
                    val position = ad.getSlotGroup().name
                    val strategyName = ADNative.getStrategyName(position)
                    if (!TextUtils.isEmpty(strategyName)) {
                        strategyManager.dataListeners.put(strategyName, null)
                    }
                    // loaded comes from the AdLoadListener base class. The refill is forced only
                    // when it is set and the wrapped callback is a task; otherwise only
                    // already-queued callbacks are served.
                    requestLoad(loaded.get() && ad is QueuedAdTask)
                }

                // For tasks, ordinal 3 triggers an unforced refill, so waiting queued callbacks
                // get their turn without building a new task.
                3 -> {
                    if (ad is AdLoadTask) {
                        requestLoad(false)
                    }
                }
            }
        }

    }

}
