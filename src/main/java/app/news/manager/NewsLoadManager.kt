/*
 * Loads a page of news items through one shared instance, choosing the data source on every call
 * from the status of LogConfig's listener. loadNews calls getDataSource up to twice, once to load
 * and once to save. The status is therefore read again before saving, and if it changes in
 * between, loading and saving use different sources.
 */
package app.news.manager

import codec.text.TextDecoder
import app.news.cache.source.NewsCacheSource
import ads.cpu.feed.CpuAdRepository
import app.module.news.data.ads.cpu.feed.DismissClickListener
import app.log.fragment.LogTag
import app.event.bridge.MediaItem2
import app.log.fragment.LogConfig
import com.app.common.base.log.Log2
import app.model.Result2
import com.embed.codec.string.util.StringDecoder

/**
 * 新闻列表数据加载管理器
 * 按配置选择数据源加载新闻，并可写入缓存
 */
class NewsLoadManager private constructor() {

    companion object {
        /**
         * Kotlin's lazy is synchronized by default, so concurrent first calls to getInstance build
         * only one instance.
         */
        private val instanceLazy = lazy { NewsLoadManager() }
        fun getInstance(): NewsLoadManager = instanceLazy.value

        init {
            TextDecoder.decode(byteArrayOf(), 185)
            TextDecoder.decode(byteArrayOf(), 224)
        }
    }

    /**
     * 获取当前数据源类型
     * @return 配置中的状态值，未配置时为 0
     */
    fun getDataSourceType(): Int {
        // A missing listener gives 0, which getDataSource handles like any value other than 1.
        return LogConfig.instance.listener?.status ?: 0
    }

    /**
     * 根据 getDataSourceType() 选择数据源：1 时使用 CpuAdRepository，否则使用 NewsCacheRepository
     */
    fun getDataSource(): NewsCacheSource {
        // For example, status 1 picks CpuAdRepository, while 0, 2 or a missing listener all pick
        // DismissClickListener.instance.
        return if (getDataSourceType() == 1) {
            CpuAdRepository.getInstance()
        } else {
            DismissClickListener.instance
        }
    }

    /**
     * 加载新闻列表
     * newsKey 非空时按 newsKey 加载，否则加载默认列表；
     * writeCache 为 1 时将结果写入缓存并记录日志
     *
     * @param newsKey 新闻 key，可为空
     * @param writeCache 为 1 时写入缓存
     */
    suspend fun loadNews(
        newsKey: String?,
        writeCache: Int
    ): Result2<List<MediaItem2>> {
        // 根据 newsKey 是否为空决定加载方式
        val result = if (newsKey != null) {
            // newsKey 非空：按 newsKey 加载
            getDataSource().loadNewsPage(newsKey, writeCache)
        } else {
            // newsKey 为空：加载默认列表
            getDataSource().fetchNewsPage(writeCache)
        }

        // With a null newsKey, every default-list save uses this one fixed key.
        val cacheKey = newsKey ?: TextDecoder.decode(byteArrayOf(), 208)
        if (writeCache == 1) {
            // Saves result.value, not the Result2 wrapper. The save outcome is only logged and
            // never changes the returned result.
            val success = getDataSource().saveToCache(cacheKey, result.value)
            Log2.i(
                LogTag.tag,
                StringDecoder.decode(byteArrayOf(), 245),
                StringDecoder.decode(byteArrayOf(), 6) + success
            )
        }

        return result
    }
}
