package app.chat.history

import app.chat.config.AppSettings
import app.debug.cache.AppProxy
import io.reactivex.rxjava3.core.Observable

/**
 * The news feed's source: the news feed server's client (NetworkModule's FeedClient), the page size, and the items fetched ahead of the page.
 */
object NewsLoader {

    val cache: MutableList<NewsItem> = ArrayList()

    fun api(): FeedClient.ApiService = NetworkModule.instance.apiService

    fun pageSize(): Int = 10

    /** The page after the cached items. */
    fun pageIndex(): Int = synchronized(cache) { cache.size / pageSize() }

    /** Pages of feed items: a page of the server's items, each as a feed item. */
    class Repository(private val api: FeedClient.ApiService) {
        fun load(page: Int): Observable<List<NewsItem>> =
            api.fetchNews(AppSettings.channel(), AppSettings.userId(), page, pageSize(), AppSettings.locale())
                .map { items -> items.map { ItemViewModel(it.title, it) } }
    }
}

/** The feed's next items for this user and channel; the server hands out the items that follow those already served, so the page, size and locale are not sent. */
fun FeedClient.ApiService.fetchNews(channel: String, userId: String, page: Int, size: Int, locale: String): Observable<List<CommentItem>> =
    request(userId, AppProxy.featureGate.appVersion(), "", NetworkModule.instance.fetchAll(), NetworkModule.instance.getSessionToken(), channel)
        .map { it ?: emptyList() }
