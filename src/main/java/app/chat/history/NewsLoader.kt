package app.chat.history

import app.chat.config.AppSettings
import io.reactivex.rxjava3.core.Observable
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The news feed's source: the news server's page API (at the news server, property news.api.base), the page size, and the items fetched ahead of the page.
 */
object NewsLoader {

    val cache: MutableList<NewsItem> = ArrayList()

    private val newsApi: NewsApi by lazy {
        Retrofit.Builder()
            .baseUrl(System.getProperty(app.module.news.data.ads.cpu.feed.DismissClickListener.BASE_URL_PROPERTY) ?: "http://localhost/")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
            .create(NewsApi::class.java)
    }

    fun api(): NewsApi = newsApi

    fun pageSize(): Int = 10

    /** The page after the cached items. */
    fun pageIndex(): Int = synchronized(cache) { cache.size / pageSize() }

    interface NewsApi {
        @GET("news")
        fun fetchNews(
            @Query("channel") channel: String,
            @Query("user") userId: String,
            @Query("page") page: Int,
            @Query("size") size: Int,
            @Query("locale") locale: String
        ): Observable<List<CommentItem>>
    }

    /** The news server as a feed source: a page of its items for the app's channel; the channels stored in the app's files. */
    class Repository(private val api: NewsApi) : NetworkModule.ItemApi {
        override fun fetchItems(page: Int, pageSize: Int): Observable<List<CommentItem>> =
            api.fetchNews(AppSettings.channel(), AppSettings.userId(), page, pageSize, AppSettings.locale())

        override fun fetchAll(): Observable<List<Article>> =
            Observable.fromCallable { NetworkModule.cache.cachedList().orEmpty() }
    }
}
