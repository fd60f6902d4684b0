package app.network.http.rx.request.util

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException

/**
 * Calls of the app's own API server: api().path(p).request(params) posts the parameters as a form to <base>/<p>
 * and emits the answer's text. The server's base URL is the system property "app.api.base"; without it the call
 * fails as an unreachable server would.
 */
object RxHttpUtils {
    const val BASE_URL_PROPERTY = "app.api.base"

    private val client by lazy { OkHttpClient() }

    fun api(): Call = Call()

    class Call {
        private var path = ""

        fun path(path: String): Call = apply { this.path = path }

        fun request(params: Map<String, String>): Observable<String> = Observable.fromCallable {
            val base = System.getProperty(BASE_URL_PROPERTY) ?: throw IOException("no API server set ($BASE_URL_PROPERTY)")
            val form = FormBody.Builder().apply { params.forEach { (k, v) -> add(k, v) } }.build()
            val request = Request.Builder().url(base.trimEnd('/') + "/" + path.trimStart('/')).post(form).build()
            client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
                response.body?.string().orEmpty()
            }
        }.subscribeOn(Schedulers.io())
    }
}
