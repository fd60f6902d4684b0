package app.chat.history

import app.module.news.data.ads.cpu.feed.DismissClickListener
import app.session.TokenManager
import io.reactivex.rxjava3.core.Observable
import app.network.retrofit.RetrofitFactory
import retrofit2.http.GET
import retrofit2.http.Query

/** The news feed server's client (at the news server, property news.api.base): its API, and the request time and session token each request carries. */
class FeedClient {

    /** The news feed server's API: a channel's items, and the list of channels. */
    interface ApiService {
        @GET("news/items")
        fun request(
            @Query("device") deviceId: String,
            @Query("version") appVersion: String,
            @Query("c") category: String,
            @Query("ts") timestamp: String,
            @Query("token") token: String,
            @Query("channel") channel: String
        ): Observable<List<CommentItem>?>

        @GET("news/channels")
        fun loadAll(
            @Query("device") deviceId: String,
            @Query("version") appVersion: String,
            @Query("ts") timestamp: String,
            @Query("token") token: String,
            @Query("channel") channel: String
        ): Observable<List<Article>?>
    }

    val apiService: ApiService = RetrofitFactory.createService(
        System.getProperty(DismissClickListener.BASE_URL_PROPERTY) ?: "http://localhost/", ApiService::class.java, null
    )

    /** The request time, in seconds. */
    fun fetchAll(): String = (System.currentTimeMillis() / 1000).toString()

    /** The session token from the feed server, empty before one is issued. */
    fun getSessionToken(): String = TokenManager.getInstance().getToken() ?: ""
}
