/*
 * Sends each line OkHttp's logging interceptor produces to KeyHolder.logger under a fixed tag.
 */
package app.network.retrofit

import app.file.storage.KeyHolder
import okhttp3.logging.HttpLoggingInterceptor

class HttpLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: kotlin.String) {
        KeyHolder.logger.log(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 79), message)
    }
}
