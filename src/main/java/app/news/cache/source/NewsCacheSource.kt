package app.news.cache.source

import app.event.bridge.MediaItem2
import app.event.bridge.NameValuePair
import app.model.Result2

/**
 * 新闻数据源接口
 */
interface NewsCacheSource {
    
    /**
     * 从缓存读取新闻数据
     * @param cacheKey 缓存键
     * @return 缓存的新闻列表，null表示无缓存
     */
    suspend fun loadCachedNews(cacheKey: String): List<MediaItem2>?
    
    /**
     * 加载新闻列表
     */
    suspend fun fetchNewsList(page: Int): Result2<List<NameValuePair>>
    
    /**
     * 加载新闻页的媒体项列表
     */
    suspend fun fetchNewsPage(page: Int): Result2<List<MediaItem2>>
    
    /**
     * 保存数据到缓存
     * @param cacheKey 缓存键
     * @param items 媒体项列表
     * @return 保存是否成功
     */
    suspend fun saveToCache(cacheKey: String, items: List<MediaItem2>?): Boolean
    
    /**
     * 加载新闻页面
     */
    suspend fun loadNewsPage(category: String, page: Int): Result2<List<MediaItem2>>
}
