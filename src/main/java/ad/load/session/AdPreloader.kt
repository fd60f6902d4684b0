/*
 * Routes ad load requests to one loader per slot-group tag. enqueue marks a request as started,
 * queues it and drains the queue through notifyToReady. Each polled request is checked against the
 * registry's filters. A request that passes goes to the loader for its tag, which is created on
 * first use and kept in cache, and that loader's tryLoad(false) is called. A filtered request is
 * reported as LOAD_FAILED. A request whose tag is empty gets no loader and is not passed on.
 */
package ad.load.session

import app.ad.slot.cache.DefaultPlacement
import app.ad.slot.cache.AdSlotRegistry
import ad.loader.callback.AdLoaderBase as AdRequest
import app.log.core.log
import app.queue.ConcurrentQueueHolder
import com.vellafen.apiimpl.ad.entity.AdStatus
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 预加载管理类
 */
class AdPreloader private constructor() {

    /**
     * One AdLoader per slot-group tag, created lazily by findLoader and reused for every later
     * request with the same tag.
     */
    val cache = ConcurrentHashMap<String, AdLoader>()
    /**
     * Requests accepted by enqueue that notifyToReady has not yet polled.
     */
    val notLoaded = ConcurrentQueueHolder<AdRequest>()
    /**
     * Set while notifyToReady drains the queue, so a nested call on the same thread returns at
     * once and the outer loop picks up what it added.
     */
    var isProcessing = AtomicBoolean(false)

    companion object {
        // The constructor is private, so getInstance is the only way in and the instance is
        // created once, on first call.
        private val instance: Lazy<AdPreloader> = lazy { AdPreloader() }

        init {
            ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 245)
        }

        fun getInstance(): AdPreloader {
            return instance.value
        }
    }

    fun enqueue(request: AdRequest) {
        request.notifyStatus(AdStatus.LOAD_START)
        notLoaded.queue.add(request)
        notifyToReady()
    }

    // 任一过滤器命中时返回 false
    fun containsFilter(request: AdRequest): Boolean {
        // Stops at the first matching filter after logging the slot group; with no filters
        // registered every request passes.
        for (filter in AdSlotRegistry.getInstance().filters) {
            val matched = filter.apply(request.adSlotGroup)
            if (matched) {
                DefaultPlacement.log(
                    ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 71),
                    o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 13) + request.adSlotGroup
                )
                return false
            }
        }
        return true
    }

    @Synchronized
    fun notifyToReady() {
        // The monitor is reentrant, so a nested call from tryLoad or notifyStatus on this thread
        // reaches this check instead of blocking.
        if (isProcessing.get()) {
            return
        }
        isProcessing.set(true)
        // Polls until the queue is empty; the elvis break on a null poll is the only exit.
        while (true) {
            val request = notLoaded.queue.poll()
            request?.also {
                if (containsFilter(it)) {
                    it.findLoader()?.also {
                        // 将请求添加到对应 Loader 中
                        it.adCache.queue.add(request)
                        it.tryLoad(false)
                    }
                } else {
                    request.notifyStatus(AdStatus.LOAD_FAILED)
                }
            } ?: break
        }
        isProcessing.set(false)
    }


    fun AdRequest.findLoader(): AdLoader? {
        val tag = adSlotGroup.tag
        if (tag.isEmpty()) return null
        // The check and the insert into cache happen under the preloader's monitor, so two threads
        // cannot create two loaders for one tag.
        synchronized(this@AdPreloader) {
            return cache[tag] ?: run {
                val loader = AdLoader(tag)
                cache[tag] = loader
                loader
            }
        }
    }

}
