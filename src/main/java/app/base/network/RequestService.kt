package app.base.network

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers
import ooOoo.o0o00OoO.o0Ooo00.oO0OoOO.timing.JsonTimeStampMapper
import ooOoo.o0o00OoO.o0Ooo00.oO0OoOO.timing.TimeStamp
import java.net.HttpURLConnection
import java.net.URL

/** Plain GET requests for the app's JSON configs: the body is read on the io scheduler and handed to a mapper. */
class RequestService private constructor() {

    fun request(url: String): Request = Request(url)

    class Request(val url: String) {
        /** Reads the body (empty when the url is blank or the server answers no 2xx). */
        fun body(): String {
            if (url.isBlank()) return ""
            val connection = URL(url).openConnection() as HttpURLConnection
            return try {
                connection.connectTimeout = 10_000
                connection.readTimeout = 10_000
                if (connection.responseCode / 100 != 2) "" else connection.inputStream.bufferedReader().use { it.readText() }
            } finally {
                connection.disconnect()
            }
        }

        /**
         * The body mapped to its model by the mapper. The stream is typed by its subscriber: the consumer takes the
         * model type it asked the mapper for (the mapper's type arguments are not known here).
         */
        @Suppress("UNCHECKED_CAST")
        fun execute(mapper: JsonTimeStampMapper<out TimeStamp, out TimeStamp>): Observable<Nothing> =
            Observable.fromCallable { body() }.subscribeOn(Schedulers.io())
                .map(Function<String, TimeStamp?> { mapper.apply(it) }) as Observable<Nothing>
    }

    companion object {
        private val service by lazy { RequestService() }

        @JvmStatic
        fun instance(): RequestService = service
    }
}
