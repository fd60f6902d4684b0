/*
 * Keeps a shared cache of the tab list and the first tab's news items for the current data source,
 * refreshed on a background IO coroutine. load starts refreshTabs, which skips work while the
 * source is unchanged and the elapsed time since the stored load time is under the configured
 * interval. Otherwise it gets tabs through cacheTab, then news for the first tab's value through
 * cache, and reports through the callback whether items were obtained. The cached fields are
 * shared state written from IO threads, and currentTabId changes only after a non-empty news list
 * arrives.
 */
package app.news.manager

import app.log.fragment.LogConfig
import app.log.fragment.LogTag
import app.event.bridge.MediaItem2
import app.event.bridge.NameValuePair
import app.model.ValueConsumer
import app.file.storage.PrefsStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean

class NewsCacheManager {
    
    /**
     * Changed only after a successful news load; until then cacheTab and cache compare the source
     * type against -1.
     */
    var currentTabId = -1
    var cachedTabs: List<NameValuePair>? = null
    var cachedKey: String? = null
    var cachedNews: List<MediaItem2>? = null
    
    /**
     * Checked by load but set and cleared inside refreshTabs, on the IO coroutine.
     */
    private val loading = AtomicBoolean(false)
    
    fun load(callback: ValueConsumer<Boolean>?) {
        if (loading.get()) {
            LogTag.info(ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 180), o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 174))
            return
        }
        
        GlobalScope.launch(Dispatchers.IO) {
            val result = refreshTabs()
            // The callback runs on the IO dispatcher thread, not the caller's thread.
            callback?.accept(result)
        }
    }
    
    private suspend fun refreshTabs(): Boolean {
        LogTag.info(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 46), ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 47))
        
        loading.set(true)
        
        var available = false
        
        val tabId = NewsLoadManager.getInstance().getDataSourceType()
        
        val now = Date().time
        // Elapsed milliseconds since the stored time; a missing key reads as 0, so elapsed equals
        // the whole current epoch time. Example: stored 1000, now 61000, elapsed 60000; with an
        // interval of 300000 the skip branch runs if the source is unchanged.
        val last = now - PrefsStore.prefs.getLong(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 184), 0)
        val interval = LogConfig.current().timeoutMillis
        
        if (tabId == currentTabId && last < interval) {
            // Same source and still within the refresh interval: nothing is reloaded and false is reported.
            LogTag.debug(
                o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 5),
                ooOoo.OOO0.oO00ooO0.o0Ooo00.o0Ooo00.o0OOooOO(
                    byteArrayOf(), 163,
                    StringBuilder()
                        .append(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 156)).append(last)
                        .append(ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 233)).append(interval)
                )
            )
        } else {
            val tabs = cacheTab(tabId)
            
            if (tabs.isNullOrEmpty()) {
                LogTag.debug(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 79), ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 221))
            } else {
                // Only the first tab's value is used as the news key.
                val key = tabs[0].value
                
                val list = cache(tabId, key)
                if (!list.isNullOrEmpty()) {
                    // Recording the source here makes later calls for the same source return the
                    // cached tabs and news without fetching.
                    currentTabId = tabId
                    available = true
                    val loadedAt = Date().time
                    PrefsStore.put(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 5), loadedAt)
                }
            }
        }
        
        loading.set(false)
        
        LogTag.info(ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 220), ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 107) + available)
        
        return available
    }
    
    /**
     * Returns cachedTabs when the source matches and a list is cached; otherwise fetches page 0. A
     * null or empty result is returned but leaves the previous cache in place.
     */
    private suspend fun cacheTab(tabId: Int): List<NameValuePair>? {
        if (tabId == currentTabId) {
            val cached = cachedTabs
            if (cached != null) {
                return cached
            }
        }
        
        val result = NewsLoadManager.getInstance().getDataSource().fetchNewsList(0)
        val loaded = result.value
        if (loaded != null && loaded.isNotEmpty()) {
            cachedTabs = loaded
        }
        return loaded
    }
    
    /**
     * The cached list is returned for a matching source whatever key is passed; cachedKey and
     * cachedNews are replaced only by a non-empty result from loadNews with page 1.
     */
    private suspend fun cache(tabId: Int, key: String?): List<MediaItem2>? {
        if (tabId == currentTabId) {
            val cached = cachedNews
            if (cached != null) {
                return cached
            }
        }
        
        val result = NewsLoadManager.getInstance().loadNews(key, 1)
        val loaded = result.value
        if (loaded != null && loaded.isNotEmpty()) {
            cachedKey = key
            cachedNews = loaded
        }
        return loaded
    }
    
    companion object {
        /**
         * Kotlin's default lazy is synchronized, so one instance is created across threads.
         */
        private val instance = lazy { NewsCacheManager() }
        
        init {
            o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 234)
            ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 153)
        }
        
        fun getInstance(): NewsCacheManager {
            return instance.value
        }

        fun get(): NewsCacheManager = instance.value
    }
}
