package app.ads.loader2

import android.os.Handler
import android.os.Looper
import app.ad.slot.cache.AdRequester
import app.ad.slot.cache.AdSlotRegistry
import app.ads.present.RateLimiter
import app.cache.dao.KvSpStore
import app.config.online.SessionManager
import app.lockscreen.ui.SessionFactory

/**
 * The ad cache's timed check: every cache time-out ([ClearCacheCallback]) it loads again the ads of the current
 * slot list whose last close lies a time-out back, within the play limits ([AdPlayHelper], [StringConfig]).
 */
object AdLoader {
    // The keys it keeps its state under.
    const val loadTag = "ad_cache_last_close"
    const val userTag = "ad_cache_show_time"
    const val fetchKey = "ad_cache_cycle"
    const val adTag = "ad_cache_quota"
    const val prefsKey = "ad_cache_count"

    private const val CHECK = 1

    private val handler by lazy { Handler(Looper.getMainLooper(), ClearCacheCallback) }

    val limiter: RateLimiter by lazy { RateLimiter(AdPlayHelper(), StringConfig(), SessionFactory.createFallbackSession()) }

    /** The cache time-out: the config's ttl (s), else 30 minutes. */
    @JvmStatic
    fun getCacheTimeoutMillis(): Long {
        val ttl = SessionManager.getSession().bConfig?.ttl ?: 0L
        return if (ttl > 0L) ttl * 1000L else 30 * 60 * 1000L
    }

    @JvmStatic
    fun scheduleNextCheck(delayMillis: Long) {
        handler.removeMessages(CHECK)
        handler.sendEmptyMessageDelayed(CHECK, delayMillis)
    }

    /** Loads the current slots' ads again when the last close is a time-out old and the limits let it. */
    suspend fun loadAndShow() {
        val lastClose = KvSpStore.getLong(loadTag, 0L)
        if (System.currentTimeMillis() - lastClose < getCacheTimeoutMillis()) return
        if (!limiter.checkQuotaPermission() || !limiter.acquire(false)) return
        val slots = AdSlotRegistry.getInstance().currentEntry()?.list.orEmpty()
        for (slot in slots) {
            AdRequester.getInstance().loadCachedAd(slot.name)
        }
    }
}
