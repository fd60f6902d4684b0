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

    /** The news server as a feed source: a page of its items for the app's channel; the channels stored in the app's files. */
    class Repository(private val api: FeedClient.ApiService) : NetworkModule.ItemApi {
        override fun fetchItems(page: Int, pageSize: Int): Observable<List<CommentItem>> =
            api.fetchNews(AppSettings.channel(), AppSettings.userId(), page, pageSize, AppSettings.locale())

        override fun fetchAll(): Observable<List<Article>> =
            Observable.fromCallable { NetworkModule.cache.cachedList().orEmpty() }
    }
}

/** The feed's next items for this user and channel; the server hands out the items that follow those already served, so the page, size and locale are not sent. */
fun FeedClient.ApiService.fetchNews(channel: String, userId: String, page: Int, size: Int, locale: String): Observable<List<CommentItem>> =
    request(userId, AppProxy.featureGate.appVersion(), "", NetworkModule.instance.fetchAll(), NetworkModule.instance.getSessionToken(), channel)
        .map { it ?: emptyList() }
