/*
 * Loads paged news lists and publishes them through two observables, one for refresh and one for
 * load-more. loadNews first uses a one-shot cache held by NewsCacheManager, otherwise it asks
 * NewsLoadManager. When a refresh fails, fetchNews may replace the published failure with locally
 * cached items. insertPlaceholders works separately: it splices random holder entries into a copy
 * of a list, and uses firstPage and cursor to keep the spacing across successive pages, so a new
 * first page needs reset=true.
 */
package app.news.list.ui

import app.ad.view.MediaVideoAdHolder
import app.ad.view.NewsAdMediaPicHolder
import app.ad.view.TextImageAdHolder
import ooOoo.oooOo000.ooOo0oOO.base.ApiViewModel
import app.log.fragment.LogTag
import app.event.bridge.MediaItem2
import app.log.core.Log2.LogFacade
import app.log.fragment.LogConfig
import app.model.Result2
import app.news.cache.CacheKey
import app.news.cache2.NewsCacheBootstrap
import app.news.manager.NewsCacheManager
import app.news.manager.NewsLoadManager
import shared.crypto.StringCipher
import TextUtil.observable.ObservableValue
import support.text.TextUtil
import java.util.concurrent.atomic.AtomicInteger
import kotlin.random.Random

class NewsSingleViewModel(
    private val repository: NewsCacheBootstrap
) : ApiViewModel() {

    val refreshResult = ObservableValue<Result2<List<MediaItem2>>>()
    val loadMoreResult = ObservableValue<Result2<List<MediaItem2>>>()
    /**
     * Holds the last page that loaded successfully; load-more requests the page after it.
     */
    private var pageCounter = AtomicInteger(0)


    private var firstPage = true
    private var cursor = 0
    /**
     * The spacing for the first placement and for later ones both come from LogConfig.
     */
    fun getOffset(): Int {
        return if (firstPage) LogConfig.current().maxRetries else LogConfig.current().level
    }

    // 按间隔向列表副本插入占位项
    fun insertPlaceholders(reset: Boolean, datas: List<Any>): List<Any> {
        if (LogConfig.current().enabled) {
            return datas
        }

        val items = datas.toMutableList()
        if (reset) {
            firstPage = true
            cursor = 0
        }

        // Index of the next insertion, shortened by the items left after the previous page's last
        // placeholder. For example, with offset 3 and cursor 1 the first insert goes at index 2.
        var tempCursor = getOffset() - cursor
        if (tempCursor < 0) {
            tempCursor = 0
        }

        while (tempCursor < items.size) {
            val placeholder = CacheKey(
                TextUtil.decode(byteArrayOf(), 248),
                when ((0..2).random(Random)) {
                    1 -> NewsAdMediaPicHolder()
                    2 -> MediaVideoAdHolder()
                    else -> TextImageAdHolder()
                }
            )
            items.add(tempCursor, placeholder)
            firstPage = false
            // Stepping by offset+1 counts the inserted item, so offset real items sit between
            // placeholders.
            tempCursor += getOffset() + 1
        }

        // Gives the number of items after the last placeholder. For example, with 5 items, the
        // last insert at index 2 and offset 2, tempCursor is 5 and cursor is 2.
        cursor = items.size - (tempCursor - getOffset())
        return items
    }


    fun loadNews(reset: Boolean, cacheKey: String?) {
        launch {
            val page = if (reset) 1 else pageCounter.get() + 1

            val currentTabId = NewsCacheManager.getInstance().currentTabId
            val dataSourceType = NewsLoadManager.getInstance().getDataSourceType()
            val cachedNews = NewsCacheManager.getInstance().cachedNews
            val cachedKey = NewsCacheManager.getInstance().cachedKey
            // The cache is used only when the tab matches the source type, the keys match and the
            // list is non-empty.
            val result = if (currentTabId == dataSourceType &&
                cacheKey == cachedKey &&
                !cachedNews.isNullOrEmpty()
            ) {

                LogFacade.log(LogTag.instance, StringCipher.decode(byteArrayOf(), 95),
                    TextUtil.decode(byteArrayOf(), 111))
                // Clearing both fields means the cache is consumed once.
                NewsCacheManager.getInstance().cachedKey=null
                NewsCacheManager.getInstance().cachedNews=null
                Result2(0, TextUtil.decode(byteArrayOf(), 16), cachedNews)
            } else {
                // 无可用缓存 → 调用接口
                NewsLoadManager.getInstance().loadNews(cacheKey, page)
            }

            // The counter does not move on failure, so the next load-more retries the same page.
            if (result.isSuccess()) {
                pageCounter.set(page)
            }

            if (reset) {
                refreshResult.setValue(result)
                if (!result.isSuccess()) {
                    fetchNews(cacheKey)
                }
            } else {
                loadMoreResult.setValue(result)
            }
        }
    }

    private suspend fun fetchNews(cacheKey: String?) {
        // A null key falls back to a fixed default source.
        val source = cacheKey ?: TextUtil.decode(byteArrayOf(), 243)
        NewsLoadManager.getInstance().getDataSource().loadCachedNews(source)
            .takeIf { !it.isNullOrEmpty() }
            ?.let {
                refreshResult.setValue(Result2(0, TextUtil.decode(byteArrayOf(), 16), it))
            }
    }
}
