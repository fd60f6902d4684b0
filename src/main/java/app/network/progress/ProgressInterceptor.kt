/*
 * Lets each request proceed, then returns a copy of the response whose body is wrapped in
 * ProgressResponseBody, so reading the body reports to the listener.
 */
package app.network.progress

import java.io.IOException
import okhttp3.Interceptor

class ProgressInterceptor(private val listener: ProgressListener) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
        val proceed = chain.proceed(chain.request())
        return proceed.newBuilder()
            .body(ProgressResponseBody(proceed.body!!, this.listener))
            .build()
    }
}
