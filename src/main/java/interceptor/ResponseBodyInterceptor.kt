/*
 * OkHttp interceptor that reads each response body as text, passes it through transformBody and
 * returns a rebuilt response carrying the result with the original content type. When the
 * transform throws, the original text is kept and the stack trace is printed. An event naming the
 * exception class is then dispatched, at most once every five seconds for each interceptor
 * instance.
 */
package interceptor

import app.debug.cache.EventDispatcher
import app.config.online.core.remote.badQuickStart
import app.embed.codec.Base64Decrypt
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject
import textutil.bytecipher.ByteStringDecoder
import java.util.concurrent.TimeUnit

class ResponseBodyInterceptor : Interceptor {

    /**
     * Time in milliseconds of the last dispatched failure event; starting at 0 lets the first
     * failure report at once.
     */
    @JvmField
    var lastReportTime = 0L

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        val responseBody = response.body
        val contentType = responseBody?.contentType()
        // string() consumes the body, so the response has to be rebuilt at the end; a missing body
        // becomes empty text.
        var body = responseBody?.string() ?: ""
        try {
            body = transformBody(body)
        } catch (e: Exception) {
            e.printStackTrace()
            val now = System.currentTimeMillis()
            // Example: after a report at 10000 ms, a failure at 14000 is skipped and one at 15000
            // reports.
            if (now - lastReportTime >= TimeUnit.SECONDS.toMillis(5L)) {
                lastReportTime = now
                // Undo the chained XOR applied to the bytes
                val bs = byteArrayOf()
                for (i in 7 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (0xAA xor bs[0].toInt()).toByte()
                val event = String(bs, Charsets.UTF_8)
                EventDispatcher.dispatchEvent(event, mapOf(
                    Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 88) to Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 75),
                    Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 184) to e.javaClass.simpleName
                ))
            }
        }
        return response.newBuilder().body(body.toResponseBody(contentType)).build()
    }

    @Throws(Exception::class)
    fun transformBody(body: String): String {
        // A body that is not a JSON object throws here, and intercept catches it.
        val json = JSONObject(body)
        // Only when the checked key exists and the string read is non-empty is that string passed
        // to badQuickStart. The result is then parsed as a JSON object and put into json, and the
        // serialized json is returned; otherwise the body comes back unchanged.
        if (json.has(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 233))) {
            val data = json.getString(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 236))
            if (data.isNotEmpty()) {
                badQuickStart(data).apply {
                    json.put(ByteStringDecoder.decode(byteArrayOf(), 196), JSONObject(this))
                }.also { return json.toString() }
            }
        }
        return body
    }

}
