package app.module.news.data.ads.api

import app.network.retrofit.adapter.BodyCall
import com.vellafen.apiimpl.news.entity.HttpResponse
import com.vellafen.apiimpl.news.entity.HttpResponseWarp
import com.vellafen.apiimpl.news.entity.News
import com.vellafen.apiimpl.news.entity.NewsCate
import retrofit2.http.GET
import retrofit2.http.Query

/** The app's own news server: its channels, a page of a channel, and the single-list page. The app's ad-slot fields go with each request. */
interface NewsApiService {

    @GET("news/category")
    fun getNewsCategories(
        @Query("network") network: String,
        @Query("placement") placement: String,
        @Query("provider") provider: String,
        @Query("region") region: String,
        @Query("version") version: String
    ): BodyCall<HttpResponse<List<NewsCate>>>

    @GET("news/list")
    fun getNewsPage(
        @Query("network") network: String,
        @Query("placement") placement: String,
        @Query("c") cateCode: String,
        @Query("provider") provider: String,
        @Query("region") region: String,
        @Query("version") version: String
    ): BodyCall<HttpResponseWarp<List<News>>>

    @GET("news/single")
    fun getSingleNews(
        @Query("network") network: String,
        @Query("placement") placement: String,
        @Query("provider") provider: String,
        @Query("region") region: String,
        @Query("version") version: String
    ): BodyCall<HttpResponseWarp<List<News>>>
}
