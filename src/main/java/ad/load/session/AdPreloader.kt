package ad.load.session

import app.ad.slot.cache.DefaultPlacement
import app.ad.slot.cache.AdSlotRegistry
import app.ad.impl.core.load.request.AdRequest
import app.queue.ConcurrentQueueHolder
import com.vellafen.apiimpl.ad.entity.AdStatus
import common.core.util.lazy.lazyInstance
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 预加载管理类
 */
class AdPreloader private constructor() {

    val cache = ConcurrentHashMap<String, AdLoader>()
    val notLoaded = ConcurrentQueueHolder<AdRequest>()
    var isProcessing = AtomicBoolean(false)

    companion object {
        private val instance: Lazy<AdPreloader> = lazyInstance { AdPreloader() }

        init {
            ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 245)
        }

        fun getInstance(): AdPreloader {
            return instance.value
        }
    }

    fun request(request: AdRequest) {
        request.updateStatus(AdStatus.LOAD_START)
        notLoaded.queue.add(request)
        notifyToReady()
    }

    // 任一过滤器命中时返回 false
    fun containsFilter(request: AdRequest): Boolean {
        for (filter in AdSlotRegistry.getInstance().filters) {
            val matched = filter.apply(request.slotKey)
            if (matched) {
                DefaultPlacement.log(
                    ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 71),
                    o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 13) + request.slotKey
                )
                return false
            }
        }
        return true
    }

    @Synchronized
    fun notifyToReady() {
        if (isProcessing.get()) {
            return
        }
        isProcessing.set(true)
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
                    request.updateStatus(AdStatus.LOAD_FAILED)
                }
            } ?: break
        }
        isProcessing.set(false)
    }


    fun AdRequest.findLoader(): AdLoader? {
        val tag = slotKey.game_id
        if (tag.isEmpty()) return null
        synchronized(this@AdPreloader) {
            return cache[tag] ?: run {
                val loader = AdLoader(tag)
                cache[tag] = loader
                loader
            }
        }
    }

}
