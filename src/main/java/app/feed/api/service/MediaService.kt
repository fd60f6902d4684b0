package app.feed.api.service

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Query

/** The forecast service that `app.feed.api.ApiClients` builds: the night weather tip asks it for a temperature range. */
interface MediaService {
    @GET(".")
    suspend fun getForecast(@Query("low") low: String, @Query("high") high: String): ResponseBody
}
