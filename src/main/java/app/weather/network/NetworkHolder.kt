package app.weather.network

import app.weather.net.interceptor.WeatherInterceptor
import app.weather.service.WeatherService
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Builds the weather backend's Retrofit service once. The base URL is the system property
 * "weather.api.base" when set (e.g. the local replacement server), else the backend's own host.
 */
class NetworkHolder private constructor() {

    val baseUrl: String = System.getProperty(BASE_URL_PROPERTY) ?: DEFAULT_BASE_URL

    val lazyService: Lazy<WeatherService> = lazy {
        val client = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .addInterceptor(WeatherInterceptor())
            .build()
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
            .create(WeatherService::class.java)
    }

    companion object {
        const val BASE_URL_PROPERTY = "weather.api.base"
        const val DEFAULT_BASE_URL = "https://app.example/"

        val instance: NetworkHolder by lazy { NetworkHolder() }
    }
}
