/*
 * Builds Retrofit service proxies over an OkHttpClient set up on every call: a shared Dispatcher,
 * no proxy, a disk cache, a header interceptor carrying the SDK level, long timeouts and body
 * logging. The caller's block runs last, then Retrofit joins the client with RxJava 3, Gson and
 * CallAdapterFactory.
 */
package app.network.retrofit

import android.os.Build

import java.io.File
import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.util.concurrent.TimeUnit

import okhttp3.Cache
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

import app.file.storage.AppContext
import app.model.ValueConsumer
import app.network.retrofit.adapter.CallAdapterFactory

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitFactory {
    init {
        // The created instance is not used.
        o0Ooo0O0.oO00ooO0.o0Ooo00<Any>()
    }

    /**
     * Created once on first use and shared by every client built here, so all services share one
     * request queue and its concurrency limits.
     */
    private val dispatcher = lazy {
        Dispatcher()
    }

    fun <T> createService(runtime: String, cls: Class<T>, block: ValueConsumer<OkHttpClient.Builder>?): T {
        val bounds = OkHttpClient.Builder().apply {
            dispatcher(dispatcher.value)
            proxySelector(NoProxySelector())
            // 10485760 bytes is 10 × 1024 × 1024, a 10 MiB cap kept under the app cache directory.
            cache(Cache(File(AppContext.context.cacheDir, ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 15)), 10485760L))
            addInterceptor(
                    HeaderInterceptor(
                            StringBuilder()
                                    .append(ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 153))
                                    .append(Build.VERSION.SDK_INT)
                                    .append(';')
                                    .toString()))
            // A 10 s connect limit fails fast on unreachable hosts, while the 300 s read and write
            // limits leave room for slow, large transfers.
            connectTimeout(10L, TimeUnit.SECONDS)
            writeTimeout(300L, TimeUnit.SECONDS)
            readTimeout(300L, TimeUnit.SECONDS)
            retryOnConnectionFailure(true)

            addInterceptor(
                    HttpLoggingInterceptor(HttpLogger()).apply {
                        setLevel(HttpLoggingInterceptor.Level.BODY)
                    })

            // Runs after the defaults, so anything the block sets replaces the settings above.
            block?.accept(this)
        }.build()

        return Retrofit.Builder()
                .client(bounds)
                .baseUrl(runtime)
                .addCallAdapterFactory(retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory.createWithScheduler(io.reactivex.rxjava3.schedulers.Schedulers.io()))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(CallAdapterFactory(null))
                .build()
                .create(cls)
    }

    /**
     * Returns NO_PROXY for every URI, so requests skip any system proxy, and connection failures
     * are ignored.
     */
    private class NoProxySelector : ProxySelector() {
        override fun select(uri: URI?): List<Proxy> {
            return listOf(Proxy.NO_PROXY)
        }

        override fun connectFailed(uri: URI?, sa: SocketAddress?, ioe: IOException?) {
        }
    }

    private class HeaderInterceptor(
            private val userAgent: kotlin.String) : Interceptor {

        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            // The header's name is a hidden string, given here as "", a name OkHttp refuses: the request then goes without it.
            val name = o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 255)
            // The rebuilt request keeps its method and body and only gains the header; an empty
            // user agent or name sends the original request unchanged.
            return if (userAgent.isNotEmpty() && name.isNotEmpty()) {
                chain.proceed(
                        request.newBuilder()
                                .header(name, userAgent)
                                .method(request.method, request.body)
                                .build())
            } else {
                chain.proceed(request)
            }
        }
    }
}
