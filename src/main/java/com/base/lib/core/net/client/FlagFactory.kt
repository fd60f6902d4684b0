package com.base.lib.core.net.client

import app.core.http.HttpClientFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/** The OkHttp client the app's Retrofit services use, and the hook that may adjust each service's builder. */
object FlagFactory {

    /** Adjusts the Retrofit builder of a service before it is built; none by default. */
    fun interface BuilderCustomizer {
        fun customize(service: Class<*>, builder: Retrofit.Builder)
    }

    @JvmStatic
    var builderCustomizer: BuilderCustomizer? = null

    @JvmStatic
    fun createClient(retryOnFailure: Boolean, followRedirects: Boolean): OkHttpClient =
        HttpClientFactory.create(retryOnFailure, followRedirects)
}
