package app.base.common.http

import app.core.http.HttpClientFactory
import okhttp3.OkHttpClient

/** The app's HTTP clients ([HttpClientFactory]). */
object HttpClients {
    @JvmStatic
    fun create(retryOnFailure: Boolean, followRedirects: Boolean): OkHttpClient =
        HttpClientFactory.create(retryOnFailure, followRedirects)
}
