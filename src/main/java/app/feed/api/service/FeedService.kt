package app.feed.api.service

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Url

/** The location service that `app.feed.api.ApiClients` builds: the night weather tip asks it for the city by url. */
interface FeedService {
    @GET
    suspend fun fetchLocation(@Url url: String): ResponseBody
}
