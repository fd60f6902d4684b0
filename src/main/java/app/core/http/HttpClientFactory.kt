package app.core.http

import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/** The OkHttp client the app's API services start from. */
object HttpClientFactory {

    @JvmStatic
    fun create(retryOnFailure: Boolean, followRedirects: Boolean): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(15, TimeUnit.SECONDS)
        .retryOnConnectionFailure(retryOnFailure)
        .followRedirects(followRedirects)
        .build()
}
